/*
 * Holds typed references to the views of the activity_product_detail layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and wraps the included newTag view in
 * its own binding. It builds the instance only when every lookup succeeds. The first missing ID
 * ends the lookups and is reported by resource name in a NullPointerException. All references are
 * final and set once in the private constructor.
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

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot. bind casts the
   * passed view to FrameLayout, so the layout's top element must be a FrameLayout or bind throws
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
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final FrameLayout btnPickUp;

  @NonNull
  public final AppCompatTextView btnTop;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final ShapeableImageView ivProductCover;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final ConstraintLayout navContainer;

  /**
   * Binding for an included layout rather than a single view; the included views are reached
   * through this object, for example newTag.getRoot(), not through fields of this class.
   */
  @NonNull
  public final LayoutNewTagDialogBinding newTag;

  @NonNull
  public final ProductSharePosterView productSharePosterView;

  @NonNull
  public final NestedParentRecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final CheckedTextView tvDetails;

  @NonNull
  public final CheckedTextView tvRecommended;

  @NonNull
  public final CheckedTextView tvReviews;

  @NonNull
  public final AppCompatTextView tvRightBtn;

  @NonNull
  public final AppCompatTextView tvRightSubBtn;

  @NonNull
  public final AppCompatTextView tvSoldOut;

  @NonNull
  public final AppCompatTextView tvTopCartNum;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTopCover;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * real view for the binding's whole lifetime.
   */
  private ActivityProductDetailBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton btnAddCart,
      @NonNull AppCompatImageView btnFavorite, @NonNull FrameLayout btnPickUp,
      @NonNull AppCompatTextView btnTop, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLiveChat,
      @NonNull ShapeableImageView ivProductCover, @NonNull LinearLayout llTabContainer,
      @NonNull ConstraintLayout navContainer, @NonNull LayoutNewTagDialogBinding newTag,
      @NonNull ProductSharePosterView productSharePosterView,
      @NonNull NestedParentRecyclerView recyclerView, @NonNull LinearLayout titleBar,
      @NonNull LinearLayout titleContainer, @NonNull AppCompatTextView tvBarTitle,
      @NonNull CheckedTextView tvDetails, @NonNull CheckedTextView tvRecommended,
      @NonNull CheckedTextView tvReviews, @NonNull AppCompatTextView tvRightBtn,
      @NonNull AppCompatTextView tvRightSubBtn, @NonNull AppCompatTextView tvSoldOut,
      @NonNull AppCompatTextView tvTopCartNum, @NonNull View vTopCover) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.btnAddCart = btnAddCart;
    this.btnFavorite = btnFavorite;
    this.btnPickUp = btnPickUp;
    this.btnTop = btnTop;
    this.container = container;
    this.ivBack = ivBack;
    this.ivLiveChat = ivLiveChat;
    this.ivProductCover = ivProductCover;
    this.llTabContainer = llTabContainer;
    this.navContainer = navContainer;
    this.newTag = newTag;
    this.productSharePosterView = productSharePosterView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.tvBarTitle = tvBarTitle;
    this.tvDetails = tvDetails;
    this.tvRecommended = tvRecommended;
    this.tvReviews = tvReviews;
    this.tvRightBtn = tvRightBtn;
    this.tvRightSubBtn = tvRightSubBtn;
    this.tvSoldOut = tvSoldOut;
    this.tvTopCartNum = tvTopCartNum;
    this.vTopCover = vTopCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout width and height attributes are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent, while a non-null parent is still used to build LayoutParams of its type.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Attaching is done by hand so that bind receives the inflated root; a true attachToParent
    // with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are missing only the earliest in this
    // order is reported; reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView, so an ID placed on rootView itself
      // is not matched here.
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

      id = R.id.btn_favorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.nav_container;
      ConstraintLayout navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }

      id = R.id.newTag;
      // The include is looked up as a plain View because its concrete type depends on the root of
      // the included layout.
      View newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }
      // Any failure inside LayoutNewTagDialogBinding.bind surfaces at this point, before the
      // remaining lookups in this method run.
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

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      AppCompatTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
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

      id = R.id.tvRightBtn;
      AppCompatTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvRightSubBtn;
      AppCompatTextView tvRightSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubBtn == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      AppCompatTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvTopCartNum;
      AppCompatTextView tvTopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCartNum == null) {
        break missingId;
      }

      id = R.id.v_top_cover;
      // v_top_cover is the last lookup; once it passes, only the FrameLayout cast in the return
      // can still fail.
      View vTopCover = ViewBindings.findChildViewById(rootView, id);
      if (vTopCover == null) {
        break missingId;
      }

      // The same rootView is cast to FrameLayout; every other argument is a local result from the
      // lookups above, passed in the constructor's parameter order.
      return new ActivityProductDetailBinding((FrameLayout) rootView, barrier, bottomLayout,
          btnAddCart, btnFavorite, btnPickUp, btnTop, container, ivBack, ivLiveChat, ivProductCover,
          llTabContainer, navContainer, binding_newTag, productSharePosterView, recyclerView,
          titleBar, titleContainer, tvBarTitle, tvDetails, tvRecommended, tvReviews, tvRightBtn,
          tvRightSubBtn, tvSoldOut, tvTopCartNum, vTopCover);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, for
    // example ending in id/barrier; an id unknown to the resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
