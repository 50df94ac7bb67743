// Stand-in for GSYVideoPlayer's Debuger (gsyvideoplayer is not served): logcat output.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {}

    public static void printfLog(String log) { Log.i(TAG, log); }
    public static void printfWarning(String log) { Log.w(TAG, log); }
    public static void printfError(String log) { Log.e(TAG, log); }
}
