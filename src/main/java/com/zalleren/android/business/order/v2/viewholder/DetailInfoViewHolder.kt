/*
 * Shows an order's number, date and shipping method, and copies the order number to the clipboard
 * when the copy icon is tapped. The tap goes through ClickDispatcher with the clipboard, the order
 * info and code 0, the same values copyOrderNo takes.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.click.ClickDispatcher
import com.zalleren.android.R
import com.zalleren.android.business.order.bean.OrderInfo
import com.zalleren.android.util.ToastUtil

class DetailInfoViewHolder constructor(
    val view: View
) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_order_info, parent, false)
    )

    fun onBind(info: OrderInfo?) {
        // A null info returns early and leaves the previous values on screen.
        info ?: return
        itemView.findViewById<TextView>(R.id.tvOrderNo).text = view.context.getString(R.string.Order)+" #"
        // Every colon is removed from the date label, so the label shows without a trailing colon.
        itemView.findViewById<TextView>(R.id.tvOrderDate).text = view.context.getString(R.string.Order_Date).replace(":","")
        itemView.findViewById<TextView>(R.id.tv_no).text = info.orderNo
        itemView.findViewById<TextView>(R.id.tv_date).text = info.createDate
        // TextUtils.isEmpty treats null and "" alike, so either one shows "-".
        val shippingMedThod=if(TextUtils.isEmpty(info.shippingMethod)) "-" else info.shippingMethod
        itemView.findViewById<TextView>(R.id.tv_shipping).text = shippingMedThod.toString()
        // The clipboard service is looked up on each bind. If it is unavailable, tapping the copy
        // icon does nothing.
        val clipcat =
            itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        itemView.findViewById<ImageView>(R.id.iv_copy).setOnClickListener { view ->
            if (clipcat != null) {
                ClickDispatcher(clipcat, info, 0).onClick(view)
            }
        }
    }

    companion object {
        @JvmStatic
        fun copyOrderNo(clipcat: ClipboardManager, info: OrderInfo, view: View) {
                // The clip carries the plain order number under the label "Order No", followed by
                // a success toast.
                clipcat.setPrimaryClip(ClipData.newPlainText("Order No", info.orderNo))
                ToastUtil.showToast(view.context.getString(R.string.copy_successfully))
        }
    }
}
