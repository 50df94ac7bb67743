/*
 * Renders one checkout row with a name, a price, a right-hand amount, a switch and two question
 * icons. The row is filled from a DisplayText, from a ScInfo, or from the styled XML attributes.
 * Each binding path stores a tip string in dialogTip, and the question icons only appear when that
 * tip is non-empty. The shared dialog is built once on first use, and its message is reset from
 * dialogTip on every show, so it always displays the tip in force at tap time. Callers adjust the
 * row afterwards through the show/hide and setRightText methods, and read or observe the switch
 * through switchChecked and setOnCheckedChangeListener.
 */
package com.zalleren.android.business.checkout.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.databinding.ItemCheckoutSwitchV2Binding
import com.zalleren.android.util.VerticalImageSpan
import com.velsatia.protoapi.order.DisplayText
import com.velsatia.protoapi.order.ScInfo
import ui.checkout.click.CheckoutSwitchV2ClickListener

/**
 * checkout 切换开关布局
 */
@SuppressLint("CustomViewStyleable")
@StabilityInferred(parameters = 0)
class CheckoutSwitchLayoutV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Tip shown in the dialog, written by both bindData overloads and by showOnlyTextView; an
     * empty value keeps the question icons hidden.
     */
    var dialogTip = ""
    lateinit var binding: ItemCheckoutSwitchV2Binding

    /**
     * Created on first access with whatever dialogTip held at that moment; showMessageDialog
     * replaces the message before each show, so later tip changes still appear.
     */
    val dialog by lazy {
        EzDialog(context)
            .message(null, Html.fromHtml(dialogTip))
            .positiveButton(R.string.OK)
    }

    init {
        // Must run before the attribute reads below, because binding is lateinit and those reads
        // write into its views.
        initView()
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CheckoutSwitchLayout)
            // Attributes are read by position in the CheckoutSwitchLayout styleable array: index 2
            // for the name, 0 for the price, and 1 for question-icon visibility, which defaults to
            // true when absent.
            val nameStr = typedArray.getString(2)
            binding.tvName.text = nameStr
            val priceStr =
                typedArray.getString(0)
            binding.tvPrice.text = priceStr
            val switchViewVisibility =
                typedArray.getBoolean(1, true)
            binding.ivQuestion.isVisible = switchViewVisibility
            // The TypedArray must be recycled once read and is not touched after this.
            typedArray.recycle()
        }
    }

    /**
     * Selected credit shows the amount as given, in the primary colour. Unselected credit puts it
     * inside the to_deduct_s format with every '-' removed, in grey, so '-$5.00' appears there as
     * '$5.00'.
     */
    private fun changeSCSelectStyle(selected: Boolean, text: String) {
        if (selected) {
            binding.tvRightPrice.text = text
            binding.tvRightPrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            binding.tvRightPrice.text = String.format(
                resources.getString(R.string.to_deduct_s),
                text.replace("-", "")
            )
            binding.tvRightPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_666666
                )
            )
        }
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout is added straight into this FrameLayout
        // without a separate addView.
        binding = ItemCheckoutSwitchV2Binding.inflate(LayoutInflater.from(this.context), this, true)
        binding.ivQuestion.setOnClickListener(CheckoutSwitchV2ClickListener(this, 2))
        binding.ivRightQuestion.setOnClickListener(CheckoutSwitchV2ClickListener(this, 1))
    }

    private fun showMessageDialog() {
        dialog.message(null, dialogTip.formatAsHtml())
        dialog.show()
    }

    /**
     * Left icon only: a non-empty tip shows it and hides the right icon, so at most one of the two
     * is visible; an empty tip hides it and leaves the right icon as it was.
     */
    private fun showQuestionIcon() {
        if (dialogTip.isEmpty()) {
            binding.ivQuestion.visibility = GONE
        } else {
            binding.ivQuestion.visibility = VISIBLE
            binding.ivRightQuestion.visibility = GONE
        }
    }


    fun bindData(displayText: DisplayText) {
        binding.apply {
            // The name gets a trailing colon, e.g. 'Shipping' becomes 'Shipping:'.
            tvName.text = "${displayText.getName()}:"
            tvPrice.text = displayText.getValue()
            dialogTip = displayText.getTip()

            switch1.isSelected = displayText.getSelected()
            // Changing isChecked fires any OnCheckedChangeListener already attached, so binding
            // after setOnCheckedChangeListener can trigger it.
            switch1.isChecked = displayText.getSelected()
            // Must follow the dialogTip assignment above, since icon visibility is decided from
            // it.
            showQuestionIcon()
        }
    }

    /**
     * Hides both icons regardless of dialogTip; a later bindData or show*QuestionIcon call can
     * bring one back.
     */
    fun hideRightQuestionIcon() {
        binding.ivRightQuestion.visibility = GONE
        binding.ivQuestion.visibility = GONE

    }

    fun hindSwitch() {
        binding.switch1.visibility = GONE
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.switch1.setOnCheckedChangeListener(listener)
    }

    fun setRightText(showAmount: String?) {
        binding.tvRightPrice.text = showAmount
    }

    fun setRightTextAndColor(showAmount: String?, @ColorInt color: Int) {
        binding.tvRightPrice.text = showAmount
        binding.tvRightPrice.setTextColor(color)
    }

    fun showOnlyTextView(freeDuty: Boolean) {
        if (freeDuty) {
            // True turns the row into the duty-free notice: a white padded row with grey 12sp name
            // text ending in a question icon, a name that opens the tip dialog, no switch, and a
            // price that keeps its space but is invisible.
            setPadding(12.dp, 0, 12.dp, 12.dp)
            setBackgroundColor(Color.WHITE)
            visibility = VISIBLE
            // Two trailing spaces: the span below covers the last one with the icon, leaving the
            // other as a gap before it.
            val tips = context.resources.getString(R.string.duty_and_tax_are_exempted_for_shipment_parcel_less_than_800_usd) + "  "
            val drawable = context.resources
                .getDrawable(R.drawable.placeorder_ic_question).apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }

            val ssb = SpannableString(tips)
            // Spans exactly the final character, from length-1 to length; for a 10-character
            // string the icon sits on index 9.
            ssb.setSpan(
                VerticalImageSpan(drawable),
                tips.length - 1,
                tips.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            binding.tvName.setTextColor(resources.getColor(R.color.color_999999))
            binding.tvName.text = ssb

            // Overwrites any tip set by bindData, so the dialog now shows this notice.
            dialogTip = resources.getString(R.string.according_to_the_trade_facilitation_and_trade_enforcement_act_of_2015tftea__if_the_value_of_the_shipment_imported_by_one_person_on_one_day_is_less_than_800_usd__the_shipment_will_be_exempted_from_duty_and_tax_payment)

            hindSwitch()

            binding.tvName.textSize = 12f

            binding.tvName.setOnClickListener(CheckoutSwitchV2ClickListener(this, 0))

            binding.tvPrice.visibility = INVISIBLE

        } else {
            // This branch only resets the text size, the name's click listener and price
            // visibility; padding, background, name colour, the switch and this view's visibility
            // stay as previously set.
            binding.tvName.textSize = 14f
            binding.tvName.setOnClickListener(null)
            binding.tvPrice.visibility = VISIBLE
            binding.tvPrice.visibility = VISIBLE
        }

    }

    fun showRightArrow() {
        // Replaces the switch with an arrow at the end of the right-hand amount.
        binding.switch1.visibility = GONE

        val drawable = context.resources
            .getDrawable(R.drawable.arrow_right).apply {
                // setCompoundDrawables draws with the drawable's bounds as given, so they are set
                // to its intrinsic size first.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        binding.tvRightPrice.setCompoundDrawables(null, null, drawable, null)
        binding.tvRightPrice.setCompoundDrawablesRelative(null, null, drawable, null)
    }

    /**
     * Mirrors showQuestionIcon for the right icon: a non-empty tip shows it and hides the left
     * one, while an empty tip hides only this icon.
     */
    fun showRightQuestionIcon() {
        if (dialogTip.isEmpty()) {
            binding.ivRightQuestion.visibility = GONE
        } else {
            binding.ivRightQuestion.visibility = VISIBLE
            binding.ivQuestion.visibility = GONE
        }
    }

    fun showSwitch() {
        binding.switch1.visibility = VISIBLE
    }

    fun switchChecked(): Boolean {
        return binding.switch1.isChecked
    }

    fun bindData(sc: ScInfo) {
        binding.apply {
            // Uses a fixed rewards-credit label and forces the switch visible, even if hindSwitch
            // or showRightArrow hid it earlier.
            tvName.text = resources.getString(R.string.rewards__credit)
            dialogTip = sc.tip
            switch1.visibility = VISIBLE
            switch1.isSelected = sc.selected
            // Runs after dialogTip is taken from sc.tip, because it decides visibility from that
            // value.
            showRightQuestionIcon()
            switch1.isChecked = sc.selected
            changeSCSelectStyle(
                sc.selected,
                sc.amount
            )
        }
    }

    /** The click handlers (ui.checkout.click dispatches to them): each tapped part explains itself in the tip dialog. */
    companion object {
        /**
         * All three handlers show the same dialog with the current dialogTip; the view argument is
         * ignored.
         */
        @JvmStatic
        fun onOptionClick(layout: CheckoutSwitchLayoutV2, view: View?) = layout.showMessageDialog()

        @JvmStatic
        fun onSwitchClick(layout: CheckoutSwitchLayoutV2, view: View?) = layout.showMessageDialog()

        @JvmStatic
        fun onHelpClick(layout: CheckoutSwitchLayoutV2, view: View?) = layout.showMessageDialog()
    }
}
