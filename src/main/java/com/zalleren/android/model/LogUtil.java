package com.zalleren.android.model;

import android.util.Log;

/**
 * Logging for the models; used through {@link #INSTANCE}.
 */
public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    /** Logs [throwable] as an error under [tag]. */
    public void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
