package com.zalleren.android.business.order.v2.viewholder

import android.widget.TextView

/** Shows the view's current text as the given function restyles it (spans over parts of it). */
fun TextView.setSpannableText(style: (sequence: CharSequence) -> CharSequence) {
    text = style(text)
}
