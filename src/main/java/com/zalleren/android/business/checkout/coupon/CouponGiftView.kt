/*
 * Restyles the base coupon row as a gift: the tip and checkbox are hidden, a shop-now action is
 * shown, and the content column is placed before it. The restyle runs at construction and again
 * after each base bindView.
 */
package com.zalleren.android.business.checkout.coupon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.velsatia.protoapi.order.CouponReward

@StabilityInferred(parameters = 0)
class CouponGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CouponView(context, attrs, defStyleAttr) {

    init {
        updateGiftStyle()
    }

    private fun updateGiftStyle() {
        tvTip.visibility = View.GONE
        checkBox.visibility = View.GONE
        tvShopNow.visibility = View.VISIBLE
        (llRoot.layoutParams as? RelativeLayout.LayoutParams)?.also {
            LogUtils.d("updateGiftStyle ... ConstraintLayout")
            it.setMargins(0, 0, 0, 0)
            llRoot.layoutParams = it
        }
        (llContainer.layoutParams as? RelativeLayout.LayoutParams)?.also {
            val leftRule = it.getRule(RelativeLayout.LEFT_OF)
            val startRule = it.getRule(RelativeLayout.START_OF)
            // Both LEFT_OF and START_OF point at tvShopNow, so the content stops before the action
            // in either layout direction; reassigning the params applies the change.
            it.addRule(RelativeLayout.LEFT_OF, R.id.tvShopNow)
            it.addRule(RelativeLayout.START_OF, R.id.tvShopNow)
            llContainer.layoutParams = it
        }
        LogUtils.d("updateGiftStyle ... ")
    }

    override fun bindView(data: CouponReward) {
        super.bindView(data)
        updateGiftStyle()
    }

    fun setOnShopNewClick(onClickListener: View.OnClickListener) {
        tvShopNow.setOnClickListener(onClickListener)
    }
}
