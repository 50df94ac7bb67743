/*
 * Builds an order list screen from a title bar, a scrollable tab row and a body frame, with one
 * tab per OrderType whose selection swaps that type's page into the body. The starting tab comes
 * from the MyOrderParams extra, and the body's view id survives state saving so restored fragments
 * find their container. Order changes reach the list two ways: the view model's refreshOrderList
 * event reloads attached pages, and the companion's orderListRefresh flag, read in onResume,
 * triggers that event. The companion also holds the intent keys, the screen's click handlers and
 * openActivity, which starts the screen.
 */
package com.zalleren.android.business.order.v2

import com.zalleren.android.business.listing.main.StaticFunctionDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.R
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.order.OrderViewModel
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.order.bean.OrderType
import com.zalleren.android.databinding.ItemFastCartTitleBinding
import java.io.Serializable

/**
 * The order list: one tab per OrderType (all, unpaid, processing, shipped), each an
 * AllOrderFragment; opens on the tab MyOrderParams.orderType names.
 */
class OrderListActivityV2 : BaseActivityV2() {

    private val params: MyOrderParams by lazy {
        // A missing or wrongly typed extra falls back to tab index 0 with an empty keyword.
        intent.getSerializableExtra(PARAMS_KEY) as? MyOrderParams ?: MyOrderParams(0)
    }
    /**
     * Kept in the saved state so that, after recreation, restored fragments reattach to the same
     * container id rather than a freshly generated one.
     */
    private var bodyId = View.generateViewId()
    private val viewModel by lazy { OrderListFunction0(this, 0).invoke() as OrderViewModel }
    @Suppress("UNCHECKED_CAST")
    private val pages by lazy { OrderListFunction0(this, 1).invoke() as List<AllOrderFragment> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the body frame is built, so the frame takes the restored id.
        savedInstanceState?.let { bodyId = it.getInt(BODY_ID_KEY, bodyId) }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val title = ItemFastCartTitleBinding.inflate(layoutInflater, root, true)
        title.tvTitle.setText(R.string.my_orders)
        title.ivBack.setOnClickListener(OrderListClickListener(this, 0))
        val tabs = TabLayout(this).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        root.addView(tabs)
        // Zero height with weight 1 lets the body fill whatever the title and tabs leave.
        root.addView(FrameLayout(this).apply { id = bodyId }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(root)
        val titles = intArrayOf(R.string.order_tab_all, R.string.order_tab_unpaid, R.string.order_tab_processing, R.string.order_tab_shipped)
        // Tabs are added unselected so no selection fires before the listener exists; titles is
        // read by OrderType.index, so it needs one entry per index.
        OrderType.values().forEach { tabs.addTab(tabs.newTab().setText(titles[it.index]).setTag(it), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.tag as OrderType)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting after the listener is attached is what shows the first page; an index with no
        // tab selects nothing and leaves the body empty.
        tabs.getTabAt(OrderType.of(params.orderType).index)?.select()
        viewModel.refreshOrderList.observe(this) {
            // Reloads every AllOrderFragment the fragment manager currently holds, not only one.
            supportFragmentManager.fragments.filterIsInstance<AllOrderFragment>().forEach { it.reload() }
        }
    }

    /** Shows the orders of one tab. */
    private fun show(type: OrderType) {
        // Pages come from a lazy list built once, so returning to a tab reuses the same fragment;
        // allowing state loss keeps a late selection from throwing.
        supportFragmentManager.beginTransaction()
            .replace(bodyId, pages[type.index])
            .commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BODY_ID_KEY, bodyId)
    }

    override fun onResume() {
        super.onResume()
        // Another screen placed or changed an order (paid, reviewed, returned): the shown tab reloads.
        if (orderListRefresh) {
            // Cleared before the refresh so one change triggers one reload.
            orderListRefresh = false
            viewModel.refreshOrderList(true)
        }
    }

    companion object {
        private const val PARAMS_KEY = "params"
        private const val BODY_ID_KEY = "body_id"

        /** Set when an order changed elsewhere; the list reloads when it comes back to the front. */
        var orderListRefresh = false

        /** orderType is the tab index (OrderType.index); keyword narrows the list to matching orders. */
        data class MyOrderParams(val orderType: Int, val keyword: String = "") : Serializable

        /**
         * Scoped to the activity, so the same OrderViewModel survives configuration changes.
         */
        @JvmStatic
        fun createViewModel(activity: OrderListActivityV2): OrderViewModel =
            ViewModelProvider(activity, StaticFunctionDispatcher(17).invoke() as ViewModelProvider.Factory)[OrderViewModel::class.java]

        /**
         * Builds view models through their no-argument constructors.
         */
        @JvmStatic
        fun createViewModelFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

        /** The tabs' pages: one AllOrderFragment per OrderType, narrowed by the screen's keyword. */
        @JvmStatic
        fun createPagerAdapter(activity: OrderListActivityV2): List<AllOrderFragment> =
            OrderType.values().map { AllOrderFragment.newInstance(it, activity.params.keyword) }

        /** The list again, narrowed to the orders whose number holds the keyword. */
        @JvmStatic
        fun onSearchKeyword(activity: OrderListActivityV2, keyword: String): Unit? =
            openActivity(activity, MyOrderParams(activity.params.orderType, keyword))

        /**
         * Opens the tapped order's detail by its orderID.
         */
        @JvmStatic
        fun onOrderItemClick(activity: OrderListActivityV2, item: OrderItemInfo): Unit? =
            OrderDetailActivityV2.openActivity(activity, OrderDetailActivityV2.OrderDetailParams(item.orderID))

        /**
         * The back arrow closes the screen.
         */
        @JvmStatic
        fun onBackClick(activity: OrderListActivityV2, view: View) = activity.finish()

        /** Asks for an order number and shows the orders holding it. */
        @JvmStatic
        fun onSearchClick(activity: OrderListActivityV2, view: View) {
            // Prefilled with the keyword the screen is already showing.
            val input = android.widget.EditText(activity).apply { setText(activity.params.keyword) }
            // OK passes the trimmed text on; Cancel just closes the dialog.
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ -> OrderListFunction1(activity, 0).invoke(input.text.toString().trim()) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        @JvmStatic
        fun onServiceClick(activity: OrderListActivityV2, view: View) = WebUrlManager.openTicketList(activity)

        @JvmStatic
        fun onCartClick(activity: OrderListActivityV2, view: View) {
            // Opens the shopping cart on top of the list.
            activity.startActivity(Intent(activity, com.zalleren.android.ui.activity.ShoppingCartActivity::class.java))
        }

        fun openActivity(context: Context?, params: MyOrderParams) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, OrderListActivityV2::class.java)
            intent.putExtra(PARAMS_KEY, params)
            // Starting an activity from a context that is not an Activity requires a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
