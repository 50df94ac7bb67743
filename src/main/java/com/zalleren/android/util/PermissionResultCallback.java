package com.zalleren.android.util;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Both branches take the permission Map result. Type 0 goes to onInitResult and any other value
 * goes to onLauncherResult.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int type;
    public final PermissionHelper helper;

    public PermissionResultCallback(PermissionHelper permissionHelper, int i) {
        this.type = i;
        this.helper = permissionHelper;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                PermissionHelper.onInitResult(this.helper, (Map) obj);
                return;
            default:
                PermissionHelper.onLauncherResult(this.helper, (Map) obj);
                return;
        }
    }
}
