/*
 * Binds the related-keywords row of the product list, in which a nested RecyclerView with a
 * flexbox layout shows each keyword as a chip. Each item view builds its nested adapter only once.
 * Later binds just pass in the model's query and keyword list. Tapping a chip opens a product list
 * searched by that keyword and, when a query is present, sends a click report. Each chip bound
 * with a non-blank query also stores a matching event object under R.id.eventTag.
 */
package com.zalleren.android.business.listing.main.providers

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.visibleReport
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.business.listing.main.EProductListItemType
import com.zalleren.android.business.listing.main.model.RelatedKeywordsModel
import com.zalleren.android.common.router.NativeJumper

class RelatedKeywordsListProvider(
    override val layoutId: Int = R.layout.item_related_keywords_list_layout,
    override val itemViewType: Int = EProductListItemType.RELATED_KEYWORDS_LIST.ordinal
) : BaseItemProvider<MultiItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item !is RelatedKeywordsModel) return

        // Runs only if the layout contains rv_keywords; inside this block, adapter, layoutManager
        // and context refer to the nested RecyclerView.
        helper.getViewOrNull<RecyclerView>(R.id.rv_keywords)?.run rv@{
            var innerRvAdapter = adapter
            // A recycled item view keeps its nested adapter, so the layout manager, adapter and
            // click listener are set up only on the first bind of each view.
            if (innerRvAdapter == null) {
                layoutManager = FlexboxLayoutManager(context)

                val keywordsAdapter = InnerRvAdapter()
                keywordsAdapter.setOnItemClickListener { _, view, position ->
                    val itemOrNull = keywordsAdapter.getItemOrNull(position)
                    if (!itemOrNull.isNullOrBlank()) {
                        // Navigation happens for any non-blank keyword, even when there is no
                        // query to report.
                        NativeJumper.jumpProductList(view.context, ProductListParams().apply {
                            keywords = itemOrNull
                        })

                        // 上报 related searches 点击事件
                        reportKeywordsClickEvent(
                            keywords = itemOrNull,
                            position = position,
                            query = keywordsAdapter.query
                        )
                    }
                }
                innerRvAdapter = keywordsAdapter

                adapter = innerRvAdapter
            }

            // The type check also smart-casts for the query setter; if the RecyclerView holds some
            // other adapter, nothing is bound.
            if (innerRvAdapter is InnerRvAdapter) {
                // The query is set before the list so chips bound from the new list pick up the
                // new query.
                innerRvAdapter.query = item.query
                innerRvAdapter.setList(item.keywordList)
            }

            visibleReport()
        }
    }

    private fun reportKeywordsClickEvent(keywords: String, position: Int, query: String?) {
        // Clicks are reported only when a query exists; the keyword goes in cids and the
        // zero-based position as text, so tapping the third chip sends "2".
        if (query.isNullOrBlank()) return

        ReportUtils.sendReportEvent(
            ReportUtils.createRelatedSearchWordEvent(
                pos = position.toString(),
                cids = keywords,
                query = query
            ), ECtrLogAction.CLICK
        )
    }

    inner class InnerRvAdapter(
        val layoutId: Int = R.layout.item_keywords_child_2_layout
    ) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
        /**
         * Set by the provider on every bind and read both when chips are bound and when one is
         * tapped.
         */
        var query: String? = null
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_keyword, item)
            // 绑定 EventTag
            if (query.isNullOrBlank()) {
                // Holders are reused, so the tag is cleared explicitly; otherwise a chip bound
                // earlier with a query would keep a stale event.
                holder.itemView.setTag(R.id.eventTag, null)
            } else {
                holder.itemView.setTag(
                    R.id.eventTag,
                    ReportUtils.createRelatedSearchWordEvent(
                        pos = holder.layoutPosition.toString(),
                        cids = item,
                        query = query
                    )
                )
            }
        }
    }
}
