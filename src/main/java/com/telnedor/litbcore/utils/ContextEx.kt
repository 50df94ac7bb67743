package com.telnedor.litbcore.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Context helpers: sizes, window manager, keyboard and starting screens.
 */
@JvmName("contextDip2px")
fun Context.dip2px(dp: Number): Int = dip2px(this, dp)

@JvmName("contextScreenWidth")
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("contextScreenHeight")
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getWindowManager(): WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** Height of the theme's action bar in px (0 when the theme has none). */
fun Context.actionBarHeight(): Int {
    val tv = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else 0
}

/** Hides the soft keyboard opened for [view]. */
fun Context.hideSoftInput(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard of [activity]'s focused view. */
fun Context.hideSoftInput(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    hideSoftInput(view)
}

fun hideSoftInput(activity: Activity, view: View) = activity.hideSoftInput(view)

/** Starts [intent] for a result when this context is (or wraps) an Activity, else plainly. */
fun Context.startActivityForResult(intent: Intent, requestCode: Int) {
    var ctx: Context? = this
    while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
    if (ctx is Activity) {
        ctx.startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
