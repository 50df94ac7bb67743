/*
 * Tracks an activity's soft keyboard height on every global layout of its decor view, from the gap
 * between the root view's bottom and the bottom of the visible window frame. Registering first
 * unregisters any earlier listener for that activity. The map holds activities and layout
 * listeners weakly.
 */
package com.telnedor.litbcore.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Soft keyboard height changes of an activity, from the visible part of its window.
 */
object KeyboardUtils {
    fun interface OnSoftInputChangedListener {
        /** [height] is the keyboard's height in px, 0 when it is hidden. */
        fun onSoftInputChanged(height: Int)
    }

    private val listeners = WeakHashMap<Activity, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>()

    @JvmStatic
    fun registerSoftInputChangedListener(activity: Activity, listener: OnSoftInputChangedListener) {
        // Only one layout listener per activity stays attached, so repeated registration does not
        // stack callbacks.
        unregisterKeyboard(activity)
        val decor = activity.window.decorView
        // Starting at -1 makes the first layout always report, even a height of 0.
        var last = -1
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            decor.getWindowVisibleDisplayFrame(r)
            val hidden = decor.rootView.height - r.bottom
            // A gap of 120dp or less counts as hidden, e.g. at density 3 the limit is 360 px: a
            // 900 px gap reports 900, a 126 px gap reports 0.
            val height = if (hidden > dp2px(activity, 120f)) hidden else 0
            // Global layouts happen often, so only changed heights reach the listener.
            if (height != last) {
                last = height
                listener.onSoftInputChanged(height)
            }
        }
        decor.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        listeners[activity] = WeakReference(layoutListener)
    }

    @JvmStatic
    fun unregisterKeyboard(activity: Activity) {
        // Removes the map entry and, if its listener is still reachable, detaches it from the
        // decor's observer.
        listeners.remove(activity)?.get()?.let { activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest px, e.g. 1.5dp at density 3 is 4.5,
     * giving 5.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics) + 0.5f).toInt()
}
