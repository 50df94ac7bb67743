package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zalleren.android.R
import com.velsatia.protoapi.cashdesk.BankInfo

/**
 * The bottom sheet list of the banks a pay method takes; the chosen one is checked. A tap on a
 * bank hands it to the callback.
 */
class ChooseBankLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.white)
        addView(TextView(context).apply {
            setText(R.string.SelectBank)
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        })
        addView(NestedScrollView(context).apply { addView(rows) })
    }

    fun setData(list: List<BankInfo>?, selected: BankInfo?, callback: (BankInfo?) -> Unit) {
        rows.removeAllViews()
        list.orEmpty().forEach { bank ->
            rows.addView(RadioButton(context).apply {
                text = bank.bankName
                isChecked = selected != null && selected.bankCode == bank.bankCode
                setOnClickListener { callback(bank) }
            })
        }
    }
}
