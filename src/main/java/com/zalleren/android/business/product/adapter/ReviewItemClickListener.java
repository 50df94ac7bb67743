/*
 * Forwards a click on a review to ProductAdapter, passing the adapter, the review info, the
 * position captured at construction and the clicked view. Type 0 goes to onReviewLikeClick and any
 * other type to onReviewDetailClick. The position is fixed at creation, so a listener built for
 * position 3 keeps reporting 3 even if the item later moves.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.zalleren.android.entity.product.ProductItemReviewEntity;

public final class ReviewItemClickListener implements View.OnClickListener {
   // selects the callback this instance forwards to
   public final int type;
   public final ProductAdapter adapter;
   public final ProductItemReviewEntity.ItemReviewInfo info;
   public final int position;

   public ReviewItemClickListener(ProductAdapter adapter, ProductItemReviewEntity.ItemReviewInfo info, int position, int type) {
      this.type = type;
      this.adapter = adapter;
      this.info = info;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            ProductAdapter.onReviewLikeClick(this.adapter, this.info, this.position, view);
            return;
         }
         default: {
            ProductAdapter.onReviewDetailClick(this.adapter, this.info, this.position, view);
            return;
         }
      }
   }
}
