/*
 * Forwards a permission-request result map to one of two PermissionHelper handlers, chosen by the
 * type code captured at construction along with the helper.
 */
package com.zalleren.android.util;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int type;
    public final PermissionHelper helper;

    public PermissionResultCallback(PermissionHelper helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Type 0 goes to onInitResult; every other value goes to onLauncherResult.
        switch (this.type) {
            case 0:
                PermissionHelper.onInitResult(this.helper, (Map) result);
                return;
            default:
                PermissionHelper.onLauncherResult(this.helper, (Map) result);
                return;
        }
    }
}
