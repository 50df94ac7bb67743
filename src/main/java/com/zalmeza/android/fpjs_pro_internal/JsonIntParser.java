/*
 * Reads an int from a JSONObject and returns null if the key is missing, not numeric, or the
 * object is null.
 */
package com.zalmeza.android.fpjs_pro_internal;


import org.json.JSONObject;

public abstract class JsonIntParser {
    public static final Integer getIntOrNull(String key, JSONObject json) {
        Object result;
        try {
            result = Integer.valueOf(json.getInt(key));
        } catch (Throwable th) {
            result = null;
        }
        return (Integer) result;
    }
}
