/*
 * Base class for credit-card payment forms. At construction it registers with the host
 * AppCompatActivity's lifecycle. It rewrites the pay-method header from the typed card number and
 * passes billing-address results on to the name field and the bill-address sub-layout. The name,
 * CVN and bill-address views start null and are assigned elsewhere; the methods here use them only
 * through safe calls, so they do nothing until those views are set. A successful billing-address
 * response goes from loadBillingAddress through refreshBillingAddress, but
 * billAddressLayout.setData runs for every response.
 */
package com.zalleren.android.business.pay.widget

import com.zalleren.android.business.mine.MineSwitchFunction1
import app.callbacks2.DispatchingFunction0
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.telnedor.litbcore.widget.ezdialog.customView
import com.zalleren.android.R
import com.zalleren.android.business.pay.config.PayCreditRegex
import com.zalleren.android.business.pay.ext.showSubLabelText
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout
import com.zalleren.android.config.rpcSuccess
import com.zalleren.android.extensions.attachedActivity
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.cashdesk.CardTypeDTO

abstract class AbsCreditCardLayout(
    context: Context,
    attributeSet: AttributeSet? = null
) : AbsPayMethodLayout(context, attributeSet), LifecycleObserver {

    /**
     * Selection state handed to billAddressLayout.setData each time a billing address is loaded.
     */
    var checked = false
    var billAddressLayout: BillAddressLayout? = null
    var selectCardInfo: CardTypeDTO? = null
    var inputCreditName: PaymentFormLayout? = null
    var inputCreditCvn: PaymentFormLayout? = null

    // The layout observes the lifecycle of the activity it is attached to
    init {
        // Construction fails with IllegalStateException unless the view's activity is an
        // AppCompatActivity, because that activity's lifecycle is needed for observing.
        val activity = attachedActivity
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver(this)
        } else {
            throw IllegalStateException()
        }
    }

    /**
     * Computed once, on first access, by the dispatching function, which is cast to a supplier of
     * AppCompatActivity.
     */
    val activity by lazy(DispatchingFunction0(this, 26) as () -> AppCompatActivity)

    override fun bindData(model: PayMethodMultiModel) {
        super.bindData(model)
        // The bill-address layout is told it sits at the front only when the form layout is
        // hidden.
        billAddressLayout?.setPayFrontLocation(!showFormLayout)
    }

    open fun changeMethodLabel(cardNo: String) {
        val regex =
            PayCreditRegex.regexCredit(
                context,
                payResultInfo(),
                selectCardInfo?.code
            )
        // When the check on the selected card type passes, the header shows that card type's logo
        // and the masked number, with no card list; otherwise it falls back to the pay method's
        // defaults.
        if (regex) {
            payMethod?.bindData(
                selectCardInfo?.logoUrl,
                if (cardNo.length > 4) {
                    "****${
                        cardNo.subSequence(
                            cardNo.length - 4,
                            cardNo.length
                        )
                    }"
                } else {
                    ""
                },
                payMethodInfo?.showSubLabelText(),
                null,
                payMethodInfo?.payNameCodeValue ?: 0,
                showFormLayout,
                payMethodInfo?.payChannel
            )
        } else {
            methodLabelDefault()
        }
    }

    open fun methodLabelDefault() {
        payMethod?.bindData(
            payMethodInfo?.logoUrl,
            payMethodInfo?.promptText,
            payMethodInfo?.showSubLabelText(),
            payMethodInfo?.cardListList,
            payMethodInfo?.payNameCodeValue ?: 0,
            showFormLayout,
            payMethodInfo?.payChannel
        )
    }

    override fun loadBillingAddress(response: GetBillingAddressDetailFakeResp?) {
        super.loadBillingAddress(response)
        // The address is copied into the form only when a result is present and its code reports
        // RPC success; a null response skips this step.
        if (response?.hasResult() == true && response.result?.code?.rpcSuccess() == true) {
            refreshBillingAddress(response.data)
        }
        // This runs even for a null or failed response, so the sub-layout always gets the latest
        // response, with an empty prompt when the pay method has none.
        billAddressLayout?.setData(
            orderId,
            checked,
            response,
            payMethodInfo?.promptText ?: ""
        )
    }

    override fun refreshBillingAddress(address: Address) {
        super.refreshBillingAddress(address)
        // The cardholder name is filled as "first last" only when both parts are non-null, which
        // leaves any typed name in place otherwise.
        if (address.firstName != null && address.lastName != null) {
            inputCreditName?.setText("${address.firstName} ${address.lastName}")
        }
        billAddressLayout?.refreshBillingAddress(address)
    }

    /**
     * Does nothing unless inputCreditCvn has been assigned first.
     */
    fun setSecurityCode() {
        inputCreditCvn?.getTitleLabel()?.apply {
            ContextCompat.getDrawable(this@AbsCreditCardLayout.context, R.drawable.icon_question_product)?.apply {
                // The icon is sized to its minimum width and height and placed at the end of the
                // title; if the drawable cannot be loaded, null is passed and the label has no end
                // icon.
                setBounds(
                    0,
                    0,
                    minimumWidth,
                    minimumHeight
                )
            }.let {
                setCompoundDrawables(null, null, it, null)
            }
            setOnClickListener { showSecurityCode() }
        }
    }

    open fun showSecurityCode() {
        // The tips layout is inflated with no parent, since the dialog hosts it.
        val distance =
            LayoutInflater.from(context).inflate(R.layout.item_payment_security_code_tips, null)
        val model = context.getString(R.string.this_code_is_a_3_or_4_digit_printed_on_the_back_front_of_your_credit_cards)
        distance.findViewById<AppCompatTextView>(R.id.tvCodeTips).text =
            String.format(model, "").formatAsHtml()
        EzDialog(context).apply {
            customView(customView = distance)
            @Suppress("UNCHECKED_CAST")
            rightClose(MineSwitchFunction1(28) as (EzDialog) -> Unit)
            show()
        }
    }

    companion object {
        /** The dialog's button: it closes. */
        @JvmStatic
        fun dismissDialog(dialog: EzDialog): Any { dialog.dismiss(); return Unit }

        /** The activity the form sits in; it must be an AppCompatActivity. */
        @JvmStatic
        fun getAppCompatActivity(layout: AbsCreditCardLayout): AppCompatActivity {
            val activity = layout.attachedActivity
            // Same check as the init block, made against the layout's current activity.
            if (activity !is AppCompatActivity) throw IllegalStateException()
            return activity
        }
    }
}
