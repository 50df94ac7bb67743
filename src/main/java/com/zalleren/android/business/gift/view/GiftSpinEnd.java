package com.zalleren.android.business.gift.view;

import com.zalleren.android.business.gift.module.GiftInfoResponse;
import com.zalleren.android.business.gift.module.SimplifyProductInfo;

/** The end of the wheel's spin in GiftLayout.onPlayClick. */
public final class GiftSpinEnd {
    private GiftSpinEnd() {
    }

    /** The wheel has stopped: the prize (product, else coupon) is shown. */
    public static void playWithCoupon(GiftLayout layout, GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean coupon,
                                      SimplifyProductInfo product) {
        layout.showGiftResult(coupon, product);
    }
}
