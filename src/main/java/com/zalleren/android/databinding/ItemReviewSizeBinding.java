/*
 * Binds an item layout with a LinearLayout root and two text views. inflate builds the view tree,
 * and bind checks that both text views exist before wrapping them, throwing a NullPointerException
 * that names the first one missing.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemReviewSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSize1;

  @NonNull
  public final AppCompatTextView tvSize2;

  private ItemReviewSizeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvSize1,
      @NonNull AppCompatTextView tvSize2) {
    this.rootView = rootView;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is attached separately when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // tvSize1 is checked first, so if neither text view exists the exception names tvSize1.
    missingId: {
      id = R.id.tvSize1;
      AppCompatTextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tvSize2;
      AppCompatTextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. A root of another type throws
      // ClassCastException here even though both children were found.
      return new ItemReviewSizeBinding((LinearLayout) rootView, tvSize1, tvSize2);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
