package com.zalleren.android.analytics.appsflyer

/**
 * Strips the "af_" prefix (ignoring case) from an event name.
 */
internal fun String.getAdjustName(): String {
    // Removes every "af_" regardless of case, not only a leading one: "AF_x_af_y" becomes "x_y".
    return replace("af_", "", true)
}
