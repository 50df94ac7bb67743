package com.zalleren.android.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telnedor.litbcore.utils.toSafeLong
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.model.Order.Order

/**
 * The order detail entry of the old order screens: it takes the order ("bundlekey_order"), opens
 * the order's detail screen and closes. An order without an id opens nothing.
 */
class OrderDetailActivity : LITBBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val order = intent.getSerializableExtra(KEY_ORDER) as? Order
        val orderId = order?.order_id.toSafeLong()
        if (orderId > 0) OrderDetailActivityV2.openActivity(this, OrderDetailActivityV2.OrderDetailParams(orderId))
        finish()
    }

    override fun screenName(): String = "orderdetail"

    companion object {
        private const val KEY_ORDER = "bundlekey_order"

        @JvmStatic
        fun start(context: Context, order: Order) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).putExtra(KEY_ORDER, order))
        }
    }
}
