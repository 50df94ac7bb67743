/*
 * Forwards each item click, with the adapter that reported it, the view and the position, to a
 * static onCombineSaleTabClick. The CombineSaleTabAdapter and RecyclerView captured at
 * construction are passed along with them. Type 0 uses ProductAdapter's handler and every other
 * value uses ProductDetailAdapter's.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;

public final class IndexedCombineSaleAction implements OnItemClickListener {
   // selects the callback this instance forwards to
   public final int type;
   public final CombineSaleTabAdapter tabAdapter;
   public final RecyclerView recyclerView;

   public IndexedCombineSaleAction(CombineSaleTabAdapter tabAdapter, RecyclerView recyclerView, int type) {
      this.type = type;
      this.tabAdapter = tabAdapter;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      switch (this.type) {
         case 0:
            ProductAdapter.onCombineSaleTabClick(this.tabAdapter, this.recyclerView, adapter, view, position);
            return;
         default:
            ProductDetailAdapter.onCombineSaleTabClick(this.tabAdapter, this.recyclerView, adapter, view, position);
            return;
      }
   }
}
