/*
 * Adapts two-argument Kotlin callbacks to static handlers on ProductActivity, chosen by the type
 * fixed at construction. Type 0 forwards two strings to onShowExposure. Every other type treats
 * the first argument as a Boolean and the second as a String and passes them to
 * onSpecificationHintChanged.
 */
package com.zalleren.android.business.product;

import kotlin.jvm.functions.Function2;

public final class ProductActivityFunction2 implements Function2 {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductActivity activity;

   public ProductActivityFunction2(ProductActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.type) {
         case 0: {
            String firstText = (String)first;
            String secondText = (String)second;
            return ProductActivity.onShowExposure(this.activity, firstText, secondText);
         }
         default: {
            // A null first argument throws NullPointerException when it is unboxed here.
            boolean flag = (Boolean)first;
            String text = (String)second;
            return ProductActivity.onSpecificationHintChanged(this.activity, flag, text);
         }
      }
   }
}
