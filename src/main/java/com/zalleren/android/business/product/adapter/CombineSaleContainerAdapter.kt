package com.zalleren.android.business.product.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.entity.product.CombineSaleInfo

/** The products of a combined-sale offer, of all its tabs in one list. */
class CombineSaleContainerAdapter(items: MutableList<CombineSaleInfo.CombineSaleContainerInfo> = mutableListOf()) :
    BaseQuickAdapter<CombineSaleInfo.CombineSaleContainerInfo, BaseViewHolder>(android.R.layout.simple_list_item_1, items) {

    override fun convert(holder: BaseViewHolder, item: CombineSaleInfo.CombineSaleContainerInfo) {
        holder.setText(android.R.id.text1, item.title ?: "")
    }

    companion object {
        /** A tab tapped: it is selected and [list] (of this adapter) scrolls to the tab's first product. */
        @JvmStatic
        fun selectTab(tabAdapter: CombineSaleTabAdapter, list: RecyclerView, position: Int) {
            tabAdapter.notifySelectPosition(position)
            val container = list.adapter as? CombineSaleContainerAdapter ?: return
            val first = container.data.indexOfFirst { it.tabIndex == position }
            if (first < 0) return
            val manager = list.layoutManager
            if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(first, 0) else list.scrollToPosition(first)
        }
    }
}
