package com.zalleren.android.business.pay.widget

import com.zalleren.android.config.LitbCardBrand
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.velsatia.protoapi.cashdesk.CardTypeDTO
import com.zalleren.android.R
import com.zalleren.android.business.pay.config.PayCreditRegex
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo

/**
 * The card form of the cashier: number, expiry, security code and holder's name, each checked
 * when it loses focus and all together before paying; the card may be kept for next time.
 */
open class PayCreditCardLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AbsCreditCardLayout(context, attributeSet) {

    var inputCreditNumber: PaymentFormLayout? = null
    var inputCreditExpiry: PaymentFormLayout? = null

    /** Whether the customer asked to keep the card. */
    var saveCard = false

    override val layoutId: Int
        get() = R.layout.item_payment_credit_card

    override fun initEvent(ctx: Context, attrs: AttributeSet?) {
        inputCreditNumber = findViewById(R.id.inputCreditNumber)
        inputCreditExpiry = findViewById(R.id.inputCreditExpiry)
        inputCreditCvn = findViewById(R.id.inputCreditCvn)
        inputCreditName = findViewById(R.id.inputCreditName)
        inputCreditNumber?.setLabelTitle(showColonText(R.string.str_credit_card_number_prompt))
        inputCreditCvn?.setLabelTitle(showColonText(R.string.str_checkout_card_cvv_prompt))
        inputCreditName?.setLabelTitle(showColonText(R.string.cko_card_holder_name_title))
        listOf(inputCreditNumber, inputCreditExpiry, inputCreditCvn, inputCreditName).forEachIndexed { i, field ->
            field?.setOnFocusListener(PayCreditCardFocusListener(this, i))
        }
        inputCreditNumber?.addTextChangedListener { changeMethodLabel(it) }
        findViewById<SwitchCompat>(R.id.switchSaveCard)?.apply {
            tag = this@PayCreditCardLayout
            setOnCheckedChangeListener(PayCheckedChangeListener(0))
        }
        setSecurityCode()
    }

    /** Shows [error] under [field] when it is not null; true when the field is fine. */
    fun showCheck(field: PaymentFormLayout?, error: String?): Boolean {
        field?.showNormalStatus()
        if (error != null) field?.showErrorTips(error)
        return error == null
    }

    fun checkNumber(): Boolean {
        val number = inputCreditNumber?.getText()?.replace(" ", "").orEmpty()
        return showCheck(inputCreditNumber, when {
            number.isEmpty() -> context.getString(R.string.please_enter_your_card_number)
            number.length < 10 || !PayCreditRegex.isValidCC(number) -> context.getString(R.string.invalid_card_numbers)
            else -> null
        })
    }

    /** The expiry field (form type 4) shows its own error: empty, past or no valid month. */
    fun checkExpiry(): Boolean = inputCreditExpiry?.checkPayValidate() == false

    fun checkSecurityCode(): Boolean {
        val check = PayCreditRegex.regexCVN(context, inputCreditNumber?.getText()?.replace(" ", "").orEmpty(),
            inputCreditCvn?.getText().orEmpty(), selectCardInfo?.code)
        return showCheck(inputCreditCvn, check.second.takeIf { check.first })
    }

    fun checkName(): Boolean {
        val check = PayCreditRegex.regexCardName(context, inputCreditName?.getText().orEmpty())
        return showCheck(inputCreditName, check.second.takeIf { check.first })
    }

    override fun checkPayValidate(): Boolean {
        val fields = listOf(checkNumber(), checkExpiry(), checkSecurityCode(), checkName())
        return fields.all { it } && PayCreditRegex.regexCredit(context, payResultInfo(), selectCardInfo?.code) && super.checkPayValidate()
    }

    override fun payResultInfo(): PayResultInfo = PayResultInfo(
        cardTypeId = selectCardInfo?.id ?: 0L,
        cardTypeCode = selectCardInfo?.code.orEmpty(),
        cardNo = inputCreditNumber?.getText()?.replace(" ", "").orEmpty(),
        expiredDate = inputCreditExpiry?.getExpiredDate().orEmpty(),
        securityCode = inputCreditCvn?.getText().orEmpty().ifEmpty { "0" },
        name = inputCreditName?.getText().orEmpty()
    )

    companion object {
        /** The number typed so far ([cardNo], read as [brand]; [showArrow] while the brand must be picked): the method's label follows it. */
        @JvmStatic
        fun onCardNumberChanged(layout: PayCreditCardLayout, brand: LitbCardBrand, cardNo: String, showArrow: Boolean): Any {
            layout.changeMethodLabel(cardNo)
            return Unit
        }

        @JvmStatic fun onCardNumberFocusChanged(layout: PayCreditCardLayout, view: View?, hasFocus: Boolean) { if (!hasFocus) layout.checkNumber() }
        @JvmStatic fun onExpiryFocusChanged(layout: PayCreditCardLayout, view: View?, hasFocus: Boolean) { if (!hasFocus) layout.checkExpiry() }
        @JvmStatic fun onSecurityCodeFocusChanged(layout: PayCreditCardLayout, view: View?, hasFocus: Boolean) { if (!hasFocus) layout.checkSecurityCode() }
        @JvmStatic fun onCardNameFocusChanged(layout: PayCreditCardLayout, view: View?, hasFocus: Boolean) { if (!hasFocus) layout.checkName() }

        /** A card type picked among those accepted (list): the form checks the card as that type. */
        @JvmStatic
        fun onCardTypeClick(layout: PayCreditCardLayout, index: Int, list: List<*>, cardType: CardTypeDTO, view: View) {
            layout.selectCardInfo = cardType
            layout.changeMethodLabel(layout.inputCreditNumber?.getText()?.replace(" ", "").orEmpty())
        }

        /** Card type [cardType] tapped: the form checks the card as that type. */
        @JvmStatic
        fun onCardTypeClicked(layout: PayCreditCardLayout, cardType: CardTypeDTO, view: View) {
            layout.selectCardInfo = cardType
            layout.changeMethodLabel(layout.inputCreditNumber?.getText()?.replace(" ", "").orEmpty())
        }

        /** The keep-this-card line tapped beside its switch: the switch turns. */
        @JvmStatic
        fun onSaveCardTipsClicked(layout: PayCreditCardLayout, view: View?) {
            layout.findViewById<SwitchCompat>(R.id.switchSaveCard)?.toggle()
        }

        /** The keep-this-card switch; its tag is the form it belongs to. */
        @JvmStatic
        fun onSaveSwitchChanged(button: CompoundButton, isChecked: Boolean) {
            (button.tag as? PayCreditCardLayout)?.saveCard = isChecked
        }
    }
}
