/*
 * Wraps one private SharedPreferences file, "litb_preferences", behind typed save and load
 * overloads, and adds Properties file reading and writing and the creation of empty image files.
 * Every preference overload goes through prefs, so the Context argument only picks which context
 * opens that same file. Loads with no default given fall back to "", false, 0 or 0L.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.telnedor.litbcore.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * The app's settings store (one SharedPreferences file) and small file helpers.
 * The variants without a Context use the application context.
 */
public final class FileUtil {
    public static final String PREFS_NAME = "litb_preferences";
    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /**
     * The application context is used whatever Context is passed; a null context, or one with no
     * application context, falls back to AppUtil.getAppContext(), which must then be available.
     */
    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context.getApplicationContext() : null;
        if (ctx == null) {
            ctx = AppUtil.getAppContext();
        }
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---- String ----
    public static void saveString(String key, String value) {
        saveString(null, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        // commit() writes to disk on the calling thread before it returns, so this and the other
        // save and clear methods block; the success result it returns is dropped.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void asyncSaveString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // load that follows sees the value without waiting.
        prefs(null).edit().putString(key, value).apply();
    }

    public static String loadString(String key) {
        return loadString(null, key, "");
    }

    public static String loadString(String key, String defValue) {
        return loadString(null, key, defValue);
    }

    public static String loadString(Context context, String key) {
        return loadString(context, key, "");
    }

    public static String loadString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    // ---- boolean ----
    public static void saveBoolean(String key, boolean value) {
        saveBoolean(null, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean loadBoolean(String key) {
        return loadBoolean(null, key, false);
    }

    public static boolean loadBoolean(String key, boolean defValue) {
        return loadBoolean(null, key, defValue);
    }

    public static boolean loadBoolean(Context context, String key) {
        return loadBoolean(context, key, false);
    }

    public static boolean loadBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    // ---- int ----
    public static void saveInt(String key, int value) {
        saveInt(null, key, value);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static int loadInt(String key) {
        return loadInt(null, key, 0);
    }

    public static int loadInt(String key, int defValue) {
        return loadInt(null, key, defValue);
    }

    public static int loadInt(Context context, String key) {
        return loadInt(context, key, 0);
    }

    public static int loadInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    // ---- long ----
    public static void saveLong(String key, long value) {
        saveLong(null, key, value);
    }

    public static void saveLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    public static long loadLong(String key) {
        return loadLong(null, key, 0L);
    }

    public static long loadLong(String key, long defValue) {
        return loadLong(null, key, defValue);
    }

    public static long loadLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    // ---- keys ----
    public static boolean hasValue(String key) {
        // contains is true for a key of any stored type; loading that key with another type's
        // method throws ClassCastException.
        return prefs(null).contains(key);
    }

    public static void clearValue(String key) {
        prefs(null).edit().remove(key).commit();
    }

    // ---- files ----
    public static Properties readFileProperties(String path) {
        // Returns null both for a missing file and for a read error, so callers cannot tell the
        // two apart; an empty file gives empty Properties.
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            LogUtils.printException(e);
            return null;
        }
        return properties;
    }

    public static boolean writeFileProperties(String path, Properties properties) {
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked here; when the folder still does not exist, the
        // FileOutputStream below throws and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // With a null comment, store writes only the timestamp comment line that Properties
            // always adds, followed by the entries.
            properties.store(out, null);
            return true;
        } catch (IOException e) {
            LogUtils.printException(e);
            return false;
        }
    }

    /**
     * Creates an empty JPEG file in the app's pictures folder, named by time; crop files get a
     * "CROP_" prefix.
     */
    public static File createImageFile(Context context, boolean isCrop) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // "pictures" folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.d(TAG, "cannot create " + dir);
        }
        // Milliseconds in the name keep apart two files made in the same second, and Locale.US
        // keeps the digits ASCII whatever the app language is.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, (isCrop ? "CROP_" : "IMG_") + stamp + ".jpg");
        try {
            // createNewFile returns false when the file already exists, and that result is
            // ignored; on IOException the File is still returned, possibly with no file behind it.
            file.createNewFile();
        } catch (IOException e) {
            LogUtils.printException(e);
        }
        return file;
    }
}
