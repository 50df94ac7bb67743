package com.zalleren.android.business.listing

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.entity.listing.FilterValue

/**
 * The values of one group of the node side filter as chips: a tap picks or drops a value (a
 * single-select value replaces the pick); [onSelectionChanged] gets the picks after each tap.
 */
class FilterChildNodeAttrAdapter : BaseQuickAdapter<FilterValue, BaseViewHolder>(R.layout.item_filter_menu_text) {

    val selected = LinkedHashSet<FilterValue>()
    var onSelectionChanged: ((List<FilterValue>) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: FilterValue) {
        holder.setText(R.id.tvAttrText, item.label)
        holder.itemView.isSelected = item in selected
        holder.getView<View>(R.id.tvAttrText).setOnClickListener(FilterChildItemClickListener(this, item, holder, 0))
        holder.getView<View>(R.id.ivClose).setOnClickListener(FilterChildItemClickListener(this, item, holder, 1))
    }

    private fun toggle(value: FilterValue) {
        if (!selected.remove(value)) {
            if (!value.multiSelect) selected.clear()
            selected.add(value)
        }
        notifyDataSetChanged()
        onSelectionChanged?.invoke(selected.toList())
    }

    companion object {
        @JvmStatic
        fun createInstance() = FilterChildNodeAttrAdapter()

        /** The value's name tapped. */
        @JvmStatic
        fun toggleTextSelection(adapter: FilterChildNodeAttrAdapter, value: FilterValue, holder: BaseViewHolder, view: View) = adapter.toggle(value)

        /** The value's picture (or its close mark) tapped. */
        @JvmStatic
        fun toggleCoverSelection(adapter: FilterChildNodeAttrAdapter, value: FilterValue, holder: BaseViewHolder, view: View) = adapter.toggle(value)

        /** The value's check box tapped: it is picked when checked, dropped otherwise. */
        @JvmStatic
        fun onChildValueClick(box: CheckBox, adapter: FilterChildNodeAttrAdapter, value: FilterValue, holder: BaseViewHolder, view: View) {
            if (box.isChecked != (value in adapter.selected)) adapter.toggle(value)
        }
    }
}
