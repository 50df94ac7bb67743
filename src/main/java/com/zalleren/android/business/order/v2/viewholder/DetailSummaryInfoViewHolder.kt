package com.zalleren.android.business.order.v2.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.click.SummaryInfoClickListener
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.order.bean.SummaryInfo

/**
 * The order's amounts: each priced line, then the total (tapping it hides or shows the lines),
 * then a link to the payment and refund questions.
 */
class DetailSummaryInfoViewHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    constructor(parent: ViewGroup) : this(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    fun onBind(info: SummaryInfo) {
        val context = layout.context
        layout.removeAllViews()
        if (info.expanded) info.lines.forEach { line ->
            layout.addView(TextView(context).apply { text = line.name + ": " + line.value; setPadding(0, 8, 0, 8) })
        }
        info.total?.let { total ->
            layout.addView(TextView(context).apply {
                text = total.name + ": " + total.value
                setTypeface(typeface, android.graphics.Typeface.BOLD)
                setPadding(0, 8, 0, 8)
                setOnClickListener(SummaryInfoClickListener(this@DetailSummaryInfoViewHolder, info, 0))
            })
        }
        layout.addView(TextView(context).apply {
            setText(R.string.FAQ)
            setPadding(0, 8, 0, 8)
            setOnClickListener(SummaryInfoClickListener(this@DetailSummaryInfoViewHolder, info, 1))
        })
    }

    companion object {
        @JvmStatic
        fun onSummaryInfoClick(holder: DetailSummaryInfoViewHolder, info: SummaryInfo, view: View) {
            info.expanded = !info.expanded
            holder.onBind(info)
        }

        @JvmStatic
        fun onSummaryInfoSecondaryClick(holder: DetailSummaryInfoViewHolder, info: SummaryInfo, view: View) =
            WebUrlManager.openFAQs(view.context)
    }
}
