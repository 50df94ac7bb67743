/*
 * Defines page display styles, each keyed by an integer code, and turns a code received as text
 * back into its style.
 */
package com.zalleren.android.common.router.config

/**
 * 样式枚举
 */
enum class LitbWebStatusStyle constructor(val hs: Int) {
    NO_NAVI_HAS_STATUS(1),
    NO_NAVI_NO_STATUS(2),
    TRANSLUCENT_STATUS_BAR(3),
    TRANSLUCENT_STATUS_BAR_IMMERSIVE(4),
    TRANSLUCENT_STATUS_BAR_IMMERSIVE_HAS_TITLE(5),
    ;

    companion object {
        /**
         * Compares the decimal string of each code with the input, so "3" gives
         * TRANSLUCENT_STATUS_BAR, while "03", " 3" or "9" give null.
         */
        fun hsOf(hs: String): LitbWebStatusStyle? {
            for (style in values()) {
                if (style.hs.toString() == hs) return style
            }
            return null
        }
    }
}
