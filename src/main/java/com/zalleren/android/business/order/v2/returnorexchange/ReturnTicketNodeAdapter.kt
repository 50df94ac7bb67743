package com.zalleren.android.business.order.v2.returnorexchange

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.formatAsHtml
import com.zalleren.android.R
import com.zalleren.android.api.LitbApi
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.order.bean.TicketProduct

/**
 * The return requests of an order under way, one node each: what it covers, then either the way
 * to tell how the product was sent back or, once told, the way to see it; each links to the
 * user's tickets where the request is followed.
 */
class ReturnTicketNodeAdapter : BaseQuickAdapter<TicketProduct, BaseViewHolder>(R.layout.item_ticket_progress_node) {
    /** Ids of the requests whose return shipment is told. */
    @Suppress("UNCHECKED_CAST")
    val shippedBack: MutableSet<String> = AppFactorySupplier(0).invoke() as MutableSet<String>
    var orderId: String = ""

    override fun convert(holder: BaseViewHolder, item: TicketProduct) {
        val told = item.ticketId in shippedBack
        holder.setText(R.id.tvTitle, context.getString(R.string.return_request_title, item.ticketId.orEmpty(), item.productsName.orEmpty(), item.productsQty ?: 0))
        holder.getView<TextView>(R.id.tvSubTitle).run {
            val note = context.getString(if (told) R.string.return_info_told else R.string.return_info_needed)
            text = linked("$note <a href=\"${LitbApi.TICKETS_PATH}\">${context.getString(R.string.my_tickets)}</a>".formatAsHtml())
            movementMethod = LinkMovementMethod.getInstance()
        }
        holder.getView<TextView>(R.id.tvViewTicket).run {
            setText(R.string.return_info_view)
            visibility = if (told) View.VISIBLE else View.GONE
            tag = item
            setOnClickListener(ReturnTicketClickListener(this@ReturnTicketNodeAdapter, 0))
        }
        holder.getView<TextView>(R.id.btnSubmit).run {
            setText(R.string.return_info_fill)
            visibility = if (told) View.GONE else View.VISIBLE
            tag = item
            setOnClickListener(ReturnTicketClickListener(this@ReturnTicketNodeAdapter, 1))
        }
    }

    private fun linked(text: CharSequence): CharSequence =
        linkUrlSpans(text) { ReturnTicketOrViewFunction(this@ReturnTicketNodeAdapter, 1).invoke(it) }

    companion object {
        @JvmStatic fun provideValue(): MutableSet<String> = HashSet()

        @JvmStatic fun createAdapter() = ReturnTicketNodeAdapter()

        @JvmStatic fun createLayoutManager(): (Context) -> RecyclerView.LayoutManager = { LinearLayoutManager(it) }

        /** A told shipment: shown. */
        @JvmStatic
        fun onViewClickFirst(adapter: ReturnTicketNodeAdapter, view: View) {
            val ticket = view.tag as? TicketProduct ?: return
            ReturnRelatedInfoViewActivity.openActivity(view.context, adapter.orderId, ticket.ticketId?.toIntOrNull() ?: return)
        }

        /** The shipment still to tell: its form. */
        @JvmStatic
        fun onViewClickSecond(adapter: ReturnTicketNodeAdapter, view: View) {
            val ticket = view.tag as? TicketProduct ?: return
            ReturnRelatedInfoFillActivity.openActivity(view.context, adapter.orderId, ticket.ticketId?.toIntOrNull() ?: return)
        }

        @JvmStatic
        fun onUrlSpanClick(adapter: ReturnTicketNodeAdapter, span: URLSpan): Unit? = WebUrlManager.open(adapter.context, span.url)
    }
}
