package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO
import com.zalleren.android.R
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsatia.protoapi.cashdesk.CardTypeDTO

/** The card form of paying in instalments: the card's fields and the number of instalments chosen. */
class PayInstalmentCardLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    PayCreditCardLayout(context, attributeSet) {

    var inputInstalment: PaymentFormLayout? = null

    /** The instalment plan chosen, null until one is. */
    var installment: CalculateInstallmentDTO? = null
        private set

    /** The card number the plan was worked out for. */
    private var planCardNo: String? = null

    override fun initEvent(ctx: Context, attrs: AttributeSet?) {
        super.initEvent(ctx, attrs)
        listOf(inputCreditNumber, inputCreditExpiry, inputCreditCvn, inputCreditName).forEachIndexed { i, field ->
            field?.setOnFocusListener(PayInstalmentFocusListener(this, i))
        }
        inputInstalment = findViewById<PaymentFormLayout>(R.id.inputInstalment)?.also {
            it.visibility = View.VISIBLE
            it.setOnFocusListener(PayInstalmentFocusListener(this, 4))
        }
        inputCreditNumber?.addTextChangedListener { PayInstalmentValueMapper(this, 1).invoke(it) }
    }

    fun checkInstalment(): Boolean = showCheck(inputInstalment,
        if (installment == null) context.getString(R.string.please_select_the_number_of_installments) else null)

    override fun checkPayValidate(): Boolean = checkInstalment() and super.checkPayValidate()

    override fun payResultInfo(): PayResultInfo = super.payResultInfo().also { it.installmentInfo = installment }

    companion object {
        /** A card type picked in the sheet: it closes and the form checks the card as that type (the plan is worked out again). */
        @JvmStatic
        fun onCardTypeSelected(dialog: BottomSheetDialog, layout: PayInstalmentCardLayout, cardType: CardTypeDTO): Any {
            dialog.dismiss()
            layout.selectCardInfo = cardType
            layout.changeMethodLabel(layout.inputCreditNumber?.getText()?.replace(" ", "").orEmpty())
            return Unit
        }

        @JvmStatic fun onFirstFieldFocusChanged(layout: PayInstalmentCardLayout, view: View?, hasFocus: Boolean) = onCardNumberFocusChanged(layout, view, hasFocus)
        @JvmStatic fun onSecondFieldFocusChanged(layout: PayInstalmentCardLayout, view: View?, hasFocus: Boolean) = onExpiryFocusChanged(layout, view, hasFocus)
        @JvmStatic fun onThirdFieldFocusChanged(layout: PayInstalmentCardLayout, view: View?, hasFocus: Boolean) = onSecurityCodeFocusChanged(layout, view, hasFocus)
        @JvmStatic fun onFourthFieldFocusChanged(layout: PayInstalmentCardLayout, view: View?, hasFocus: Boolean) = onCardNameFocusChanged(layout, view, hasFocus)
        @JvmStatic fun onFifthFieldFocusChanged(layout: PayInstalmentCardLayout, view: View?, hasFocus: Boolean) { if (!hasFocus) layout.checkInstalment() }

        /** The cashier worked out a plan: it is the chosen one and its text shows. */
        @JvmStatic
        fun onInstallmentCalculated(layout: PayInstalmentCardLayout, plan: CalculateInstallmentDTO?): Any {
            layout.installment = plan
            layout.planCardNo = plan?.let { layout.payResultInfo().cardNo }
            plan?.let { layout.inputInstalment?.setText(it.installmentText.ifEmpty { "${it.quantity} x ${it.eachPaymentAmount}" }) }
            return Unit
        }

        /** The card number typed: a new card drops the plan worked out for the old one. */
        @JvmStatic
        fun handleText(layout: PayInstalmentCardLayout, cardNo: String?): Any {
            if (layout.installment != null && cardNo?.replace(" ", "") != layout.planCardNo) onInstallmentCalculated(layout, null)
            layout.inputInstalment?.setText(layout.installment?.installmentText.orEmpty())
            return Unit
        }
    }
}
