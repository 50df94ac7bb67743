/*
 * Builds one row per currency from a binding inflated into this vertical layout. Each row shows
 * the currency's name and symbol and marks the chosen one. Every bindData call rebuilds all the
 * rows.
 */
package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velsatia.protoapi.common.CurrencyDTO
import com.zalleren.android.databinding.ItemSelectCurrencyBinding

/**
 * The currencies a pay method charges in, one row each (name and symbol, the chosen one checked);
 * a tap on a row tells the chooser.
 */
class PayCurrencyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    private val inflater by lazy(ModelValueSupplier(this, 1) as () -> LayoutInflater)

    init {
        orientation = VERTICAL
    }

    fun bindData(list: List<CurrencyDTO>, chosen: CurrencyDTO?, onPick: (CurrencyDTO) -> Unit) {
        // Old rows are dropped first, so binding twice replaces the rows instead of adding more.
        removeAllViews()
        list.forEach { currency ->
            val row = ItemSelectCurrencyBinding.inflate(inflater, this, true)
            // A currency with an empty title shows its code.
            row.tvCurrencyName.text = currency.title.ifEmpty { currency.code }
            // The left symbol is used, or the right symbol when the left one is empty.
            row.tvCurrencySymbol.text = currency.symbolLeft.ifEmpty { currency.symbolRight }
            // Matching is by code, and a null choice marks no row. INVISIBLE keeps the mark's
            // space, so the rows stay aligned.
            row.imageView1.visibility = if (currency.code == chosen?.code) View.VISIBLE else View.INVISIBLE
            row.root.setOnClickListener { onPick(currency) }
        }
    }

    companion object {
        @JvmStatic
        fun supplyValue(layout: PayCurrencyLayout): LayoutInflater = LayoutInflater.from(layout.context)
    }
}
