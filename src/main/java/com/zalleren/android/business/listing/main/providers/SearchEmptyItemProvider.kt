/*
 * Fills the empty-search row with the "not found" message, turning an HTML-formatted string
 * resource into styled text.
 */
package com.zalleren.android.business.listing.main.providers

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.business.listing.main.EProductListItemType

class SearchEmptyItemProvider(
    override val layoutId: Int = R.layout.item_product_search_empty_layout,
    override val itemViewType: Int = EProductListItemType.SEARCH_EMPTY.ordinal
) : BaseItemProvider<MultiItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        LogUtils.d("SearchEmptyItemProvider convert")

        val tvNullPage = helper.itemView.findViewById<TextView>(R.id.tv_null_page)
        val string = tvNullPage.resources.getString(R.string.not_found_what_you_need_email_us)
        // The first parse turns escaped markup in the resource into literal tags as plain text.
        // The second parse on assignment renders those tags as styling. A single parse would show
        // escaped tags as visible text.
        val s = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        LogUtils.d("SearchEmptyItemProvider convert decode = $s")
        tvNullPage.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
