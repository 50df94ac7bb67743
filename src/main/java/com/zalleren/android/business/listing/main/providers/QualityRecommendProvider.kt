/*
 * Shows one image-ad row in a list and tags it for CTR reporting. The owner sets fromType, and cid
 * or query, on the provider before rows bind. convert reads them to pick the show and click events
 * for a category, narrow-search or search-result page, or else only logs why no event is set. It
 * then loads the ad image and makes a tap open the ad's jumpLink through LitbRouter.
 */
package com.zalleren.android.business.listing.main.providers

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.business.listing.main.model.EProductFromType
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.HomeLayoutType

/**
@title: 产品质量图片推荐
 */
class QualityRecommendProvider(override val itemViewType: Int = HomeLayoutType.QualityRecommend.layoutType, override val layoutId: Int = R.layout.item_quality_recommend) : BaseItemProvider<MultiItemEntity>() {

    /**
     * Search term; the search-result branch tags the row only when this is not null or blank.
     */
    var query: String? = null

    /**
     * Category id passed to the category and narrow-search events; it may be null.
     */
    var cid: String? = null

    // 公共参数
    var fromType: EProductFromType? = null

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item !is AggEntity) return
        // 分析点位
        // 由于是复用item，所以rv会缓存复用过的view，防止滑动的时候出现误触导致漏报or多报的问题需要重置一下
        helper.itemView.setTag(R.id.eventTag, null)
        helper.itemView.setTag(R.id.clickTag, null)
        when {
            fromType == EProductFromType.CATEGORY_PRODUCT -> {
                // 二级分类
                helper.itemView.setCtrShowEvent(
                    ReportUtils.createQualityRecommend("products_category", "Recommended_ads", item.imageAd?.name
                            ?: "", cid))
                helper.itemView.setCtrClickEvent(
                    ReportUtils.createQualityRecommend("products_category", "Recommended_ads", item.imageAd?.name
                            ?: "", cid))
            }
            fromType == EProductFromType.NARROW_SEARCH -> {
                // 细分匹配
                helper.itemView.setCtrShowEvent(
                    ReportUtils.createQualityRecommend("narrow_search", "Recommended_ads", item.imageAd?.name
                            ?: "", cid))
                helper.itemView.setCtrClickEvent(
                    ReportUtils.createQualityRecommend("narrow_search", "Recommended_ads", item.imageAd?.name
                            ?: "", cid))
            }
            // A search-result page with a null or blank query falls to else, so no show or click
            // event is set for it.
            fromType == EProductFromType.SEARCH_RESULT && !query.isNullOrBlank() -> {
                // 搜索结果
                helper.itemView.setCtrShowEvent(
                    ReportUtils.createQualityRecommend("advanced_search_result", "Recommended_ads", item.imageAd?.name
                            ?: "", query = query))
                helper.itemView.setCtrClickEvent(
                    ReportUtils.createQualityRecommend("advanced_search_result", "Recommended_ads", item.imageAd?.name
                            ?: "", query = query))
            }
            else -> {
                // The row stays untagged here because both tags were cleared above; the log
                // records fromType, query and cid to show why.
                LogUtils.d("CTR_SEARCH_RESULT_BLOCK", "source=Recommended_ads, reason=${formatBlockReason()}, fromType=${fromType?.name}, query=$query, cid=$cid, entity=${item.imageAd?.name ?: ""}")
            }
        }
        val imageView = helper.itemView.findViewById<ImageView>(R.id.imageView)
        imageView.loadBitmap(item.imageAd?.imageUrl, EImagePlaceholder.SMALL_LOGO_PH)
        // The listener is replaced on each bind, so a reused view opens the current item's link;
        // super.onClick runs before navigation, and with no jumpLink only super runs.
        helper.itemView.setOnClickListener(object : OnReportClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                item.imageAd?.jumpLink?.let {
                    LitbRouter.navigation(it)
                }
            }
        })
    }

    /**
     * The only search-result case that reaches the else branch has a blank query, hence
     * empty_query; any other source is not_keyword_search.
     */
    private fun formatBlockReason(): String {
        return if (fromType == EProductFromType.SEARCH_RESULT) "empty_query" else "not_keyword_search"
    }
}
