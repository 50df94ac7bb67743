package com.zalleren.android.business.order.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.order.bean.OrderType
import com.zalleren.android.databinding.ItemFastCartTitleBinding
import java.io.Serializable

/**
 * The order list: one tab per OrderType (all, unpaid, processing, shipped), each an
 * AllOrderFragment; opens on the tab MyOrderParams.orderType names.
 */
class OrderListActivityV2 : BaseActivityV2() {

    private val params: MyOrderParams by lazy {
        intent.getSerializableExtra(PARAMS_KEY) as? MyOrderParams ?: MyOrderParams(0)
    }
    private val bodyId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val title = ItemFastCartTitleBinding.inflate(layoutInflater, root, true)
        title.tvTitle.setText(R.string.my_orders)
        title.ivBack.setOnClickListener { finish() }
        val tabs = TabLayout(this)
        root.addView(tabs)
        root.addView(FrameLayout(this).apply { id = bodyId }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(root)
        val titles = intArrayOf(R.string.order_tab_all, R.string.order_tab_unpaid, R.string.order_tab_processing, R.string.order_tab_shipped)
        OrderType.values().forEach { tabs.addTab(tabs.newTab().setText(titles[it.index]).setTag(it), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.tag as OrderType)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs.getTabAt(OrderType.of(params.orderType).index)?.select()
    }

    /** Shows the orders of one tab. */
    private fun show(type: OrderType) {
        supportFragmentManager.beginTransaction()
            .replace(bodyId, AllOrderFragment.newInstance(type, params.keyword))
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Another screen changed an order (paid, reviewed, returned): the shown tab reloads.
        if (orderListRefresh) {
            orderListRefresh = false
            supportFragmentManager.fragments.filterIsInstance<AllOrderFragment>().forEach { it.reload() }
        }
    }

    companion object {
        private const val PARAMS_KEY = "params"

        /** Set when an order changed elsewhere; the list reloads when it comes back to the front. */
        var orderListRefresh = false

        /** orderType is the tab index (OrderType.index); keyword narrows the list to matching orders. */
        data class MyOrderParams(val orderType: Int, val keyword: String = "") : Serializable

        fun openActivity(context: Context?, params: MyOrderParams) {
            context ?: return
            val intent = Intent(context, OrderListActivityV2::class.java)
            intent.putExtra(PARAMS_KEY, params)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
