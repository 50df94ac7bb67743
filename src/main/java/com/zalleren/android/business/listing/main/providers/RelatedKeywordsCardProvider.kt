/*
 * Shows a card of related keywords as a nested list. convert builds the inner adapter once per
 * recycled row view. On every bind it gives that adapter the model's query and keyword list, then
 * calls visibleReport on the nested list. The inner adapter tags each keyword view with a show
 * event. A tap opens a product list for that keyword and reports a click, and both reports happen
 * only when query is not blank.
 */
package com.zalleren.android.business.listing.main.providers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.visibleReport
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.business.listing.main.EProductListItemType
import com.zalleren.android.business.listing.main.model.RelatedKeywordsModel
import com.zalleren.android.common.router.NativeJumper

/**
@title: 相关关键词提示卡片数据
 */
class RelatedKeywordsCardProvider(override val layoutId: Int = R.layout.item_related_keywords_card_layout, override val itemViewType: Int = EProductListItemType.RELATED_KEYWORDS_CARD.ordinal) : BaseItemProvider<MultiItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is RelatedKeywordsModel) {
            val rvKeywords = helper.getViewOrNull<RecyclerView>(R.id.rv_keywords) ?: return
            var adapter: RecyclerView.Adapter<*>? = rvKeywords.adapter
            // The inner adapter and layout manager stay with the recycled view, so they are made
            // only on its first bind; later binds just refresh the data.
            if (adapter == null) {
                rvKeywords.layoutManager = LinearLayoutManager(rvKeywords.context)
                adapter = InnerRvAdapter().apply {
                    setOnItemClickListener { _, view, position ->
                        // 产品列表跳转
                        val curKeyword = getItemOrNull(position) ?: return@setOnItemClickListener
                        // Blank keywords neither navigate nor report; the query passed on is the
                        // adapter's field from the latest bind.
                        if (curKeyword.isNotBlank()) {
                            val params = ProductListParams()
                            params.keywords = curKeyword
                            NativeJumper.jumpProductList(view.context, params)
                            // cor点击
                            reportKeywordsClickEvent(curKeyword, position, query)
                        }
                    }
                }

                rvKeywords.adapter = adapter
            }
            // query is set before setList so rows bound for the new list carry this card's query.
            if (adapter is InnerRvAdapter) {
                adapter.query = item.query
                adapter.setList(item.keywordList)
            }
            // cor展示
            rvKeywords.visibleReport()
        }
    }

    internal class InnerRvAdapter(layoutResId: Int = R.layout.item_keywords_child_layout) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

        var query: String? = null

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_keyword, item)
            if (!query.isNullOrBlank()) {
                // 空串不上报
                holder.itemView.setTag(R.id.eventTag, ReportUtils.createRelatedSearchWordEvent(holder.layoutPosition.toString(), item, query = query))
            } else {
                // Clearing the tag keeps a recycled keyword view from reporting an event built for
                // an earlier query.
                holder.itemView.setTag(R.id.eventTag, null)
            }
        }
    }

    /**
     * index is the tapped position as text and keyword goes in the cids argument; nothing is sent
     * for a blank query.
     */
    private fun reportKeywordsClickEvent(keyword: String, index: Int, query: String?) {
        if (!query.isNullOrBlank()) {
            val createRelatedSearchWordEvent = ReportUtils.createRelatedSearchWordEvent(index.toString(), cids = keyword, query = query)
            ReportUtils.sendReportEvent(createRelatedSearchWordEvent, ECtrLogAction.CLICK)
        }
    }
}
