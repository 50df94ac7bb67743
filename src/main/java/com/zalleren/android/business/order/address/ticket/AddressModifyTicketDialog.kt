/*
 * A full-screen dialog that shows a pending address-change request and lets the user open the
 * related ticket. bindData stores the order's address-modify info, and initView later reads it
 * once to fill the name and address rows and wire the buttons, so bindData must run before the
 * view is built. The check button launches TicketsWebViewActivity with the ticket detail URL.
 */
package com.zalleren.android.business.order.address.ticket

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.api.LitbApi
import com.zalleren.android.business.order.bean.DeliveryInfo
import com.zalleren.android.business.webview.TicketsWebViewActivity
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.common.widget.dialog.BaseFullScreenDialog
import com.velsatia.protoapi.order.AddressModifyBaseInfo

@StabilityInferred(parameters = 0)
class AddressModifyTicketDialog : BaseFullScreenDialog() {
    /**
     * Set only by bindData; while it is null every text row stays empty and the check button does
     * nothing.
     */
    private var addressModifyInfo: AddressModifyBaseInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_address_modify_ticket
    }

    override fun initView(contentView: View) {
        contentView
            .findViewById<View>(R.id.v_convert)
            ?.setOnClickListener { dismissAllowingStateLoss() }

        contentView
            .findViewById<ImageView>(R.id.btn_close)
            ?.apply {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // host's state has been saved.
                setOnClickListener { dismissAllowingStateLoss() }
                // The close icon is tinted grey and sized to its minimum bounds; if the drawable
                // is missing, null reaches setImageDrawable and no image is shown.
                ContextCompat.getDrawable(context, R.drawable.ic_dialog_close)?.also {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    it.setTint(ContextCompat.getColor(context, R.color.color_CCCCCC))
                }.let {
                    setImageDrawable(it)
                }
            }

        contentView
            .findViewById<TextView>(R.id.tv_content)
            ?.apply {
                val msg = getString(R.string.review_change_address_request_prompt)
                // The prompt resource is rendered as HTML, so markup in the string shows as
                // styling.
                text = msg.formatAsHtml()
                background = context?.createRectShape(R.color.color_E7F4FF, 6)
            }

        contentView
            .findViewById<TextView>(R.id.btn_check)
            ?.apply {
                background = context.createRectShape(R.color.white, 4, 0, getDp(1), R.color.color_DEDEDE)
                setOnClickListener { jumpTicket() }
            }

        // The ticket number is read from pendingAddress.name, the status from phone and the detail
        // text from singleLineAddress; each missing field falls back to an empty string.
        val ticketNo = addressModifyInfo?.pendingAddress?.name ?: ""
        val status = addressModifyInfo?.pendingAddress?.phone ?: ""
        val latest = addressModifyInfo?.pendingAddress?.singleLineAddress ?: ""
        contentView
            .findViewById<TextView>(R.id.tv_name)
            ?.apply {
                // with_table formats both values into one line, ticket number first, then status.
                text = getString(R.string.with_table, ticketNo, status)
            }
        contentView
            .findViewById<TextView>(R.id.tv_address_detail)
            ?.apply {
                text = latest
            }
    }

    private fun jumpTicket() {
        // Does nothing when ticketId is null; otherwise the URL is the fixed detail path followed
        // directly by the id.
        addressModifyInfo?.ticketId?.also { id ->
            val intent = Intent(context, TicketsWebViewActivity::class.java)
            intent.putExtra("url", LitbApi.TICKETS_DETAIL_PATH + id)
            intent.putExtra("title", getString(R.string.MyTickets))
            startActivity(intent)
        }
    }

    /**
     * Only stores the reference and does not refresh views already built, so call it before
     * initView runs.
     */
    fun bindData(data: DeliveryInfo) {
        addressModifyInfo = data.orderDetail?.addressModifyInfo
    }
}
