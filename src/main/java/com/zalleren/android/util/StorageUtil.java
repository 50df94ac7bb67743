package com.zalleren.android.util;

import android.content.Context;

import java.io.File;

/**
 * Paths under the app's own storage (external files when mounted, else internal files) and
 * under its cache.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    private static File storageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /** The path of relativePath under the app's storage directory. */
    public static String getStorageDirectoryFilePath(String relativePath) {
        File dir = storageDir(AppUtil.getAppContext());
        return relativePath == null || relativePath.isEmpty() ? dir.getPath() : new File(dir, relativePath).getPath();
    }

    /** The path of relativePath under the cache directory, which is created when missing. */
    public static String getCacheDirectoryFilePath(Context context, String relativePath) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = relativePath == null || relativePath.isEmpty() ? dir : new File(dir, relativePath);
        File folder = file.isDirectory() || relativePath == null || relativePath.isEmpty() ? file : file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        return file.getPath();
    }
}
