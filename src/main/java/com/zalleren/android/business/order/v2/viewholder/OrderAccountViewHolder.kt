package com.zalleren.android.business.order.v2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R

class OrderAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(viewGroup: ViewGroup) : this(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.item_order_login, viewGroup, false)
    )

    /**
     * 切换账号
     */
    var clSwitchAccount: View? = itemView.findViewById<View>(R.id.cl1)


    /**
     * 订单查询
     */
    var clQuestion: View? = itemView.findViewById<View>(R.id.cl2)
}
