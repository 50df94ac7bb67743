/*
 * Handles a click by passing the captured title view and RelativeLayout, together with the clicked
 * view, to a static expandTitleInfo routine. Type 0 uses ProductAdapter's version and any other
 * value uses ProductDetailAdapter's, so the same listener class serves both adapters.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalleren.android.business.product.detail.ProductDetailAdapter;

public final class ExpandToggleClickListener implements View.OnClickListener {
   // selects the callback this instance forwards to
   public final int type;
   public final AppCompatTextView titleView;
   public final RelativeLayout layout;

   public ExpandToggleClickListener(AppCompatTextView titleView, RelativeLayout layout, int type) {
      this.type = type;
      this.titleView = titleView;
      this.layout = layout;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ProductAdapter.expandTitleInfo(this.titleView, this.layout, view);
            return;
         default:
            ProductDetailAdapter.expandTitleInfo(this.titleView, this.layout, view);
            return;
      }
   }
}
