/*
 * Wraps three AddressListActivity providers as one Function0, with index choosing which static
 * provider invoke() calls on the held activity.
 */
package com.zalleren.android.business.address.v2;

import kotlin.jvm.functions.Function0;

public final class AddressListActivityFunction0 implements Function0 {
    public final int index;
    public final AddressListActivity activity;

    public AddressListActivityFunction0(AddressListActivity addressListActivity, int index) {
        this.index = index;
        this.activity = addressListActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AddressListActivity.provideFirstValue(this.activity);
            case 1:
                return AddressListActivity.provideSecondValue(this.activity);
            // Index 2 and every value other than 0 or 1 reach the third provider.
            default:
                return AddressListActivity.provideThirdValue(this.activity);
        }
    }
}
