/*
 * Renders one shipping package at checkout: a title, one selectable row per shipping method, a
 * duty or duty-insurance switch with a tip line, and a delivery-information dialog.
 * bindShipmentLayout rebuilds the rows and shares a single reference among their callbacks, so
 * checking a row unchecks the row checked before it and passes the new method to
 * shippingMethodChangeListener. The duty area then takes one of four states: a disabled note, an
 * insurance switch, a duty text without a switch, or hidden. Callers should set
 * shippingMethodChangeListener after each bind, because binding clears it.
 */
package com.zalleren.android.business.checkout.layouts

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import com.zalleren.android.ui.widget.ViewActionListener
import app.callbacks.CallbackDispatcher
import kotlin.jvm.internal.Ref
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telnedor.litbcore.utils.setDrawableRight
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.business.checkout.CheckoutPresenter
import com.zalleren.android.databinding.ItemCheckoutShipmentV2Binding
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.util.VerticalImageSpan
import com.velsatia.protoapi.order.ElementInfo
import com.velsatia.protoapi.order.OrderCostDisabledText
import com.velsatia.protoapi.order.ShippingMethod
import com.velsatia.protoapi.order.ShippingPackage
import java.util.Locale

class CheckoutShipmentLayoutV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Nullable only in type; initView sets it during construction, so the later safe calls never
     * see it unset.
     */
    var binding: ItemCheckoutShipmentV2Binding? = null

    /**
     * Receives the member choice made in any method row; each row forwards to whatever callback is
     * stored here when the event fires.
     */
    var selectMemberCallback: ((Boolean) -> Unit)? = null

    /**
     * Set back to null at the start of every bind, so a listener set before binding is lost.
     */
    var shippingMethodChangeListener: ((ShippingMethod) -> Unit)? = null

    private var tvShippingDutyTip: AppCompatTextView? = null

    /**
     * Built on first access and then reused, so the delivery dialog and its inflated container are
     * created at most once per layout.
     */
    val dialog: EzDialog by lazy {
        createDeliveryDialog(context, this)
    }

    init {
        initView()
    }

    private fun initView() {
        // Fills the parent's width and wraps its height, so the package block stretches across the
        // checkout list.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = ItemCheckoutShipmentV2Binding.inflate(LayoutInflater.from(context), this, true)
        tvShippingDutyTip = binding?.tvShippingDutyTip
        // The two trailing spaces keep a gap: the span below replaces only the last space with the
        // question icon, and the other space separates it from the text.
        val orgin = context.resources.getString(R.string.total_delivery_time__processing_time__shipping_time) + "  "
        val drawable = context.resources.getDrawable(R.drawable.placeorder_ic_question)
        drawable.apply {
            setBounds(
                0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
            )
        }
        val span = SpannableString(orgin)
        val vs = VerticalImageSpan(drawable)
        // Covers just the final character, e.g. a 20-character string gets the icon on index 19.
        span.setSpan(vs, orgin.length - 1, orgin.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.tvShippingTimeTip?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = span
            // The click is routed through a dispatcher holding this layout and the code 12, not
            // through a lambda.
            it.setOnClickListener(DispatchClickListener(this, 12))
        }
    }

    fun bindShipmentLayout(
        title: String,
        shipment: ShippingPackage,
        meetingDdp: Boolean,
        isFirstShowMember: Boolean,
        isVip: Boolean = false,
        elementInfo: ElementInfo,
        checkoutPresenter: CheckoutPresenter? = null,
    ) {
        // One mutable holder shared by every row built in this bind; it records which row is
        // currently checked.
        val checkedMethodLayout = Ref.ObjectRef<CheckoutShippingMethodLayoutV2?>()
        shippingMethodChangeListener = null

        // Clears rows from an earlier bind so rebinding does not stack duplicate method rows.
        binding?.llShippingMethods?.removeAllViews()
        binding?.tvTitle?.text = title
        shipment.shippingMethodsList.forEach { method ->
            val shippingMetLayout = CheckoutShippingMethodLayoutV2(context)
            shippingMetLayout.bindShippingMethod(
                method, CallbackDispatcher(checkedMethodLayout, this, 14) as (CheckoutShippingMethodLayoutV2, Boolean) -> Unit,
                isFirstShowMember, { selectMemberCallback?.invoke(it) },
                isVip,
                elementInfo.showGoldMember,
                checkoutPresenter
            )
            // Membership tracking runs only when gold membership is shown, the user is a VIP and
            // this is the first member display.
            if (elementInfo.showGoldMember && isVip) {
                // Tests bit 0 of shippingTag: a tag of 3 gives 3 and 1 = 1 and is tracked, while 2
                // gives 0 and is skipped. Events fire once for each matching method.
                if (isFirstShowMember && (method.shippingTag and 1) == 1) {
                    GAEvent().apply {
                        eventLabel = "会员专属优惠运费展示"
                        eventCategory = "show"
                        eventAction = "show"
                        screenName = "placeorder.memberdiscount"
                    }.let {
                        Track.getSingleton().GAEventTrack(it)
                    }
                    ReportUtils.sendReportEvent(
                        ReportUtils.createMember("member_shippingfee"),
                        ECtrLogAction.SHOW
                    )
                }
            }
            binding?.llShippingMethods?.addView(shippingMetLayout)
        }
        val dutyInsuranceDisabledInfo = shipment.dutyInsuranceDisabledInfo
        // The view is reused across binds, so the tip is reset to hidden, empty and light grey
        // before a branch sets it again.
        tvShippingDutyTip?.isVisible = false
        tvShippingDutyTip?.text = ""
        tvShippingDutyTip?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        // Disabled type 1 wins over everything below: the switch is hidden, a dark note with a
        // question icon is shown, and the return skips the showDutyInsurance check.
        if (dutyInsuranceDisabledInfo != null && dutyInsuranceDisabledInfo.disabledType == 1) {
            binding?.switchDuty?.isVisible = false
            tvShippingDutyTip?.isVisible = true
            tvShippingDutyTip?.text = context.getString(R.string.note_you_are_in_charge_of_the_expenses_once_taxed)
            tvShippingDutyTip?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvShippingDutyTip?.setDrawableRight(R.drawable.placeorder_ic_question)
            // The click carries the disabled info and the code 13 through the dispatcher.
            tvShippingDutyTip?.setOnClickListener(ViewActionListener(this, dutyInsuranceDisabledInfo, 13))
            return
        }
        // When showDutyInsurance is false, the switch stays hidden and the tip stays hidden from
        // the reset above.
        binding?.switchDuty?.isVisible = elementInfo.showDutyInsurance
        if (elementInfo.showDutyInsurance) {
            val dutyInsurance = shipment.dutyInsurance
            // Duty insurance is checked before plain duty; whichever has a non-empty name first is
            // used.
            if (dutyInsurance != null && !TextUtils.isEmpty(dutyInsurance.name)) {
                val tip = dutyInsurance.tip
                binding?.switchDuty?.bindData(
                    if (tip == null || tip.isEmpty()) {
                        // The message is immutable, so a copy is built with the default insurance
                        // tip when the server tip is null or empty.
                        dutyInsurance.toBuilder().setTip(resources.getString(R.string.if_you_buy_duty__tax_insurance_and_your_package_is_charged_additional_duties_and_taxes_upon_delivery__please_contact_our_customer_service_and_we_will_compensate_the_duty_and_tax_you_have_paid)).build()
                    } else {
                        dutyInsurance
                    }
                )
                binding?.switchDuty?.isVisible = true
                // Insurance is optional, so its switch control is shown; plain duty below hides it
                // with hindSwitch.
                binding?.switchDuty?.showSwitch()
                changeDutyText(meetingDdp)
                return
            }
            val duty = shipment.duty
            if (duty != null && !TextUtils.isEmpty(duty.name)) {
                val tip = duty.tip
                binding?.switchDuty?.bindData(
                    if (tip == null || tip.isEmpty()) {
                        // Same fallback as above, with the default text for fixed duties.
                        duty.toBuilder().setTip(resources.getString(R.string.orders_shipped_to_eu_countries_are_subject_to_duties__taxes_there_will_be_no_additional_charges_due_upon_delivery)).build()
                    } else {
                        duty
                    }
                )
                binding?.switchDuty?.hindSwitch()
                binding?.switchDuty?.isVisible = true
                changeDutyText(meetingDdp)
                return
            }
            // Neither duty nor insurance has a name, so the whole duty area is hidden.
            binding?.switchDuty?.isVisible = false
        }
    }

    /**
     * 关税文案展示
     */
    private fun changeDutyText(meetingDdp: Boolean) {
        // The tip line is shown only when meetingDdp is true; otherwise it stays hidden from the
        // reset in bindShipmentLayout.
        if (meetingDdp) {
            tvShippingDutyTip?.isVisible = true
            binding?.switchDuty?.showOnlyTextView(false)
            binding?.switchDuty?.hideRightQuestionIcon()
            // Uses the switch's current state, or false when the switch is absent, to pick the
            // matching tip.
            val b = binding?.switchDuty?.switchChecked() ?: false
            // 变更文案
            changeDutyTipText(b)
        }
    }

    fun changeDutyTipText(checked: Boolean) {
        // Checked shows the full-coverage text; unchecked warns that customs charges fall on the
        // buyer.
        if (checked) {
            tvShippingDutyTip?.text = context.getString(R.string.when_choosing_duty_tax_insurance_we_cover_all_taxes_charges)
        } else {
            tvShippingDutyTip?.text = context.getString(R.string.your_package_might_be_taxed_by_customs_and_you_will_responsible_to_cover_these_expenses)
        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding?.switchDuty?.setOnCheckedChangeListener(listener)
    }

    private fun showMessageDialog() {
        dialog.show()
    }

    private fun createDeliveryDialog(context: Context, parent: View): EzDialog {
        val dialog = EzDialog(context).apply {
            title(text = parent.resources.getString(R.string.delivery_information))
            message(text = parent.resources.getString(R.string.your_order_will_be_shipped_after_proper_processing))
        }
        val container = inflate(context, R.layout.dialog_delivery_info_time, null)
        dialog.addContainerView(container)
        dialog.positiveButton(R.string.OK)
        return dialog
    }

    /**
     * 展示关税上浮弹窗
     *  @param disabledInfo 关税险不可用信息
     */
    private fun showDutyExceedDialog(disabledInfo: OrderCostDisabledText) {
        // A fresh dialog is made on every call, unlike the lazily cached delivery dialog.
        EzDialog(context).apply {
            // Both the format and the amount use Locale.ENGLISH, so digits and separators do not
            // follow the device language.
            message(
                text = String.format(
                    Locale.ENGLISH, resources.getString(R.string.duty_insurance_over_max_tips_content),
                    disabledInfo.exceedAmount.textSymbolLeftPrice(locale = Locale.ENGLISH)
                )
            )
            positiveButton(R.string.OK)
            show()
        }
    }

    fun showFreeText(freeDuty: Boolean) {
        binding?.switchDuty?.showOnlyTextView(freeDuty)
    }

    companion object {
        /** The delivery time tip: the delivery information dialog. */
        @JvmStatic
        fun onTipClick(layout: CheckoutShipmentLayoutV2, view: View) = layout.showMessageDialog()

        /** The note that duty insurance can't cover this package: by how much it exceeds the limit. */
        @JvmStatic
        fun showDutyExceedDialog(layout: CheckoutShipmentLayoutV2, disabledInfo: OrderCostDisabledText, view: View) =
            layout.showDutyExceedDialog(disabledInfo)

        /** A method row checked or unchecked: the row checked before is unchecked; a checked row's method goes to the listener. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onShippingMethodChecked(checked: Ref.ObjectRef<*>, layout: CheckoutShipmentLayoutV2, view: CheckoutShippingMethodLayoutV2, isChecked: Boolean): Any {
            // The holder is untyped in the callback signature, so it is cast back to the row type
            // it was created with in bindShipmentLayout.
            val ref = checked as Ref.ObjectRef<CheckoutShippingMethodLayoutV2?>
            // The previously checked row is unchecked on every event, including an uncheck event.
            ref.element?.setCheck(false)
            if (isChecked) {
                // Only a checked event replaces the stored row; unchecking leaves the old
                // reference in place.
                ref.element = view
                view.shippingMethod?.also { layout.shippingMethodChangeListener?.invoke(it) }
            }
            // Returns Unit as Any so this function fits the dispatcher's generic callback shape.
            return Unit
        }
    }
}
