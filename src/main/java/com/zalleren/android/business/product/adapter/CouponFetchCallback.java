/*
 * Defers binding coupon information into a LinearLayout and a DetailCouponView until invoke is
 * called, as a no-argument Kotlin function. The two views and the title-info model are captured at
 * construction. Type 0 binds through ProductAdapter and any other type through
 * ProductDetailAdapter. Each receives the same three values, and its result is returned unchanged.
 */
package com.zalleren.android.business.product.adapter;

import android.widget.LinearLayout;

import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.ProductTitleInfoModel;
import com.zalleren.android.ui.view.detailcouponview.DetailCouponView;

import kotlin.jvm.functions.Function0;

public final class CouponFetchCallback implements Function0 {
   // selects the callback this instance forwards to
   public final int type;
   public final LinearLayout layout;
   public final DetailCouponView couponView;
   public final ProductTitleInfoModel model;

   public CouponFetchCallback(LinearLayout layout, DetailCouponView couponView, ProductTitleInfoModel model, int type) {
      this.type = type;
      this.layout = layout;
      this.couponView = couponView;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            return ProductAdapter.bindCouponInfo(this.layout, this.couponView, this.model);
         }
         default: {
            return ProductDetailAdapter.bindCouponInfo(this.layout, this.couponView, this.model);
         }
      }
   }
}
