/*
 * Shows one label and amount line of an order's fee list, with optional original value, VIP icon,
 * FREE label, tip question mark and foldable child lines. Text comes either from the XML title and
 * value attributes or from bindData with a DisplayText. Child lines are further
 * TitleValueLineViews added to llExpand. toggleExpand and showTipDialog are the static handlers
 * for folding the children and for showing the tip. Folding uses tvValue's checked state, where
 * checked means folded.
 */
package com.zalleren.android.business.checkout.layouts

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import com.zalleren.android.ui.widget.ViewActionListener
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.telnedor.litbcore.utils.setDrawableRight
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.databinding.ItemTitleValueLineBinding
import com.velsatia.protoapi.order.DisplayFeeTypeEnum
import com.velsatia.protoapi.order.DisplayText

class TitleValueLineView : FrameLayout {

    lateinit var binding: ItemTitleValueLineBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        initView()
        // attrs is null when the view is built in code, as for child lines. The first two
        // styleable entries are read as title and value before the typed array is recycled.
        if (null != attrs) {
            val imageview = context.obtainStyledAttributes(
                attrs, R.styleable.TitleValueLineView
            )
            val title = imageview.getString(0)
            val value = imageview.getString(1)
            imageview.recycle()
            binding.tvTitle?.text = title
            binding.tvValue?.text = value
        }
    }

    private fun initView() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding = ItemTitleValueLineBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    @JvmOverloads
    fun bindData(displayText: DisplayText, hasLine: Boolean = false) {
        setTitleText(displayText.name)
        setValueText(displayText.value)
        if (!TextUtils.isEmpty(displayText.originValue)) {
            setOriginalValueText(displayText.originValue)
            // Bit 1 of tag selects the VIP icon. Tag 3 gives 3 and 1 = 1, so the icon shows, while
            // tag 2 gives 0 and no icon.
            if (displayText.tag.toInt() and 1 == 1) {
                binding.tvOriginalValue.setDrawableRight(R.drawable.ic_vip_tag)
            }
            // An amount of exactly 0.0 replaces the value with the FREE text in green, and only
            // when an original value exists.
            if (0.0 == displayText.amount) { // 金额为0，显示免费
                setValueText(context.getString(R.string.FREE))
                setValueColor(R.color.color_00A65A)
            }
        } else if (displayText.feeType == DisplayFeeTypeEnum.SC
            || displayText.feeType == DisplayFeeTypeEnum.COUPON
            || displayText.feeType == DisplayFeeTypeEnum.SLASH
            || displayText.feeType == DisplayFeeTypeEnum.SUBTOTAL_DISCOUNT
        ) {
            // With no original value, discount-like fee types are shown in red.
            setValueColor(R.color.red)
        }

        // This only ever shows the divider and never hides it, so a reused view keeps a divider
        // from an earlier bind.
        if (hasLine) {
            binding.viewLine.visibility = View.VISIBLE
        }
        // Cleared before adding children so that a rebind does not duplicate child lines.
        binding.llExpand.removeAllViews()
        if (!TextUtils.isEmpty(displayText.tip)) {
            binding.tvTitle.setDrawableRight(R.drawable.placeorder_ic_question)
            binding.tvTitle.setOnClickListener(ViewActionListener(this, displayText.tip, 15))
        }
        // Children start folded, with checked set and the container gone, which is the state
        // toggleExpand expects.
        if (displayText.childrenCount > 0) {
            binding.tvValue.setDrawableRight(R.drawable.selector_arrorw_check_right_bottom)
            binding.tvValue.isChecked = true
            binding.llExpand.visibility = View.GONE
            displayText.childrenList.forEach {
                // Each child gets only a grey name and value. Its own tip and children are not
                // built.
                val view = TitleValueLineView(context)
                view.setValueColor(R.color.color_999999)
                view.setTitleColor(R.color.color_999999)
                view.setTitleText(it.name)
                view.setValueText(it.value)
                binding.llExpand.addView(view)
            }
            // Checked means the children are folded
            binding.rlTitle.setOnClickListener(DispatchClickListener(this, 15))
        }
    }

    /**
     * Makes the original value visible and defaults its colour to light grey.
     */
    fun setOriginalValueText(value: String?, @ColorRes colorId: Int = R.color.color_999999) {
        binding.tvOriginalValue.text = value
        binding.tvOriginalValue.visibility = View.VISIBLE
        binding.tvOriginalValue.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setTitleColor(@ColorRes colorId: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setTitleText(title: String?) {
        binding.tvTitle?.text = title
    }

    fun setValueColor(@ColorRes colorId: Int) {
        binding.tvValue.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setValueText(value: String?) {
        binding.tvValue?.text = value
    }

    companion object {
        /** The line tapped: its child lines fold or unfold (checked means folded). */
        @JvmStatic
        fun toggleExpand(line: TitleValueLineView, view: View) {
            // The new checked state decides visibility: checked hides the children and unchecked
            // shows them.
            line.binding.tvValue.isChecked = !line.binding.tvValue.isChecked
            line.binding.llExpand.visibility = if (line.binding.tvValue.isChecked) View.GONE else View.VISIBLE
        }
        /** The title's question mark: the line's [tip]. */
        @JvmStatic
        fun showTipDialog(line: TitleValueLineView, tip: String, view: View) {
            // A plain message dialog holding the tip, with one OK button.
            val dialog = EzDialog(line.context)
            dialog.message(text = tip)
            dialog.positiveButton(R.string.OK)
            dialog.show()
        }
    }
}
