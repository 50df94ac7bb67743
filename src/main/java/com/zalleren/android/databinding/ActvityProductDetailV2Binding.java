/*
 * Connects the views of the actvity_product_detail_v2 layout to typed, non-null fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and passes it to bind, while bind alone can wrap a tree inflated elsewhere. bind looks up
 * every required child by ID and stops at the first one that is absent, throwing an error that
 * names it. Otherwise it builds the object through the private constructor, and the instance only
 * holds references to views that stay in their hierarchy.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;
import com.zalleren.android.ui.view.NestedParentRecyclerView;
import com.zalleren.android.ui.view.ProductSharePosterView;

public final class ActvityProductDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a FrameLayout; bind casts the inflated root to
   * that type, so the layout's top element must be a FrameLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnAddCart;

  @NonNull
  public final FrameLayout btnPickUp;

  @NonNull
  public final AppCompatTextView btnTop;

  @NonNull
  public final AppCompatCheckBox checkBoxFav;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final ShapeableImageView ivProductCover;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llFavLabel;

  @NonNull
  public final LinearLayout llTabContainer;

  /**
   * Holds the binding of the nested layout rather than its root View, so callers reach the
   * included views through newTag's own fields.
   */
  @NonNull
  public final LayoutNewTagDialogBinding newTag;

  @NonNull
  public final ProductSharePosterView productSharePosterView;

  @NonNull
  public final NestedParentRecyclerView recyclerView;

  @NonNull
  public final View tabLine;

  @NonNull
  public final AppCompatTextView tvCartNum;

  @NonNull
  public final CheckedTextView tvDetails;

  @NonNull
  public final CheckedTextView tvRecommended;

  @NonNull
  public final CheckedTextView tvReviews;

  @NonNull
  public final AppCompatTextView tvSoldOut;

  /**
   * Private, so instances come only from bind, which passes each view after confirming it is
   * non-null; the constructor itself only stores references and checks nothing.
   */
  private ActvityProductDetailV2Binding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton btnAddCart,
      @NonNull FrameLayout btnPickUp, @NonNull AppCompatTextView btnTop,
      @NonNull AppCompatCheckBox checkBoxFav, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivLiveChat, @NonNull ShapeableImageView ivProductCover,
      @NonNull LinearLayout llCart, @NonNull LinearLayout llFavLabel,
      @NonNull LinearLayout llTabContainer, @NonNull LayoutNewTagDialogBinding newTag,
      @NonNull ProductSharePosterView productSharePosterView,
      @NonNull NestedParentRecyclerView recyclerView, @NonNull View tabLine,
      @NonNull AppCompatTextView tvCartNum, @NonNull CheckedTextView tvDetails,
      @NonNull CheckedTextView tvRecommended, @NonNull CheckedTextView tvReviews,
      @NonNull AppCompatTextView tvSoldOut) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.btnAddCart = btnAddCart;
    this.btnPickUp = btnPickUp;
    this.btnTop = btnTop;
    this.checkBoxFav = checkBoxFav;
    this.container = container;
    this.ivLiveChat = ivLiveChat;
    this.ivProductCover = ivProductCover;
    this.llCart = llCart;
    this.llFavLabel = llFavLabel;
    this.llTabContainer = llTabContainer;
    this.newTag = newTag;
    this.productSharePosterView = productSharePosterView;
    this.recyclerView = recyclerView;
    this.tabLine = tabLine;
    this.tvCartNum = tvCartNum;
    this.tvDetails = tvDetails;
    this.tvRecommended = tvRecommended;
    this.tvReviews = tvReviews;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityProductDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActvityProductDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while leaving the tree detached. Attaching, if asked, is done by hand below, so
    // root is always the inflated layout itself (not parent), which is what bind expects.
    View root = inflater.inflate(R.layout.actvity_product_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the incomplete tree is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the IDs below; ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself. Lookups run in a fixed order and only
   * the first missing ID is reported: if both checkBoxFav and tvSoldOut are absent, the message
   * names checkBoxFav.
   */
  @NonNull
  public static ActvityProductDetailV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from inside this labeled block skips the constructor call and falls through to the
    // error path, with id still holding the ID whose lookup just failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAddCart;
      AppCompatButton btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btnPickUp;
      FrameLayout btnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp == null) {
        break missingId;
      }

      id = R.id.btn_top;
      AppCompatTextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.checkBoxFav;
      AppCompatCheckBox checkBoxFav = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFav == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivProductCover;
      ShapeableImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.llCart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llFavLabel;
      LinearLayout llFavLabel = ViewBindings.findChildViewById(rootView, id);
      if (llFavLabel == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.newTag;
      // Looked up as a plain View because only the nested binding is kept; it is wrapped before
      // the later lookups run.
      View newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }
      LayoutNewTagDialogBinding binding_newTag = LayoutNewTagDialogBinding.bind(newTag);

      id = R.id.productSharePosterView;
      ProductSharePosterView productSharePosterView = ViewBindings.findChildViewById(rootView, id);
      if (productSharePosterView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLine;
      // Typed as a plain View, so any view class placed under this ID satisfies the lookup.
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      AppCompatTextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_details;
      CheckedTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      CheckedTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_reviews;
      CheckedTextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      AppCompatTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // Reached only after all twenty-one child lookups succeed; the cast of rootView to
      // FrameLayout is checked here, after the lookups, not on entry.
      return new ActvityProductDetailV2Binding((FrameLayout) rootView, barrier, bottomLayout,
          btnAddCart, btnPickUp, btnTop, checkBoxFav, container, ivLiveChat, ivProductCover,
          llCart, llFavLabel, llTabContainer, binding_newTag, productSharePosterView, recyclerView,
          tabLine, tvCartNum, tvDetails, tvRecommended, tvReviews, tvSoldOut);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
