/*
 * Routes clicks from the cookie test screen to static handlers on CustomWebViewCookiesActivity,
 * with the type given at construction picking the handler.
 */
package com.zalleren.android.uat;

import android.view.View;

public final class UatCookiesClickListener implements View.OnClickListener {
    public final int type;
    public final CustomWebViewCookiesActivity activity;

    public UatCookiesClickListener(CustomWebViewCookiesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 clears, and every other value, not only 1, runs the add handler.
            case 0:
                CustomWebViewCookiesActivity.handleClearClick(this.activity, view);
                return;
            default:
                CustomWebViewCookiesActivity.handleAddClick(this.activity, view);
                return;
        }
    }
}
