package com.zalleren.android.business.listing.main

import com.zalleren.android.business.listing.recommend.RecommendProductPresenter
import com.zalleren.android.business.home.HomeDispatchFunction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.business.listing.main.model.EProductFromType
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.product.common.ProductUnifyDataHelper
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.entity.listing.SearchType
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.api.LitbError
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice

/**
 * The product stream of a list page (search results, a category, a narrowed search): the request
 * built from the page parameters, page after page, and the same request again from page 1 when
 * the sort or the filters change.
 */
class ProductListViewModelV2(
    private var params: ProductListParams,
    private val pageConfig: ProductListPageConfig,
) : ViewModel() {

    var searchReq: SearchReq = buildRequest(params)
        private set

    /** Each page's rows; an empty list when a page brought nothing. */
    val resultListResource = MutableLiveData<MutableList<MultiItemEntity>>()

    /** The first page's reply of a page opening, which carries the sort options and filters. */
    val eventResource = MutableLiveData<SearchResp?>()

    /** True while the rows being delivered are a first page, which replace the rows shown. */
    var isFirstPage: Boolean = true
        private set

    private var loading = false
    private var noMore = false
    private var generation = 0

    /** The words related to the searched keywords, once loaded. */
    val relatedSearchResource = MutableLiveData<RelatedSearchRespV2?>()

    fun setParams(params: ProductListParams) {
        if (this.params === params) return
        this.params = params
        val pageSize = searchReq.pageSize
        searchReq = buildRequest(params).also { it.pageSize = pageSize }
    }

    /** The next page; with [reset] the first one again, announced through [eventResource]. */
    fun fetchNetData(reset: Boolean = false) {
        if (reset) {
            searchReq.pageNo = 1
            noMore = false
        } else if (loading) {
            return
        } else if (noMore) {
            // Nothing more to ask: an empty page tells the list its paging ended.
            isFirstPage = false
            resultListResource.value = ArrayList()
            return
        }
        @Suppress("UNCHECKED_CAST")
        load(announce = reset, HomeDispatchFunction(19) as (SearchResp?) -> Unit)
    }

    /** The list again from page 1 with this sort, these attribute values and these filters. */
    fun filterList(
        sortBy: String? = searchReq.sortedBy,
        selectedAttributes: HashMap<String, HashSet<FilterValue>>? = null,
        filters: ArrayList<ListFilter>? = null,
        onDone: (SearchResp?) -> Unit = {},
    ) {
        searchReq.sortedBy = sortBy ?: searchReq.sortedBy
        selectedAttributes?.let { searchReq.selectedAttributes = HashMap(it) }
        filters?.let { searchReq.filters = ArrayList(it.mapNotNull { filter -> filter.getRealValueAndApply() ?: filter.takeIf { f -> f.values.isNullOrEmpty() } }) }
        searchReq.pageNo = 1
        noMore = false
        load(announce = false, onDone)
    }

    private fun load(announce: Boolean, onDone: (SearchResp?) -> Unit) {
        loading = true
        val pageNo = searchReq.pageNo
        val gen = ++generation
        pageConfig.requestDelegate.getProductList(searchReq, null, { resp ->
            if (gen != generation) return@getProductList
            loading = false
            if (pageNo != searchReq.pageNo) return@getProductList
            val rows = toRows(resp)
            noMore = resp.productDtoList.size < searchReq.pageSize ||
                    searchReq.pageNo * searchReq.pageSize >= resp.total
            searchReq.pageNo = pageNo + 1
            isFirstPage = pageNo == 1
            if (announce) eventResource.value = resp
            onDone(resp)
            resultListResource.value = rows
        }, {
            if (gen != generation) return@getProductList
            onDone(null)
            ProductListViewModelFunction1(this, 2).invoke(it)
        })
    }

    private fun toRows(resp: SearchResp): MutableList<MultiItemEntity> {
        val type = when (searchReq.searchType) {
            SearchType.Category -> EProductFromType.CATEGORY_PRODUCT
            SearchType.NARROW_SEARCH -> EProductFromType.NARROW_SEARCH
            SearchType.CRM_ITEMS -> EProductFromType.CRM_ITEMS
            else -> EProductFromType.SEARCH_RESULT
        }
        val rows = ArrayList<MultiItemEntity>()
        resp.productDtoList.forEach { rows.add(toModel(it, type)) }
        // Aggregate cards go where they ask to be, counted in this page's rows.
        resp.aggs?.sortedBy { it.pos }?.forEach { agg ->
            val at = agg.pos
            rows.add(at.coerceIn(0, rows.size), agg)
        }
        return rows
    }

    private fun toModel(item: ProductItemEntity, type: EProductFromType): ProductViewInfoModel {
        // The shared card translation: colour swatches with the default colour, labels, price type.
        val info = ProductUnifyDataHelper.translateViewInfo(item, true)
        val salePrice = item.salePrice ?: 0.0
        val originalPrice = item.originalPrice ?: 0.0
        info.price = item.salePriceDesc ?: salePrice.textSymbolLeftPrice()
        info.lastPrice = item.originalPriceDesc ?: originalPrice.textSymbolPrice()
        info.isFavorite = item.isFavorite == true || item.favourite == true
        if (originalPrice > salePrice && originalPrice > 0 && info.discount == null) {
            info.discount = "-${((originalPrice - salePrice) * 100 / originalPrice).toInt()}%"
        }
        return ProductViewInfoModel(info, type, EProductListItemType.PRODUCT_CARD.ordinal, autoStyle = true, item = item)
    }

    companion object {
        /** A list fetched outside the paging ([resp]): announced to the page and handed to [onDone]. */
        @JvmStatic
        fun onProductListFetched(vm: ProductListViewModelV2, onDone: Function1<Any?, Any?>, resp: SearchResp): Any? {
            vm.eventResource.value = resp
            return onDone.invoke(resp)
        }
        /** Maps recommended products of the older item format into the list's product cards. */
        @JvmStatic
        fun createRecommendProductPresenter() = RecommendProductPresenter()

        /** A next page's own result: the list takes it through [eventResource], nothing else follows. */
        @JvmStatic
        fun ignoreProductListResult(resp: SearchResp?): Any = Unit

        /** Keywords make a keyword search, a category id alone a category listing. */
        fun buildRequest(params: ProductListParams): SearchReq {
            val req = SearchReq()
            req.categoryId = params.cid.orEmpty()
            // A category listing carries the category's name as its keywords, for the title only.
            val categoryListing = req.categoryId.isNotEmpty() &&
                    (params.fromType == "category_type" || params.keywords.isNullOrBlank())
            req.keyword = if (categoryListing) "" else params.keywords.orEmpty()
            req.searchType = if (categoryListing) SearchType.Category else SearchType.KeyWord
            params.sortBy?.takeIf { it.isNotBlank() }?.let { req.sortedBy = it }
            params.attr?.let { req.selectedAttributes = HashMap(it) }
            req.topPid = params.topPIds.orEmpty()
            req.seedProductIds = params.seedProductIds.orEmpty()
            req.manufacturersId = params.manufacturersId
            return req
        }
        /** Recommended rows after the list are delivered like a page of the list. */
        @JvmStatic
        fun onRecommendListLoaded(viewModel: ProductListViewModelV2, rows: ArrayList<MultiItemEntity>): Unit? {
            viewModel.resultListResource.value = rows
            return Unit
        }

        @JvmStatic
        fun onRecommendListFailed(viewModel: ProductListViewModelV2, error: LitbError): Unit? {
            viewModel.noMore = true
            viewModel.resultListResource.value = mutableListOf()
            return Unit
        }

        /** A failed page ends loading; an empty page tells the screen (empty view or end of paging). */
        @JvmStatic
        fun onProductListFailed(viewModel: ProductListViewModelV2, error: LitbError): Unit? {
            viewModel.loading = false
            viewModel.isFirstPage = viewModel.searchReq.pageNo == 1
            viewModel.resultListResource.value = mutableListOf()
            return Unit
        }

        @JvmStatic
        fun onSearchFailed(viewModel: ProductListViewModelV2, error: LitbError): Unit? {
            onProductListFailed(viewModel, error)
            viewModel.eventResource.value = null
            return Unit
        }

        @JvmStatic
        fun onRelatedSearchLoaded(viewModel: ProductListViewModelV2, resp: RelatedSearchRespV2): Unit? {
            viewModel.relatedSearchResource.value = resp
            return Unit
        }
    }
}
