package com.zalleren.android.manager;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/** Moves the app's old SharedPreferences values into MMKV. */
public final class LitbSpMoveHelper {

    private LitbSpMoveHelper() {
    }

    /** Copies every value of the preferences into the store, then clears the preferences once copied. */
    public static void moveSharedPreferences(MMKV mmkv, SharedPreferences preferences) {
        if (mmkv == null || preferences == null || preferences.getAll().isEmpty()) {
            return;
        }
        mmkv.importFromSharedPreferences(preferences);
        preferences.edit().clear().apply();
    }
}
