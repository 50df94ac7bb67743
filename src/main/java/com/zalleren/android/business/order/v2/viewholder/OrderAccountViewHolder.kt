/*
 * Shows the account row on the orders screen. Its two clickable areas are looked up once, when the
 * holder is built, and kept as nullable fields. Each bind sets the three labels and replaces their
 * click actions.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.signin.LoginHelper
import com.zalleren.android.util.AppUtil

class OrderAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(viewGroup: ViewGroup) : this(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.item_order_login, viewGroup, false)
    )

    /**
     * 切换账号
     */
    var clSwitchAccount: View? = itemView.findViewById<View>(R.id.cl1)


    /**
     * 订单查询
     */
    var clQuestion: View? = itemView.findViewById<View>(R.id.cl2)

    /** The account the orders were looked for under ([email]): switching signs out and opens sign-in; the question opens the user's tickets. */
    fun onBind(email: String?) {
        val context = itemView.context
        // The safe calls here and on the next two lines skip a label whose view is missing,
        // instead of throwing.
        itemView.findViewById<TextView>(R.id.tv_title)?.setText(R.string.order_account_title)
        // A null email becomes an empty string, so the text shows no account rather than "null".
        itemView.findViewById<TextView>(R.id.tv_signing)?.text = context.getString(R.string.order_account_signed_in, email.orEmpty())
        itemView.findViewById<TextView>(R.id.tv_question)?.setText(R.string.order_account_question)
        // Sign-in opens from the callback handed to logout, so when it runs depends on
        // LoginHelper.
        clSwitchAccount?.setOnClickListener { LoginHelper.logout(context) { AppUtil.jumpLogin(context, "fromOrders") } }
        clQuestion?.setOnClickListener { WebUrlManager.openTicketList(context) }
    }
}
