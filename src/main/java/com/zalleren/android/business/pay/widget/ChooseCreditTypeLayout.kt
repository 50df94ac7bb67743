package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView
import android.widget.LinearLayout
import app.callbacks2.DispatchingFunction0
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.velsatia.protoapi.cashdesk.CardTypeDTO

/**
 * The bottom sheet list of the card types (credit card brands) a pay method takes; the chosen one
 * is checked. A tap on a type hands it to the callback.
 */
class ChooseCreditTypeLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private var selected: CardTypeDTO? = null
    private var callback: ((CardTypeDTO?) -> Unit)? = null
    private val adapter by lazy(DispatchingFunction0(this, 29) as () -> BaseQuickAdapter<CardTypeDTO, BaseViewHolder>)

    init {
        addSheetList(R.string.checkou_new_slt_select_credit_card, adapter)
    }

    fun setData(list: List<CardTypeDTO>?, selected: CardTypeDTO?, callback: (CardTypeDTO?) -> Unit) {
        this.selected = selected
        this.callback = callback
        adapter.setList(list.orEmpty())
    }

    companion object {
        /** One checkable row per card type, its name shown; the chosen one (same id) is checked. */
        @JvmStatic
        fun createCreditTypeAdapter(layout: ChooseCreditTypeLayout): BaseQuickAdapter<CardTypeDTO, BaseViewHolder> =
            object : BaseQuickAdapter<CardTypeDTO, BaseViewHolder>(android.R.layout.simple_list_item_single_choice) {
                override fun convert(holder: BaseViewHolder, item: CardTypeDTO) {
                    holder.getView<CheckedTextView>(android.R.id.text1).apply {
                        text = item.name.ifEmpty { item.code }
                        isChecked = layout.selected?.id == item.id
                    }
                    holder.itemView.setOnClickListener { layout.callback?.invoke(item) }
                }
            }
    }
}
