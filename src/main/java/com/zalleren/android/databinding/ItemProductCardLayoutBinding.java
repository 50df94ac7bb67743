/*
 * Wraps the layout whose root view is a ProductCardView and exposes that root through both getRoot
 * and the productCard field. The inflate methods build the layout from
 * R.layout.item_product_card_layout and then call bind. Callers can also call bind directly on a
 * view already inflated from this layout.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;
import com.zalleren.android.business.product.widget.ProductCardView;

public final class ItemProductCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ProductCardView rootView;

  @NonNull
  public final ProductCardView productCard;

  private ItemProductCardLayoutBinding(@NonNull ProductCardView rootView,
      @NonNull ProductCardView productCard) {
    this.rootView = rootView;
    this.productCard = productCard;
  }

  @Override
  @NonNull
  public ProductCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params.
    // The addView call below does any attaching, so passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_product_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ProductCardView, for example a view from a
    // different layout.
    ProductCardView productCard = (ProductCardView) rootView;

    return new ItemProductCardLayoutBinding((ProductCardView) rootView, productCard);
  }
}
