/*
 * Binds the eight views of the widget_review_together_approve layout, which is inflated straight
 * into a caller-supplied parent instead of being returned as a separate root. inflate adds the
 * layout's contents to parent and then runs bind on parent itself, so the parent becomes the
 * binding's root. The child views are then found beneath it. bind checks the IDs in a fixed order
 * and throws on the first one it cannot find.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class WidgetReviewTogetherApproveBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind, here the caller's
   * parent, and it is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivFeatured;

  @NonNull
  public final ImageView ivReviewPostApprove;

  @NonNull
  public final ImageView ivReviewPostUnApprove;

  @NonNull
  public final LinearLayout llApproved;

  @NonNull
  public final LinearLayout llFeatured;

  @NonNull
  public final LinearLayout llUnApproved;

  private WidgetReviewTogetherApproveBinding(@NonNull View rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView ivFeatured, @NonNull ImageView ivReviewPostApprove,
      @NonNull ImageView ivReviewPostUnApprove, @NonNull LinearLayout llApproved,
      @NonNull LinearLayout llFeatured, @NonNull LinearLayout llUnApproved) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivFeatured = ivFeatured;
    this.ivReviewPostApprove = ivReviewPostApprove;
    this.ivReviewPostUnApprove = ivReviewPostUnApprove;
    this.llApproved = llApproved;
    this.llFeatured = llFeatured;
    this.llUnApproved = llUnApproved;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because bind runs on it rather than on an inflated root. The explicit
   * null check backs up the annotation, which is not enforced at run time, and fails before
   * anything is inflated.
   */
  @NonNull
  public static WidgetReviewTogetherApproveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, which must happen before
    // bind can find them under it.
    inflater.inflate(R.layout.widget_review_together_approve, parent);
    return bind(parent);
  }

  /**
   * rootView is not cast, so any View that contains all eight IDs is accepted. A view under one of
   * these IDs with an incompatible class still fails with ClassCastException at its typed
   * assignment.
   */
  @NonNull
  public static WidgetReviewTogetherApproveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivFeatured;
      ImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.ivReviewPostApprove;
      ImageView ivReviewPostApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPostApprove == null) {
        break missingId;
      }

      id = R.id.ivReviewPostUnApprove;
      ImageView ivReviewPostUnApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPostUnApprove == null) {
        break missingId;
      }

      id = R.id.llApproved;
      LinearLayout llApproved = ViewBindings.findChildViewById(rootView, id);
      if (llApproved == null) {
        break missingId;
      }

      id = R.id.llFeatured;
      LinearLayout llFeatured = ViewBindings.findChildViewById(rootView, id);
      if (llFeatured == null) {
        break missingId;
      }

      id = R.id.llUnApproved;
      LinearLayout llUnApproved = ViewBindings.findChildViewById(rootView, id);
      if (llUnApproved == null) {
        break missingId;
      }

      return new WidgetReviewTogetherApproveBinding(rootView, divider1, divider2, ivFeatured,
          ivReviewPostApprove, ivReviewPostUnApprove, llApproved, llFeatured, llUnApproved);
    }
    // Reached only through a break; id names the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
