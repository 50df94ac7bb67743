/*
 * Adapts four-argument Kotlin callbacks to static ProductActivity handlers that also need the
 * ProductAdapter. No type parameter is passed in; the order of the constructor arguments sets the
 * type. The call (activity, adapter) gives type 1 and the fast-to-cart path. The call (adapter,
 * activity) gives type 0 and the label learn-more path.
 */
package com.zalleren.android.business.product;

import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.services.ProductDetailGetParams;

import kotlin.jvm.functions.Function4;

public final class ProductActivityFunction4 implements Function4 {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductActivity activity;
   public final ProductAdapter adapter;

   public ProductActivityFunction4(ProductActivity activity, ProductAdapter adapter) {
      this.type = 1;
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.type) {
         case 0: {
            Integer labelValue = (Integer)first;
            Integer secondValue = (Integer)second;
            boolean flag = (Boolean)third;
            int position = (Integer)fourth;
            return ProductActivity.onLabelLearnMoreClick(this.adapter, this.activity, labelValue, secondValue, flag, position);
         }
         default: {
            String productId = (String)first;
            String sku = (String)second;
            String bsc = (String)third;
            ProductDetailGetParams params = (ProductDetailGetParams)fourth;
            // The activity comes before the adapter in this call, the reverse of the label call
            // above.
            return ProductActivity.onFastToCartClick(this.activity, this.adapter, productId, sku, bsc, params);
         }
      }
   }

   public ProductActivityFunction4(ProductAdapter adapter, ProductActivity activity) {
      this.type = 0;
      this.adapter = adapter;
      this.activity = activity;
   }
}
