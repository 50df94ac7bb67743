/*
 * Routes a view click to one of five static handlers on ApologizeActivity, picked by an integer
 * selector that is fixed when the listener is built. The activity and the clicked view are both
 * passed on, so one class can serve several clickable views on the same screen.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

public final class ApologizeClickListener implements View.OnClickListener {
    public final ApologizeActivity activity;
    public final int selector;

    public ApologizeClickListener(ApologizeActivity apologizeActivity, int selector) {
        this.selector = selector;
        this.activity = apologizeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 map one to one onto the first four handlers. Any other value, such as
        // 4, 9 or -1, lands in the default branch and calls onViewClickFifth.
        switch (this.selector) {
            case 0:
                ApologizeActivity.onViewClickFirst(this.activity, view);
                return;
            case 1:
                ApologizeActivity.onViewClickSecond(this.activity, view);
                return;
            case 2:
                ApologizeActivity.onViewClickThird(this.activity, view);
                return;
            case 3:
                ApologizeActivity.onViewClickFourth(this.activity, view);
                return;
            default:
                ApologizeActivity.onViewClickFifth(this.activity, view);
                return;
        }
    }
}
