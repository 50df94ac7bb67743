package com.zalleren.android.util;

import android.net.Uri;
import android.text.TextUtils;

import com.zalleren.android.application.BoxApplication;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The product videos kept on the device: a video downloaded before lives in the app's cache folder
 * under a name made from its URL. getProxyUrl answers the local copy when there is one, else the
 * URL itself, so playback works offline for cached videos.
 */
public class LitbVideoCache {
    private static volatile LitbVideoCache sSingleton;
    private final File mCacheDir;

    private LitbVideoCache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static LitbVideoCache getSingleton() {
        if (sSingleton == null) {
            synchronized (LitbVideoCache.class) {
                if (sSingleton == null) {
                    sSingleton = new LitbVideoCache(new File(BoxApplication.getInstance().getCacheDir(), "video-cache"));
                }
            }
        }
        return sSingleton;
    }

    /** The file that holds (or would hold) the video of url. */
    public File getCacheFile(String url) {
        return new File(mCacheDir, nameOf(url));
    }

    public boolean isCached(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        File file = getCacheFile(url);
        return file.isFile() && file.length() > 0;
    }

    /**
     * The local copy's address when url is cached, else url; allowCachedFileUri false still answers
     * the local file path form used by video views.
     */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (!isCached(url)) {
            return url;
        }
        File file = getCacheFile(url);
        return allowCachedFileUri ? Uri.fromFile(file).toString() : file.getAbsolutePath();
    }

    private static String nameOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }
}
