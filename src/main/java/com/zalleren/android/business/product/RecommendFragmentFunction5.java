/*
 * Adapts a five-argument Kotlin callback to the tab-loading handler of whichever fragment it was
 * built for. Both branches unpack the same argument shapes: two Strings, an int position, a
 * ProductDetailGetParams and a String. They differ only in the target class and method, so any
 * change to the argument list has to be made in both.
 */
package com.zalleren.android.business.product;

import com.zalleren.android.base.BaseFragmentV2;
import com.zalleren.android.business.product.services.ProductDetailGetParams;
import com.zalleren.android.ui.fragment.RecommendTabFragment;

import kotlin.jvm.functions.Function5;

public final class RecommendFragmentFunction5 implements Function5 {
   // 0 for a RecommendFragment, otherwise a RecommendTabFragment
   public final int type;
   public final BaseFragmentV2 fragment;

   /**
    * The constructor does not check that the fragment matches the type. For example, a
    * RecommendTabFragment given type 0 is accepted here and fails with ClassCastException only
    * when invoke casts it.
    */
   public RecommendFragmentFunction5(BaseFragmentV2 fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      switch (this.type) {
         case 0: {
            String firstText = (String)first;
            String secondText = (String)second;
            // The position is unboxed, so a null third argument throws NullPointerException.
            int position = (Integer)third;
            ProductDetailGetParams params = (ProductDetailGetParams)fourth;
            String lastText = (String)fifth;
            return RecommendFragment.loadRecommendTab((RecommendFragment)this.fragment, firstText, secondText, position, params, lastText);
         }
         default: {
            String firstText = (String)first;
            String secondText = (String)second;
            int position = (Integer)third;
            ProductDetailGetParams params = (ProductDetailGetParams)fourth;
            String lastText = (String)fifth;
            return RecommendTabFragment.loadRecommendTabs((RecommendTabFragment)this.fragment, firstText, secondText, position, params, lastText);
         }
      }
   }
}
