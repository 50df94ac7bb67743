/*
 * Supplies ProductAdapter values on demand as a no-argument Kotlin function. Type 0 returns
 * getDesignList and type 1 returns getSkuList. Any other number returns the result of
 * noopTitleInfoCallback. Each invoke calls the accessor anew.
 */
package com.zalleren.android.business.product.adapter;

import kotlin.jvm.functions.Function0;

public final class DesignClickListener implements Function0 {
   // selects the value this instance provides
   public final int type;
   public final ProductAdapter adapter;

   public DesignClickListener(ProductAdapter adapter, int type) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return ProductAdapter.getDesignList(this.adapter);
         case 1:
            return ProductAdapter.getSkuList(this.adapter);
         default:
            return ProductAdapter.noopTitleInfoCallback(this.adapter);
      }
   }
}
