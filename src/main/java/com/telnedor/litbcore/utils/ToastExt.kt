/*
 * Shows toasts from a Context, Fragment or View, with the text given as a string or a resource id.
 * The Fragment and View overloads forward to the Context ones, and a Fragment with no activity
 * shows nothing.
 */
package com.telnedor.litbcore.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Toast的扩展函数
 */
fun Context.toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    // Any duration other than the two Toast constants, such as 5000, falls back to LENGTH_SHORT.
    if (duration != Toast.LENGTH_SHORT && duration != Toast.LENGTH_LONG) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        return
    }
    Toast.makeText(applicationContext, msg, duration).show()
}

/**
 * Toast的扩展函数
 */
fun Fragment.toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    this.activity?.toast(msg, duration)
}

/**
 * Toast的扩展函数
 */
fun View.toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    this.context.toast(msg, duration)
}

/**
 * Toast的扩展函数
 */
fun Context.toast(@StringRes msg: Int, duration: Int = Toast.LENGTH_SHORT) {
    // Uses the same duration fallback as the String overload.
    if (duration != Toast.LENGTH_SHORT && duration != Toast.LENGTH_LONG) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        return
    }
    Toast.makeText(applicationContext, msg, duration).show()
}

/**
 * Toast的扩展函数
 */
fun Fragment.toast(@StringRes msg: Int, duration: Int = Toast.LENGTH_SHORT) {
    this.activity?.toast(msg, duration)
}

/**
 * Toast的扩展函数
 */
fun View.toast(@StringRes msg: Int, duration: Int = Toast.LENGTH_SHORT) {
    this.context.toast(msg, duration)
}
