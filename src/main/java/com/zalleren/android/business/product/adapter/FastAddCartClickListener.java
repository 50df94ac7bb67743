/*
 * Adapts a four-argument Kotlin callback to the adapter it was built with. The callback carries
 * productId, sku and bsc strings plus ProductDetailGetParams, and the adapter position captured at
 * construction is added to them. Type 0 routes to ProductAdapter.onFastToCartClick and any other
 * type to ProductDetailAdapter.tabModelClick.
 */
package com.zalleren.android.business.product.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.ProductDetailGetParams;

import kotlin.jvm.functions.Function4;

public final class FastAddCartClickListener implements Function4 {
   // 0 for a ProductAdapter, otherwise a ProductDetailAdapter
   public final int type;
   public final BaseMultiItemQuickAdapter adapter;
   public final int position;

   /**
    * The adapter is not checked against the type here, so a mismatch shows up as
    * ClassCastException at invoke. The position is fixed now: a listener made for position 2 keeps
    * passing 2 even if items shift later.
    */
   public FastAddCartClickListener(BaseMultiItemQuickAdapter adapter, int position, int type) {
      this.type = type;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.type) {
         case 0: {
            String productId = (String)first;
            String sku = (String)second;
            String bsc = (String)third;
            ProductDetailGetParams params = (ProductDetailGetParams)fourth;
            return ProductAdapter.onFastToCartClick((ProductAdapter)this.adapter, this.position, productId, sku, bsc, params);
         }
         default: {
            String productId = (String)first;
            String sku = (String)second;
            String bsc = (String)third;
            ProductDetailGetParams params = (ProductDetailGetParams)fourth;
            return ProductDetailAdapter.tabModelClick((ProductDetailAdapter)this.adapter, this.position, productId, sku, bsc, params);
         }
      }
   }
}
