/*
 * Gives typed references to the views of one review media tile: a card, the review image, a
 * video-play icon and the tile's container. inflate inflates R.layout.item_product_review_image
 * and passes the root to bind. bind looks up the three child ids in order and throws with the
 * first missing one's resource name. The container field is not looked up at all, because it is
 * the root view itself.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

/**
 * Instances are created only through bind, and every final field is non-null when the constructor
 * runs.
 */
public final class ItemProductReviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivReview;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llReviewContainer;

  private ItemProductReviewImageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivReview, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llReviewContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivReview = ivReview;
    this.ivVideoPlay = ivVideoPlay;
    this.llReviewContainer = llReviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivReview;
      AppCompatImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The child lookup searches only the root's descendants, so the root cannot be found by id.
      // It is taken by casting instead. llReviewContainer and getRoot therefore return the same
      // LinearLayout.
      LinearLayout llReviewContainer = (LinearLayout) rootView;

      // The root is cast to LinearLayout twice. A root of another type throws ClassCastException
      // at the first of those casts, before any binding exists.
      return new ItemProductReviewImageBinding((LinearLayout) rootView, cardView, ivReview,
          ivVideoPlay, llReviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
