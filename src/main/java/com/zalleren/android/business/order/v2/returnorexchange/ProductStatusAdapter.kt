package com.zalleren.android.business.order.v2.returnorexchange

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The states the product to return can be in (unopened, opened, damaged...); the picked one is marked. */
class ProductStatusAdapter(items: MutableList<String> = ArrayList()) :
    BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_single_choice, items) {
    var selected: Int = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
        (holder.getView<android.widget.CheckedTextView>(android.R.id.text1)).isChecked = holder.bindingAdapterPosition == selected
    }
}
