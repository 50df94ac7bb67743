package com.zalleren.android.business.order.v2.adapter

import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.ReportUtils
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velsatia.protoapi.order.OrderSummary
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.order.bean.OrderStatusEnum
import com.zalleren.android.business.order.v2.AllOrderFragment
import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.business.order.bean.PackageItem
import com.zalleren.android.business.order.bean.ProductItem

/**
 * The orders of an order-list tab: each a ListItemViewHolder row, followed by the buttons its
 * status allows (paying and reviewing happen elsewhere). A row or button hands its order and
 * action ("" for the row) to onAction.
 */
class OrderListAdapter(
    private val orders: List<OrderSummary>,
    private val onAction: (OrderSummary, String) -> Unit
) : RecyclerView.Adapter<ListItemViewHolder>() {

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ListItemViewHolder(parent)

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        val order = orders[position]
        holder.onBind(OrderItemInfo.mapper(order))
        val b = holder.binding
        b.tvOrderTitle.text = AllOrderFragment.statusText(b.root.context, order.orderStatus)
        b.root.tag = order
        b.root.setOnClickListener(OrderListClickListener(this, 0))
        OrderStatusEnum.actionsOf(order.orderStatus, order.actionListList.map { it.actionCode })
            .filter { it != OrderStatusEnum.ACTION_PAY }
            .forEach { action ->
                b.llPackages.addView(TextView(b.root.context).apply {
                    text = AllOrderFragment.actionText(context, action)
                    setPadding(16, 16, 16, 16)
                    tag = order to action
                    setOnClickListener(OrderListClickListener(this@OrderListAdapter, 1))
                })
            }
    }

    companion object {
        @JvmStatic
        fun trackItemClick(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("order_list", "product", "list").apply { this.pid = pid }, ECtrLogAction.CLICK)

        /** A suggested product's quick add (SwitchingFunction2 3): its quick add-to-cart sheet opens over the page. */
        @JvmStatic
        fun addToCartClick(adapter: OrderListAdapter, position: Int, pid: String, view: View): Unit? =
            OrderDetailAdapter.openQuickAddCart(pid, view)
        /** The defaults of the row callbacks (position and order id; product id and sku) before the screen sets its own: nothing to do. */
        @JvmStatic
        fun onItemClick(position: Int?, orderId: Long?): Unit? = Unit

        @JvmStatic
        fun onAddCart(pid: String?, sku: String?): Unit? = Unit

        /** The default package-product callback: nothing listens, nothing happens. */
        @JvmStatic
        fun onOrderProductAction(orderId: Long?, pkg: PackageItem?, product: ProductItem?, checked: Boolean?): Unit? = Unit
        /** Builds a tab's adapter over its orders and the handler of their rows and buttons. */
        @JvmStatic
        fun createAdapter(): (List<OrderSummary>, (OrderSummary, String) -> Unit) -> OrderListAdapter = ::OrderListAdapter

        /** The gap under each order row (8dp). */
        @JvmStatic
        fun createDivider(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
            }
        }

        /** The row of [holder] is bound again (its order changed). */
        @JvmStatic
        fun handleViewHolder(holder: RecyclerView.ViewHolder, adapter: OrderListAdapter): Any {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position)
            return Unit
        }

        /** A row (its order in the tag). */
        @JvmStatic
        fun onItemViewClick(adapter: OrderListAdapter, view: View) {
            val order = view.tag as? OrderSummary ?: return
            adapter.onAction(order, "")
        }

        /** A product card shown with the orders tapped (productId): the product's page opens. */
        @JvmStatic
        fun handleProductItemEvent(changed: Int, layout: NewProductItemLayout, adapter: OrderListAdapter, view: View, productId: String): Any {
            if (productId.isNotEmpty()) ProductDetailActivity.start(view.context, productId)
            return Unit
        }

        /** A button (its order and action in the tag). */
        @JvmStatic
        fun onActionViewClick(adapter: OrderListAdapter, view: View) {
            val tag = view.tag as? Pair<*, *> ?: return
            adapter.onAction(tag.first as? OrderSummary ?: return, tag.second as? String ?: return)
        }
    }
}
