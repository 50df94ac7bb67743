/*
 * Binds an inflated layout resource whose root is a LinearLayout, exposing that root both through
 * getRoot and as a public field. Both inflate overloads end in bind, and callers may also pass an
 * already inflated view straight to bind.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;

public final class LayoutPosterShareCollageTwoImages6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same LinearLayout object as rootView, because bind fills both fields from the
   * one root view.
   */
  @NonNull
  public final LinearLayout layoutCollageImagesDisplay;

  private LayoutPosterShareCollageTwoImages6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCollageImagesDisplay) {
    this.rootView = rootView;
    this.layoutCollageImagesDisplay = layoutCollageImagesDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterShareCollageTwoImages6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterShareCollageTwoImages6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching,
    // and attaching happens only below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_poster_share_collage_two_images_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterShareCollageTwoImages6Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by casting the root rather than by an ID lookup, so a root that is not a LinearLayout
    // fails here with a ClassCastException.
    LinearLayout layoutCollageImagesDisplay = (LinearLayout) rootView;

    return new LayoutPosterShareCollageTwoImages6Binding((LinearLayout) rootView,
        layoutCollageImagesDisplay);
  }
}
