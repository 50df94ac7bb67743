/*
 * Two static logging helpers that share the tag "PLA": one hands the message to
 * ParcelStringHelper.logDebug, the other writes it through Log.i.
 */
package com.zalleren.android.ui.widget.waterfall;

import android.util.Log;

import unnamed.ParcelStringHelper;

public class DebugUtil {
    // -------------------------------------------
    // Constants

    private static final boolean DEBUG = true;
    private static final String TAG = "PLA";

    // -------------------------------------------

    public static void LogDebug(String message){
        ParcelStringHelper.logDebug("", message, TAG);
    }

    public static void i(String message){
        // Concatenating with "" logs a null message as the text "null".
        Log.i(TAG, "" + message);
    }
}
