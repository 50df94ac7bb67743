/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root, with no child views
 * bound. inflate builds the tree from R.layout.layout_image_unapproved_v2, and bind wraps the
 * root.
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

/**
 * View binding class for the layout file layout_image_unapproved_v2.xml.
 */
public final class LayoutImageUnapprovedV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutImageUnapprovedV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageUnapprovedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageUnapprovedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the inflated root, not the parent. A
    // true value needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_image_unapproved_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageUnapprovedV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a LinearLayout; no child lookups are needed.
    return new LayoutImageUnapprovedV2Binding((LinearLayout) rootView);
  }
}
