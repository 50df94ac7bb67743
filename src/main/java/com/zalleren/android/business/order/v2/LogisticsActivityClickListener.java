package com.zalleren.android.business.order.v2;

import android.view.View;

public final class LogisticsActivityClickListener implements View.OnClickListener {
    public final int id;
    public final LogisticsActivity activity;

    public LogisticsActivityClickListener(LogisticsActivity logisticsActivity, int id) {
        this.id = id;
        this.activity = logisticsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is back and 1 is copy. Any other id opens the service entry, so a new button needs
        // its own case before default.
        switch (this.id) {
            case 0:
                LogisticsActivity.onBackClick(this.activity, view);
                return;
            case 1:
                LogisticsActivity.onCopyClick(this.activity, view);
                return;
            default:
                LogisticsActivity.onServiceClick(this.activity, view);
                return;
        }
    }
}
