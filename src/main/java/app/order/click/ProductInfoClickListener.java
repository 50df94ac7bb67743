/*
 * Forwards a click on an order detail product entry to one of two static
 * DetailProductInfoViewHolder handlers, passing the product, the holder and the clicked view. The
 * constructor overload picks the handler.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.bean.ProductInfo;
import com.zalleren.android.business.order.v2.viewholder.DetailProductInfoViewHolder;

public final class ProductInfoClickListener implements View.OnClickListener {
    public final int action;
    public final DetailProductInfoViewHolder holder;
    public final ProductInfo productInfo;

    /**
     * Product-first order sets action 1, so clicks go to the secondary handler, not the primary
     * one.
     */
    public ProductInfoClickListener(ProductInfo productInfo, DetailProductInfoViewHolder detailProductInfoViewHolder) {
        this.action = 1;
        this.holder = detailProductInfoViewHolder;
        this.productInfo = productInfo;
    }

    /**
     * Holder-first order sets action 0, the primary handler.
     */
    public ProductInfoClickListener(DetailProductInfoViewHolder detailProductInfoViewHolder, ProductInfo productInfo) {
        this.action = 0;
        this.holder = detailProductInfoViewHolder;
        this.productInfo = productInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DetailProductInfoViewHolder.onProductInfoClick(this.productInfo, this.holder, view);
                return;
            default:
                DetailProductInfoViewHolder.onProductInfoSecondaryClick(this.productInfo, this.holder, view);
                return;
        }
    }
}
