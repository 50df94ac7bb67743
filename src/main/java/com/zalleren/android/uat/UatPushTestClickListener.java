/*
 * Dispatches clicks on the push test screen to static handlers on UatPushTestActivity, one
 * listener instance per button with its type fixed at construction.
 */
package com.zalleren.android.uat;

import android.view.View;

public final class UatPushTestClickListener implements View.OnClickListener {
    public final int type;
    public final UatPushTestActivity activity;

    public UatPushTestClickListener(UatPushTestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 5 map to back, refresh, permission request, settings, dialog and silent push,
        // in that order. Any other value, such as 6, sends a normal push.
        switch (this.type) {
            case 0:
                UatPushTestActivity.onBackClick(this.activity, view);
                return;
            case 1:
                UatPushTestActivity.onRefreshClick(this.activity, view);
                return;
            case 2:
                UatPushTestActivity.onRequestPermissionClick(this.activity, view);
                return;
            case 3:
                UatPushTestActivity.onOpenSettingsClick(this.activity, view);
                return;
            case 4:
                UatPushTestActivity.onShowDialogClick(this.activity, view);
                return;
            case 5:
                UatPushTestActivity.onSilentPushClick(this.activity, view);
                return;
            default:
                UatPushTestActivity.onNormalPushClick(this.activity, view);
                return;
        }
    }
}
