/*
 * Sends a view click to one of two static TopListActivity handlers with the stored activity and
 * the clicked view; type 0 picks onPrimaryClick and any other value onSecondaryClick.
 */
package com.zalleren.android.business.toplist;

import android.view.View;

public final class TopListClickListener implements View.OnClickListener {
    public final int type;
    public final TopListActivity activity;

    public TopListClickListener(TopListActivity topListActivity, int type) {
        this.type = type;
        this.activity = topListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TopListActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                TopListActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
