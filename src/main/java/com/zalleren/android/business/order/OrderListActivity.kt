package com.zalleren.android.business.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.order.v2.OrderListActivityV2

/**
 * The order list entry of the old order screens (deep links, the account page when the new order
 * flag is off). It opens the order list at the asked tab (0 all, 1 unpaid, 2 processing, 3
 * shipped) and closes.
 */
class OrderListActivity : LITBBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrderListActivityV2.openActivity(this, OrderListActivityV2.Companion.MyOrderParams(intent.getIntExtra(KEY_INDEX, 0)))
        finish()
    }

    override fun screenName(): String = "orders"

    companion object {
        private const val KEY_INDEX = "index"

        @JvmStatic
        fun start(activity: Activity, index: Int) {
            activity.startActivity(Intent(activity, OrderListActivity::class.java).putExtra(KEY_INDEX, index))
        }
    }
}
