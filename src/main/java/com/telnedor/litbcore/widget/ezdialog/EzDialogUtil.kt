package com.telnedor.litbcore.widget.ezdialog

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Helpers of the dialogs: theme lookups, window size, padding and layout waits.
 */
object EzDialogUtil {

    /** Fails when both a literal and a resource were given for the same setting. */
    @JvmStatic
    fun assertOneSet(method: String, b: Any?, a: Int?) {
        require(a == null || b == null) { "$method: You must specify a resource ID or literal value, not both." }
    }

    /** The colour of theme attribute [attr], else [fallback]'s, else 0. */
    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int?, fallback: (() -> Int)? = null): Int {
        if (attr != null) {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                if (a.hasValue(0)) return a.getColor(0, 0)
            } finally {
                a.recycle()
            }
        }
        return fallback?.invoke() ?: 0
    }

    /** As [resolveColor], with the fallback given as [defaultLazy]. */
    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attrs: Int, defaultLazy: (() -> Int)? = null): Int =
        resolveColor(context, attr = attrs, fallback = defaultLazy)

    /** The dimension (px) of theme attribute [attr], else [fallback]'s, else 0. */
    @JvmStatic
    fun resolveDimen(context: Context, @AttrRes attr: Int, fallback: (() -> Float)? = null): Float {
        val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
        try {
            if (a.hasValue(0)) return a.getDimension(0, 0f)
        } finally {
            a.recycle()
        }
        return fallback?.invoke() ?: 0f
    }

    @JvmStatic
    fun resolveDrawable(context: Context, @DrawableRes res: Int? = null, drawable: Drawable? = null): Drawable? =
        drawable ?: res?.let { AppCompatResources.getDrawable(context, it) }

    /** The text of [res], else of [fallback], else null. */
    @JvmStatic
    fun resolveString(dialog: EzDialog, @StringRes res: Int? = null, @StringRes fallback: Int? = null): CharSequence? {
        val id = res ?: fallback ?: return null
        return if (id == 0) null else dialog.windowContext.resources.getText(id)
    }

    @JvmStatic
    fun TextView.maybeSetTextColor(context: Context, @ColorInt color: Int?) {
        if (color != null && color != 0) setTextColor(color)
    }

    /** The window's width and height in px. */
    @JvmStatic
    fun WindowManager.getWidthAndHeight(): Pair<Int, Int> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val b = currentWindowMetrics.bounds
            return Pair(b.width(), b.height())
        }
        val p = Point()
        @Suppress("DEPRECATION")
        defaultDisplay.getSize(p)
        return Pair(p.x, p.y)
    }

    @JvmStatic
    fun View.updatePadding(
        left: Int = paddingLeft,
        top: Int = paddingTop,
        right: Int = paddingRight,
        bottom: Int = paddingBottom,
    ) {
        if (left != paddingLeft || top != paddingTop || right != paddingRight || bottom != paddingBottom) {
            setPadding(left, top, right, bottom)
        }
    }

    /** Runs [block] once the view has a measured height (at once when it already has one). */
    @JvmStatic
    fun <T : View> T.waitForHeight(block: T.() -> Unit) {
        if (measuredWidth > 0 && measuredHeight > 0) {
            block()
            return
        }
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    block()
                }
            }
        })
    }

    /** The dp value in px. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
