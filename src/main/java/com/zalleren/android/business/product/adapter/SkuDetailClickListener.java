/*
 * Adapts a one-argument Kotlin callback that receives a View to a static onTopicClick, adding the
 * ProductTopicModel and CTRLogBean captured at construction. Type 0 uses ProductAdapter's handler
 * and any other value uses ProductDetailAdapter's. The argument is cast to View, so anything else
 * throws ClassCastException. The handler's return value is passed back.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.zalleren.android.analytics.bean.CTRLogBean;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.ProductTopicModel;

import kotlin.jvm.functions.Function1;

public final class SkuDetailClickListener implements Function1 {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductTopicModel model;
   public final CTRLogBean bean;

   public SkuDetailClickListener(ProductTopicModel model, CTRLogBean bean, int type) {
      this.type = type;
      this.model = model;
      this.bean = bean;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            return ProductAdapter.onTopicClick(this.model, this.bean, (View)value);
         }
         default: {
            return ProductDetailAdapter.onTopicClick(this.model, this.bean, (View)value);
         }
      }
   }
}
