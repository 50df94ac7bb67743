package com.zalleren.android.business.checkout.layouts

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.business.listing.CheckedChangeListener
import com.velsatia.protoapi.order.ShippingMethod

/**
 * The first checkout's row of one shipping method: its radio button (name and fee), delivery time
 * and rule. Checking it (or tapping the row) answers the row and its state to the listener.
 */
class CheckoutShippingMethodLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    /** Hears the row's check changes. */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(layout: CheckoutShippingMethodLayout, isChecked: Boolean)
    }

    var shippingMethod: ShippingMethod? = null
        private set
    private val rbShippingMethod: RadioButton
    private val tvDeliveryTime: TextView
    private val tvShippingTip: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.item_checkout_shipping_method_v2, this)
        rbShippingMethod = findViewById(R.id.rbShippingMethod)
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime)
        tvShippingTip = findViewById(R.id.tvShippingTip)
        setOnClickListener(DispatchClickListener(this, 13))
    }

    /** Shows [method] checked as it was chosen; [listener] hears every later change. */
    fun bindShippingMethod(method: ShippingMethod, listener: OnCheckedChangeListener) {
        shippingMethod = method
        rbShippingMethod.setOnCheckedChangeListener(null)
        rbShippingMethod.text = method.name + "  " + method.shippingFee
        tvDeliveryTime.text = method.deliveryTime
        tvShippingTip.visibility = if (method.tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvShippingTip.text = method.tip
        rbShippingMethod.isChecked = method.selected
        rbShippingMethod.setOnCheckedChangeListener(CheckedChangeListener(listener, this, 6))
    }

    fun isCheck(): Boolean = rbShippingMethod.isChecked

    companion object {
        @JvmStatic
        fun onShippingMethodChecked(listener: OnCheckedChangeListener, layout: CheckoutShippingMethodLayout,
                                    button: CompoundButton, checked: Boolean) {
            listener.onCheckedChanged(layout, checked)
        }

        /** A tap on the row checks its method. */
        @JvmStatic
        fun onShippingMethodClick(layout: CheckoutShippingMethodLayout, view: View) {
            if (layout.shippingMethod != null) layout.rbShippingMethod.isChecked = true
        }
    }
}
