/*
 * Every overload ends in the three-argument showMessage, which falls back to the application
 * context when none is given and drops empty text. It then shows the toast directly when already
 * on the main thread, or posts it there through one shared Handler.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows toasts on the main thread, from any thread; empty messages are not shown.
 */
public final class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showMessage(Context context, CharSequence message) {
        showMessage(context, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, int resId) {
        Context ctx = context != null ? context : AppUtil.getAppContext();
        // The string is resolved on the caller's thread, before any hop to the main thread.
        showMessage(ctx, ctx.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, CharSequence message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The application context is used so a posted toast holds no reference to an activity.
        final Context ctx = (context != null ? context : AppUtil.getAppContext()).getApplicationContext();
        // Any duration other than LENGTH_LONG, including a custom millisecond value, becomes
        // LENGTH_SHORT.
        final int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, message, length).show();
        } else {
            MAIN.post(() -> Toast.makeText(ctx, message, length).show());
        }
    }

    public static void showToast(CharSequence message) {
        showMessage(AppUtil.getAppContext(), message, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showToast(AppUtil.getAppContext().getString(resId));
    }

    public static void showLongToast(CharSequence message) {
        showMessage(AppUtil.getAppContext(), message, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        showLongToast(AppUtil.getAppContext().getString(resId));
    }
}
