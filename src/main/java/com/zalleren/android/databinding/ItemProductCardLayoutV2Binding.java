/*
 * Wraps the layout whose root view is a ProductCardViewV2 and exposes that root through both
 * getRoot and the productCard field. The inflate methods build
 * R.layout.item_product_card_layout_v2 and then call bind. Callers can also call bind directly on
 * a view they already hold.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;
import com.zalleren.android.business.product.widget.ProductCardViewV2;

public final class ItemProductCardLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ProductCardViewV2 rootView;

  @NonNull
  public final ProductCardViewV2 productCard;

  private ItemProductCardLayoutV2Binding(@NonNull ProductCardViewV2 rootView,
      @NonNull ProductCardViewV2 productCard) {
    this.rootView = rootView;
    this.productCard = productCard;
  }

  @Override
  @NonNull
  public ProductCardViewV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only shapes layout params. Attaching
    // happens through addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_card_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardLayoutV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ProductCardViewV2, such as a view taken
    // from the first card layout.
    ProductCardViewV2 productCard = (ProductCardViewV2) rootView;

    return new ItemProductCardLayoutV2Binding((ProductCardViewV2) rootView, productCard);
  }
}
