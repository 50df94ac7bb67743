/*
 * Wraps the item_personal_advertise_image_view layout, whose root is itself a ShapeableImageView,
 * so one view serves as both root and ivBanner. The inflate overloads build the view and pass it
 * to bind, which only checks for null and casts; there are no child lookups.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;

public final class ItemPersonalAdvertiseImageViewBinding implements ViewBinding {

  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final ShapeableImageView ivBanner;

  private ItemPersonalAdvertiseImageViewBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalAdvertiseImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalAdvertiseImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout params, and attaching is
    // left to addView below. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_personal_advertise_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalAdvertiseImageViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here by name. A root
    // of another view type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView ivBanner = (ShapeableImageView) rootView;

    return new ItemPersonalAdvertiseImageViewBinding((ShapeableImageView) rootView, ivBanner);
  }
}
