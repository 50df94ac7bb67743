/*
 * Binds an order's delivery block: the recipient's name and phone, the formatted address, and the
 * state of any address-change request. Which of the modify button, status badge, failure mark and
 * ticket note are visible follows from addressModifyInfo's modifyEnable and status. Taps leave
 * through DispatchClickListener and MultiTypeClickListener with numeric codes. The companion
 * functions match those listeners: one shows the shipped-address dialog and one opens this
 * holder's single ticket dialog.
 */
package com.zalleren.android.business.order.v2.viewholder

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import com.zalleren.android.business.productitem.MultiTypeClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.order.address.ticket.AddressModifyTicketDialog
import com.zalleren.android.business.order.bean.DeliveryInfo
import com.zalleren.android.business.order.common.OrderAddressModifyEnum
import com.zalleren.android.common.util.createGradientShape
import com.zalleren.android.common.util.createRectShape

class DetailDeliveryInfoViewHolder constructor(
    val view: View
) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_delivery_info, parent, false)
    )

    /**
     * The dialog is created on the first ticket tap and kept for the holder's life, so repeated
     * taps reuse one instance.
     */
    private var ticketDialog: AddressModifyTicketDialog? = null
    /**
     * setCompoundDrawables draws with whatever bounds are already set, so both icons get explicit
     * bounds here: the arrow a 12dp square, the ticket icon its minimum size.
     */
    private val arrowDraw = ContextCompat.getDrawable(itemView.context, R.drawable.arrow_right)?.apply {
        12.dp.run { setBounds(0, 0, this, this) }
    }
    private val ticketDraw = ContextCompat.getDrawable(itemView.context, R.drawable.ic_ticket_processing)?.also { drawable ->
        drawable.run { setBounds(0, 0, this.minimumWidth, this.minimumHeight) }
    }
    /**
     * The dialog opens only for a FragmentActivity that is not finishing. The isAdded check skips
     * the show while the dialog is already attached.
     */
    private fun showTicketDialog(ctx: Context, data: DeliveryInfo) {
        if (ctx is FragmentActivity) {
            if (null == ticketDialog) {
                ticketDialog = AddressModifyTicketDialog()
            }
            if (!ctx.isFinishing) {
                if (ticketDialog?.isAdded != true) {
                    ticketDialog?.bindData(data)
                    ticketDialog?.show(ctx.supportFragmentManager, "AddressModifyTicketDialog")
                }
            }
        }
    }

    fun onBind(info: DeliveryInfo?) {
        // A null info returns early and leaves the row showing whatever it was last bound with.
        info ?: return
        val ctx = itemView.context
        itemView.findViewById<TextView>(R.id.tv_name)?.text =
            itemView.context.getString(R.string.with_table, info.name, info.phone)
        itemView.findViewById<TextView>(R.id.tv_address)?.text = info.formatAddress().formatAsHtml()
        val addressModifyInfo = info.orderDetail?.addressModifyInfo
        itemView.findViewById<TextView>(R.id.tv_modify_address)?.run {
            // The button is visible only when modifyEnable is exactly true, so null info hides it.
            // A SHOW report is sent on every bind while the button is visible, so rebinding the
            // row sends it again.
            isVisible = addressModifyInfo?.modifyEnable == true
            if (isVisible) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createOrderEditEvent(),
                    ECtrLogAction.SHOW
                )
            }
        }
        itemView.findViewById<TextView>(R.id.tv_modify_prompt)?.setCompoundDrawables(ticketDraw, null, arrowDraw, null)
        // MODIFY_WAITING_OMS and OMS_MODIFY_SUCCEED both map to UPDATED, and MODIFY_FAIL maps to
        // Failed_Modification. Any other status, including null, maps to null, which hides the
        // badge.
        val statusId = when (addressModifyInfo?.status) {
            OrderAddressModifyEnum.MODIFY_WAITING_OMS.status,
            OrderAddressModifyEnum.OMS_MODIFY_SUCCEED.status -> R.string.UPDATED
            OrderAddressModifyEnum.MODIFY_FAIL.status -> R.string.Failed_Modification
            else -> null
        }
        itemView.findViewById<TextView>(R.id.tv_modify_status)?.run {
            isVisible = statusId != null
            if (statusId != null) {
                text = context.getString(statusId)
            }
            // The white, red-outlined background is set even when the badge is hidden.
            background = ctx.createRectShape(
                solidColor = R.color.white, radiusWithDp = 2, strokePixel = 1.dp, strokeColor = R.color.red
            )
        }

        itemView.findViewById<View>(R.id.iv_prompt)?.run {
            // The failure mark shows only for MODIFY_FAIL; its listener carries the mark view and
            // code 22, matching showAddressShippedDialog's parameters.
            isVisible = addressModifyInfo?.status == OrderAddressModifyEnum.MODIFY_FAIL.status
            setOnClickListener(DispatchClickListener(this, 22))
        }
        itemView.findViewById<TextView>(R.id.tv_modify_prompt)?.run {
            // The ticket note shows only for MODIFY_TICKET. Its listener carries this holder, code
            // 7, the context and the info, in the order onModifyTicketClicked takes them.
            isVisible = addressModifyInfo?.status == OrderAddressModifyEnum.MODIFY_TICKET.status
            background = ctx.createGradientShape(R.color.color_EAF5FF, R.color.color_E7F4FF)
            setOnClickListener(MultiTypeClickListener(this@DetailDeliveryInfoViewHolder, 7, ctx, info))
        }
    }

    companion object {
        /** The failed-change mark: the address can no longer change, the order has shipped. */
        @JvmStatic
        fun showAddressShippedDialog(prompt: View, view: View) {
            // The prompt view only supplies the context. The OK button simply closes the dialog.
            EzDialog(prompt.context).apply {
                message(R.string.address_already_shipped_prompt)
                positiveButton(R.string.OK, click = { dismiss() })
            }.show()
        }

        /** The modify-ticket note tapped: the ticket's dialog. */
        @JvmStatic
        fun onModifyTicketClicked(holder: DetailDeliveryInfoViewHolder, ctx: Context, info: DeliveryInfo, view: View) =
            holder.showTicketDialog(ctx = ctx, data = info)
    }
}
