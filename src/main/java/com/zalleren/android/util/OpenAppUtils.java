/*
 * Starts the launcher activity of packageName or, when the package manager has none for it, opens
 * its market: store page; when no activity can take either intent, a toast tells the user instead.
 */
package com.zalleren.android.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens another installed app by package name, or its store page when it is not installed.
 */
public final class OpenAppUtils {
    private OpenAppUtils() {
    }

    public static void startNewActivity(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // Needed because context may be an application or service context, which cannot start an
        // activity outside a task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("No app can open " + packageName);
        }
    }
}
