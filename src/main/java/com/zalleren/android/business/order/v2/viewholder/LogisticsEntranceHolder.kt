/*
 * A vertical list row built entirely in code from a ReturnEntrance. onBind rebuilds two tappable
 * text lines, the bold entrance title and a customer service line. Each line gets a
 * ReturnEntranceClickListener holding the holder, the entrance and an index (0 for the title, 1
 * for the second line). The companion's static handlers do the navigation: one opens the return or
 * exchange list for the entrance's order id, the other opens the ticket list.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.click.ReturnEntranceClickListener
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.order.bean.ReturnEntrance
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeListActivity

/**
 * The return or exchange entrance of a delivered order: its title lists the products that may go back, the line
 * below opens the user's tickets, where earlier requests are followed.
 */
class LogisticsEntranceHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    constructor(parent: ViewGroup) : this(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        // RecyclerView.LayoutParams is needed because the row is attached directly to a
        // RecyclerView: full width, with the height taken from its two lines.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    fun onBind(entrance: ReturnEntrance) {
        val context = layout.context
        // Clearing first keeps a recycled holder from stacking the previous item's lines under the
        // new ones.
        layout.removeAllViews()
        layout.addView(TextView(context).apply {
            text = entrance.title
            // Passing the current typeface keeps its family and only adds bold.
            setTypeface(typeface, android.graphics.Typeface.BOLD)
            // setPadding takes pixels, so these 8 px gaps look smaller on denser screens.
            setPadding(0, 8, 0, 8)
            setOnClickListener(ReturnEntranceClickListener(this@LogisticsEntranceHolder, entrance, 0))
        })
        layout.addView(TextView(context).apply {
            setText(R.string.customer_service)
            setPadding(0, 8, 0, 8)
            setOnClickListener(ReturnEntranceClickListener(this@LogisticsEntranceHolder, entrance, 1))
        })
    }

    companion object {
        @JvmStatic
        fun onReturnEntranceClick(holder: LogisticsEntranceHolder, entrance: ReturnEntrance, view: View) =
            ReturnOrExchangeListActivity.openActivity(view.context, entrance.orderId)

        @JvmStatic
        fun onReturnEntranceSecondaryClick(holder: LogisticsEntranceHolder, entrance: ReturnEntrance, view: View) =
            WebUrlManager.openTicketList(view.context)
    }
}
