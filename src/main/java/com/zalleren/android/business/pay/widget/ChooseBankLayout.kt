package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.DispatchingFunction0
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.velsatia.protoapi.cashdesk.BankInfo

/**
 * The bottom sheet list of the banks a pay method takes; the chosen one is checked. A tap on a
 * bank hands it to the callback.
 */
class ChooseBankLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private var selected: BankInfo? = null
    private var callback: ((BankInfo?) -> Unit)? = null
    private val adapter by lazy(DispatchingFunction0(this, 28) as () -> BaseQuickAdapter<BankInfo, BaseViewHolder>)

    init {
        addSheetList(R.string.SelectBank, adapter)
    }

    fun setData(list: List<BankInfo>?, selected: BankInfo?, callback: (BankInfo?) -> Unit) {
        this.selected = selected
        this.callback = callback
        adapter.setList(list.orEmpty())
    }

    companion object {
        /** One checkable row per bank, its name shown; the chosen one (same code) is checked. */
        @JvmStatic
        fun createBankAdapter(layout: ChooseBankLayout): BaseQuickAdapter<BankInfo, BaseViewHolder> =
            object : BaseQuickAdapter<BankInfo, BaseViewHolder>(android.R.layout.simple_list_item_single_choice) {
                override fun convert(holder: BaseViewHolder, item: BankInfo) {
                    holder.getView<CheckedTextView>(android.R.id.text1).apply {
                        text = item.bankName
                        isChecked = layout.selected != null && layout.selected?.bankCode == item.bankCode
                    }
                    holder.itemView.setOnClickListener { layout.callback?.invoke(item) }
                }
            }
    }
}

/** A white sheet of a padded [title] over a vertical list of [adapter]'s rows. */
internal fun LinearLayout.addSheetList(title: Int, adapter: RecyclerView.Adapter<*>) {
    orientation = LinearLayout.VERTICAL
    setBackgroundResource(R.color.white)
    addView(TextView(context).apply {
        setText(title)
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    })
    addView(RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    })
}
