/*
 * Wraps an inflated skeleton layout, holding its root FrameLayout and typed references to an icon
 * view and a shimmer view. Both inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind, which looks up each child by id and builds the binding or throws.
 */
package com.velsatia.uimodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsatia.uimodel.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding for layout_skeleton. Every field is non-null once bind returns, because bind
 * throws rather than leave a view unset.
 */
public final class LayoutSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View iconView;

  @NonNull
  public final ShimmerLayout shimmerView;

  private LayoutSkeletonBinding(@NonNull FrameLayout rootView, @NonNull View iconView, @NonNull ShimmerLayout shimmerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back rather than the
    // parent; addView then attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The ids are checked in order, so if both views are missing, the message names iconView.
      id = R.id.iconView;
      View iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutSkeletonBinding((FrameLayout) rootView, iconView, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
