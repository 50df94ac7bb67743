package com.zalleren.android.business.product.adapter

import com.zalleren.android.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.entity.product.CombineSaleInfo

/** The products of a combined-sale offer, of all its tabs in one list. */
class CombineSaleContainerAdapter(items: MutableList<CombineSaleInfo.CombineSaleContainerInfo> = mutableListOf()) :
    BaseQuickAdapter<CombineSaleInfo.CombineSaleContainerInfo, BaseViewHolder>(R.layout.item_combine_sale_product, items) {

    override fun convert(holder: BaseViewHolder, item: CombineSaleInfo.CombineSaleContainerInfo) {
        holder.setText(R.id.tvCombineProduct, item.title ?: "")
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
