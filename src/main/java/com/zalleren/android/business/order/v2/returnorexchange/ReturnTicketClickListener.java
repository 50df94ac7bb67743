/*
 * Sends a view click to either ReturnTicketNodeAdapter or ReturnRelatedInfoFillActivity. The
 * target is stored as Object so one class can hold either kind, and it is cast when the click
 * happens.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

public final class ReturnTicketClickListener implements View.OnClickListener {
    public final Object target;
    public final int selector;

    public ReturnTicketClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 require a ReturnTicketNodeAdapter target, and any other value requires
        // a ReturnRelatedInfoFillActivity. A wrong pairing throws ClassCastException on the first
        // click.
        switch (this.selector) {
            case 0:
                ReturnTicketNodeAdapter.onViewClickFirst((ReturnTicketNodeAdapter) this.target, view);
                return;
            case 1:
                ReturnTicketNodeAdapter.onViewClickSecond((ReturnTicketNodeAdapter) this.target, view);
                return;
            default:
                ReturnRelatedInfoFillActivity.onViewClick((ReturnRelatedInfoFillActivity) this.target, view);
                return;
        }
    }
}
