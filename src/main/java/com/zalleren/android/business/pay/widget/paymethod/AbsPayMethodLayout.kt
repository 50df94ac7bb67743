package com.zalleren.android.business.pay.widget.paymethod

import unnamed.LazyFactoryFunction
import app.callbacks2.DispatchingFunction0
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.pay.widget.PayCurrencyLayout
import com.zalleren.android.business.pay.widget.PaymentFormLayout
import com.zalleren.android.business.pay.widget.PaymentMethodLayout
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.cashdesk.BankInfo
import com.velsatia.protoapi.cashdesk.GetPayAmountResp
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.common.CurrencyDTO

/**
 * One pay method of the cashier: its title row (logo, name, notes) over the method's own form
 * (layoutId), which shows while the method is checked. The form is inflated and initEvent runs
 * while this base is constructed. Subclasses validate their fields and fill the PayResultInfo the
 * pay request is built from.
 */
abstract class AbsPayMethodLayout(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    abstract val layoutId: Int

    var payMethod: PaymentMethodLayout? = null
    private val contentView: FrameLayout

    /** The currency the method charges in, chosen from the method's currency list. */
    var inputCurrency: PaymentFormLayout? = null
    var currencyDTO: CurrencyDTO? = null

    var mData: PayMethodMultiModel? = null
    val data: PayMethodMultiModel? get() = mData
    val payMethodInfo: PayNameDTO? get() = mData?.payMethodInfo
    val payMethodName: String? get() = payMethodInfo?.name

    var orderId: Long = 0L
    var isChecked = false
        private set

    /** False when the method has no form: the title row alone stands for it. */
    var showFormLayout = true
    var payAmount: GetPayAmountResp? = null
        private set

    var onCurpFormComplete: (String) -> Unit = {}
    var onBankInfoSelect: (BankInfo) -> Unit = {}

    init {
        orientation = VERTICAL
        payMethod = PaymentMethodLayout(context).also { addView(it) }
        contentView = DispatchingFunction0(this, 9).invoke() as FrameLayout
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initEvent(context, attributeSet)
        inputCurrency?.setItemClick { showCurrencyDialog() }
    }

    open fun initEvent(ctx: Context, attrs: AttributeSet?) {}

    open fun bindData(model: PayMethodMultiModel) {
        mData = model
        val info = model.payMethodInfo
        payMethod?.setName(info?.name ?: "", null)
        payMethod?.bindData(info?.logoUrl, info?.promptText, null, info?.cardListList, info?.payNameCodeValue ?: 0,
            showFormLayout, info?.payChannel)
        setDefaultCurrency()
    }

    /** Shows the text as the method's name; a tap on it runs click. */
    fun setPayMethodName(text: CharSequence, click: View.OnClickListener) {
        payMethod?.setName(text, click)
    }

    open fun setCheck(isCheck: Boolean, disabled: Boolean, isDefaultCheck: Boolean) {
        isChecked = isCheck && !disabled
        payMethod?.setChecked(isChecked, !disabled)
        contentView.visibility = if (isChecked && showFormLayout) View.VISIBLE else View.GONE
    }

    /** True when the chosen currency is one the method takes (or it takes any). */
    open fun checkCurrencyValidate(): Boolean {
        val list = payMethodInfo?.currencyListList
        if (list.isNullOrEmpty() || inputCurrency?.visibility != View.VISIBLE) return true
        inputCurrency?.mPayMethodName = payMethodName
        return inputCurrency?.checkCurrencyValidate(currencyDTO, list) != true
    }

    /** True when every field of the method's form is filled in correctly. */
    open fun checkPayValidate(): Boolean = checkCurrencyValidate()

    /** Shows again what is wrong with the form. */
    open fun showErrorTips() {
        checkPayValidate()
    }

    open fun payResultInfo(): PayResultInfo = LazyFactoryFunction(25).invoke() as PayResultInfo

    open fun getCtrLog(): CTRLogBean = CTRLogBean("", payMethodInfo?.payNameCodeStr ?: "", payMethodName ?: "")

    /** The method charges in the app's currency when its list holds it; else nothing is chosen yet. */
    open fun setDefaultCurrency() {
        val list = payMethodInfo?.currencyListList
        val found = inputCurrency?.isCurrencyValidate(currencyDTO, list)
        bindCurrencyList(if (list.isNullOrEmpty()) currencyDTO else found, list)
    }

    fun changeSelectedCurrency(currency: CurrencyDTO) {
        currencyDTO = currency
        inputCurrency?.showNormalStatus()
        inputCurrency?.setText(currency.code)
    }

    fun bindCurrencyList(currency: CurrencyDTO?, list: List<CurrencyDTO>?) {
        inputCurrency?.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        currencyDTO = currency
        inputCurrency?.setText(currency?.code ?: "")
    }

    fun updateCurrencyList(currency: CurrencyDTO?, list: List<CurrencyDTO>?) = bindCurrencyList(currency, list)

    private fun showCurrencyDialog() {
        val list = payMethodInfo?.currencyListList
        if (list.isNullOrEmpty()) return
        val dialog = BottomSheetDialog(context)
        val rows = PayCurrencyLayout(context)
        rows.bindData(list, currencyDTO) { onCurrencySelected(dialog, this, it) }
        dialog.setContentView(rows)
        dialog.show()
    }

    open fun notifyPayAmount(data: GetPayAmountResp) {
        payAmount = data
    }

    open fun loadBillingAddress(response: GetBillingAddressDetailFakeResp?) {}

    open fun refreshBillingAddress(address: Address) {}

    open fun restoreCurpFormContent(content: String?) {}

    open fun restorePayResultInfo(payInfo: PayResultInfo?) {}

    /** The label of a form field: the string followed by a colon. */
    fun showColonText(@StringRes id: Int): String = context.getString(id) + ":"

    companion object {
        /** The result of a method whose form holds nothing to send (Klarna's and the base one): an empty info. */
        @JvmStatic
        fun createKlarnaCountryView() = PayResultInfo()

        /** The method's title row tapped: it acts as a tap on [target] (the method's check). */
        @JvmStatic
        fun onPayMethodClick(layout: AbsPayMethodLayout, target: View, view: View) {
            if (target !== view) target.performClick()
        }

        /** A value of the form changed (e.g. a picked option's index): the form is checked again. */
        @JvmStatic
        fun onValueChanged(layout: AbsPayMethodLayout, value: Int): Any {
            if (layout.isChecked) layout.checkPayValidate()
            return Unit
        }

        /** The method's form ([AbsPayMethodLayout.layoutId] inflated), hidden until the method is checked. */
        @JvmStatic
        fun createContentView(layout: AbsPayMethodLayout): FrameLayout = FrameLayout(layout.context).apply {
            visibility = View.GONE
            LayoutInflater.from(context).inflate(layout.layoutId, this, true)
        }

        @JvmStatic
        fun onCurrencySelected(dialog: BottomSheetDialog?, layout: AbsPayMethodLayout?, currency: CurrencyDTO?) {
            dialog?.dismiss()
            if (layout != null && currency != null) layout.changeSelectedCurrency(currency)
        }
    }
}
