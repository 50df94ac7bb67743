/*
 * Relays soft keyboard height changes from KeyboardUtils to a handler chosen by the selector. The
 * stored BaseActivityV2 is cast to the concrete activity that handler needs.
 */
package com.zalleren.android.business.listing;

import com.telnedor.litbcore.utils.KeyboardUtils;
import com.zalleren.android.base.BaseActivityV2;
import com.zalleren.android.business.pay.PaymentActivity;

public final class SoftInputChangeListener implements KeyboardUtils.OnSoftInputChangedListener{
    public final BaseActivityV2 activity;
    // Picks which activity handles the keyboard change.
    public final int selector;

    public SoftInputChangeListener(BaseActivityV2 activity, int selector){
        this.selector = selector;
        this.activity = activity;
    }
    @Override
    public final void onSoftInputChanged(int keyboardHeight) {
        // The selector must match the activity type: 0 and 1 cast to ProductListActivity, and any
        // other value casts to PaymentActivity. A mismatch throws ClassCastException when the
        // keyboard changes.
        switch (selector){
            case 0:
                ProductListActivity.onKeyboardHeightChanged((ProductListActivity)activity, keyboardHeight);
                break;
            case 1:
                ProductListActivity.onFilterKeyboardHeightChanged((ProductListActivity)activity, keyboardHeight);
                break;
            default:
                // PaymentActivity's handler takes the height first and the activity second, the
                // reverse of the ProductListActivity calls above.
                PaymentActivity.onKeyboardHeightChanged(keyboardHeight, (PaymentActivity)activity);
                break;
        }
    }
}
