/*
 * Turns one of two EditCardBillAddressActivity providers into a Function0; invoke() passes the
 * held activity to the provider picked by index and returns its value.
 */
package com.zalleren.android.business.address.v2;

import kotlin.jvm.functions.Function0;

public final class EditCardBillAddressFunction0 implements Function0 {
    public final int index;
    public final EditCardBillAddressActivity activity;

    public EditCardBillAddressFunction0(EditCardBillAddressActivity editCardBillAddressActivity, int index) {
        this.index = index;
        this.activity = editCardBillAddressActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return EditCardBillAddressActivity.provideFirstValue(this.activity);
            // Any index other than 0 selects the second provider.
            default:
                return EditCardBillAddressActivity.provideSecondValue(this.activity);
        }
    }
}
