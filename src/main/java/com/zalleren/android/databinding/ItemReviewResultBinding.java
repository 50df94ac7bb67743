/*
 * Wraps one inflated list-item layout and keeps typed references to its seven named child views,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by ID and builds the binding only when all seven are found. Once built the
 * binding does not change: every field is final and points into the one view tree returned by
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemReviewResultBinding implements ViewBinding {
  /**
   * Holds the layout's own root. bind casts the given view to LinearLayout, so binding a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final AppCompatButton btnSingle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatImageView reviewStatus;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSubLabel;

  private ItemReviewResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull AppCompatButton btnSingle,
      @NonNull LinearLayout llBottom, @NonNull AppCompatImageView reviewStatus,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvSubLabel) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSingle = btnSingle;
    this.llBottom = llBottom;
    this.reviewStatus = reviewStatus;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without any parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can supply layout parameters, and the view is added
    // afterwards when asked. The returned root is then always the layout's own root view. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skips the constructor and falls through to the
    // exception, with id still holding the ID that was not found. Lookups run in field order, so
    // only the first absent view is reported: if btnLeft and tvLabel are both missing, the message
    // names btnLeft.
    missingId: {
      id = R.id.btnLeft;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSingle;
      AppCompatButton btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.reviewStatus;
      AppCompatImageView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSubLabel;
      AppCompatTextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      return new ItemReviewResultBinding((LinearLayout) rootView, btnLeft, btnRight, btnSingle,
          llBottom, reviewStatus, tvLabel, tvSubLabel);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
