/*
 * Shows the PIX pay method, which needs a name and a CPF. When the method is checked and enabled,
 * setCheck reveals and labels both inputs. It then prefills them from the billing address, which
 * loadBillingAddress and refreshBillingAddress also feed. Prefilling never overwrites text the
 * user has changed. validateName and checkInputPersonValidate check the inputs with
 * PayAddressRegex. payResultInfo adds the trimmed values, tagged as CPF.
 */
package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zalleren.android.R
import com.zalleren.android.business.pay.config.PayAddressRegex
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.common.PayNameEnum
import com.velsatia.protoapi.common.TaxCodeOrIdCardTypeEnum

/**
 * payment mode pix view
 */
class PixMethodLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : GeneralMethodLayout(context, attributeSet) {

    /**
     * These fields remember the values last written by the autofill. A later refresh may overwrite
     * an input only while it still holds that value or is empty.
     */
    private var lastAutoFilledName = ""
    private var lastAutoFilledCpf = ""

    override fun checkCurrencyValidate(): Boolean {
        val result = super.checkCurrencyValidate()
        if (result) {
            val currencyList = payMethodInfo?.currencyListList
            bindCurrencyList(currencyDTO, currencyList)
        }

        return result
    }

    /**
     * The base method is not called. A null response or missing data leaves the inputs as they
     * are. Otherwise it goes through refreshBillingAddress, which prefills them.
     */
    override fun loadBillingAddress(response: GetBillingAddressDetailFakeResp?) {
        response?.data?.let { address ->
            refreshBillingAddress(address)
        }
    }

    private fun applyBillingDefaults() {
        val currentName = getFullName()
        val typedName = inputName?.getText()?.trim()?.toString().orEmpty()
        // If the address earlier filled "A" and the input still reads "A", a new address name "B"
        // replaces it. If the user typed "C", the input keeps "C".
        if (typedName.isEmpty() || typedName == lastAutoFilledName) {
            inputName?.setText(currentName)
            lastAutoFilledName = currentName
        }
        // The CPF default is the billing address's trimmed taxCodeOrIdCard, or empty when there is
        // no address.
        val currentCpf = billingAddress?.taxCodeOrIdCard?.trim().orEmpty()
        val typedCpf = inputPerson?.getText()?.trim()?.toString().orEmpty()
        if (typedCpf.isEmpty() || typedCpf == lastAutoFilledCpf) {
            inputPerson?.setText(currentCpf)
            lastAutoFilledCpf = currentCpf
        }
    }

    override fun refreshBillingAddress(address: Address) {
        super.refreshBillingAddress(address)
        // Runs after super, so the defaults are read once the base layout has handled the new
        // address.
        applyBillingDefaults()
    }

    override fun payResultInfo(): PayResultInfo {
        return super.payResultInfo().apply {
            name = inputName?.getText()?.trim()?.toString() ?: ""
            taxCodeOrIdCard = inputPerson?.getText()?.trim()?.toString() ?: ""
            taxCodeOrIdCardTypeEnum = TaxCodeOrIdCardTypeEnum.CPF
        }
    }

    override fun setCheck(isCheck: Boolean, disabled: Boolean, isDefaultCheck: Boolean) {
        super.setCheck(isCheck, disabled, isDefaultCheck)
        // The inputs are configured only when the method is enabled, checked, and coded PIX.
        // Otherwise they stay as the base class leaves them.
        if (!disabled && isCheck) {
            if (payMethodInfo?.payNameCode == PayNameEnum.PIX) {
                inputName?.visibility = View.VISIBLE
                inputPerson?.visibility = View.VISIBLE
                inputName?.setLabelTitle(showColonText(R.string.Name))
                inputName?.setLeftLabel(resources.getString(R.string.Name))
                // Matches the 1..51 range enforced in validateName.
                inputName?.setMaxLength(51)
                inputPerson?.setLabelTitle(showColonText(R.string.cpf))
                inputPerson?.setLeftLabel(resources.getString(R.string.cpf))
                inputPerson?.setHint(resources.getString(R.string.please_enter_the_cpf_code))
                applyBillingDefaults()
            }
        }
    }

    /**
     * The regex check runs first and its message wins. A name that passes the regex but has, say,
     * 52 characters fails with the "1-51" message. An empty name falls outside 1..51.
     */
    override fun validateName(): Boolean {
        val name = inputName?.getText()?.trim()?.toString().orEmpty()
        inputName?.showNormalStatus()
        val result = PayAddressRegex.regexName(context, true, name)
        if (result.first.not()) {
            inputName?.mPayMethodName = payMethodName
            inputName?.showErrorTips(result.second)
            return false
        }
        if (name.length in 1..51) {
            return true
        }
        inputName?.mPayMethodName = payMethodName
        inputName?.showErrorTips(context.getString(R.string.please_enter_characters).format("1-51"))
        return false
    }

    /**
     * Clears any old error, shows the regex message only on failure, and returns the regex verdict
     * unchanged.
     */
    override fun checkInputPersonValidate(): Boolean {
        val content = inputPerson?.getText()?.trim()?.toString().orEmpty()
        inputPerson?.showNormalStatus()
        val result = PayAddressRegex.regexCPF(context, content)
        if (result.first.not()) {
            inputPerson?.mPayMethodName = payMethodName
            inputPerson?.showErrorTips(result.second)
        }

        return result.first
    }
}
