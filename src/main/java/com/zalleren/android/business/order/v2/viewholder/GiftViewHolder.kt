/*
 * Row holder that hands a gift's data to GiftItemLayout, bound in the order-detail style.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.business.gift.view.GiftItemLayout
import com.zalleren.android.business.order.bean.GiftInfo

/**
 * 礼品item布局样式
 */
class GiftViewHolder constructor(
    val view: View
) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.item_gift_layout_banner, parent, false)
    )

    fun onBind(info: GiftInfo?) {
        val layout = itemView.findViewById<GiftItemLayout>(R.id.giftItemView)
        // A null info skips binding and leaves the layout as it was last bound, which a recycled
        // row will still show.
        info?.run { layout.bindOrderDetailStyleView(info) }
    }
}
