/*
 * Binds filter attribute values as text chips for a category menu and marks the chip whose valueId
 * matches currentSelectCategory. Each bound row is reported as an impression event tagged with the
 * current query. Selection lives only in currentSelectCategory and the adapter never changes it,
 * so the caller updates it and rebinds after handling onItemClick.
 */
package com.zalleren.android.business.listing

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.entity.listing.FilterValue

class CategoryMenuAttrAdapter :
    BaseQuickAdapter<FilterValue, BaseViewHolder>(
        R.layout.item_filter_menu_text
    ) {

    var currentSelectCategory: String? = null

    var query: String? = null

    var onItemClick: ((Boolean, FilterValue, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: FilterValue) {
        bindTextHolder(holder, item)
    }


    private fun bindTextHolder(holder: BaseViewHolder, item: FilterValue) {
        // The reported position is one-based, so the first row sends "1".
        holder.itemView.setCtrShowEvent(
            ReportUtils.createSearchAttributesValueEvent(
                "ns_outside",
                "${holder.absoluteAdapterPosition + 1}",
                item.valueId, query = query
            )
        )

        holder.setText(R.id.tvAttrText, item.label)
        holder.itemView.isSelected = currentSelectCategory == item.valueId
        holder.getView<View>(R.id.ivClose).visibility =
            if (holder.itemView.isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            onItemClick?.let {
                // The first argument tells the callback whether the tapped value was already
                // selected, which is true when tapping the chip showing the close icon. The
                // position is read at tap time.
                if (currentSelectCategory == item.valueId) {
                    onItemClick?.invoke(true, item, holder.absoluteAdapterPosition)
                } else {
                    onItemClick?.invoke(false, item, holder.absoluteAdapterPosition)
                }
            }
        }
    }

}
