/*
 * A plain RecyclerView adapter whose public fields are set by the owner and passed unchanged, with
 * the item at each position, to TopViewHolder.onBind. Nothing here calls notify, so field changes
 * show only after the owner refreshes the adapter.
 */
package com.zalleren.android.business.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.productitem.ProductItemEntity

class HomeTopListAdapter : RecyclerView.Adapter<TopViewHolder>() {
    var items: List<ProductItemEntity>? = null
    var picWidth = 0
    var ctrArea: String? = ""
    var aggType: String? = null
    var ctrEntity: String? = null
    var mRecommPos = 0
    var pageNo = 1
    var title: String = ""
    var subTitle: String = ""
    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created or bound.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {
        items?.let { items ->
            holder.onBind(
                items[position],
                picWidth,
                ctrArea,
                items[position].objId,
                items.getOrNull(position)?.categoryId,
                mRecommPos,
                pageNo,
                title,
                subTitle,
                ctrEntity,
                aggType
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        return TopViewHolder(parent)
    }
}
