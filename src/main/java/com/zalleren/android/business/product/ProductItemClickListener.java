/*
 * Sends every click on the view it is attached to into ProductActivity.onItemClicked; the listener
 * holds no state of its own.
 */
package com.zalleren.android.business.product;

import android.view.View;

public final class ProductItemClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      ProductActivity.onItemClicked(view);
   }
}
