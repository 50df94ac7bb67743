/*
 * Adapts two-argument Kotlin callbacks to static loaders on RecommendFragment, with the type fixed
 * at construction choosing among three. Type 0 and the default both take a Boolean and a String.
 * Type 1 takes two Strings and passes them to requestRecommend.
 */
package com.zalleren.android.business.product;

import kotlin.jvm.functions.Function2;

public final class RecommendFragmentFunction2 implements Function2 {
   // selects the callback this instance forwards to
   public final int type;
   public final RecommendFragment fragment;

   public RecommendFragmentFunction2(RecommendFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.type) {
         case 0: {
            boolean flag = (Boolean)first;
            String text = (String)second;
            return RecommendFragment.loadProducts(this.fragment, flag, text);
         }
         case 1: {
            String firstText = (String)first;
            String secondText = (String)second;
            return RecommendFragment.requestRecommend(this.fragment, firstText, secondText);
         }
         default: {
            boolean flag = (Boolean)first;
            String text = (String)second;
            return RecommendFragment.refreshRecommend(this.fragment, flag, text);
         }
      }
   }
}
