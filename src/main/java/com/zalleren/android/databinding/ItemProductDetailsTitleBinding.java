/*
 * Wraps the title layout, whose ConstraintLayout root is the only view the binding keeps. The
 * inflate methods build R.layout.item_product_details_title and call bind. bind checks for null
 * and casts the root, because no child fields exist.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;

public final class ItemProductDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemProductDetailsTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemProductDetailsTitleBinding((ConstraintLayout) rootView);
  }
}
