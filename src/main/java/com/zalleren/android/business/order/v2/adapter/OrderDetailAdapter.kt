package com.zalleren.android.business.order.v2.adapter

import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.ReportUtils
import android.view.ViewGroup
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.listing.QuickAddCartWrapper
import androidx.fragment.app.FragmentActivity
import android.content.ContextWrapper
import com.zalleren.android.util.ProductReferenceManager
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.business.listing.main.StaticFunctionDispatcher
import com.zalleren.android.business.order.bean.DetailViewType
import com.zalleren.android.business.order.bean.OrderDetailModel
import com.zalleren.android.business.order.bean.ProductInfo
import com.zalleren.android.business.order.bean.SummaryInfo
import com.zalleren.android.business.order.v2.viewholder.DetailProductInfoViewHolder
import com.zalleren.android.business.order.v2.viewholder.DetailSummaryInfoViewHolder
import com.zalleren.android.business.order.v2.viewholder.DetailInfoViewHolder
import com.zalleren.android.business.order.v2.viewholder.DetailDeliveryInfoViewHolder
import com.zalleren.android.business.order.bean.OrderInfo
import com.zalleren.android.business.order.bean.DeliveryInfo
import com.zalleren.android.business.order.v2.OrderDetailActivityV2

/**
 * The order's sections: its number and date (OrderInfo), the delivery address (DeliveryInfo), each
 * package with its products (ProductInfo) and the amounts (SummaryInfo).
 */
class OrderDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    val sections = StaticFunctionDispatcher(16).invoke() as ArrayList<OrderDetailModel>
    var orderId = 0L
    override fun getItemCount() = sections.size
    override fun getItemViewType(position: Int) = sections[position].viewType.type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        DetailViewType.ORDER_INFO.type -> DetailInfoViewHolder(parent)
        DetailViewType.DELIVERY_INFO.type -> DetailDeliveryInfoViewHolder(parent)
        DetailViewType.SUMMARY_INFO.type -> DetailSummaryInfoViewHolder(parent)
        else -> DetailProductInfoViewHolder(parent)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DetailInfoViewHolder -> holder.onBind(sections[position] as OrderInfo)
            is DetailDeliveryInfoViewHolder -> {
                holder.onBind(sections[position] as DeliveryInfo)
                holder.itemView.findViewById<View>(R.id.tv_modify_address)?.setOnClickListener {
                    (it.context as? OrderDetailActivityV2)?.requestAddressModify(holder.bindingAdapterPosition)
                }
            }
            is DetailProductInfoViewHolder -> holder.onBind(sections[position] as ProductInfo, orderId)
            is DetailSummaryInfoViewHolder -> holder.onBind(sections[position] as SummaryInfo)
        }
    }

    companion object {
        @JvmStatic
        fun trackItemClick(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("order_detail", "product", "list").apply { this.pid = pid }, ECtrLogAction.CLICK)

        /** An order time (epoch millis) as the detail shows it. */
        @JvmStatic
        fun formatDate(time: Long): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date(time))

        /** A suggested product's quick add (SwitchingFunction2 2): its quick add-to-cart sheet opens over the page. */
        @JvmStatic
        fun addToCartClick(adapter: OrderDetailAdapter, position: Int, pid: String, view: View): Unit? = openQuickAddCart(pid, view)

        /** Opens [pid]'s quick add-to-cart sheet over the activity [view] stands in. */
        @JvmStatic
        fun openQuickAddCart(pid: String, view: View): Unit? {
            val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<FragmentActivity>().firstOrNull() ?: return Unit
            if (pid.isNotEmpty()) QuickAddCartWrapper(activity).openQuickAddCartFragment(ProductDetailGetParams(pid, from = SkuBottomFrom.QuickCart)) {}
            return Unit
        }

        /** A suggested product card of the order tapped (ProductLayoutFunction2 2): its page opens; an empty id opens nothing. */
        @JvmStatic
        fun openProductDetail(position: Int, layout: NewProductItemLayout, view: View, id: String?): Unit? {
            if (id.isNullOrEmpty()) return Unit
            val prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.18.760.", position)
            NativeJumper.jumpProductDetail(layout.context, id, prmCode = prmCode.orEmpty())
            return Unit
        }
        /** The defaults of the rows' callbacks before the screen sets its own (product id and sku; position and item id; position and label): nothing to do. */
        @JvmStatic
        fun onAddCart(pid: String?, sku: String?): Unit? = Unit

        @JvmStatic
        fun onItemClick(position: Int?, itemId: Long?): Unit? = Unit

        @JvmStatic
        fun onItemLabelClick(position: Int?, label: String?): Unit? = Unit

        /** An info dialog of the order's sections: it closes with OK. */
        @JvmStatic
        fun configureDialog(adapter: OrderDetailAdapter, dialog: EzDialog): Any {
            dialog.positiveButton(R.string.OK)
            return Unit
        }
    }
}
