package com.telnedor.litbcore.utils

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref

/**
 * View helpers: measured sizes, compound drawables, input filters and debouncing.
 */

/** Calls [block] with the view's width once it has been laid out. */
fun View.width(block: (Int) -> Unit) {
    if (width > 0) block(width) else post { block(width) }
}

/** Calls [block] with the view's height once it has been laid out. */
fun View.height(block: (Int) -> Unit) {
    if (height > 0) block(height) else post { block(height) }
}

private fun TextView.drawable(@DrawableRes res: Int, w: Int = -1, h: Int = -1): Drawable? =
    ContextCompat.getDrawable(context, res)?.apply {
        setBounds(0, 0, if (w > 0) w else intrinsicWidth, if (h > 0) h else intrinsicHeight)
    }

fun TextView.setDrawableRight(@DrawableRes res: Int, width: Int = -1, height: Int = -1) {
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelative(d[0], d[1], drawable(res, width, height), d[3])
}

fun TextView.removeDrawableRight() {
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelative(d[0], d[1], null, d[3])
}

fun TextView.setDrawableLeft(@DrawableRes res: Int, width: Int = -1, height: Int = -1) {
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelative(drawable(res, width, height), d[1], d[2], d[3])
}

fun setDrawableLeft(textView: TextView, @DrawableRes res: Int) = textView.setDrawableLeft(res)

fun setDrawableRight(textView: TextView, @DrawableRes res: Int) = textView.setDrawableRight(res)

/** Drops emoji (surrogate pairs and symbol characters) from what is typed. */
fun EditText.filterEmoji() {
    val emojiFilter = InputFilter { source, start, end, _, _, _ ->
        val sb = StringBuilder()
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val type = Character.getType(cp)
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt() && cp <= 0xFFFF) {
                sb.appendCodePoint(cp)
            }
            i += Character.charCount(cp)
        }
        if (sb.length == end - start) null else sb.toString()
    }
    filters = filters + emojiFilter
}

/**
 * Returns a function that runs [action] on the main thread with the latest value, once no new
 * value has come for [debounce] ms.
 */
@Suppress("UNCHECKED_CAST")
fun View.viewDebounceOnMainThread(debounce: Long = 300, action: (String) -> Unit): (String) -> Unit =
    androidx.compose.ui.text.CapturedLongFunction1Dispatcher(Ref.ObjectRef<Runnable?>(), this, action, debounce, 1) as (String) -> Unit

private val debounceHandler by lazy { Handler(Looper.getMainLooper()) }

/** One call of a [viewDebounceOnMainThread] function: [pending] holds the run still waiting, which [value]'s run replaces. */
fun invokeDebounced(pending: Ref.ObjectRef<*>, view: View, action: Function1<*, *>, debounce: Long, value: Any?): Any {
    @Suppress("UNCHECKED_CAST")
    val waiting = pending as Ref.ObjectRef<Runnable?>
    waiting.element?.let { debounceHandler.removeCallbacks(it) }
    @Suppress("UNCHECKED_CAST")
    val r = Runnable { if (view.isAttachedToWindow) (action as (Any?) -> Any?).invoke(value) }
    waiting.element = r
    debounceHandler.postDelayed(r, debounce)
    return Unit
}

/** Shows the dialog unless it is already shown. */
fun DialogFragment.showDialog(fragmentManager: FragmentManager) {
    if (isAdded || fragmentManager.isStateSaved) return
    show(fragmentManager, javaClass.simpleName)
}
