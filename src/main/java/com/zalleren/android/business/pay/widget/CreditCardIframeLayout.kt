package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import com.zalleren.android.R
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.zalleren.android.config.rpcSuccess
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp

/**
 * A pay method whose card is entered on the payment service's own page (its iframe) when the
 * buyer pays: here the buyer gives only the billing address and the currency.
 */
open class CreditCardIframeLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AbsPayMethodLayout(context, attributeSet) {
    private lateinit var billAddressLayout: BillAddressLayout

    override val layoutId: Int
        get() = R.layout.item_payment_method_card_iframe

    override fun initEvent(ctx: Context, attrs: AttributeSet?) {
        inputCurrency = findViewById(R.id.currencySelect)
        billAddressLayout = findViewById(R.id.billAddressLayout)
        billAddressLayout.enableAddress(true)
    }

    /** The billing address must be on file and the currency one the method takes. */
    override fun checkPayValidate(): Boolean = !billAddressLayout.checkBillingAddressDialog() && checkCurrencyValidate()

    override fun loadBillingAddress(resp: GetBillingAddressDetailFakeResp?) {
        super.loadBillingAddress(resp)
        if (resp != null && resp.hasResult() && rpcSuccess(resp.result.code)) refreshBillingAddress(resp.data)
        billAddressLayout.setData(orderId, isChecked, resp, payMethodInfo?.promptText ?: "")
    }

    override fun refreshBillingAddress(address: Address) {
        super.refreshBillingAddress(address)
        billAddressLayout.refreshBillingAddress(address)
    }

    override fun payResultInfo(): PayResultInfo = PayResultInfo()

    override fun setCheck(isCheck: Boolean, disabled: Boolean, isDefaultCheck: Boolean) {
        super.setCheck(isCheck, disabled, isDefaultCheck)
        if (!disabled) billAddressLayout.setCheck(isCheck)
    }
}
