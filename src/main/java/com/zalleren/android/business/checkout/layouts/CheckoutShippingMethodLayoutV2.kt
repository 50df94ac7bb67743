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
import com.zalleren.android.business.checkout.CheckoutPresenter
import com.zalleren.android.business.listing.CheckedChangeListener
import com.velsatia.protoapi.order.ShippingMethod

/**
 * One shipping method of a package on the checkout: its radio button (name and fee), delivery
 * time, rule and, for gold members, the member shipping price. Checking it (or tapping the row)
 * answers the row and its state to the package's callback.
 */
class CheckoutShippingMethodLayoutV2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    var shippingMethod: ShippingMethod? = null
        private set
    private val rbShippingMethod: RadioButton
    private val tvDeliveryTime: TextView
    private val tvShippingTip: TextView
    private val tvMemberShipping: TextView
    private var checkedCallback: ((CheckoutShippingMethodLayoutV2, Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.item_checkout_shipping_method_v2, this)
        rbShippingMethod = findViewById(R.id.rbShippingMethod)
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime)
        tvShippingTip = findViewById(R.id.tvShippingTip)
        tvMemberShipping = findViewById(R.id.tvMemberShipping)
        setOnClickListener(DispatchClickListener(this, 14))
    }

    /**
     * Shows [method]; [onChecked] hears every change of its check, the one of a method the
     * checkout already chose included. A member-price method (shippingTag bit 0) shown to gold
     * members says so; a buyer who is no member joins by tapping it ([selectMember] true).
     */
    fun bindShippingMethod(
        method: ShippingMethod,
        onChecked: (CheckoutShippingMethodLayoutV2, Boolean) -> Unit,
        isFirstShowMember: Boolean,
        selectMember: (Boolean) -> Unit,
        isVip: Boolean,
        showGoldMember: Boolean,
        checkoutPresenter: CheckoutPresenter?
    ) {
        shippingMethod = method
        checkedCallback = onChecked
        rbShippingMethod.setOnCheckedChangeListener(null)
        rbShippingMethod.isChecked = false
        rbShippingMethod.text = method.name + "  " + method.shippingFee
        tvDeliveryTime.text = method.deliveryTime
        tvShippingTip.visibility = if (method.tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvShippingTip.text = method.tip
        tvShippingTip.setOnClickListener { checkoutPresenter?.showShippingRule(method) }
        val memberPrice = showGoldMember && (method.shippingTag and 1) == 1
        tvMemberShipping.visibility = if (memberPrice && (isVip || isFirstShowMember)) View.VISIBLE else View.GONE
        tvMemberShipping.setText(if (isVip) R.string.checkout_member_shipping else R.string.checkout_member_shipping_join)
        tvMemberShipping.setOnClickListener(if (isVip) null else View.OnClickListener { selectMember(true) })
        rbShippingMethod.setOnCheckedChangeListener(CheckedChangeListener(onChecked, this, 7))
        rbShippingMethod.isChecked = method.selected
    }

    /** Checks or unchecks the row without telling the callback. */
    fun setCheck(checked: Boolean) {
        rbShippingMethod.setOnCheckedChangeListener(null)
        rbShippingMethod.isChecked = checked
        val callback = checkedCallback ?: return
        rbShippingMethod.setOnCheckedChangeListener(CheckedChangeListener(callback, this, 7))
    }

    fun isCheck(): Boolean = rbShippingMethod.isChecked

    companion object {
        @JvmStatic
        fun onShippingMethodChecked(callback: Function2<CheckoutShippingMethodLayoutV2, Boolean, Unit>, layout: CheckoutShippingMethodLayoutV2,
                                    button: CompoundButton, checked: Boolean) {
            callback.invoke(layout, checked)
        }

        /** A tap on the row checks its method. */
        @JvmStatic
        fun onShippingMethodClick(layout: CheckoutShippingMethodLayoutV2, view: View) {
            if (layout.shippingMethod != null) layout.rbShippingMethod.isChecked = true
        }
    }
}
