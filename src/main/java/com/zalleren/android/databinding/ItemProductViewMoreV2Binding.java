/*
 * Gives typed access to the item_product_view_more_v2 layout: one AppCompatImageView and two
 * AppCompatTextViews under a ConstraintLayout root. inflate creates the layout from resources, and
 * bind finds the three children by ID in a fixed order, constructing the binding only when none is
 * missing. Both paths produce the same kind of binding, so code that already owns the root view
 * can skip inflate.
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

public final class ItemProductViewMoreV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewMoreLabelLabel;

  @NonNull
  public final AppCompatTextView tvViewMore;

  @NonNull
  public final AppCompatTextView tvViewMoreLabel;

  private ItemProductViewMoreV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivViewMoreLabelLabel, @NonNull AppCompatTextView tvViewMore,
      @NonNull AppCompatTextView tvViewMoreLabel) {
    this.rootView = rootView;
    this.ivViewMoreLabelLabel = ivViewMoreLabelLabel;
    this.tvViewMore = tvViewMore;
    this.tvViewMoreLabel = tvViewMoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductViewMoreV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductViewMoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_view_more_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductViewMoreV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivViewMoreLabelLabel;
      AppCompatImageView ivViewMoreLabelLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreLabelLabel == null) {
        break missingId;
      }

      // Lookups run in this order, so when several children are missing only the first is
      // reported; ivViewMoreLabelLabel is checked before tvViewMore.
      id = R.id.tvViewMore;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.tvViewMoreLabel;
      AppCompatTextView tvViewMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreLabel == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, since the cast throws ClassCastException for
      // any other view type.
      return new ItemProductViewMoreV2Binding((ConstraintLayout) rootView, ivViewMoreLabelLabel,
          tvViewMore, tvViewMoreLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
