/*
 * Renders each AutoCompleteKeyWord into tvKeyWord and greys the first place where searchWords
 * occurs inside keyword. History rows get a two-space prefix, and the first space is drawn as a
 * 14dp history icon, so their grey span is shifted by 2 characters. The divider under each row is
 * hidden on the last row only.
 */
package com.zalleren.android.business.searchv2

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.util.VerticalImageSpan

/**
 *
 * Description: Search auto-complete suggestions Adapter
 *
 */
class SearchWordsAutoCompleteAdapter :
    BaseQuickAdapter<AutoCompleteKeyWord, BaseViewHolder>(R.layout.item_search_auto_complete) {

    override fun convert(holder: BaseViewHolder, item: AutoCompleteKeyWord) {

        val currPosition = holder.absoluteAdapterPosition

        // Example: with 5 items, only position 4 hides underLine.
        holder.setGone(R.id.underLine, currPosition == data.size - 1)

        if (!item.isHistory) {
            SpannableString(item.keyword).apply {
                // Example: keyword "red dress" and searchWords "dress" give start 4, so the grey
                // span covers 4 to 9.
                val start = item.keyword?.indexOf(item.searchWords ?: "") ?: -1
                if (start != -1) {
                    this.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.color_999999)),
                        start,
                        start + (item.searchWords?.length ?: 0),
                        SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }.run {
                holder.setText(R.id.tvKeyWord, this)
            }
        } else {

            val drawable = context.resources.getDrawable(R.drawable.vector_search_history)
            drawable.setBounds(0, 0, 14.getDp(), 14.getDp())
            val text = ("  ${item.keyword}")

            val span = SpannableString(text)

            // Only the first space (0 to 1) is replaced by the icon; the second space keeps a gap
            // before the keyword.
            span.setSpan(
                VerticalImageSpan(drawable),
                0,
                1,
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The match is found in keyword, not in text, which is why 2 is added: with keyword
            // "shoes" and searchWords "sh", characters 2 to 4 of "  shoes" turn grey.
            val start = item.keyword?.indexOf(item.searchWords ?: "") ?: -1

            if (start != -1) {
                span.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.color_999999)),
                    start + 2,
                    start + 2 + (item.searchWords?.length ?: 0),
                    SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            holder.setText(R.id.tvKeyWord, span)
        }
    }
}
