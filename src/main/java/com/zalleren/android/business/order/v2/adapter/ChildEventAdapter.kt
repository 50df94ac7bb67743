/*
 * Lists the events of one logistics item as a vertical timeline, binding each LogisticsEvent into
 * item_logistic_child_event. Events with a link are collapsed to nothing. Other events are shown
 * or collapsed by their show flag, which showExpand overrides to show all. Each event's position
 * decides whether its lines and dot are visible, isLastItem adds end handling for the final event,
 * and eventStatus sets the title colour and line style. The companion's openEventLink opens an
 * event's link in a web view.
 */
package com.zalleren.android.business.order.v2.adapter

import com.zalleren.android.business.mine.MineSwitchClickListener
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.formatTime
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.business.order.bean.LogisticsItem
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity

/**
 * isLastItem turns on end-of-timeline handling for the final event. showExpand shows every event
 * whatever its show flag says.
 */
class ChildEventAdapter(
    data: MutableList<LogisticsItem.LogisticsEvent>,
    private val isLastItem: Boolean, private val showExpand: Boolean
) :
    BaseQuickAdapter<LogisticsItem.LogisticsEvent, BaseViewHolder>(
        R.layout.item_logistic_child_event,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: LogisticsItem.LogisticsEvent) {
        // An event with a link gets llItem hidden and set to zero height, and binding stops here,
        // so nothing below runs for it.
        if (!TextUtils.isEmpty(item.link)) {
            holder.getView<LinearLayout>(R.id.llItem).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.llItem).apply {
                // Missing layout params throw here instead of being created.
                val layoutParams = layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.height = 0
                this.layoutParams = layoutParams
            }
            return
        }
        holder.getView<LinearLayout>(R.id.llItem).visibility = View.VISIBLE
        var isShow = item.show
        if (showExpand) {
            isShow = true
        }
        holder.getView<TextView>(R.id.timeTv).apply {
            // Padding is cleared first because the holder may be reused from an event that had the
            // bottom padding.
            setPadding(0, 0, 0, 0)
            if (isLastItem) {
                LogUtils.d("test_last", getItemPosition(item).toString() + "," + data.lastIndex)
                // In the last item's list, the final event (for example index 4 of 5 events) hides
                // its end line and gets 16dp bottom padding under its time.
                holder.setGone(R.id.endLineView, getItemPosition(item) == data.lastIndex)
                setPadding(0,0,0,if(getItemPosition(item)==data.lastIndex) getDp(16)else 0)
            }
        }

        // The first event has no line above it and no dot.
        holder.setGone(R.id.topLineView, getItemPosition(item) == 0)
        holder.setGone(R.id.tvDot, getItemPosition(item) == 0)

        holder.itemView.visibility = if (isShow) View.VISIBLE else View.GONE

        // Hidden events get 0x0 params so they take no space. Shown events are reset to full width
        // and wrapped height because the holder may have been collapsed before.
        holder.itemView.layoutParams =
            if (isShow) {
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                RecyclerView.LayoutParams(0, 0)
            }
        // Statuses 1 and 3 draw solid lines in the same colour and differ only in title colour.
        // Status 2 uses a dashed line.
        when (item.eventStatus) {
            1L -> {
                holder.setTextColorRes(R.id.titleTv, R.color.color_666666)
                holder.setBackgroundColor(
                    R.id.topLineView,
                    ContextCompat.getColor(holder.itemView.context, R.color.color_ffd87f)
                )
                holder.setBackgroundColor(
                    R.id.endLineView,
                    ContextCompat.getColor(holder.itemView.context, R.color.color_ffd87f)
                )
            }

            2L -> {
                holder.setTextColorRes(R.id.titleTv, R.color.color_999999)
                holder.setBackgroundResource(R.id.topLineView, R.drawable.vertical_dash_line)
                holder.setBackgroundResource(R.id.endLineView, R.drawable.vertical_dash_line)
            }

            3L -> {
                holder.setTextColorRes(R.id.titleTv, R.color.color_222222)
                holder.setBackgroundColor(
                    R.id.topLineView,
                    ContextCompat.getColor(holder.itemView.context, R.color.color_ffd87f)
                )
                holder.setBackgroundColor(
                    R.id.endLineView,
                    ContextCompat.getColor(holder.itemView.context, R.color.color_ffd87f)
                )
            }
        }
        var title = item.title
        if (!TextUtils.isEmpty(item.link)) {
            title += "\n<font color='#2D6FFF'>${item.link}</font>"
        }

        holder.getView<TextView>(R.id.titleTv).apply {
            text = title.formatAsHtml()
            setOnClickListener(MineSwitchClickListener(item, this, 8))
        }
        // The time is shown as month-day hour:minute and is hidden when eventTime is 0.
        holder.setText(R.id.timeTv, item.eventTime.formatTime("MM-dd HH:mm"))
            .setGone(R.id.timeTv, item.eventTime == 0L)

    }

    companion object {
        /** The event's link (shown under its title) tapped: the page opens. */
        @JvmStatic
        fun openEventLink(item: LogisticsItem.LogisticsEvent, title: TextView, view: View) {
            // Events without a link do nothing.
            if (TextUtils.isEmpty(item.link)) {
                return
            }
            val context = title.context
            val intent = Intent(context, WebViewCookiesBaseActivity::class.java)
            intent.putExtra("url", item.link)
            intent.putExtra("extra_status_dark", true)
            // This extra carries the colour resource id, not a resolved colour value.
            intent.putExtra("extra_title_bg_color", R.color.white)
            context.startActivity(intent)
        }
    }
}
