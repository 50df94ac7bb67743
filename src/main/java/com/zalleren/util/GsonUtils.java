package com.zalleren.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's shared Gson: lenient about special floating point values, keeps nulls out of JSON.
 */
public final class GsonUtils {
    private static volatile Gson sGson;

    private GsonUtils() {
    }

    public static Gson getGsonInstance() {
        if (sGson == null) {
            synchronized (GsonUtils.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                }
            }
        }
        return sGson;
    }
}
