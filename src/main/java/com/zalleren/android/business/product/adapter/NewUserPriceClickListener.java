/*
 * Forwards a click, with the NewUserPriceModel and key captured at construction, to a static
 * onNewUserPriceClick. Type 0 uses ProductAdapter's and any other type uses
 * ProductDetailAdapter's. The model, key and clicked view reach both in the same order.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.NewUserPriceModel;

public final class NewUserPriceClickListener implements View.OnClickListener {
   // selects the callback this instance forwards to
   public final int type;
   public final NewUserPriceModel model;
   public final String key;

   public NewUserPriceClickListener(NewUserPriceModel model, String key, int type) {
      this.type = type;
      this.model = model;
      this.key = key;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ProductAdapter.onNewUserPriceClick(this.model, this.key, view);
            return;
         default:
            ProductDetailAdapter.onNewUserPriceClick(this.model, this.key, view);
            return;
      }
   }
}
