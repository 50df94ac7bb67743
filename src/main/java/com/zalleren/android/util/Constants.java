package com.zalleren.android.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * App-wide constants and the few process-wide flags the screens share.
 */
public final class Constants {
    private Constants() {
    }

    /** Locale of the chosen app language; set when the language is applied. */
    public static Locale CURRENT_LOCAL = Locale.getDefault();
    /** Number of items in the cart as last reported by the server, as text. */
    public static String CART_COUNT = "0";
    public static boolean SHOW_CHECK_IN_POINT = false;
    public static boolean SHOW_CHECK_IN_BUTTON = false;
    public static boolean REQUEST_CHECK_IN_STATUS = false;
    public static boolean REPORT_SHOW_GO_TO_SHOPPING_CART_DIALOG_FEATURE_A = false;
    public static boolean REPORT_SHOW_GO_TO_SHOPPING_CART_DIALOG_FEATURE_B = false;
    public static boolean recommendLITB = false;
    public static boolean recommendMini = false;
    public static boolean recommendFlash = false;

    /** Preference keys. */
    public static final String JUPITER_FIRST_VISIT_STATUS = "jupiter_first_visit_status";
    public static final String FIRST_LAUNCH = "first_launch";

    /** Facebook application ids: inert, no Facebook app stands behind them in this build, so nothing reaches Facebook. */
    public static final String FACEBOOK_ID = "0";
    public static final String FACEBOOK_LOGIN_ID = "0";

    /** Google Pay request settings. */
    public static final int PAYMENTS_ENVIRONMENT = 3; // WalletConstants.ENVIRONMENT_TEST
    public static final List<String> SUPPORTED_METHODS = Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");
    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA");
    public static final String merchantInfo = "Online Shop";
}
