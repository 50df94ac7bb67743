/*
 * Binds a ConstraintLayout item that holds a rating row, three other child views and an included
 * size layout. bind looks up five children in order. Four are kept as views, and the one under
 * reviewSize is wrapped in its own DisplayReviewSizeBinding, so callers reach that layout's views
 * through the nested binding. The first lookup that returns null ends binding with a
 * NullPointerException naming that ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemReviewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView ratingDesc;

  /**
   * Nested binding for the included layout. Its root is the view found under the reviewSize ID.
   */
  @NonNull
  public final DisplayReviewSizeBinding reviewSize;

  @NonNull
  public final AppCompatTextView tvBase;

  private ItemReviewTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llRating,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView ratingDesc,
      @NonNull DisplayReviewSizeBinding reviewSize, @NonNull AppCompatTextView tvBase) {
    this.rootView = rootView;
    this.llRating = llRating;
    this.rating = rating;
    this.ratingDesc = ratingDesc;
    this.reviewSize = reviewSize;
    this.tvBase = tvBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_review_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingDesc;
      AppCompatTextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.reviewSize;
      // Looked up as a plain View because only the nested binding's own bind needs its concrete
      // type.
      View reviewSize = ViewBindings.findChildViewById(rootView, id);
      if (reviewSize == null) {
        break missingId;
      }
      // The nested bind runs before tvBase is looked up, so anything it throws surfaces before
      // this method checks tvBase.
      DisplayReviewSizeBinding binding_reviewSize = DisplayReviewSizeBinding.bind(reviewSize);

      id = R.id.tvBase;
      AppCompatTextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemReviewTopBinding((ConstraintLayout) rootView, llRating, rating, ratingDesc,
          binding_reviewSize, tvBase);
    }
    // id names reviewSize only when the included layout's root was not found at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
