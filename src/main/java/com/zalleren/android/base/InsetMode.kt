package com.zalleren.android.base

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Which system-bar insets a screen pads its content with. ALL is the platform's usual layout;
 * the other modes draw the window edge to edge and pad only the named side(s).
 */
enum class InsetMode {
    NONE,
    TOP,
    BOTTOM,
    TOP_AND_BOTTOM,
    ALL;

    val padTop: Boolean
        get() = this == TOP || this == TOP_AND_BOTTOM || this == ALL

    val padBottom: Boolean
        get() = this == BOTTOM || this == TOP_AND_BOTTOM || this == ALL

    companion object {
        /** Lays out [activity]'s window for [mode]; call after setContentView. */
        @JvmStatic
        fun applyTo(activity: Activity, mode: InsetMode) {
            if (mode == ALL) return
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            val content = activity.findViewById<View>(android.R.id.content) ?: return
            ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, if (mode.padTop) bars.top else 0, 0, if (mode.padBottom) bars.bottom else 0)
                insets
            }
            ViewCompat.requestApplyInsets(content)
        }
    }
}
