/*
 * Empty-order row whose continue-shopping button runs a lambda the caller supplies.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R

class ListEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(viewGroup: ViewGroup) : this(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.item_empty_order,viewGroup,false)
    )

    fun onBind(continueShoppingClick:(()->Unit)) {
        // The listener is replaced on each bind, so the latest lambda runs. If the layout has no
        // such button, nothing is set.
        itemView.findViewById<View>(R.id.btn_continue_shopping)?.setOnClickListener { continueShoppingClick() }
    }
}
