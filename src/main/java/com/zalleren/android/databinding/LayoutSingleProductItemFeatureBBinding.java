/*
 * Binds a product item layout whose ConstraintLayout root holds an included sub-layout, a
 * SingleProductItemViewFeatureB, a LinearLayout and a plain View. bind finds each child by ID
 * under the root and wraps the included one in its own ItemRelatedSearchTypeBinding. It builds the
 * binding only if every lookup succeeded. The root is exposed both through getRoot and as
 * llDoubleProduct.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.productitem.SingleProductItemViewFeatureB;

public final class LayoutSingleProductItemFeatureBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the views inside the included sub-layout are reached
   * through it.
   */
  @NonNull
  public final ItemRelatedSearchTypeBinding flRelatedWords;

  @NonNull
  public final SingleProductItemViewFeatureB layoutProductItem;

  /**
   * Same object as rootView, assigned from the root by cast in bind.
   */
  @NonNull
  public final ConstraintLayout llDoubleProduct;

  @NonNull
  public final LinearLayout llProductItem;

  /**
   * Kept as a plain View, so the lookup accepts any view class at this ID.
   */
  @NonNull
  public final View viewLine;

  private LayoutSingleProductItemFeatureBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRelatedSearchTypeBinding flRelatedWords,
      @NonNull SingleProductItemViewFeatureB layoutProductItem,
      @NonNull ConstraintLayout llDoubleProduct, @NonNull LinearLayout llProductItem,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flRelatedWords = flRelatedWords;
    this.layoutProductItem = layoutProductItem;
    this.llDoubleProduct = llDoubleProduct;
    this.llProductItem = llProductItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleProductItemFeatureBBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleProductItemFeatureBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must then be non-null. With false,
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_single_product_item_feature_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleProductItemFeatureBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flRelatedWords;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View flRelatedWords = ViewBindings.findChildViewById(rootView, id);
      if (flRelatedWords == null) {
        break missingId;
      }
      // The nested bind runs straight after the lookup and before any later ID here is checked.
      // Anything it throws therefore comes ahead of this method's own missing-ID error.
      ItemRelatedSearchTypeBinding binding_flRelatedWords = ItemRelatedSearchTypeBinding.bind(flRelatedWords);

      id = R.id.layoutProductItem;
      SingleProductItemViewFeatureB layoutProductItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductItem == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root itself is reused. id still
      // names layoutProductItem until the next lookup sets it.
      ConstraintLayout llDoubleProduct = (ConstraintLayout) rootView;

      id = R.id.llProductItem;
      LinearLayout llProductItem = ViewBindings.findChildViewById(rootView, id);
      if (llProductItem == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutSingleProductItemFeatureBBinding((ConstraintLayout) rootView,
          binding_flRelatedWords, layoutProductItem, llDoubleProduct, llProductItem, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
