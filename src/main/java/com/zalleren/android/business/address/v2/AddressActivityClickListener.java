/*
 * Forwards a click to one of five static AddressActivity click handlers chosen by index, passing
 * the held activity and the clicked view.
 */
package com.zalleren.android.business.address.v2;

import android.view.View;

public final class AddressActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the same activity may be wrapped several times with different
     * indices.
     */
    public final int index;
    public final AddressActivity activity;

    public AddressActivityClickListener(AddressActivity addressActivity, int index) {
        this.index = index;
        this.activity = addressActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AddressActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                AddressActivity.onSecondViewClick(this.activity, view);
                return;
            case 2:
                AddressActivity.onThirdViewClick(this.activity, view);
                return;
            case 3:
                AddressActivity.onFourthViewClick(this.activity, view);
                return;
            // Index 4 and any value outside 0 to 3 reach the fifth handler.
            default:
                AddressActivity.onFifthViewClick(this.activity, view);
                return;
        }
    }
}
