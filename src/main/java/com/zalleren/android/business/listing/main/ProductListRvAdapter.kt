/*
 * Builds a mixed product-listing RecyclerView by registering one item provider per view type and
 * choosing each row's type from its model and the current list or card style. While binding, it
 * sets up the shared QualityRecommendProvider and attaches a list of click-tracking (CTR) beans to
 * each product row's view tag. Which bean is used depends on where the row sits relative to the
 * first section header, and on the search context read from the hosting ProductListActivityV2.
 * When a view is attached, it sets full-span or column-specific margins on staggered-grid layout
 * params according to the row's view type.
 */
package com.zalleren.android.business.listing.main

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.listing.main.model.EProductFromType
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.listing.main.model.RelatedKeywordsModel
import com.zalleren.android.business.listing.main.providers.ProductCardItemProvider
import com.zalleren.android.business.listing.main.providers.ProductListItemProvider
import com.zalleren.android.business.listing.main.providers.QualityRecommendProvider
import com.zalleren.android.business.listing.main.providers.RelatedKeywordsCardProvider
import com.zalleren.android.business.listing.main.providers.RelatedKeywordsListProvider
import com.zalleren.android.business.listing.main.providers.SearchEmptyItemProvider
import com.zalleren.android.business.listing.main.providers.SectionItemProvider
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.listing.SearchType

class ProductListRvAdapter : BaseProviderMultiAdapter<MultiItemEntity>(), LoadMoreModule {

    /**
     * Set by the owner before binding; a null value falls into every else branch, so
     * quality-recommend rows report SEARCH_RESULT and narrow-search tracking is skipped.
     */
    var searchType: SearchType? = null

    /**
     * Each provider's item type links it to the value getItemType returns; ProductListItemProvider
     * is registered twice, the second time with the find-similar layout under the
     * PRODUCT_LIST_FIND_SIMILAR type.
     */
    init {
        addItemProvider(ProductCardItemProvider())
        addItemProvider(ProductListItemProvider())
        addItemProvider(ProductListItemProvider(R.layout.layout_single_product_item_feature_b, EProductListItemType.PRODUCT_LIST_FIND_SIMILAR.ordinal))
        addItemProvider(RelatedKeywordsCardProvider())
        addItemProvider(RelatedKeywordsListProvider())
        addItemProvider(SearchEmptyItemProvider())
        addItemProvider(SectionItemProvider())
        addItemProvider(QualityRecommendProvider())
    }

    /**
     * Checks run in order and the first match wins: narrow search, then the "category_type" list
     * type, then a non-blank keyword search; anything else is logged and gives null, so the row
     * gets no bean of this kind.
     */
    private fun createListCtrInfo(productId: String, pos: Int): CTRLogBean? {
        return when {
            searchType == SearchType.NARROW_SEARCH -> {
                ReportUtils.createNarrowSearch(pos.toString(), productId, getCategoryId(), cpid = "", ccid = getCtrFilterInfo())
            }

            getListType() == "category_type" -> {
                ReportUtils.createProductsCategory(pos.toString(), productId, getCategoryId(), cpid = "", ccid = getCtrFilterInfo())
            }

            isKeywordSearchResult() -> {
                ReportUtils.createSearchResult(pos.toString(), productId, cpid = "", query = getKeywords(), area = "product_list", ccid = getCtrFilterInfo())
            }

            else -> {
                logBlockedSearchResultCtr("product_list", productId, pos)
                null
            }
        }
    }

    /**
     * Used only for rows after the first section header; outside a non-blank keyword search it
     * logs the block and returns null.
     */
    private fun createSearchRecommendCtrInfo(productId: String, pos: Int): CTRLogBean? {
        if (!isKeywordSearchResult()) {
            logBlockedSearchResultCtr("related_product", productId, pos)
            return null
        }
        return ReportUtils.createSearchRecommendEvent(key = productId, pos = pos.toString(), pids = productId, query = getKeywords())
    }

    /**
     * Because getListType defaults to "search", a host that isn't the activity still fails here
     * through its blank keywords.
     */
    private fun isKeywordSearchResult(): Boolean {
        return getListType() == "search" && getKeywords().isNotBlank()
    }

    /**
     * A "search" list type can only be blocked for blank keywords, hence "empty_query"; any other
     * list type gets "not_keyword_search".
     */
    private fun formatBlockReason(): String {
        return if (getListType() == "search") "empty_query" else "not_keyword_search"
    }

    /**
     * Debug-only trace with the whole search context, so it shows which check sent a row to null
     * tracking.
     */
    private fun logBlockedSearchResultCtr(source: String, productId: String, pos: Int) {
        val reason = formatBlockReason()
        val listType = getListType()
        val searchTypeName = searchType?.name
        val keywords = getKeywords()
        LogUtils.d(
            "CTR_SEARCH_RESULT_BLOCK",
            "source=" + source +
                ", reason=" + reason +
                ", fromType=" + listType +
                ", searchType=" + searchTypeName +
                ", query=" + keywords +
                ", productId=" + productId +
                ", pos=" + pos
        )
    }

    /**
     * Provider fields and view tags must be set before super.convert, because the provider reads
     * them while binding and the holder may be recycled from another row.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        var data = item
        val provider: BaseItemProvider<MultiItemEntity>? =
            getItemProvider(holder.itemViewType)

        // A single QualityRecommendProvider instance serves every row of its type, so these fields
        // are rewritten on each bind to match the current search context.
        if (provider is QualityRecommendProvider) {
            provider.fromType =
                when (this.searchType) {
                    SearchType.Category -> {
                        EProductFromType.CATEGORY_PRODUCT
                    }
                    SearchType.NARROW_SEARCH -> {
                        EProductFromType.NARROW_SEARCH
                    }
                    SearchType.CRM_ITEMS -> {
                        EProductFromType.CRM_ITEMS
                    }
                    else -> {
                        EProductFromType.SEARCH_RESULT
                    }
                }

            provider.cid = getCategoryId()

            if (isKeywordSearchResult()) {
                provider.query = getKeywords()
            } else {
                provider.query = null
            }
        }

        // This changes the shared model itself, so every later bind of this item also shows one
        // title line.
        if (data is ProductViewInfoModel && this.searchType == SearchType.CRM_ITEMS) {
            data.info.titleLines = 1
        }
        LogUtils.d("ProductListRvAdapter  searchType = ${searchType?.name} , $searchType")

        // Clears tags left by the holder's previous row; otherwise a recycled view could report
        // the old product's CTR beans.
        holder.itemView.setTag(R.id.eventTag, null)
        holder.itemView.setTag(R.id.clickTag, null)

        super.convert(holder, data)

        if (data is ProductViewInfoModel) {
            val productId = data.info.productId ?: ""
            // The reported position is the holder's layout position in the full list, so headers
            // and other non-product rows are counted too.
            var pageIndexWithinCard = holder.layoutPosition
            var catDividerPosition = -1
            var index = 0
            // Finds the index of the first SECTION_HEADER, or leaves -1 when there is none.
            for (item in this.data) {
                if (item.itemType == EProductListItemType.SECTION_HEADER.ordinal) {
                    catDividerPosition = index
                    break
                }
                index++
            }

            // Example: with a header at index 2, a row at position 3 gets a search-recommend bean
            // and a row at position 1 a list bean; a header at index 0 is not > 0, so every row
            // gets a list bean.
            val ctrEvent =
                if (catDividerPosition > 0) {
                    if (pageIndexWithinCard > catDividerPosition)
                        createSearchRecommendCtrInfo(
                            productId = productId,
                            pos =
                            pageIndexWithinCard
                        )
                    else createListCtrInfo(productId = productId, pos = pageIndexWithinCard)
                } else {
                    createListCtrInfo(productId = productId, pos = pageIndexWithinCard)
                }

            val ctrList: ArrayList<CTRLogBean> = arrayListOf()
            if (ctrEvent != null) {
                ctrList.add(ctrEvent)
            }
            // Rows with an X-item-Y-discount tag get a second bean, chosen by the same position
            // rule, labelled with the discount rule id.
            data.info.xItemYDiscountTag?.let {
                val xyEvent =
                    if (catDividerPosition > 0) {
                        if (pageIndexWithinCard > catDividerPosition)
                            createSearchRecommendCtrInfo(
                                productId = productId,
                                pos =
                                pageIndexWithinCard
                            )
                        else createListCtrInfo(productId = productId, pos = pageIndexWithinCard)
                    } else {
                        createListCtrInfo(productId = productId, pos = pageIndexWithinCard)
                    }

                if (xyEvent != null) {
                    xyEvent.area = "X item Y discount-" + it.discountRuleId
                    ctrList.add(xyEvent)
                }
            }
            // The tag is set only when at least one bean was created, so blocked rows keep the
            // null set above.
            if (ctrList.isNotEmpty())
                holder.itemView.setTag(R.id.eventTag, ctrList)
        }
    }

    /**
     * A position past the end makes the receiver null and falls through to type 0.
     */
    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return with(data.getOrNull(position)) {
            when {
                this is ProductViewInfoModel -> {
                    // With autoStyle on, the global ProductStyleManager style decides list or card
                    // instead of the model's own itemType.
                    if (autoStyle) {
                        if (ProductStyleManager.isListStyle()) {
                            if (item?.isShowFindSimilar == true) EProductListItemType.PRODUCT_LIST_FIND_SIMILAR.ordinal
                            else EProductListItemType.PRODUCT_LIST.ordinal
                        } else {
                            EProductListItemType.PRODUCT_CARD.ordinal
                        }
                    } else {
                        this.itemType
                    }
                }

                this is RelatedKeywordsModel -> {
                    if (autoStyle) {
                        val isSearchEmpty =
                            data.firstOrNull { it.itemType == EProductListItemType.SEARCH_EMPTY.ordinal }

                        if (ProductStyleManager.isListStyle() || isSearchEmpty != null) {
                            // With a search-empty item present, related keywords are always shown as a list
                            EProductListItemType.RELATED_KEYWORDS_LIST.ordinal
                        } else {
                            EProductListItemType.RELATED_KEYWORDS_CARD.ordinal
                        }
                    } else {
                        this.itemType
                    }
                }

                else -> this?.itemType ?: 0
            }
        }
    }

    /**
     * Uses the holder's layout position to look up the view type again, then adjusts layout params
     * only when they are staggered-grid params.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemViewType = getItemViewType(holder.layoutPosition)
        // List-style rows, headers and the empty-search row take the whole row width across all
        // spans.
        if (itemViewType == EProductListItemType.PRODUCT_LIST.ordinal || itemViewType == EProductListItemType.PRODUCT_LIST_FIND_SIMILAR.ordinal || itemViewType == EProductListItemType.RELATED_KEYWORDS_LIST.ordinal || itemViewType == EProductListItemType.SECTION_HEADER.ordinal || itemViewType == EProductListItemType.SEARCH_EMPTY.ordinal) {
            holder.itemView.layoutParams?.let {
                if (it is StaggeredGridLayoutManager.LayoutParams) {
                    val lp = it
                    lp.isFullSpan = true
                }
            }

        } else if (itemViewType == EProductListItemType.PRODUCT_CARD.ordinal || itemViewType == EProductListItemType.RELATED_KEYWORDS_CARD.ordinal) {
            holder.itemView.layoutParams?.let {
                if (it is StaggeredGridLayoutManager.LayoutParams) {
                    val lp = it
                    // Span index 0 gets a 12dp start and 4.5dp end margin, span index 1 the
                    // mirror, so the two columns have a 9dp gap and 12dp outer edges.
                    if (lp.spanIndex % 2 == 0) {
                        lp.marginStart = getDp(12)
                        lp.marginEnd = getDp(4.5)
                    } else {
                        lp.marginStart = getDp(4.5)
                        lp.marginEnd = getDp(12)
                    }
                }
            }
        } else if (itemViewType == HomeLayoutType.QualityRecommend.layoutType) {
            // Quality-recommend cards use the same column margins, plus a fixed 12dp top margin
            // and no bottom margin.
            holder.itemView.layoutParams?.let {
                if (it is StaggeredGridLayoutManager.LayoutParams) {
                    val lp = it
                    if (lp.spanIndex % 2 == 0) {
                        lp.marginStart = getDp(12)
                        lp.marginEnd = getDp(4.5)
                    } else {
                        lp.marginStart = getDp(4.5)
                        lp.marginEnd = getDp(12)
                    }
                    lp.bottomMargin = 0
                    lp.topMargin = getDp(12)
                }
            }
        }
    }

    /**
     * Each context getter reads the hosting activity's intent parameters and falls back to a
     * default for any other host.
     */
    private fun getCategoryId(): String {
        return context.let { context ->
            if (context is ProductListActivityV2) {
                return@let context.intentParams.cid ?: ""
            }
            "" // Default value if not ProductListActivityV2 or cid is null
        }
    }

    /**
     * Defaults to "search", so a missing fromType counts as a search list when tracking is chosen.
     */
    private fun getListType(): String {
        return context.let { context ->
            if (context is ProductListActivityV2) {
                return@let context.intentParams.fromType ?: "search"
            }
            "search" // Default value if not ProductListActivityV2 or fromType is null
        }
    }

    private fun getKeywords(): String {
        return context.let { context ->
            if (context is ProductListActivityV2) {
                return@let context.intentParams.keywords ?: ""
            }
            "" // Default value if not ProductListActivityV2 or keywords is null

        }
    }

    /**
     * Used as the ccid value in narrow-search, category and search-result beans.
     */
    private fun getCtrFilterInfo(): String {
        return context.let { context ->
            if (context is ProductListActivityV2) {
                return@let context.ctrFilterValue
            }
            "" // Default value if not ProductListActivityV2
        }
    }
}
