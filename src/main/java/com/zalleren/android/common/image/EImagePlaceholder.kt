package com.zalleren.android.common.image

import androidx.annotation.ColorRes

/**
 * What an image shows while it loads or after it failed: a plain colour box of the given
 * resource (usable as a drawable and as a colour), or nothing.
 */
enum class EImagePlaceholder(@ColorRes val drawResId: Int) {
    SMALL_LOGO_PH(android.R.color.darker_gray),
    BIG_LOGO_PH(android.R.color.darker_gray),
    BOX_LOGO_PH(android.R.color.darker_gray),
    BOX_LOGO_SQUARE_PH(android.R.color.darker_gray),
    COLOR_PH(android.R.color.background_light),
    NOTHING(0);

    val isVisible: Boolean get() = this != NOTHING

    val isInvisible: Boolean get() = this == NOTHING
}
