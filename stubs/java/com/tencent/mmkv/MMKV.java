// Stand-in for Tencent MMKV (not served): a working key-value store kept in a SharedPreferences
// file per MMKV id, offering MMKV's SharedPreferences face and its import from SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context appContext;
    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapId) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapId, Context.MODE_PRIVATE));
    }

    /** Copies every entry of the given preferences in; returns how many were copied. */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        SharedPreferences.Editor editor = store.edit();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
        }
        editor.commit();
        return all.size();
    }

    public boolean encode(String key, String value) { return store.edit().putString(key, value).commit(); }
    public boolean encode(String key, boolean value) { return store.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return store.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return store.edit().putLong(key, value).commit(); }
    public String decodeString(String key, String defaultValue) { return store.getString(key, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return store.getBoolean(key, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return store.getInt(key, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return store.getLong(key, defaultValue); }
    public void removeValueForKey(String key) { store.edit().remove(key).commit(); }

    // SharedPreferences: each write goes straight to the store, as MMKV writes at once.
    @Override public Map<String, ?> getAll() { return store.getAll(); }
    @Override public String getString(String key, String defValue) { return store.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return store.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return store.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return store.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return store.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return store.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return store.contains(key); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { store.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { store.unregisterOnSharedPreferenceChangeListener(l); }
    @Override public Editor putString(String key, String value) { store.edit().putString(key, value).commit(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { store.edit().putStringSet(key, values).commit(); return this; }
    @Override public Editor putInt(String key, int value) { store.edit().putInt(key, value).commit(); return this; }
    @Override public Editor putLong(String key, long value) { store.edit().putLong(key, value).commit(); return this; }
    @Override public Editor putFloat(String key, float value) { store.edit().putFloat(key, value).commit(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { store.edit().putBoolean(key, value).commit(); return this; }
    @Override public Editor remove(String key) { store.edit().remove(key).commit(); return this; }
    @Override public Editor clear() { store.edit().clear().commit(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
