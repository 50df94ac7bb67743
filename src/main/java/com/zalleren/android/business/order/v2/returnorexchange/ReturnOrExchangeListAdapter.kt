package com.zalleren.android.business.order.v2.returnorexchange

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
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
