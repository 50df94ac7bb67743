/*
 * Shows a payment option that needs both a currency selection and a billing address, driving a
 * BillAddressLayout child from the parent's hooks. initEvent wires the child views first. After
 * that, bindData, loadBillingAddress, refreshBillingAddress and setCheck each call the parent and
 * then forward names, responses, addresses or check state to the selector or the child. Validation
 * combines the parent's currency check with the child's billing check, and the result info comes
 * from the Klarna country view.
 */
package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import com.zalleren.android.R
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.zalleren.android.config.rpcSuccess
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp

class StripeKlarnaMethodLayout(context: Context, attributeSet: AttributeSet? = null) :
    AbsPayMethodLayout(context, attributeSet) {
    /**
     * lateinit: set in initEvent, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billAddressLayout: BillAddressLayout

    override val layoutId: Int
        get() = R.layout.item_payment_method_stripe_klarna

    override fun initEvent(ctx: Context, attrs: AttributeSet?) {
        inputCurrency = findViewById(R.id.currencySelect)
        billAddressLayout = findViewById(R.id.billAddressLayout)
        billAddressLayout.enableAddress(true)
    }

    override fun checkPayValidate(): Boolean {
        val checkBillingAddressDialg = billAddressLayout.checkBillingAddressDialog()
        // True when the currency check passes or the billing check returns false. The billing
        // check runs first on every call, whatever the currency result.
        return (checkCurrencyValidate() || !checkBillingAddressDialg)
    }

    override fun bindData(model: PayMethodMultiModel) {
        super.bindData(model)
        // Runs after super.bindData, so the selector receives whatever payMethodName holds at that
        // point.
        inputCurrency?.mPayMethodName = payMethodName
    }

    override fun loadBillingAddress(resp: GetBillingAddressDetailFakeResp?) {
        super.loadBillingAddress(resp)
        // Only a response with a result whose code rpcSuccess accepts refreshes the address; null
        // or failed responses skip the refresh.
        if (resp != null && resp.hasResult()) {
            val code = resp.result?.code
            if (code != null && rpcSuccess(code)) {
                refreshBillingAddress(resp.data)
            }
        }

        // Called for every response, including null or failed ones, with an empty prompt when
        // promptText is missing.
        billAddressLayout.setData(orderId, isChecked, resp, payMethodInfo?.promptText ?: "")
    }

    override fun refreshBillingAddress(address: Address) {
        super.refreshBillingAddress(address)
        billAddressLayout.refreshBillingAddress(address)
    }

    override fun payResultInfo(): PayResultInfo {
        return createKlarnaCountryView()
    }

    override fun setCheck(isCheck: Boolean, disabled: Boolean, isDefaultCheck: Boolean) {
        super.setCheck(isCheck, disabled, isDefaultCheck)
        // A disabled row still gets the parent's state but leaves the billing layout's check
        // unchanged.
        if (disabled) return
        billAddressLayout.setCheck(isCheck)
    }

}
