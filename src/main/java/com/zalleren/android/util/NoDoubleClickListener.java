package com.zalleren.android.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming within {@link #MIN_CLICK_DELAY_TIME} ms of the
 * last accepted one.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_TIME = 800;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
