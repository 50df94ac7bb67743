/*
 * Shows the empty-search row: a not-found message built from a string resource, with a wrapping
 * set of related search words below it. onBind rebuilds the word chips on every call and tags each
 * chip with two report events. It reports the flexbox's visibility once all chips have been added.
 */
package com.zalleren.android.business.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnedor.litbcore.utils.getDp
import com.google.android.flexbox.FlexboxLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.visibleReport
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.common.router.NativeJumper

class SearchEmptyViewHolder(var view: View) : RecyclerView.ViewHolder(view) {


    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_search_empty, parent, false
        )
    ) {
        view.findViewById<TextView>(R.id.tv_null_page).apply {
            // The string is parsed twice. The plain text from the first pass is parsed again as
            // HTML, so tags that come out of the first pass as text are rendered by the second.
            text = HtmlCompat.fromHtml(
                HtmlCompat.fromHtml(resources.getString(R.string.not_found_what_you_need_email_us), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    fun onBind(noneDisplayRelatedWords: List<String>, flag: Int) {
        // An empty list returns before any view is touched, so the chips and visibility from the
        // previous bind stay as they were.
        if (noneDisplayRelatedWords.isEmpty()) return
        val llBottomOthers = view.findViewById<View>(R.id.bottomllRelatedWords)
        // Only flag 1 shows the section. Any other value hides it, but the chips are still
        // rebuilt.
        llBottomOthers.visibility = if (flag == 1) View.VISIBLE else View.GONE
        val bottomFlexbox = view.findViewById<LinearLayout>(R.id.bottomllRelatedWords).findViewById<FlexboxLayout>(R.id.bottomFlKeywords)
        // Clearing first stops chips from an earlier bind of a recycled holder from piling up.
        bottomFlexbox.removeAllViews()
        noneDisplayRelatedWords.forEachIndexed { index, key ->
            (LayoutInflater.from(bottomFlexbox.context).inflate(R.layout.item_related_search_key_word, null, false) as TextView).apply {
                // The click tag carries the index as pos and the word as ccid, while the event tag
                // set below passes the word as cids.
                setTag(R.id.clickTag, ReportUtils.createRelatedSearchWordEvent(pos = index.toString(), ccid = key))
                text = key
                setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(v: View?) {
                        // The super call runs first, then a product list opens with the word as
                        // its search keywords.
                        super.onClick(v)
                        NativeJumper.jumpProductList(this@apply.context, ProductListParams().apply {
                            keywords = key
                        })
                    }
                })
                setTag(R.id.eventTag, ReportUtils.createRelatedSearchWordEvent(pos = index.toString(), cids = key))
                // addView comes before the margin change because the chip is inflated without a
                // parent. It only gets FlexboxLayout params once the layout attaches it, and the
                // cast needs those params.
                bottomFlexbox.addView(this)
                layoutParams = (layoutParams as FlexboxLayout.LayoutParams).apply {
                    // Each chip gets 9dp of space above it and to its right.
                    setMargins(0, 9.getDp(), 9.getDp(), 0)
                }
            }
        }
        bottomFlexbox.visibleReport()
    }


}
