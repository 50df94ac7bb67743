package com.zalleren.android.business.listing

import app.click.ClickRouter
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.home.HomeDispatchFunction
import com.zalleren.android.entity.listing.FilterValue

/**
 * The sort options of a product list as check rows: the picked one checked and underlined. A tap
 * picks the option and hands it to [onSortClick].
 */
class FilterSortAdapter(var sortedBy: String?) : BaseQuickAdapter<FilterValue, BaseViewHolder>(R.layout.item_filter_sort) {

    @Suppress("UNCHECKED_CAST")
    var onSortClick: (FilterValue) -> Unit = HomeDispatchFunction(8) as (FilterValue) -> Unit

    override fun convert(holder: BaseViewHolder, item: FilterValue) {
        val picked = item.value == sortedBy
        holder.setText(R.id.tvSortName, item.label)
        holder.getView<CheckBox>(R.id.checkBox).isChecked = picked
        holder.setGone(R.id.underLine, !picked)
        holder.itemView.setOnClickListener(ClickRouter(this, item, 26))
    }

    companion object {
        /** An option tapped: it becomes the picked one and goes to the page. */
        @JvmStatic
        fun onSortValueClick(adapter: FilterSortAdapter, value: FilterValue, view: View) {
            adapter.sortedBy = value.value
            adapter.notifyDataSetChanged()
            adapter.onSortClick(value)
        }

        /** Default of [onSortClick] before the page sets one: nothing to ask again. */
        @JvmStatic
        fun onSortValueClick(value: FilterValue): Any = Unit
    }
}
