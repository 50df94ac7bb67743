package com.zalleren.android.business.order.v2.returnorexchange

import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.business.order.bean.TicketListResponseEntity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.order.bean.CurrentRequestTickets
import com.zalleren.android.business.order.bean.ProductTicketEntity
import com.zalleren.android.business.order.bean.ReturnWithProgress
import com.zalleren.android.util.ToastUtil

/**
 * The bought products of an order, each with how many pieces may still go back; a product with
 * pieces left can be returned or exchanged, one with open tickets shows them.
 */
class ReturnOrExchangeListAdapter(val activity: ReturnOrExchangeListActivity) :
    BaseQuickAdapter<ReturnWithProgress, BaseViewHolder>(R.layout.item_return_product) {

    override fun convert(holder: BaseViewHolder, item: ReturnWithProgress) {
        val product = item.product
        holder.itemView.setOnClickListener(ReturnOrExchangeMultiClickListener(this, holder, 3))
        holder.setText(R.id.tvReturnProductName, product.productsName.orEmpty())
        holder.setText(R.id.tvReturnProductQty, context.getString(R.string.return_list_qty_format, product.productsQty, item.availableQty))
        holder.getView<View>(R.id.tvReturnProductApply).run {
            (this as android.widget.TextView).setText(R.string.return_this_product)
            setOnClickListener(ReturnProductTicketClickListener(this@ReturnOrExchangeListAdapter, product, 0))
        }
        holder.getView<View>(R.id.tvReturnProductTickets).run {
            (this as android.widget.TextView).setText(R.string.my_tickets)
            visibility = if (item.tickets.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener(ReturnProductTicketClickListener(this@ReturnOrExchangeListAdapter, product, 1))
        }
    }

    private fun progressOf(entity: ProductTicketEntity) = data.firstOrNull { it.product == entity }

    companion object {
        /** A ticket's product row: its image and its options text. */
        @JvmStatic
        fun displaySkuImage(sku: TicketListResponseEntity.DisplaySkuEntity): String = sku.image.orEmpty()
        @JvmStatic
        fun displaySkuText(sku: TicketListResponseEntity.DisplaySkuEntity): String = sku.text.orEmpty()
        /** A product that may go back: its image and its name. */
        @JvmStatic
        fun productTicketImage(product: ProductTicketEntity): String = product.productsImage.orEmpty()
        @JvmStatic
        fun productTicketText(product: ProductTicketEntity): String = product.productsName.orEmpty()

        /** The rows of the list: full width with side gutters. */
        @JvmStatic
        fun createSpacing(viewType: Int): WaterfallItemSpacing? = WaterfallItemSpacing(outerHorizontal = getDp(12), innerHorizontal = getDp(4.5), bottom = getDp(9))

        /** A ticket card. */
        @JvmStatic
        fun createTicketSpacing(viewType: Int): WaterfallItemSpacing? = WaterfallItemSpacing(outerHorizontal = getDp(12), innerHorizontal = 0, bottom = getDp(8))

        /** A product row of a ticket. */
        @JvmStatic
        fun createSkuSpacing(viewType: Int): WaterfallItemSpacing? = WaterfallItemSpacing(outerHorizontal = 0, innerHorizontal = 0, bottom = getDp(8))

        /** An image of a ticket. */
        @JvmStatic
        fun createImageSpacing(viewType: Int): WaterfallItemSpacing? = WaterfallItemSpacing(outerHorizontal = 0, innerHorizontal = getDp(4))

        /** Pieces left: the request for this product starts. */
        @JvmStatic
        fun runProgressActionFirst(adapter: ReturnOrExchangeListAdapter, progress: ReturnWithProgress): Any? =
            ReturnOrExchangeListCallback(adapter.activity, 3).invoke(progress.product)

        /** The tickets already open for this product. */
        @JvmStatic
        fun runProgressActionSecond(adapter: ReturnOrExchangeListAdapter, progress: ReturnWithProgress): Any? =
            ReturnOrExchangeListCallback(adapter.activity, 4).invoke(progress.product)

        /** Every piece is already in a return: nothing more can go back. */
        @JvmStatic
        fun runProgressActionThird(adapter: ReturnOrExchangeListAdapter, progress: ReturnWithProgress): Any? =
            ToastUtil.showToast(R.string.return_none_left)

        /** A product's row: as its first button, when pieces are left. */
        @JvmStatic
        fun onViewHolderClick(adapter: ReturnOrExchangeListAdapter, holder: BaseViewHolder, view: View) {
            val progress = adapter.getItemOrNull(holder.bindingAdapterPosition) ?: return
            ReturnListAdapterFunction(adapter, progress, if (progress.availableQty > 0) 0 else 2).invoke()
        }

        /** The returns already under way: the user's tickets, where they are followed. */
        @JvmStatic
        fun onCurrentRequestTicketsClick(adapter: ReturnOrExchangeListAdapter, tickets: CurrentRequestTickets, view: View) =
            WebUrlManager.openTicketList(view.context)

        @JvmStatic
        fun onTicketClickFirst(adapter: ReturnOrExchangeListAdapter, entity: ProductTicketEntity, view: View) {
            val progress = adapter.progressOf(entity) ?: return
            ReturnListAdapterFunction(adapter, progress, if (progress.availableQty > 0) 0 else 2).invoke()
        }

        @JvmStatic
        fun onTicketClickSecond(adapter: ReturnOrExchangeListAdapter, entity: ProductTicketEntity, view: View) {
            val progress = adapter.progressOf(entity) ?: return
            ReturnListAdapterFunction(adapter, progress, 1).invoke()
        }
    }
}
