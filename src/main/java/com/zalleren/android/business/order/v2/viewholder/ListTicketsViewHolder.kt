/*
 * Shows one text row that opens the ticket list in a web page when tapped. onBind puts the label
 * on the root view and hands clicks to DispatchClickListener with this holder and 27.
 * handleTicketsClick is a static entry that forwards to the private toTicketsList, which builds
 * the page address and starts the activity.
 */
package com.zalleren.android.business.order.v2.viewholder

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R
import com.zalleren.android.business.order.OrderTrackHelper
import com.zalleren.android.business.webview.TicketsWebViewActivity
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.util.FileUtil

class ListTicketsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_tickets,parent,false)
    )

    fun onBind(txt: String) {
        (itemView as? TextView)?.text = txt
        itemView.setOnClickListener(DispatchClickListener(this, 27))
    }

    private fun toTicketsList() {
        OrderTrackHelper.orderList.clickCsTips()
        val ticketsIntent = Intent(itemView.context, TicketsWebViewActivity::class.java)
        val lan = FileUtil.loadString("pref_language")
        // Host, language and path are joined with slashes, so host "h" and language "en" give
        // "h/en/ticket/list".
        val url = "${MatchInterfaceFactory.getMatchInterface().jupiterHost}/${lan + "/ticket/list"}"
        ticketsIntent.putExtra("url", url)
        ticketsIntent.putExtra("title", itemView.context.getString(R.string.MyTickets))
        itemView.context.startActivity(ticketsIntent)
    }

    companion object {
        @JvmStatic
        fun handleTicketsClick(holder: ListTicketsViewHolder, view: View) = holder.toTicketsList()
    }
}
