/*
 * Turns a String into a sku layout result for the ProductEntity captured at construction, as a
 * one-argument Kotlin function. Type 0 calls ProductAdapter.createSkuLayout and any other type
 * calls ProductDetailAdapter.createSkuLayout2. An argument that is not a String throws
 * ClassCastException.
 */
package com.zalleren.android.business.product.adapter;

import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.entity.product.ProductEntity;

import kotlin.jvm.functions.Function1;

public final class ProductDesignAction implements Function1 {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductEntity entity;

   public ProductDesignAction(ProductEntity entity, int type) {
      this.type = type;
      this.entity = entity;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return ProductAdapter.createSkuLayout(this.entity, (String)value);
         default:
            return ProductDetailAdapter.createSkuLayout2(this.entity, (String)value);
      }
   }
}
