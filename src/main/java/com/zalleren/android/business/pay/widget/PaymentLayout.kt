package com.zalleren.android.business.pay.widget

import com.zalleren.android.business.gift.view.GiftViewDispatchFunction
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalleren.android.business.address.v2.AddressPresenter
import com.zalleren.android.business.pay.ext.isStripeAffirmChannel
import com.zalleren.android.business.pay.ext.isStripeCardIframeChannel
import com.zalleren.android.business.pay.ext.isStripeKlarnaChannel
import com.zalleren.android.business.pay.model.*
import com.zalleren.android.business.pay.ext.payNameOrChannel
import com.zalleren.android.business.pay.model.PayMethodNormalModel
import com.zalleren.android.business.pay.model.PayMethodPixModel
import com.zalleren.android.business.pay.model.PayStripeKlarnaModel
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.velsatia.protoapi.cashdesk.OrderInfoDTO
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.common.PayNameEnum
import android.view.View

/**
 * Holds the form of the pay method chosen on the cashier (selectPayLayout), or nothing for a
 * method that asks the buyer for nothing here.
 */
class PaymentLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    var selectPayLayout: AbsPayMethodLayout? = null
        private set

    /** Shows the form of this method (checked), in place of the one shown before. */
    fun select(method: PayNameDTO?, orderId: Long, orderInfo: OrderInfoDTO?): AbsPayMethodLayout? {
        removeAllViews()
        val layout = method?.let { layoutFor(context, it) }
        selectPayLayout = layout
        if (layout == null || method == null) return null
        layout.orderId = orderId
        layout.bindData(modelFor(method).also { it.payMethodInfo = method; it.orderInfo = orderInfo })
        // The cashier's own row names the method and carries its check.
        layout.payMethod?.showName(false)
        layout.setCheck(true, method.disabled, false)
        addView(layout)
        layout.onCurpFormComplete = GiftViewDispatchFunction(this, layout, 18) as (String) -> Unit
        // The billing address on file fills the form's name and id fields where it has them.
        (AppFactorySupplier(8).invoke() as AddressPresenter).fetchBillingAddress { if (selectPayLayout === layout) layout.loadBillingAddress(it) }
        return layout
    }

    /** True when the chosen method's form (if any) is filled in correctly; shows what is wrong. */
    fun checkPayValidate(): Boolean = selectPayLayout?.checkPayValidate() ?: true

    fun payResultInfo(): PayResultInfo? = selectPayLayout?.payResultInfo()

    companion object {
        /** [methodLayout] tells a change of its form ([value]): while it is the chosen form it is the one shown. */
        @JvmStatic
        fun onPayMethodLayoutSelected(layout: PaymentLayout, methodLayout: AbsPayMethodLayout, value: String): Any =
            handlePayMethodLayout(layout, methodLayout)

        /** A tap on the chosen method's form: it shows what is still to be filled in. */
        @JvmStatic
        fun onViewClicked(layout: PaymentLayout, view: View?) {
            layout.checkPayValidate()
        }

        /** [method]'s form is shown in the layout when it is still the chosen one. */
        @JvmStatic
        fun handlePayMethodLayout(layout: PaymentLayout, method: AbsPayMethodLayout): Any {
            if (layout.selectPayLayout === method && method.parent == null) layout.addView(method)
            return Unit
        }

        /** Stripe's Klarna, Affirm and card page, Pix, and the methods paid by voucher, bank or on delivery have a form. */
        @JvmStatic
        fun layoutFor(context: Context, method: PayNameDTO): AbsPayMethodLayout? = when {
            method.isStripeKlarnaChannel() -> StripeKlarnaMethodLayout(context)
            method.payNameCode == PayNameEnum.KLARNA -> KlarnaMethodLayout(context)
            method.isStripeAffirmChannel() -> StripeAffirmMethodLayout(context)
            method.payChannel.isStripeCardIframeChannel() -> CreditCardIframeLayout(context)
            method.payChannel == STRIPE_BANK_CHANNEL -> StripeBankMethodLayout(context)
            method.payNameOrChannel().contains(AFTERPAY, true) -> AfterPayMethodLayout(context)
            method.payNameCode == PayNameEnum.MEXICO_INSTALLMENTS -> PayInstalmentCardLayout(context)
            method.payNameCode == PayNameEnum.CREDIT_CARD && method.cardTokenInfoCount > 0 -> PayCreditCardTokenLayout(context)
            method.payNameCode == PayNameEnum.CREDIT_CARD -> PayCreditCardLayout(context)
            method.payNameCode == PayNameEnum.PIX -> PixMethodLayout(context)
            method.payNameCode == PayNameEnum.COD || method.payNameCode == PayNameEnum.OXXO
                    || method.payNameCode == PayNameEnum.BOLETO || method.payNameCode == PayNameEnum.MULTIBANCO
                    || method.bankListCount > 0 -> GeneralMethodLayout(context)
            else -> null
        }

        private const val STRIPE_BANK_CHANNEL = "STR_INSTANT_BANK_PAYMENT_CHANNEL"
        private const val AFTERPAY = "AFTERPAY"

        /** The row model of [method]'s form; card forms carry the card types the method accepts. */
        private fun modelFor(method: PayNameDTO): PayMethodMultiModel = when {
            method.isStripeKlarnaChannel() -> PayStripeKlarnaModel()
            method.isStripeAffirmChannel() -> PayStripeAffirmModel()
            method.payChannel.isStripeCardIframeChannel() -> PayMethodCreditIframeModel()
            method.payChannel == STRIPE_BANK_CHANNEL -> PayStripeBankModel()
            method.payNameOrChannel().contains(AFTERPAY, true) -> PayMethodAfterModel()
            method.payNameCode == PayNameEnum.KLARNA -> PayMethodKlarnaModel()
            method.payNameCode == PayNameEnum.GOOGLE_PAY -> PayMethodGooglePayModel()
            method.payNameCode == PayNameEnum.PIX -> PayMethodPixModel()
            method.payNameCode == PayNameEnum.MEXICO_INSTALLMENTS -> PayMethodCreditInstallmentsModel()
            method.payNameCode == PayNameEnum.CREDIT_CARD && method.cardTokenInfoCount > 0 -> PayMethodCreditTokenModel()
            method.payNameCode == PayNameEnum.CREDIT_CARD -> PayMethodCreditModel()
            else -> AppFactorySupplier(9).invoke() as PayMethodNormalModel
        }.also { it.cardList.addAll(method.cardListList) }

        /** The presenter that fetches the billing address on file. */
        @JvmStatic fun provideValueFirst() = AddressPresenter()

        /** The model of a method whose form is the general one. */
        @JvmStatic fun provideValueSecond() = PayMethodNormalModel()
    }
}
