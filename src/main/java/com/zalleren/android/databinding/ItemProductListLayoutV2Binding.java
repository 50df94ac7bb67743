/*
 * Gives typed access to a LinearLayout row from item_product_list_layout_v2 that holds a
 * ProductListViewV2 and a divider view. The inflate overloads build the row and pass its root to
 * bind. bind finds both children by ID and casts the root. If either child is absent, a
 * NullPointerException names the missing resource instead of returning a partial holder.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.product.widget.ProductListViewV2;

public final class ItemProductListLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductListViewV2 productView;

  @NonNull
  public final View viewDivider;

  private ItemProductListLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull ProductListViewV2 productView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.productView = productView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached by hand just after, and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_list_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    // product_view is checked first, so if both children are missing the error names product_view.
    missingId: {
      id = R.id.product_view;
      ProductListViewV2 productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new ItemProductListLayoutV2Binding((LinearLayout) rootView, productView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
