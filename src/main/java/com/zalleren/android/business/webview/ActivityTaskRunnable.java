/*
 * Runs one of two calls on a LitbWebViewActivity when posted: type 0 calls requestWebViewFocus,
 * and any other type calls reloadWebPage.
 */
package com.zalleren.android.business.webview;

public final class ActivityTaskRunnable implements Runnable {
    public final int type;
    public final LitbWebViewActivity activity;

    public ActivityTaskRunnable(LitbWebViewActivity litbWebViewActivity, int type) {
        this.type = type;
        this.activity = litbWebViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.activity.requestWebViewFocus();
                return;
            default:
                this.activity.reloadWebPage();
                return;
        }
    }
}
