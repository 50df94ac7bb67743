package com.zalleren.android.business.order.v2.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import app.order.click.ClickDispatcher
import app.order.click.SummaryInfoClickListener
import com.velsatia.protoapi.order.DisplayText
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
            layout.addView(TextView(context).apply {
                text = line.name + ": " + line.value
                setPadding(0, 8, 0, 8)
                setOnClickListener(ClickDispatcher(this@DetailSummaryInfoViewHolder, line, 2))
            })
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
        /** A billing row joins the amounts block (taken from any block it sat in before). */
        @JvmStatic
        fun bindBillingItem(holder: DetailSummaryInfoViewHolder, binding: com.zalleren.android.databinding.ItemBillingItemBinding) {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            holder.layout.addView(binding.root)
        }

        /** The amounts block tapped: the questions about amounts and payment (FAQ) open. */
        @JvmStatic
        fun onSummaryClick(holder: DetailSummaryInfoViewHolder, view: View) = WebUrlManager.openFAQs(view.context)

        @JvmStatic
        fun onSummaryInfoClick(holder: DetailSummaryInfoViewHolder, info: SummaryInfo, view: View) {
            info.expanded = !info.expanded
            holder.onBind(info)
        }

        /** A priced line: its name and amount, with the amount before discounts when it differs. */
        @JvmStatic
        fun onSummaryDisplayTextClick(holder: DetailSummaryInfoViewHolder, line: DisplayText, view: View) {
            val before = line.originValue.takeIf { it.isNotEmpty() && it != line.value }
            AlertDialog.Builder(view.context).setTitle(line.name)
                .setMessage(if (before == null) line.value else line.value + "  (" + before + ")")
                .setPositiveButton(R.string.OK, null).show()
        }

        @JvmStatic
        fun onSummaryInfoSecondaryClick(holder: DetailSummaryInfoViewHolder, info: SummaryInfo, view: View) =
            WebUrlManager.openFAQs(view.context)
    }
}
