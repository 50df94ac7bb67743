/*
 * Exposes ProductActivity state to code that expects a no-argument Kotlin function, so the value
 * is fetched when invoke runs rather than when the getter is built. The type passed in picks one
 * of thirteen static accessors. Each call to invoke calls the accessor again, and nothing is
 * cached in this class.
 */
package com.zalleren.android.business.product;

import kotlin.jvm.functions.Function0;

public final class ProductActivityGetter implements Function0 {
   // selects the value this instance provides
   public final int type;
   public final ProductActivity activity;

   public ProductActivityGetter(ProductActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return ProductActivity.getProductId(this.activity);
         case 1:
            return ProductActivity.getProductInfo(this.activity);
         case 2:
            return ProductActivity.getCartCount(this.activity);
         case 3:
            return ProductActivity.getProductType(this.activity);
         case 4:
            return ProductActivity.getSpecInfo(this.activity);
         case 5:
            return ProductActivity.getRecommendList(this.activity);
         case 6:
            return ProductActivity.getTitleBar(this.activity);
         case 7:
            return ProductActivity.getAdapter(this.activity);
         case 8:
            return ProductActivity.getReviewList(this.activity);
         case 9:
            return ProductActivity.getProductLoadingDialog(this.activity);
         case 10:
            return ProductActivity.getDefaultSkuMapValue(this.activity);
         case 11:
            return ProductActivity.getEventBus(this.activity);
         default:
            return ProductActivity.getCouponInfo(this.activity);
      }
   }
}
