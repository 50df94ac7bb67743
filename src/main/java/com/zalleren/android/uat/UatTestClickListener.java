/*
 * Dispatches clicks on the UAT test screen to the static handlers of UatTestActivity. Each button
 * gets its own listener, whose type, fixed at construction, chooses the handler, and the activity
 * is passed along with the clicked view.
 */
package com.zalleren.android.uat;

import android.view.View;

public final class UatTestClickListener implements View.OnClickListener {
    public final int type;
    public final UatTestActivity activity;

    public UatTestClickListener(UatTestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 8 each have their own handler. Every other value falls through to the mock
        // checkout installment handler, so an unexpected type runs that handler instead of
        // failing.
        switch (this.type) {
            case 0:
                UatTestActivity.onSelectCountryClick(this.activity, view);
                return;
            case 1:
                UatTestActivity.onNotificationClick(this.activity, view);
                return;
            case 2:
                UatTestActivity.onPushPermissionDialogClick(this.activity, view);
                return;
            case 3:
                UatTestActivity.onNotificationTestClick(this.activity, view);
                return;
            case 4:
                UatTestActivity.onWriteReviewMockClick(this.activity, view);
                return;
            case 5:
                UatTestActivity.onGoogleOfflineHostClick(this.activity, view);
                return;
            case 6:
                UatTestActivity.onZeusAddClick(this.activity, view);
                return;
            case 7:
                UatTestActivity.onJupiterAddClick(this.activity, view);
                return;
            case 8:
                UatTestActivity.onCookieButtonClick(this.activity, view);
                return;
            default:
                UatTestActivity.onMockCheckoutInstallmentClick(this.activity, view);
                return;
        }
    }
}
