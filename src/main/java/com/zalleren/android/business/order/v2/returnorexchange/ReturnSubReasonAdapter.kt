package com.zalleren.android.business.order.v2.returnorexchange

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.business.order.bean.ReturnReasonEntity

/** The sub-reasons of a return reason, one row each; the picked one is marked. */
class ReturnSubReasonAdapter(items: MutableList<ReturnReasonEntity.SubReturnReason> = ArrayList()) :
    BaseQuickAdapter<ReturnReasonEntity.SubReturnReason, BaseViewHolder>(android.R.layout.simple_list_item_single_choice, items) {
    var selected: Int = -1

    override fun convert(holder: BaseViewHolder, item: ReturnReasonEntity.SubReturnReason) {
        holder.setText(android.R.id.text1, item.name.orEmpty())
        (holder.getView<android.widget.CheckedTextView>(android.R.id.text1)).isChecked = holder.bindingAdapterPosition == selected
    }
}
