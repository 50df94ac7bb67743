/*
 * Lets code that expects a no-argument Kotlin function read one piece of RecommendFragment state,
 * chosen by the type fixed at construction. Each invoke calls the accessor again instead of
 * keeping its result.
 */
package com.zalleren.android.business.product;

import kotlin.jvm.functions.Function0;

public final class RecommendFragmentGetter implements Function0 {
   // selects the value this instance provides
   public final int type;
   public final RecommendFragment fragment;

   public RecommendFragmentGetter(RecommendFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return RecommendFragment.getTabs(this.fragment);
         case 1:
            return RecommendFragment.getAdapter(this.fragment);
         case 2:
            return RecommendFragment.getPageIndex(this.fragment);
         case 3:
            return RecommendFragment.getRecommendProducts(this.fragment);
         case 4:
            return RecommendFragment.getSpanCount(this.fragment);
         case 5:
            return RecommendFragment.getEmptyView(this.fragment);
         default:
            return RecommendFragment.getFooter(this.fragment);
      }
   }
}
