package com.zalleren.android.model;

/**
 * String helpers for the models.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Null-safe equality: two nulls are equal, a null never equals a string. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
