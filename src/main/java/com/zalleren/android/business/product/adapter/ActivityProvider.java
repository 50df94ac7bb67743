/*
 * Acts as a click listener that forwards the clicked view, together with the captured
 * ProductAdapter, to one of six static handlers on that adapter. The type fixed at construction
 * picks the handler, so one class serves six click targets.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

public final class ActivityProvider implements View.OnClickListener {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductAdapter adapter;

   public ActivityProvider(ProductAdapter adapter, int type) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ProductAdapter.onCartClick(this.adapter, view);
            return;
         case 1:
            ProductAdapter.onSaleClick(this.adapter, view);
            return;
         case 2:
            ProductAdapter.onShareClick(this.adapter, view);
            return;
         case 3:
            ProductAdapter.onCouponClick(this.adapter, view);
            return;
         case 4:
            ProductAdapter.onWishlistClick(this.adapter, view);
            return;
         default:
            ProductAdapter.onTitleClick(this.adapter, view);
            return;
      }
   }
}
