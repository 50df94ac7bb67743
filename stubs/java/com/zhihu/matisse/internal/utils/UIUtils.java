// Stand-in for Matisse's UIUtils (the picker library is not served): the two display helpers
// the app calls.
package com.zhihu.matisse.internal.utils;

import android.content.Context;

public final class UIUtils {
    private UIUtils() {}

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
