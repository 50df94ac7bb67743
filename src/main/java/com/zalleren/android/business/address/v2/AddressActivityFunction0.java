/*
 * Exposes thirteen AddressActivity value providers as one Function0. invoke() calls the static
 * provider chosen by index with the held activity and returns its result unchanged, so the index
 * given to the constructor decides which value callers get.
 */
package com.zalleren.android.business.address.v2;

import kotlin.jvm.functions.Function0;

public final class AddressActivityFunction0 implements Function0 {
    /**
     * Read on every invoke(); because it is final, one instance always returns the same provider's
     * value.
     */
    public final int index;
    public final AddressActivity activity;

    public AddressActivityFunction0(AddressActivity addressActivity, int index) {
        this.index = index;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AddressActivity.provideFirstValue(this.activity);
            case 1:
                return AddressActivity.provideSecondValue(this.activity);
            case 2:
                return AddressActivity.provideThirdValue(this.activity);
            case 3:
                return AddressActivity.provideFourthValue(this.activity);
            case 4:
                return AddressActivity.provideFifthValue(this.activity);
            case 5:
                return AddressActivity.provideSixthValue(this.activity);
            case 6:
                return AddressActivity.provideSeventhValue(this.activity);
            case 7:
                return AddressActivity.provideEighthValue(this.activity);
            case 8:
                return AddressActivity.provideNinthValue(this.activity);
            case 9:
                return AddressActivity.provideTenthValue(this.activity);
            case 10:
                return AddressActivity.provideEleventhValue(this.activity);
            case 11:
                return AddressActivity.provideTwelfthValue(this.activity);
            // Index 12 and any value outside 0 to 11, including negatives, reach the thirteenth
            // provider.
            default:
                return AddressActivity.provideThirteenthValue(this.activity);
        }
    }
}
