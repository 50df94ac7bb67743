/*
 * Click listener bound to a MyLitbNewFragmentFeatureBV2 that forwards the fragment and the clicked
 * view to one of four static handlers, chosen by kind.
 */
package com.zalleren.android.business.account.view;

import android.view.View;

// Click listener on the account page, dispatching to the handler selected by kind.
public final class ViewClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Passed as the first argument to every handler.
     */
    public final MyLitbNewFragmentFeatureBV2 owner;

    public ViewClickRouter(MyLitbNewFragmentFeatureBV2 receiver, int kind) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 are explicit; 3 and every other value go to onFeedbackClick.
        switch (kind) {
            case 0:
                MyLitbNewFragmentFeatureBV2.onSettingsClick(owner, view);
                break;
            case 1:
                MyLitbNewFragmentFeatureBV2.onServiceClick(owner, view);
                break;
            case 2:
                MyLitbNewFragmentFeatureBV2.onAddressClick(owner, view);
                break;
            default:
                MyLitbNewFragmentFeatureBV2.onFeedbackClick(owner, view);
                break;
        }
    }
}
