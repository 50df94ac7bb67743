/*
 * Adapts one-argument Kotlin callbacks to static event handlers on ProductActivity, so that one
 * class can serve thirteen different listeners. The type given at construction selects the
 * handler. invoke casts its untyped argument to the type that handler expects, then forwards it
 * with the stored activity. Any type outside 0 to 11 reaches onTitleChanged, so a new case must be
 * added before the default.
 */
package com.zalleren.android.business.product;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.product.beans.VipRuleBean;
import com.zalleren.android.business.product.services.BannerExtInfo;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ProductActivityFunction1 implements Function1 {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductActivity activity;

   public ProductActivityFunction1(ProductActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return ProductActivity.onStringEvent(this.activity, (String)value);
         case 1: {
            // Unboxing to int throws NullPointerException when the argument is null. Case 6
            // instead passes the Integer through still boxed, so a null can reach
            // onPositionChanged.
            int intValue = (Integer)value;
            return ProductActivity.onIntegerEvent(this.activity, intValue);
         }
         case 2: {
            // Cases 2 to 4 do not accept null either, because unboxing a null Boolean throws
            // NullPointerException.
            boolean flag = (Boolean)value;
            return ProductActivity.onBooleanChanged(this.activity, flag);
         }
         case 3: {
            boolean flag = (Boolean)value;
            return ProductActivity.onMAdapterBooleanChanged(this.activity, flag);
         }
         case 4: {
            boolean flag = (Boolean)value;
            return ProductActivity.onFavoriteChanged(this.activity, flag);
         }
         case 5:
            return ProductActivity.onBannerExtInfo(this.activity, (BannerExtInfo)value);
         case 6:
            return ProductActivity.onPositionChanged(this.activity, (Integer)value);
         case 7:
            return ProductActivity.onResourceEvent(this.activity, (Resource)value);
         case 8:
            return ProductActivity.onMapChanged(this.activity, (Map)value);
         case 9:
            return ProductActivity.onEventResource(this.activity, (Resource)value);
         case 10:
            return ProductActivity.onPairUpdate(this.activity, (Pair)value);
         case 11:
            return ProductActivity.onVipRuleChanged(this.activity, (VipRuleBean)value);
         default:
            return ProductActivity.onTitleChanged(this.activity, (String)value);
      }
   }
}
