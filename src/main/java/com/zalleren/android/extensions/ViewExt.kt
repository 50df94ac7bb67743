/*
 * Looks up a TextView in a BaseViewHolder by id, passes currency and price to textSinPrice, and
 * returns the holder.
 */
package com.zalleren.android.extensions

import android.widget.TextView

import androidx.annotation.IdRes

import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun BaseViewHolder.setSinPriceText(
    @IdRes viewId: Int,
    currency: String? = "",
    price: Double
): BaseViewHolder? {
    this.getView<TextView>(viewId).textSinPrice(currency, price)
    return this
}
