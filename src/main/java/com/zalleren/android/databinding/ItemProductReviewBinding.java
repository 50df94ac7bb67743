/*
 * Gives typed references to the views of the product review item layout: the review text field,
 * product image, rating bar, three size radio buttons, media grid and three text views. inflate
 * inflates R.layout.item_product_review and hands the root to bind, which can also be called
 * directly on an already-inflated root. bind looks up the ten required children in a fixed order
 * and throws with the resource name of the first one it cannot find. When all are found, it casts
 * the root to LinearLayout and builds the binding in one constructor call.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each final field is
 * non-null by then.
 */
public final class ItemProductReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioButton rbTrueToSize;

  @NonNull
  public final RecyclerView rvMediaGrid;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRatingText;

  private ItemProductReviewBinding(@NonNull LinearLayout rootView, @NonNull EditText etReview,
      @NonNull ImageView ivProduct, @NonNull RatingBar ratingBar, @NonNull RadioButton rbLarge,
      @NonNull RadioButton rbSmall, @NonNull RadioButton rbTrueToSize,
      @NonNull RecyclerView rvMediaGrid, @NonNull TextView tvProductInfo,
      @NonNull TextView tvProductName, @NonNull TextView tvRatingText) {
    this.rootView = rootView;
    this.etReview = etReview;
    this.ivProduct = ivProduct;
    this.ratingBar = ratingBar;
    this.rbLarge = rbLarge;
    this.rbSmall = rbSmall;
    this.rbTrueToSize = rbTrueToSize;
    this.rvMediaGrid = rvMediaGrid;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvRatingText = tvRatingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself. Passing parent
    // still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.item_product_review, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Worked example: if only rvMediaGrid is absent, the six lookups before it succeed, id is left
    // as R.id.rvMediaGrid, and the three text views after it are never searched for.
    missingId: {
      id = R.id.etReview;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rbLarge;
      RadioButton rbLarge = ViewBindings.findChildViewById(rootView, id);
      if (rbLarge == null) {
        break missingId;
      }

      id = R.id.rbSmall;
      RadioButton rbSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbSmall == null) {
        break missingId;
      }

      id = R.id.rbTrueToSize;
      RadioButton rbTrueToSize = ViewBindings.findChildViewById(rootView, id);
      if (rbTrueToSize == null) {
        break missingId;
      }

      id = R.id.rvMediaGrid;
      RecyclerView rvMediaGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaGrid == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRatingText;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after all the child lookups have passed.
      return new ItemProductReviewBinding((LinearLayout) rootView, etReview, ivProduct, ratingBar,
          rbLarge, rbSmall, rbTrueToSize, rvMediaGrid, tvProductInfo, tvProductName, tvRatingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only from the break path, with the resource name of the single id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
