package com.zalleren.android.business.product.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.zalleren.android.business.address.v2.ForwardingFunction0
import com.zalleren.android.business.product.preSaleTimeDesc

/**
 * A product's pre-sale label: when it ships (its estimated shipping date); hidden without one. A
 * tap runs the label's action (the detail screen shows its pre-sale note).
 */
class ProductPreSaleLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val label = TextView(context).also { addView(it) }

    fun setPreSale(shippingDate: String?, onClick: (() -> Unit)?) {
        val desc = shippingDate.orEmpty().preSaleTimeDesc()
        visibility = if (desc.isEmpty()) GONE else VISIBLE
        label.text = Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
        if (onClick == null) setOnClickListener(null) else setOnClickListener { ForwardingFunction0(onClick, 1).invoke() }
    }

    companion object {
        @JvmStatic
        fun invokeCallback(callback: Function0<*>?): Any {
            callback?.invoke()
            return Unit
        }
    }
}
