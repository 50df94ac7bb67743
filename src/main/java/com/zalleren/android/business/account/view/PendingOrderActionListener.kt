/*
 * Routes a tap on an order action by its redirect type: it opens the pay result screen, hands a
 * web payment link to the fragment, or opens the payment screen, and tracks the latter two.
 */
package com.zalleren.android.business.account.view

import android.view.View

import com.zalleren.android.business.order.OrderTrackHelper
import com.zalleren.android.business.order.bean.ActionContent
import com.zalleren.android.business.order.bean.OrderActionRedirectType
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.pay.PayResultActivity
import com.zalleren.android.business.pay.PaymentActivity

import kotlin.random.Random

/**
 * 订单条目点击事件逻辑
 */
class PendingOrderActionListener(
    private val actionContent: ActionContent,
    private val fragment: MyLitbNewFragmentV2,
    private val orderItem: OrderItemInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        val redirectType = actionContent.redirectType
        // A redirect type matching none of the three branches does nothing.
        when {
            redirectType == OrderActionRedirectType.PAY_RESULT.redirectType -> {
                // Passes an empty string as the third argument and a random number from 1000 to
                // 9998, since the upper bound of nextInt is exclusive.
                PayResultActivity.openActivity(
                    fragment.requireContext(),
                    orderItem.orderID,
                    "",
                    Random.nextInt(1000, 9999)
                )
            }

            redirectType == OrderActionRedirectType.PAY_WEB.redirectType -> {
                val link = actionContent.link
                // The fragment handles the web link first; the offline info click is tracked
                // afterwards.
                fragment.onPayWebClick(orderItem.orderID, actionContent, link)
                OrderTrackHelper.orderDetail.clickOfflineInfo()

            }

            redirectType == OrderActionRedirectType.PAYMENT.redirectType -> {
                PaymentActivity.openPaymentActivity(
                    fragment.requireContext(),
                    orderItem.orderID
                )
                OrderTrackHelper.orderDetail.clickToPay()
            }
        }
    }
}
