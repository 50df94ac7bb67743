/*
 * Shows one checkout option row: a name, a price, a switch, a right-hand amount and two question
 * icons. The caller picks the mode by calling one of bindData(DisplayText), bindData(ScInfo),
 * showOnlyTextView, initCoupon, showScAvailable or showEnableStatus. The shared state is
 * dialogTip. Each mode writes it, whether it is empty decides which question icon is visible, and
 * every click handler shows the dialog with its value at tap time. The question views get click
 * listeners built with this layout and an int code: 0 for the duty text, 1 for the unavailable
 * amount, 2 for the left icon and 3 for the right icon.
 */
package com.zalleren.android.business.checkout.layouts

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.removeDrawableRight
import com.telnedor.litbcore.utils.setDrawableRight
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.databinding.ItemCheckoutSwitchBinding
import com.velsatia.protoapi.order.DisplayText
import com.velsatia.protoapi.order.ScInfo
import ui.checkout.click.CheckoutSwitchClickListener

class CheckoutSwitchLayout : FrameLayout {
    /**
     * Set in initView. The constructor calls initView before it reads attributes, so binding is
     * never touched uninitialised.
     */
    lateinit var binding: ItemCheckoutSwitchBinding
    /**
     * An empty tip hides the question icons in showQuestionIcon and showRightQuestionIcon.
     */
    var dialogTip = ""
    /**
     * The dialog is built once, on first access. showMessageDialog replaces its message on every
     * show, so later changes to dialogTip still appear.
     */
    val dialog: EzDialog by lazy {
        EzDialog(context)
            .message(text = Html.fromHtml(dialogTip))
            .positiveButton(R.string.OK)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        if (attrs != null) {
            // The getString and getBoolean calls use positions within
            // R.styleable.CheckoutSwitchLayout: 2 for the name, 0 for the price and 1 for the
            // question flag. The question icon defaults to visible. recycle returns the TypedArray
            // and must come after the last read.
            val a = context.obtainStyledAttributes(attrs, R.styleable.CheckoutSwitchLayout)
            val name = a.getString(2)
            binding.tvName.text = name
            val price = a.getString(0)
            binding.tvPrice.text = price
            val isShowQuestion = a.getBoolean(1, true)
            binding.ivQuestion.isVisible = isShowQuestion
            a.recycle()
        }
    }

    private fun initView() {
        binding = ItemCheckoutSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivQuestion.setOnClickListener(CheckoutSwitchClickListener(this, 2))
        binding.ivRightQuestion.setOnClickListener(CheckoutSwitchClickListener(this, 3))
    }

    /**
     * When selected, the amount is shown as given in the primary colour. When not selected, every
     * '-' is removed and the rest goes into the to_deduct_s template, so "-5.00" becomes
     * to_deduct_s filled with "5.00", in grey.
     */
    private fun changeSCSelectStyle(selected: Boolean, amount: String) {
        if (selected) {
            binding.tvRightPrice.text = amount
            binding.tvRightPrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            binding.tvRightPrice.text = resources.getString(R.string.to_deduct_s).format(amount.replace("-", ""))
            binding.tvRightPrice.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }
    }

    /**
     * With a tip, the left icon is shown and the right one hidden. With no tip, only the left icon
     * is hidden and the right icon keeps its state.
     */
    private fun showQuestionIcon() {
        if (dialogTip.isNullOrEmpty()) {
            binding.ivQuestion.isGone = true
        } else {
            binding.ivQuestion.isVisible = true
            binding.ivRightQuestion.isGone = true
        }
    }

    private fun showMessageDialog() {
        dialog.message(text = dialogTip.formatAsHtml())
        dialog.show()
    }

    /**
     * Setting isChecked can fire a listener already registered through setOnCheckedChangeListener
     * if the state changes. Register the listener after binding to avoid a callback during setup.
     */
    fun bindData(displayText: DisplayText) {
        binding.tvName.text = "${displayText.name}:"
        binding.tvPrice.text = displayText.value
        dialogTip = displayText.tip
        binding.switch1.isSelected = displayText.selected
        binding.switch1.isChecked = displayText.selected
        showQuestionIcon()
    }

    /**
     * dialogTip has to be assigned before showRightQuestionIcon, because that call reads it to
     * choose the icon.
     */
    fun bindData(sc: ScInfo) {
        binding.tvName.text = resources.getString(R.string.rewards__credit)
        dialogTip = sc.tip
        binding.switch1.isVisible = true
        binding.switch1.isSelected = sc.selected
        showRightQuestionIcon()
        binding.switch1.isChecked = sc.selected
        changeSCSelectStyle(sc.selected, sc.amount)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.switch1.setOnCheckedChangeListener(listener)
    }

    /**
     * With true, the row becomes a text-only duty notice with a question drawable that opens the
     * tip. With false, only the text size, the drawable, the click and the price are restored. The
     * switch, the row visibility and dialogTip keep the values the true branch gave them.
     */
    fun showOnlyTextView(freeDuty: Boolean) {
        if (freeDuty) {
            isVisible = true
            binding.tvName.text =
                resources.getString(R.string.duty_and_tax_are_exempted_for_shipment_parcel_less_than_800_usd)
            dialogTip =
                resources.getString(R.string.according_to_the_trade_facilitation_and_trade_enforcement_act_of_2015tftea__if_the_value_of_the_shipment_imported_by_one_person_on_one_day_is_less_than_800_usd__the_shipment_will_be_exempted_from_duty_and_tax_payment)
            hindSwitch()
            binding.tvName.textSize = 12f
            binding.tvName.setDrawableRight(R.drawable.placeorder_ic_question)
            binding.tvName.setOnClickListener(CheckoutSwitchClickListener(this, 0))
            // Invisible rather than gone, so the price still takes its space in the row.
            binding.tvPrice.isInvisible = true
        } else {
            binding.tvName.textSize = 14f
            binding.tvName.removeDrawableRight()
            binding.tvName.setOnClickListener(null)
            binding.tvPrice.isVisible = true
            binding.tvPrice.isVisible = true
        }
    }

    fun switchChecked(): Boolean {
        return binding.switch1.isChecked
    }

    fun showSwitch() {
        binding.switch1.isVisible = true
    }

    fun hindSwitch() {
        binding.switch1.isGone = true
    }

    fun setRightText(showAmount: String?) {
        binding.tvRightPrice.text = showAmount
    }

    fun setRightTextAndColor(showAmount: String?, @ColorInt color: Int) {
        binding.tvRightPrice.text = showAmount
        binding.tvRightPrice.setTextColor(color)
    }

    fun initCoupon() {
        binding.tvName.setText(R.string.Coupon)
        showRightArrow()
    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds, so the bounds are set to its
     * intrinsic size first. The relative call puts the same drawable in the end slot as well.
     */
    fun showRightArrow() {
        binding.switch1.isGone = true
        val drawable = context.resources.getDrawable(R.drawable.icon_right)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        binding.tvRightPrice.setCompoundDrawables(null, null, drawable, null)
        binding.tvRightPrice.setCompoundDrawablesRelative(null, null, drawable, null)
    }

    fun showRightQuestionIcon() {
        if (dialogTip.isNullOrEmpty()) {
            binding.ivRightQuestion.isGone = true
        } else {
            binding.ivRightQuestion.isVisible = true
            binding.ivQuestion.isGone = true
        }
    }

    fun hideRightQuestionIcon() {
        binding.ivRightQuestion.isGone = true
        binding.ivQuestion.isGone = true
    }

    /**
     * Passing true replaces the switch with grey not_available text. Passing false shows the
     * switch and the amount again but leaves the text and colour as they were.
     */
    fun showScAvailable(show: Boolean) {
        if (show) {
            binding.switch1.isGone = true
            setRightTextAndColor(resources.getString(R.string.not_available), ContextCompat.getColor(context, R.color.color_999999))
        } else {
            binding.switch1.isVisible = true
            binding.tvRightPrice.isVisible = true
        }
    }

    /**
     * Only true does anything. It marks the option unavailable, stores the flash-sale tip and
     * makes the right text open that tip with code 1.
     */
    fun showEnableStatus(show: Boolean) {
        if (show) {
            binding.switch1.isGone = true
            setRightTextAndColor(resources.getString(R.string.not_available), ContextCompat.getColor(context, R.color.color_999999))

            dialogTip = context.resources.getString(R.string.your_order_contains_flash_sale_items_unavailable_for_coupons_or_rewards)
            binding.tvRightPrice.setDrawableRight(R.drawable.placeorder_ic_question)
            binding.tvRightPrice.setOnClickListener(CheckoutSwitchClickListener(this, 1))
        }
    }

    /** The click handlers (ui.checkout.click dispatches to them): each tapped part explains itself in the tip dialog. */
    companion object {
        /**
         * The view argument is unused. The dialog shows whatever dialogTip holds when tapped, so a
         * later bind changes what an existing listener displays.
         */
        @JvmStatic
        fun onOptionClick(layout: CheckoutSwitchLayout, view: View?) = layout.showMessageDialog()

        @JvmStatic
        fun onSwitchClick(layout: CheckoutSwitchLayout, view: View?) = layout.showMessageDialog()

        @JvmStatic
        fun onHelpClick(layout: CheckoutSwitchLayout, view: View?) = layout.showMessageDialog()

        @JvmStatic
        fun onCloseClick(layout: CheckoutSwitchLayout, view: View?) = layout.showMessageDialog()
    }
}
