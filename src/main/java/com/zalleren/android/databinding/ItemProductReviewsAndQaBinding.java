/*
 * Holds typed references to the views of the item_product_reviews_and_qa layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which finds ten child views by
 * id and then either constructs the binding or throws with the name of the first absent id. The
 * root is stored twice: as the private root returned by getRoot and as the public rootView field.
 * Both end up as the same object.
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

public final class ItemProductReviewsAndQaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView ratingDesc;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvQAWrite;

  @NonNull
  public final AppCompatTextView tvQaLabel;

  @NonNull
  public final AppCompatTextView tvReviewsLabel;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvViewMoreReview;

  @NonNull
  public final View underLine;

  /**
   * Private; only bind calls it, once every lookup has found its view, so no field is ever null.
   */
  private ItemProductReviewsAndQaBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llRating, @NonNull LinearLayout llReviews,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView ratingDesc,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvQAWrite,
      @NonNull AppCompatTextView tvQaLabel, @NonNull AppCompatTextView tvReviewsLabel,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvViewMoreReview,
      @NonNull View underLine) {
    this.root = root;
    this.llRating = llRating;
    this.llReviews = llReviews;
    this.rating = rating;
    this.ratingDesc = ratingDesc;
    this.rootView = rootView;
    this.tvQAWrite = tvQAWrite;
    this.tvQaLabel = tvQaLabel;
    this.tvReviewsLabel = tvReviewsLabel;
    this.tvTag = tvTag;
    this.tvViewMoreReview = tvViewMoreReview;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductReviewsAndQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root can take layout parameters from parent, then adds it by
   * hand when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ItemProductReviewsAndQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_reviews_and_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in the listed order, and the first null result
   * decides which id the exception names.
   */
  @NonNull
  public static ItemProductReviewsAndQaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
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

      // This cast runs after the first four lookups. A root of another type therefore fails here
      // with ClassCastException once llRating through ratingDesc have been found, before tvQAWrite
      // and the later views are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvQAWrite;
      AppCompatTextView tvQAWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvQAWrite == null) {
        break missingId;
      }

      id = R.id.tvQaLabel;
      AppCompatTextView tvQaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQaLabel == null) {
        break missingId;
      }

      id = R.id.tvReviewsLabel;
      AppCompatTextView tvReviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsLabel == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvViewMoreReview;
      AppCompatTextView tvViewMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreReview == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The root is cast again here for the private root field; both casts produce the same
      // object, so root and rootView are identical.
      return new ItemProductReviewsAndQaBinding((ConstraintLayout) rootView, llRating, llReviews,
          rating, ratingDesc, rootView_, tvQAWrite, tvQaLabel, tvReviewsLabel, tvTag,
          tvViewMoreReview, underLine);
    }
    // Converts the id left by the failed lookup into its resource name for the message; a missing
    // tvTag, for example, yields a name ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
