/*
 * Wraps item_product_photos_layout, whose root view is itself a ProductPhotosCard. bind exposes
 * that root twice, as getRoot and as productPhotosCard, so there are no child lookups to fail. The
 * inflate overloads build the layout, optionally attach it to a parent, and pass it to bind.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;
import com.zalleren.android.business.product.detail.modules.photos.ProductPhotosCard;

public final class ItemProductPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final ProductPhotosCard rootView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final ProductPhotosCard productPhotosCard;

  private ItemProductPhotosLayoutBinding(@NonNull ProductPhotosCard rootView,
      @NonNull ProductPhotosCard productPhotosCard) {
    this.rootView = rootView;
    this.productPhotosCard = productPhotosCard;
  }

  @Override
  @NonNull
  public ProductPhotosCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done next, and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_product_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPhotosLayoutBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this check keeps both fields from being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ProductPhotosCard.
    ProductPhotosCard productPhotosCard = (ProductPhotosCard) rootView;

    return new ItemProductPhotosLayoutBinding((ProductPhotosCard) rootView, productPhotosCard);
  }
}
