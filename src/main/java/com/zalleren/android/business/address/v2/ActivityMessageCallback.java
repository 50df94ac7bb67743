/*
 * Routes a Handler message to the static handleCallbackMessage chosen by index and returns that
 * handler's result as the Handler.Callback handled flag. The target must match the index's type,
 * or the cast throws ClassCastException.
 */
package com.zalleren.android.business.address.v2;

import android.os.Handler;
import android.os.Message;

import com.zalleren.android.business.address.v2.selectFragment.SelectCountryBottomSheetFragment;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;

public final class ActivityMessageCallback implements Handler.Callback {
    public final int index;
    public final Object target;

    public ActivityMessageCallback(Object activity, int index) {
        this.index = index;
        this.target = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (index) {
            case 0:
                return AddressActivity.handleCallbackMessage((AddressActivity) this.target, message);
            case 1:
                return ProductActivity.handleCallbackMessage((ProductActivity) this.target, message);
            case 2:
                return ProductDetailActivity.handleCallbackMessage((ProductDetailActivity) this.target, message);
            // Every index other than 0, 1 and 2 lands here, so the target must then be a
            // SelectCountryBottomSheetFragment.
            default:
                return SelectCountryBottomSheetFragment.handleCallbackMessage((SelectCountryBottomSheetFragment) this.target, message);
        }
    }
}
