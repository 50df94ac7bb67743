/*
 * Binds a layout whose LinearLayout root holds a single ReviewsView. bind either returns a binding
 * with that view or throws a NullPointerException that names the reviewsView ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.review.itemview.ReviewsView;

public final class ItemReviewTogetherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type requires the view under this ID to be a ReviewsView or a subclass. The generic
   * result of findChildViewById is cast on assignment, so a mismatch throws ClassCastException
   * there rather than returning null.
   */
  @NonNull
  public final ReviewsView reviewsView;

  private ItemReviewTogetherBinding(@NonNull LinearLayout rootView,
      @NonNull ReviewsView reviewsView) {
    this.rootView = rootView;
    this.reviewsView = reviewsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.item_review_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewTogetherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reviewsView;
      // findChildViewById searches the root's descendants, not the root itself, so this ID must
      // sit on a child and not on the root LinearLayout.
      ReviewsView reviewsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new ItemReviewTogetherBinding((LinearLayout) rootView, reviewsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
