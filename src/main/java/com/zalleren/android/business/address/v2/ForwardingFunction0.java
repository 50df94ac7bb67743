/*
 * Wraps another Function0 and, on invoke(), passes it to a static helper of the class chosen by
 * index, returning whatever that helper returns. The wrapped function is only handed over and is
 * not called here, so whether and when it runs is up to the helper.
 */
package com.zalleren.android.business.address.v2;

import com.zalleren.android.business.flash.ProductDetailFlashLabelLayout;
import com.zalleren.android.business.home.main.floor.HomeFlashDealCard;
import com.zalleren.android.business.product.widget.ProductPreSaleLabelLayout;
import com.zalleren.android.ui.view.coupon.HomeCouponView;

import kotlin.jvm.functions.Function0;

/**
 * ClassName: ForwardingFunction0
 * Description: Function0 转发 lambda 函数
 */
public final class ForwardingFunction0 implements Function0 {
    public final int index;
    public final Function0 function0;

    public ForwardingFunction0(Function0 function, int index) {
        this.index = index;
        this.function0 = function;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AddressPresenter.invokeCallback(this.function0);
            case 1:
                return ProductPreSaleLabelLayout.invokeCallback(this.function0);
            case 5:
                return ProductDetailFlashLabelLayout.invokeCallback(this.function0);
            case 6:
                return HomeFlashDealCard.invokeFunction0(this.function0);
            case 7:
                return HomeFlashDealCard.invokeRefreshCallback(this.function0);
            // Indices 2, 3 and 4 have no case, so they, like any value above 7 or below 0, go to
            // HomeCouponView.
            default:
                return HomeCouponView.invokeCallback(this.function0);
        }
    }
}
