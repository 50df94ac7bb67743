/*
 * Adapts a six-argument Kotlin callback to the invokeCreateSkuLayout routine of ProductAdapter or
 * ProductDetailAdapter. The adapter, product entity and sku map captured at construction are
 * placed before the callback's arguments. Both branches unpack the arguments the same way: a
 * SkuInfoValue, a Pair, a Boolean, a String, a Boolean and a String. They differ only in the cast
 * and the target class, so a change to the argument list must be made in both.
 */
package com.zalleren.android.business.product.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.entity.product.ProductEntity;
import com.zalleren.android.entity.product.SkuInfoValue;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function6;

public final class IndexedDetailAction implements Function6 {
   // 0 for a ProductAdapter, otherwise a ProductDetailAdapter
   public final int type;
   public final BaseMultiItemQuickAdapter adapter;
   public final ProductEntity entity;
   public final Map skuMap;

   /**
    * The sku map reference is kept, not copied, so changes made to that map after construction are
    * visible to the layout routine. The adapter's class is checked only when invoke casts it.
    */
   public IndexedDetailAction(BaseMultiItemQuickAdapter adapter, ProductEntity entity, Map skuMap, int type) {
      this.type = type;
      this.adapter = adapter;
      this.entity = entity;
      this.skuMap = skuMap;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      switch (this.type) {
         case 0: {
            SkuInfoValue skuValue = (SkuInfoValue)first;
            Pair pair = (Pair)second;
            // The two Boolean arguments are unboxed, so a null third or fifth argument throws
            // NullPointerException before the layout routine runs.
            boolean firstFlag = (Boolean)third;
            String firstText = (String)fourth;
            boolean secondFlag = (Boolean)fifth;
            String secondText = (String)sixth;
            return ProductAdapter.invokeCreateSkuLayout((ProductAdapter)this.adapter, this.entity, this.skuMap, skuValue, pair, firstFlag, firstText, secondFlag, secondText);
         }
         default: {
            SkuInfoValue skuValue = (SkuInfoValue)first;
            Pair pair = (Pair)second;
            boolean firstFlag = (Boolean)third;
            String firstText = (String)fourth;
            boolean secondFlag = (Boolean)fifth;
            String secondText = (String)sixth;
            return ProductDetailAdapter.invokeCreateSkuLayout((ProductDetailAdapter)this.adapter, this.entity, this.skuMap, skuValue, pair, firstFlag, firstText, secondFlag, secondText);
         }
      }
   }
}
