/*
 * Wraps a layout that has no views bound by ID and holds only its LinearLayout root. The inflate
 * overloads create it from the layout resource and pass it to bind, which just checks for null and
 * casts.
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

public final class LayoutToastCouponCopySuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutToastCouponCopySuccessfullyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastCouponCopySuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastCouponCopySuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the view to parent here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_toast_coupon_copy_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastCouponCopySuccessfullyBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutToastCouponCopySuccessfullyBinding((LinearLayout) rootView);
  }
}
