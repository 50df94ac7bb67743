/*
 * Backs a selectable payment-method row that, once checked and enabled, shows the inputs a method
 * needs: an issuing-bank picker, a CURP/id field for OXXO, a name field and a COD
 * phone-verification block. The base class calls in through overrides. setCheck and
 * setDefaultCurrency choose what is shown, checkPayValidate gates payment, payResultInfo gathers
 * the entered values and the restore methods put saved values back. bankInfo, curpFormContent and
 * billingAddress carry state between these calls. In this class payMethodCode is assigned only in
 * setCheck, so validation and payResultInfo see PAY_NAME_UNKNOWN until a checked, enabled
 * PayMethodNormalModel has been applied.
 */
package com.zalleren.android.business.pay.widget

import app.callbacks2.SwitchFunction1
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.telnedor.litbcore.utils.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.PhoneAuthCredential
import com.zalleren.android.R
import com.zalleren.android.business.pay.config.PayCreditRegex
import com.zalleren.android.business.pay.ext.showCod
import com.zalleren.android.business.pay.ext.showSubLabelText
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.pay.model.PayMethodNormalModel
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.cashdesk.BankInfo
import com.velsatia.protoapi.cashdesk.CodInfo
import com.velsatia.protoapi.cashdesk.GetPayAmountResp
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.common.ChargeTypeEnum
import com.velsatia.protoapi.common.InterfaceModeEnum
import com.velsatia.protoapi.common.PayNameEnum
import com.velsatia.protoapi.common.TaxCodeOrIdCardTypeEnum
import com.zalleren.android.business.gift.view.GiftViewDispatchFunction

open class GeneralMethodLayout(
    context: Context,
    attributeSet: AttributeSet? = null
) : AbsPayMethodLayout(context, attributeSet) {

    // 记录选择银行信息
    var bankInfo: BankInfo? = null
        set(value) {
            // Storing the bank also mirrors its name into the bank field; a null bank writes an
            // empty string, which clears the field.
            field = value
            val bankName = value?.bankName.orEmpty()
            inputBank?.setText(bankName)
        }

    //刷新时记录的账单地址
    var billingAddress: Address? = null

    /**
     * Selects the method-specific branches in checkInputPersonValidate, checkCurrencyValidate,
     * payResultInfo and setCheck.
     */
    var payMethodCode: PayNameEnum = PayNameEnum.PAY_NAME_UNKNOWN

    private var phoneLayout: PayValidatePhoneMethodLayout? = null

    //phone codeAutoComplete 验证 返回 credential
    private var codeAutoComplete: ((phone: String, credential: PhoneAuthCredential?) -> Unit)? = null

    //支付通道选择的银行
    var inputBank: PaymentFormLayout? = null

    //支付时 输入
    var inputName: PaymentFormLayout? = null

    //OXXO 时 输入
    var inputPerson: PaymentFormLayout? = null

    /**
     * Backing value that onCurpTextChanged writes directly, so recording typed text does not go
     * through the setter and push the same text back into the field.
     */
    private var curpFormContentValue: String? = null

    //OXXO 时 记录输入 内容
    var curpFormContent: String?
        get() = curpFormContentValue
        set(value) {
            // A null value is stored but leaves the field untouched; only a non-null value is
            // written into the input.
            curpFormContentValue = value
            if (value != null) {
                updateCurpInput(value)
            }
        }

    /**
     * While true, onCurpTextChanged returns at once, so text written by code is not taken as user
     * input.
     */
    private var suppressCurpTextChange = false

    /**
     * Every result built by this class is marked with the normal interface mode.
     */
    val interfaceMode: InterfaceModeEnum
        get() = InterfaceModeEnum.INTERFACE_MODE_NORMAL

    override fun initEvent(context: Context, attributeSet: AttributeSet?) {
        inputBank = findViewById(R.id.inputBank)
        inputCurrency = findViewById(R.id.currencySelect)
        inputPerson = findViewById(R.id.inputPerson)
        inputName = findViewById(R.id.inputName)
        phoneLayout = findViewById(R.id.phoneLayout)
        // Binds to the views found above, so these lookups must come first; views missing from the
        // layout leave the fields null and the safe calls skip them.
        inputBank?.setItemClick(PayClickDispatcher(this, 1))
        inputPerson?.setOnFocusListener(GeneralMethodFocusListener(this, 0))
        inputName?.setOnFocusListener(GeneralMethodFocusListener(this, 1))

        inputPerson?.addTextChangedListener(SwitchFunction1(this, 29) as (String) -> Unit)
        val selectBank = context.resources.getString(R.string.SelectBank)
        inputBank?.setLeftLabel(selectBank)
    }

    /**
     * 选择银行
     */
    private fun showBankBottomDialog(
        list: List<BankInfo>?,
        bankInfo: BankInfo?
    ) {
        // Each call builds a new sheet around a fresh ChooseBankLayout given the bank list and the
        // current choice as the marked one.
        val rootView = BottomSheetDialog(context, R.style.BottomSheetEdit)
        val chooseCouponView = ChooseBankLayout(context)
        chooseCouponView.setData(list, bankInfo, GiftViewDispatchFunction(rootView, this, 16) as (BankInfo?) -> Unit)
        rootView.setContentView(chooseCouponView)
        val bottomSheet = rootView.window?.findViewById<View?>(R.id.design_bottom_sheet)
        // Clears the sheet container's background so the content view's own background shows.
        bottomSheet?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val screenHeight = getScreenHeight()
        // Integer division runs first, so the sheet is about four fifths of the screen, rounded
        // down: 2340 gives 468 * 4 = 1872, and 2341 also gives 1872.
        val peekHeight = screenHeight / 5 * 4
        rootView.delegate.findViewById<View>(R.id.design_bottom_sheet)?.let { bs ->
            bs.layoutParams?.height = peekHeight //但这里可以重新修改弹窗的高度
            // Opening fully expanded shows the whole fixed-height sheet at once instead of a
            // collapsed peek.
            BottomSheetBehavior.from(bs).state= BottomSheetBehavior.STATE_EXPANDED
        }
        rootView.show()
    }


    private fun updateCurpInput(value: String) {
        suppressCurpTextChange = true
        // The finally block resets the flag even if setText throws, so later user edits are still
        // recorded.
        try {
            inputPerson?.setText(value)
        } finally {
            suppressCurpTextChange = false
        }
    }

    fun notifyCod(model: PayMethodMultiModel) {
        // Returns without change when the method has no COD info or the layout has no phone block;
        // a missing prompt text is passed as an empty string.
        val codInfo = model.payMethodInfo?.codInfo ?: return
        val phone = phoneLayout ?: return
        phone.addData(codInfo, codeAutoComplete, model.payMethodInfo?.promptText ?: "")
    }

    fun setCodAutoComplete(complete: ((phone: String, credential: PhoneAuthCredential?) -> Unit)?) {
        codeAutoComplete = complete
    }

    //验证CURP
    open fun checkInputPersonValidate(): Boolean {
        // A missing field counts as empty text, and the reset to normal status clears any earlier
        // error before the check runs again.
        val text = inputPerson?.getText()?.trim() ?: ""
        inputPerson?.showNormalStatus()
        // Only OXXO is matched against the CURP rule; PayCreditRegex returns the verdict and the
        // message to show, and every other method passes with no message.
        val result = when (payMethodCode) {
            PayNameEnum.OXXO -> {
                PayCreditRegex.regexCURP(context, payMethodCode, text)
            }

            else -> {
                Pair(true, "")
            }
        }
        if (!result.first) {
            //验证不过
            inputPerson?.mPayMethodName = payMethodName
            inputPerson?.showErrorTips(result.second)
        }
        return result.first
    }

    override fun checkCurrencyValidate(): Boolean {
        val isValidate = super.checkCurrencyValidate()
        // For PIX, once the base check passes, the currency list is refreshed from the method's
        // currency options.
        if (isValidate && payMethodCode == PayNameEnum.PIX) {
            val currencyListList = payMethodInfo?.currencyListList
            updateCurrencyList(currencyDTO, currencyListList)
        }
        return isValidate
    }

    override fun checkPayValidate(): Boolean {
        inputBank?.showNormalStatus()
        // True means the check failed: no bank chosen while the method offers at least one bank.
        // With no bank list, no bank is needed.
        val bankValidate = bankInfo == null && (payMethodInfo?.bankListCount?:0) > 0
        if (bankValidate) {
            //bank 验证不通过
            inputBank?.mPayMethodName = payMethodName
            inputBank?.showErrorTips(R.string.please_select_your_issuing_bank)
        }
        // The && chain stops at the first failure, so later checks, and the error tips they set,
        // do not run in that pass.
        var validate = !bankValidate &&
                checkCurrencyValidate()
                && checkInputPersonValidate()
                && validateName()

        if (phoneLayout?.visibility == View.VISIBLE) {
            // The phone block is asked only when it is shown and only if everything else passed; a
            // null layout counts as invalid.
            validate = validate && (phoneLayout?.isValidate() == true)
        }

        return validate
    }

    override fun payResultInfo(): PayResultInfo {
        val phoneCodeParams = if (phoneLayout?.visibility == View.VISIBLE) {
            phoneLayout?.getPhoneCodeParams()
        } else {
            // null 表示不显示
            null
        }
        // Texts are trimmed and missing fields become empty strings, so the result never carries
        // null names or codes.
        val text = inputName?.getText()?.trim() ?: ""
        val bankCode = bankInfo?.bankCode ?: ""
        val curpText = inputPerson?.getText()?.trim() ?: ""
        // OXXO and PIX force the id type to CURP and CPF; other methods use the type the method
        // info gives, or unknown. The id text itself always comes from the person field.
        val cpiType = when (payMethodCode) {
            PayNameEnum.OXXO -> {
                TaxCodeOrIdCardTypeEnum.CURP
            }

            PayNameEnum.PIX -> {
                TaxCodeOrIdCardTypeEnum.CPF
            }

            else -> {
                payMethodInfo?.taxCodeOrIdCardTypeEnum
                    ?: TaxCodeOrIdCardTypeEnum.CODE_TYPE_UNKNOWN
            }
        }
        return PayResultInfo(
            name = text,
            bankCode = bankCode,
            taxCodeOrIdCard = curpText,
            taxCodeOrIdCardTypeEnum = cpiType,
            phoneCode = phoneCodeParams,
            codInfo = payMethodInfo?.codInfo,
            interfaceMode = interfaceMode
        )
    }

    override fun refreshBillingAddress(address: Address) {
        super.refreshBillingAddress(address)
        billingAddress = address
    }

    /**
     * 获得全局 个人姓名
     */
    fun getFullName(): String {
        // Trims both parts, drops empty ones and joins with one space: first " Ana " with an empty
        // last name gives "Ana", and no billing address gives "".
        val fullName =
            listOf(
                billingAddress?.firstName?.trim() ?: "", billingAddress?.lastName?.trim() ?: ""
            )
                .filter { it.isNotEmpty() } // 过滤空值
                .joinToString(" ") // 用空格连接

        return fullName
    }

    override fun restoreCurpFormContent(content: String?) {
        curpFormContent = content
    }

    override fun restorePayResultInfo(payInfo: PayResultInfo?) {
        if (payInfo == null) {
            return
        }
        // Empty saved values are skipped so they do not blank fields already filled.
        if (payInfo.name.isNotEmpty()) {
            inputName?.setText(payInfo.name)
        }
        if (payInfo.taxCodeOrIdCard.isNotEmpty()) {
            inputPerson?.setText(payInfo.taxCodeOrIdCard)
        }
        if (payInfo.bankCode.isNotEmpty()) {
            // 查找银行并记录对象
            val bankList = payMethodInfo?.bankListList
            val findBank = bankList?.find { it.bankCode == payInfo.bankCode }
            // Setting bankInfo also writes the bank name into the field; a code not found in the
            // current list keeps the existing choice.
            bankInfo = findBank ?: bankInfo
        }
    }

    override fun notifyPayAmount(data: GetPayAmountResp) {
        super.notifyPayAmount(data)
        // 没费用不用更新数据
        if (data.charges.chargeType != ChargeTypeEnum.CHARGE_TYPE_UNKNOWN && data.charges.chargeType != ChargeTypeEnum.UNRECOGNIZED) {
            // Builds a throwaway enabled PayNameDTO holding only the fee amount, so
            // showSubLabelText produces the same sub-label text it gives COD methods.
            val codChargeText = PayNameDTO.newBuilder()
                .setDisabled(false)
                .setCodInfo(CodInfo.newBuilder().setCodCharge(data.charges.chargeDisplayAmount).build())
                .build()
                .showSubLabelText()
            payMethod?.showSubTitle(codChargeText)
        }
    }

    /**
     * 根据支付方式不同
     */
    open fun validateName(): Boolean {
        // The base check always passes; subclasses that need a name override it, and payment and
        // focus loss both call it.
        return true
    }


    companion object {
        /** The CURP typed by the user: kept as the form's content and handed on (not while the form itself rewrites it). */
        @JvmStatic
        fun onCurpTextChanged(layout: GeneralMethodLayout, content: String): Any {
            if (layout.suppressCurpTextChange) return Unit
            layout.curpFormContentValue = content
            layout.onCurpFormComplete.invoke(content)
            return Unit
        }

        /** A bank picked in the sheet: it closes and the bank is the form's, told to the listener. */
        @JvmStatic
        fun onBankSelected(dialog: BottomSheetDialog, layout: GeneralMethodLayout, info: BankInfo?): Unit? {
            dialog.dismiss()
            if (info != null) {
                layout.bankInfo = info
                layout.onBankInfoSelect.invoke(info)
            }
            return Unit
        }

        /** The bank field: the sheet of the method's banks, the chosen one marked. */
        @JvmStatic
        fun onBankFieldClick(layout: GeneralMethodLayout, view: View?) =
            layout.showBankBottomDialog(layout.payMethodInfo?.bankListList, layout.bankInfo)

        /** Leaving the id-number field checks it (失去焦点时校验). */
        @JvmStatic
        fun onPersonFocusChanged(layout: GeneralMethodLayout, view: View?, hasFocus: Boolean) {
            if (!hasFocus && layout.inputPerson?.visibility == View.VISIBLE) layout.checkInputPersonValidate()
        }

        /** Leaving the name field checks it. */
        @JvmStatic
        fun onNameFocusChanged(layout: GeneralMethodLayout, view: View?, hasFocus: Boolean) {
            if (!hasFocus && layout.inputName?.visibility == View.VISIBLE) layout.validateName()
        }
    }

    override fun setCheck(isCheck: Boolean, disabled: Boolean, isDefaultCheck: Boolean) {
        super.setCheck(isCheck, disabled, isDefaultCheck)
        // Nothing changes for an unchecked or disabled row; the bank field is only ever made
        // visible here, never hidden.
        if (!disabled && isCheck) {
            if ((payMethodInfo?.bankListCount ?: 0) > 0) {
                inputBank?.visibility = View.VISIBLE
            }
            val thisData = data ?: return
            if (thisData is PayMethodNormalModel) {
                payMethodCode = payMethodInfo?.payNameCode ?: PayNameEnum.PAY_NAME_UNKNOWN
                when (payMethodCode) {
                    PayNameEnum.OXXO -> {
                        inputName?.visibility = android.view.View.GONE
                        inputPerson?.visibility = android.view.View.VISIBLE
                        inputPerson?.setLabelTitle(showColonText(R.string.curp))
                        inputPerson?.setLeftLabel("CURP")
                        // Saved content wins over the field's current text. Only when both are
                        // absent is the method's stored id used, and only if its type is CURP. An
                        // empty but non-null saved value stays empty, so text the user cleared is
                        // not refilled.
                        val content = curpFormContent ?: (inputPerson?.getText() ?: "")
                        val safeContent = if (TextUtils.isEmpty(content) && curpFormContent == null) {
                            if (payMethodInfo?.taxCodeOrIdCardTypeEnum == TaxCodeOrIdCardTypeEnum.CURP) {
                                payMethodInfo?.taxCodeOrIdCard.orEmpty()
                            } else {
                                content.orEmpty()
                            }
                        } else {
                            content.orEmpty()
                        }
                        // Written through updateCurpInput so filling the field is not treated as
                        // typing.
                        updateCurpInput(safeContent)
                    }

                    else -> {
                        inputName?.visibility = android.view.View.GONE
                    }
                }
                // The phone block is shown when COD info exists, unless showCod() returns false.
                if (thisData.payMethodInfo?.codInfo != null && (thisData.payMethodInfo?.showCod() != false)) {
                    // 填充 COD
                    phoneLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setDefaultCurrency() {
        super.setDefaultCurrency()
        // Nothing further happens when there is no model; the base default-currency work has
        // already run.
        val mData = mData ?: return
        val codInfo = mData.payMethodInfo?.codInfo
        if (codInfo != null) {
            phoneLayout?.addData(
                codInfo,
                codeAutoComplete,
                mData.payMethodInfo?.promptText ?: ""
            )
            val phoneCountry = codInfo.phoneCountry
            if (!phoneCountry.isNullOrEmpty()) {
                val isValidate =
                    inputCurrency?.isCurrencyValidate(currencyDTO, payMethodInfo?.currencyListList)
                // A visible selector whose validity check gives null is treated as required, so
                // the first listed currency is selected. This happens only when the list is
                // non-empty and showFormLayout is set.
                if (inputCurrency?.visibility == View.VISIBLE && isValidate == null) {
                    // 这个这种情况下为必填，需要默认取第一个
                    val currencyListList = payMethodInfo?.currencyListList
                    if (!currencyListList.isNullOrEmpty() && showFormLayout) {
                        val currencyDTO = payMethodInfo?.currencyListList?.get(0)
                        if (currencyDTO != null) {
                            changeSelectedCurrency(currencyDTO)
                        }
                    }
                }
            }
        }
    }

    override fun showErrorTips() {
        super.showErrorTips()
        // Adds the phone block's SMS error to the base error tips.
        phoneLayout?.showSmsErrorTips()
    }

    override val layoutId: Int
        get() = R.layout.item_payment_general_method

}
