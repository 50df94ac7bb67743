/*
 * Adapts a three-argument banner callback to the banner handlers on ProductAdapter. The callback
 * supplies an EzBannerAdapter, a View and an int position, and the captured adapter and banner
 * model are added to them. Type 0 routes to onBannerClick and any other value to
 * onBannerPageChanged.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.telnedor.litbcore.widget.banner.EzBannerAdapter;
import com.zalleren.android.business.product.services.ProductBannerModel;

import kotlin.jvm.functions.Function3;

public final class ProductBannerFunction3 implements Function3 {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductAdapter productAdapter;
   public final ProductBannerModel model;

   public ProductBannerFunction3(ProductAdapter productAdapter, ProductBannerModel model, int type) {
      this.type = type;
      this.productAdapter = productAdapter;
      this.model = model;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // The arguments are cast before the switch. A wrongly typed argument or a null position
      // therefore fails with an exception whichever handler the type selects.
      int type = this.type;
      EzBannerAdapter bannerAdapter = (EzBannerAdapter)first;
      View view = (View)second;
      int position = (Integer)third;
      switch (type) {
         case 0:
            return ProductAdapter.onBannerClick(this.productAdapter, this.model, bannerAdapter, view, position);
         default:
            return ProductAdapter.onBannerPageChanged(this.productAdapter, this.model, bannerAdapter, view, position);
      }
   }
}
