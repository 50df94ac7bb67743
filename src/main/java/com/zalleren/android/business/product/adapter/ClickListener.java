/*
 * Runs one of six static review-and-QA binding routines for a model and a view holder. It is a
 * Runnable, so the binding can be handed to anything that accepts one and run later. Types 0 to 2
 * go to ProductAdapter and types from 3 up go to ProductDetailAdapter. Any value above 4 reaches
 * the detail summary binding.
 */
package com.zalleren.android.business.product.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.ProductReviewQaModel;

public final class ClickListener implements Runnable {
   // selects the binding this instance runs
   public final int type;
   public final ProductReviewQaModel model;
   public final BaseViewHolder holder;

   public ClickListener(ProductReviewQaModel model, BaseViewHolder holder, int type) {
      this.type = type;
      this.model = model;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            ProductAdapter.bindReviewQaCard(this.model, this.holder);
            return;
         case 1:
            ProductAdapter.bindReviewQaSummary(this.model, this.holder);
            return;
         case 2:
            ProductAdapter.bindReviewQaFooter(this.model, this.holder);
            return;
         case 3:
            ProductDetailAdapter.bindReviewQaCard(this.model, this.holder);
            return;
         case 4:
            ProductDetailAdapter.bindReviewQaItem(this.model, this.holder);
            return;
         default:
            ProductDetailAdapter.bindReviewQaSummary(this.model, this.holder);
            return;
      }
   }
}
