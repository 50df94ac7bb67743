/*
 * Gives typed access to the item_promotion_list layout, whose ConstraintLayout root holds the
 * btnSubmit button, the ivClose image, a LinearLayout llBottom, a RecyclerView and the tvLabel
 * text view. inflate builds the layout, adds it to a parent if asked, and passes the root to bind.
 * bind finds the five children by ID and only then calls the private constructor.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemPromotionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * llBottom and promotionListView are looked up like the other views, as a LinearLayout and a
   * RecyclerView; their own children are not bound here.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView promotionListView;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ItemPromotionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView promotionListView,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.promotionListView = promotionListView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the call still returns the root itself. The manual addView then attaches it, and it throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // If btnSubmit, ivClose and llBottom are found but promotionListView is not, the block
      // breaks here with id equal to R.id.promotionListView, and tvLabel is never looked up.
      id = R.id.promotionListView;
      RecyclerView promotionListView = ViewBindings.findChildViewById(rootView, id);
      if (promotionListView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemPromotionListBinding((ConstraintLayout) rootView, btnSubmit, ivClose, llBottom,
          promotionListView, tvLabel);
    }
    // A NullPointerException is thrown instead of returning null, so bind's non-null result holds
    // for every caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
