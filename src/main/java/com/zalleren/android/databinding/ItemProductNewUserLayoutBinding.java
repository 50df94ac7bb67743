/*
 * Gives typed access to a ConstraintLayout row from item_product_new_user_layout with two images,
 * a text view and a divider. The inflate overloads build the row and pass it to bind. bind
 * resolves the four children by ID, in order, and builds the holder only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemProductNewUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View viewDivider;

  private ItemProductNewUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLabel, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatTextView tvLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivMore = ivMore;
    this.tvLabel = tvLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while keeping parent lets the root get layout params from the parent; the
    // optional attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_new_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNewUserLayoutBinding bind(@NonNull View rootView) {
    // id keeps the ID last searched for, so that after a break it identifies the missing view.
    int id;
    missingId: {
      // The order matters only for error reporting: with iv_more and tv_label both absent, the
      // exception names iv_more.
      id = R.id.iv_label;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemProductNewUserLayoutBinding((ConstraintLayout) rootView, ivLabel, ivMore,
          tvLabel, viewDivider);
    }
    // Gives the readable resource name, package:type/entry, for the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
