package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO
import com.zalleren.android.business.pay.model.PayMethodCreditInstallmentsModel
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.R
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsatia.protoapi.cashdesk.CardTypeDTO
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The card form of paying in instalments: the card's fields and the number of instalments chosen. */
class PayInstalmentCardLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    PayCreditCardLayout(context, attributeSet) {

    var inputInstalment: PaymentFormLayout? = null

    /** The instalment plan chosen, null until one is. */
    var installment: CalculateInstallmentDTO? = null
        private set

    /** The card number the plan was worked out for. */
    private var planCardNo: String? = null

    /** The plans the cashier offers for this method, to choose among. */
    @Suppress("UNCHECKED_CAST")
    val instalmentAdapter: PayInstalmentAdapter by lazy(ModelValueSupplier(this, 2) as () -> PayInstalmentAdapter)

    override fun initEvent(ctx: Context, attrs: AttributeSet?) {
        super.initEvent(ctx, attrs)
        listOf(inputCreditNumber, inputCreditExpiry, inputCreditCvn, inputCreditName).forEachIndexed { i, field ->
            field?.setOnFocusListener(PayInstalmentFocusListener(this, i))
        }
        inputInstalment = findViewById<PaymentFormLayout>(R.id.inputInstalment)?.also {
            it.visibility = View.VISIBLE
            it.setOnFocusListener(PayInstalmentFocusListener(this, 4))
            it.setItemClick(PayClickDispatcher(this, 4))
        }
        inputCreditNumber?.addTextChangedListener { PayInstalmentValueMapper(this, 1).invoke(it) }
    }

    override fun bindData(model: PayMethodMultiModel) {
        super.bindData(model)
        instalmentAdapter.plans = (model as? PayMethodCreditInstallmentsModel)?.installments.orEmpty()
    }

    /** The plans to choose among, each shown by its text (or "quantity x amount"), the chosen one marked. */
    class PayInstalmentAdapter(val layout: PayInstalmentCardLayout) {
        var plans: List<CalculateInstallmentDTO> = emptyList()
            set(value) {
                field = value
                selected = -1
            }
        var selected = -1
            private set

        fun labels(): Array<String> = plans.map { it.installmentText.ifEmpty { "${it.quantity} x ${it.eachPaymentAmount}" } }.toTypedArray()

        companion object {
            /** A plan row: its label, marked when it is the chosen plan. */
            @JvmStatic
            fun updateInstalmentItem(holder: BaseViewHolder, adapter: PayInstalmentAdapter) {
                val position = holder.bindingAdapterPosition
                (holder.itemView as? android.widget.TextView)?.text = adapter.labels().getOrNull(position) ?: return
                holder.itemView.isSelected = position == adapter.selected
            }

            /** A plan picked in the chooser: it becomes the form's plan. */
            @JvmStatic
            fun onIndexChanged(adapter: PayInstalmentAdapter, index: Int): Any {
                val plan = adapter.plans.getOrNull(index) ?: return Unit
                adapter.selected = index
                return PayInstalmentValueMapper(adapter.layout, 0).invoke(plan) ?: Unit
            }
        }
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

        @JvmStatic
        fun supplyValue(layout: PayInstalmentCardLayout) = PayInstalmentAdapter(layout)

        /** The instalments field: a chooser of the plans offered; none offered shows the field's tip. */
        @JvmStatic
        fun onViewClicked(layout: PayInstalmentCardLayout, view: View?) {
            val adapter = layout.instalmentAdapter
            if (adapter.plans.isEmpty()) {
                layout.checkInstalment()
                return
            }
            val pick = PayValueHandler(adapter, 0)
            AlertDialog.Builder(layout.context)
                .setSingleChoiceItems(adapter.labels(), adapter.selected) { dialog, which -> pick.invoke(which); dialog.dismiss() }
                .show()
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
            layout.inputInstalment?.setText(layout.installment?.let { it.installmentText.ifEmpty { "${it.quantity} x ${it.eachPaymentAmount}" } }.orEmpty())
            return Unit
        }
    }
}
