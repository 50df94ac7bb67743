package com.zalleren.android.business.product.adapter

import com.zalleren.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The tabs of a combined-sale offer; one tab is selected at a time. */
class CombineSaleTabAdapter(tabs: MutableList<String> = mutableListOf()) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_combine_sale_tab, tabs) {

    var selectPosition = 0
        private set

    /** Selects the tab at [position] (one out of range is ignored). */
    fun notifySelectPosition(position: Int) {
        if (position !in data.indices || position == selectPosition) return
        val previous = selectPosition
        selectPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvCombineTab, item)
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectPosition
    }
}
