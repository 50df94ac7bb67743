/*
 * Forwards a live-chat Account update to one of two screens through that screen's static
 * onLiveChatAccount handler, passing along the enabled flag fixed at construction. The constructor
 * overload that is called decides the target. The ProductActivity overload stores type 0 and the
 * ProductDetailActivity overload stores type 1, and update later switches on that value to choose
 * the cast and the handler.
 */
package com.zalleren.android.business.product;

import com.zalleren.android.base.impl.FavBaseActivityV2;
import com.zalleren.android.business.product.detail.ProductDetailActivity;

import zendesk.chat.Account;
import zendesk.chat.Observer;

public final class AccountChangeListener implements Observer {
   // 0 for a ProductActivity, otherwise a ProductDetailActivity
   public final int type;
   public final FavBaseActivityV2 activity;
   public final boolean enabled;

   /**
    * The constructor stores the type together with the activity, so the type always matches the
    * activity's class and the cast in update lines up with it.
    */
   public AccountChangeListener(ProductActivity activity, boolean enabled) {
      this.type = 0;
      this.activity = activity;
      this.enabled = enabled;
   }

   @Override
   public final void update(Object value) {
      switch (this.type) {
         case 0: {
            // The update value is cast to Account, so an object of any other type throws
            // ClassCastException before a handler runs.
            Account account = (Account)value;
            ProductActivity.onLiveChatAccount((ProductActivity)this.activity, this.enabled, account);
            return;
         }
         default: {
            ProductDetailActivity detailActivity = (ProductDetailActivity)this.activity;
            Account account = (Account)value;
            // The detail handler takes the flag before the activity, which is the reverse of the
            // ProductActivity call above.
            ProductDetailActivity.onLiveChatAccount(this.enabled, detailActivity, account);
            return;
         }
      }
   }

   public AccountChangeListener(ProductDetailActivity activity, boolean enabled) {
      this.type = 1;
      this.enabled = enabled;
      this.activity = activity;
   }
}
