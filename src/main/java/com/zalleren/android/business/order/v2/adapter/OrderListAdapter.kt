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
import com.zalleren.android.R
import com.zalleren.android.business.order.bean.OrderAccountInfo
import com.zalleren.android.business.order.bean.OrderEntity
import com.zalleren.android.business.order.bean.OrderItemType
import com.zalleren.android.business.order.bean.TicketsInfo
import com.zalleren.android.business.order.v2.viewholder.ListEmptyViewHolder
import com.zalleren.android.business.order.v2.viewholder.ListTicketsViewHolder
import com.zalleren.android.business.order.v2.viewholder.OrderAccountViewHolder
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

/**
 * The rows of an order-list tab (OrderItemType): a tickets note (TICKETS) over the orders, each a
 * ListItemViewHolder row (ITEM) followed by the buttons its status allows; a loaded tab without orders shows the empty row (EMPTY) and the account the
 * orders were looked for under (ACCOUNT_INFO). A row or button hands its order and action ("" for
 * the row) to onAction.
 */
class OrderListAdapter(
    private val orders: List<OrderSummary>,
    private val onAction: (OrderSummary, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = ArrayList<OrderEntity>()

    /** The rows again from the orders; [emptyRow] is the tab's empty row once its first page came (null while it loads). */
    fun refreshRows(emptyRow: OrderEntity?) {
        rows.clear()
        if (orders.isNotEmpty()) {
            rows.add(TicketsInfo())
            orders.mapTo(rows) { OrderItemInfo.mapper(it) }
        } else if (emptyRow != null) {
            rows.add(emptyRow)
            if (AppUtil.isLogin()) rows.add(OrderAccountInfo())
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].orderItemType.itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        OrderItemType.EMPTY.itemType -> ListEmptyViewHolder(parent)
        OrderItemType.TICKETS.itemType -> ListTicketsViewHolder(parent)
        OrderItemType.ACCOUNT_INFO.itemType -> OrderAccountViewHolder(parent)
        else -> ListItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is ListEmptyViewHolder -> holder.onBind { LitbRouter.goHomeRoute() }
            is ListTicketsViewHolder -> holder.onBind(context.getString(R.string.order_list_tickets_tip))
            is OrderAccountViewHolder -> holder.onBind(FileUtil.loadString("pref_email"))
            is ListItemViewHolder -> {
                val info = rows[position] as OrderItemInfo
                orders.firstOrNull { it.orderId == info.orderID }?.let { bindOrder(holder, info, it) }
            }
        }
    }

    private fun bindOrder(holder: ListItemViewHolder, info: OrderItemInfo, order: OrderSummary) {
        holder.onBind(info)
        val b = holder.binding
        b.tvOrderTitle.text = AllOrderFragment.statusText(b.root.context, order.orderStatus)
        b.root.tag = order
        b.root.setOnClickListener(OrderListClickListener(this, 0))
        OrderStatusEnum.actionsOf(order.orderStatus, order.actionListList.map { it.actionCode })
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
