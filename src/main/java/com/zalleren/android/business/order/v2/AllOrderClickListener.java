/*
 * Forwards a click to one of two AllOrderFragment button handlers, chosen by the id fixed at
 * construction. Each handler gets the clicked view plus the fragment, job number and context
 * captured when the listener was built, so the click acts on those stored values.
 */
package com.zalleren.android.business.order.v2;

import android.content.Context;
import android.view.View;

public final class AllOrderClickListener implements View.OnClickListener {
    public final int id;
    public final AllOrderFragment fragment;
    /**
     * Passed unchanged to either handler, and not checked for null here.
     */
    public final String jobNumber;
    public final Context context;

    public AllOrderClickListener(AllOrderFragment allOrderFragment, String jobNumber, Context context, int id) {
        this.id = id;
        this.fragment = allOrderFragment;
        this.jobNumber = jobNumber;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // id 0 is the positive button. Any other value takes the negative path.
        switch (this.id) {
            case 0:
                Context context = this.context;
                AllOrderFragment.onPositiveButtonClick(this.fragment, this.jobNumber, context, view);
                return;
            default:
                Context hostContext = this.context;
                AllOrderFragment.onNegativeButtonClick(this.fragment, this.jobNumber, hostContext, view);
                return;
        }
    }
}
