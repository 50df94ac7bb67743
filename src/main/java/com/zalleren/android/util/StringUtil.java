package com.zalleren.android.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Small string checks and formats.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, blank and the text "null". */
    public static boolean isStringNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** The digits of s, in order, without anything else. */
    public static String getDigitsOnlyString(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** s with its first letter upper-case. */
    public static String getCapitalizedString(String s) {
        if (TextUtils.isEmpty(s)) {
            return s == null ? "" : s;
        }
        return s.substring(0, 1).toUpperCase(Locale.getDefault()) + s.substring(1);
    }
}
