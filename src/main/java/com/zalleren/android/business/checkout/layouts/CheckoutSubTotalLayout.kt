/*
 * Shows a checkout subtotal block: the view inflates its item layout into itself and rebuilds the
 * inner LinearLayout as one TitleValueLineView row per fee entry. All three constructors chain to
 * the last one, so the layout is inflated exactly once before any bind call. bindSubTotal can be
 * called again because it clears old rows first. bindRewardsTotalText fills an optional rewards
 * text only when that view exists in the inflated layout.
 */
package com.zalleren.android.business.checkout.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.zalleren.android.R
import com.velsatia.protoapi.order.DisplayFeeTypeEnum
import com.velsatia.protoapi.order.DisplayText

class CheckoutSubTotalLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.item_checkout_subtotal, this)
    }

    fun bindSubTotal(subTotal: List<DisplayText>) {
        val llSubTotal = findViewById<LinearLayout>(R.id.llRoot)
        // Clearing first makes each call replace the rows rather than append to them.
        llSubTotal.removeAllViews()

        // Only whether a discount entry exists matters. For example, the list [SUBTOTAL,
        // SUBTOTAL_DISCOUNT, TOTAL_SAVED] gives two rows, and the SUBTOTAL row is bound with true.
        val subTotalDiscount = subTotal.find { it.feeType == DisplayFeeTypeEnum.SUBTOTAL_DISCOUNT }

        subTotal.forEach {
            // TOTAL_SAVED entries never get a row here. Every other fee type, the discount
            // included, gets one in list order.
            if (it.feeType == DisplayFeeTypeEnum.TOTAL_SAVED) return@forEach
            val lineView = TitleValueLineView(context)

            if (it.feeType == DisplayFeeTypeEnum.SUBTOTAL) {
                lineView.bindData(it, subTotalDiscount != null)
            } else {
                lineView.bindData(it)
            }

            llSubTotal.addView(lineView)
        }
    }

    fun bindRewardsTotalText(formatRewardContent: CharSequence, onClickListener: View.OnClickListener) {
        // The lookup is nullable, so a layout without tvRewardsTotal makes this a no-op. The text
        // stays in whatever visibility the layout gave it until the first successful call.
        val tvRewardsTotal = findViewById<TextView?>(R.id.tvRewardsTotal)
        if (tvRewardsTotal != null) {
            tvRewardsTotal.setOnClickListener(onClickListener)
            tvRewardsTotal.text = formatRewardContent
            tvRewardsTotal.isVisible = true
        }
    }
}
