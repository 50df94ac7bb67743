package com.zalleren.android.business.order.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.order.bean.OrderType
import com.zalleren.android.databinding.ActivityMyOrderBinding
import java.io.Serializable

/**
 * The order list: one tab per OrderType (all, unpaid, processing, shipped), each an
 * AllOrderFragment; opens on the tab MyOrderParams.orderType names.
 */
class OrderListActivityV2 : BaseActivityV2() {

    private lateinit var binding: ActivityMyOrderBinding

    private val params: MyOrderParams by lazy {
        intent.getSerializableExtra(PARAMS_KEY) as? MyOrderParams ?: MyOrderParams(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.tvTitle.setText(R.string.my_orders)
        binding.title.ivBack.setOnClickListener { finish() }
        val tabs = OrderType.values()
        val titles = intArrayOf(R.string.order_tab_all, R.string.order_tab_unpaid, R.string.order_tab_processing, R.string.order_tab_shipped)
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment = AllOrderFragment.newInstance(tabs[position], params.keyword)
            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = OrderType.of(params.orderType).index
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
