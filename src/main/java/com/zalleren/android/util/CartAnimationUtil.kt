package com.zalleren.android.util

import android.view.View
import android.widget.TextView

/**
 * Shows the cart count on its badge: hidden at 0, "99+" above 99; with [animate] the badge
 * bounces once.
 */
@JvmOverloads
fun TextView.refreshCartNum(count: Int, animate: Boolean = false) {
    Constants.CART_COUNT = count.toString()
    if (count <= 0) {
        visibility = View.GONE
        return
    }
    text = if (count > 99) "99+" else count.toString()
    visibility = View.VISIBLE
    if (animate) {
        animate().cancel()
        scaleX = 1.4f
        scaleY = 1.4f
        animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }
}

/** [refreshCartNum] for the badge [textView], in the call form of the added-to-cart page. */
@JvmName("refreshCartNumOf")
fun refreshCartNum(textView: TextView, count: Int, animate: Boolean = false) = textView.refreshCartNum(count, animate)
