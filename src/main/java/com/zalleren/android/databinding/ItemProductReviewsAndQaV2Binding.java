/*
 * Holds typed references to the views of the item_product_reviews_and_qa_v2 layout, whose root is
 * a ConstraintLayout. inflate creates the tree and hands it to bind. bind checks eleven child ids,
 * starting with line, and builds the binding only if all of them are found; otherwise it throws
 * with the resource name of the first missing one. The root object is kept both as the private
 * root behind getRoot and as the public rootView field.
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

public final class ItemProductReviewsAndQaV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the rootView field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView ratingDesc;

  /**
   * Filled by casting the root view passed to bind rather than by an id lookup, so it is always
   * identical to getRoot().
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
   * Private, so instances exist only after bind has found every view; each field is therefore
   * non-null.
   */
  private ItemProductReviewsAndQaV2Binding(@NonNull ConstraintLayout root, @NonNull View line,
      @NonNull LinearLayout llRating, @NonNull LinearLayout llReviews,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView ratingDesc,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvQAWrite,
      @NonNull AppCompatTextView tvQaLabel, @NonNull AppCompatTextView tvReviewsLabel,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvViewMoreReview,
      @NonNull View underLine) {
    this.root = root;
    this.line = line;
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
  public static ItemProductReviewsAndQaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false argument keeps inflation from attaching the view while still letting parent supply
   * layout parameters; attachToParent then decides whether addView runs, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemProductReviewsAndQaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_reviews_and_qa_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs, so when a lookup fails and breaks out, id holds
   * exactly the id that was not found.
   */
  @NonNull
  public static ItemProductReviewsAndQaV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // line is checked first, so a layout missing both line and underLine reports line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      // Cast partway through the lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here only if line through ratingDesc were all found first.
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

      // The second cast of the same root fills the private root field, matching rootView_ passed
      // for the public field.
      return new ItemProductReviewsAndQaV2Binding((ConstraintLayout) rootView, line, llRating,
          llReviews, rating, ratingDesc, rootView_, tvQAWrite, tvQaLabel, tvReviewsLabel, tvTag,
          tvViewMoreReview, underLine);
    }
    // Builds a readable resource name for the exception from the id of the failed lookup, rather
    // than reporting a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
