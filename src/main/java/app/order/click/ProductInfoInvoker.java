/*
 * Adapts two DetailProductInfoViewHolder view actions to a Kotlin one-argument function, so they
 * can be passed where a function taking a View is expected. invoke returns whatever the chosen
 * handler returns.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.bean.ProductInfo;
import com.zalleren.android.business.order.v2.viewholder.DetailProductInfoViewHolder;

import kotlin.jvm.functions.Function1;

public final class ProductInfoInvoker implements Function1 {
    public final int action;
    public final DetailProductInfoViewHolder holder;
    public final ProductInfo productInfo;

    public ProductInfoInvoker(DetailProductInfoViewHolder detailProductInfoViewHolder, ProductInfo productInfo, int i) {
        this.action = i;
        this.holder = detailProductInfoViewHolder;
        this.productInfo = productInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        switch (this.action) {
            case 0:
                return DetailProductInfoViewHolder.onProductInfoViewAction(this.productInfo, this.holder, (View) view);
            default:
                return DetailProductInfoViewHolder.onProductInfoViewSecondaryAction(this.productInfo, this.holder, (View) view);
        }
    }
}
