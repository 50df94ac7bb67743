// Stand-in for Tencent MMKV (not served): the app calls only importFromSharedPreferences
// (LitbSpMoveHelper), which copies every entry of the given preferences into this store.
package com.tencent.mmkv;

import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private final Map<String, Object> values = new HashMap<>();

    /** Copies every entry of the given preferences in; returns how many were copied. */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        values.putAll(all);
        return all.size();
    }
}
