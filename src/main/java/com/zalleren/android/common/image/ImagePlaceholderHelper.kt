package com.zalleren.android.common.image

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Placeholder choice by size, and image boxes sized to a "w:h" ratio.
 */
object ImagePlaceholderHelper {
    /** Boxes at most this many px high get the small placeholder. */
    private const val SMALL_MAX_HEIGHT = 300

    /** The placeholder for an image box of this size; null when the size is unknown. */
    @JvmStatic
    fun judgePlaceholderType(width: Int, height: Int): EImagePlaceholder? = when {
        width <= 0 || height <= 0 -> null
        height <= SMALL_MAX_HEIGHT || width <= SMALL_MAX_HEIGHT -> EImagePlaceholder.SMALL_LOGO_PH
        else -> EImagePlaceholder.BIG_LOGO_PH
    }

    /**
     * Gives [view] the "w:h" [ratio]: as a ConstraintLayout dimension ratio when the parent is
     * one, else by setting the height from the width once it is known.
     */
    @JvmStatic
    fun updateImageRatio(view: View?, ratio: String?) {
        if (view == null || ratio.isNullOrBlank()) return
        val parts = ratio.split(":")
        val w = parts.getOrNull(0)?.trim()?.toFloatOrNull() ?: return
        val h = parts.getOrNull(1)?.trim()?.toFloatOrNull() ?: return
        if (w <= 0f || h <= 0f) return
        val lp = view.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            lp.dimensionRatio = "$w:$h"
            view.layoutParams = lp
            return
        }
        view.post {
            val params = view.layoutParams ?: return@post
            if (view.width > 0) {
                params.height = (view.width * h / w).toInt()
                view.layoutParams = params
            }
        }
    }
}
