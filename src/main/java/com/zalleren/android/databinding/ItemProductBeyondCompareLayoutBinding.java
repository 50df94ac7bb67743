/*
 * Binds item_product_beyond_compare_layout, whose root is the ProductBeyondCompareCard view
 * itself, so rootView and beyondCompareCard refer to one object. bind does no child lookup, only a
 * null check and a cast, so it never reports a missing id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;
import com.zalleren.android.business.product.detail.modules.compare.ProductBeyondCompareCard;

public final class ItemProductBeyondCompareLayoutBinding implements ViewBinding {

  @NonNull
  private final ProductBeyondCompareCard rootView;

  @NonNull
  public final ProductBeyondCompareCard beyondCompareCard;

  private ItemProductBeyondCompareLayoutBinding(@NonNull ProductBeyondCompareCard rootView,
      @NonNull ProductBeyondCompareCard beyondCompareCard) {
    this.rootView = rootView;
    this.beyondCompareCard = beyondCompareCard;
  }

  @Override
  @NonNull
  public ProductBeyondCompareCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBeyondCompareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBeyondCompareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and addView attaches. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_beyond_compare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBeyondCompareLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so null is rejected explicitly with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ProductBeyondCompareCard beyondCompareCard = (ProductBeyondCompareCard) rootView;

    return new ItemProductBeyondCompareLayoutBinding((ProductBeyondCompareCard) rootView,
        beyondCompareCard);
  }
}
