package com.zalleren.android.business.listing

import com.zalleren.android.api.LitbError
import com.zalleren.android.business.listing.main.DefaultProductListRequestDelegate
import com.zalleren.android.business.listing.main.ProductListRequestDelegate
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchResp

/**
 * Loads one product list request for a list screen: page after page ([search]), page 1 again after
 * a sort or filter change ([filterSearch]), and the words related to the searched keywords.
 */
class ProductListPresenter(
    val searchReq: SearchReq,
    private val requestDelegate: ProductListRequestDelegate = DefaultProductListRequestDelegate(),
) {
    /** The number of products the last reply counted. */
    var total: Int = 0
        private set

    /** The next page; [onResult] gets the reply and whether it is a first page. */
    fun search(onResult: (SearchResp, Boolean) -> Unit, onError: (LitbError) -> Unit) {
        val callback = SearchRespCallback(this, onResult)
        requestDelegate.getProductList(searchReq, null, { callback.invoke(it) }, { ProductListPresenterFunction(this, onError, 2).invoke(it) })
    }

    /** Page 1 again with the request's current sort and filters. */
    fun filterSearch(onResult: (SearchResp, Boolean) -> Unit, onError: (LitbError) -> Unit) {
        searchReq.pageNo = 1
        val callback = SearchRespCallback(onResult, this)
        requestDelegate.getProductList(searchReq, null, { callback.invoke(it) }, { ProductListPresenterFunction(this, onError, 2).invoke(it) })
    }

    fun loadRelatedSearch(onLoaded: (RelatedSearchRespV2) -> Unit, onError: (LitbError) -> Unit) {
        requestDelegate.getRelatedSearchWordsV2(searchReq.keyword, null,
            { ProductListPresenterFunction(this, onLoaded, 1).invoke(it) }, { ProductListPresenterFunction(this, onError, 2).invoke(it) })
    }

    companion object {
        /** A load failed: [onDone] runs (the page stops waiting); the error itself is not shown here. */
        @JvmStatic
        fun onLoadError(presenter: ProductListPresenter, onDone: Function0<*>, error: LitbError): Any? = onDone.invoke()

        /** A step kept for after the presenter's request: it runs now. */
        @JvmStatic
        fun invokeCallback(presenter: ProductListPresenter, callback: Function0<*>): Any? = callback.invoke()

        /** Error slot of a request whose failure changes nothing on the page (the related words). */
        @JvmStatic
        fun ignoreError(error: LitbError): Any = Unit

        @JvmStatic
        fun handleSearchResp(presenter: ProductListPresenter, onResult: Function2<SearchResp, Boolean, Unit>, resp: SearchResp): Unit? {
            val firstPage = presenter.searchReq.pageNo <= 1
            presenter.total = resp.total
            presenter.searchReq.pageNo++
            onResult.invoke(resp, firstPage)
            return Unit
        }

        @JvmStatic
        fun handleFilterSearchResp(presenter: ProductListPresenter, onResult: Function2<SearchResp, Boolean, Unit>, resp: SearchResp): Unit? {
            presenter.total = resp.total
            presenter.searchReq.pageNo = 2
            onResult.invoke(resp, true)
            return Unit
        }

        @JvmStatic
        fun onListLoaded(presenter: ProductListPresenter, onLoaded: Function1<Any?, Any?>, rows: ArrayList<*>): Any? = onLoaded.invoke(rows)

        @JvmStatic
        fun onListRefreshed(presenter: ProductListPresenter, onLoaded: Function1<Any?, Any?>, rows: ArrayList<*>): Any? {
            presenter.searchReq.pageNo = 2
            return onLoaded.invoke(rows)
        }

        @JvmStatic
        fun onRelatedSearchLoaded(presenter: ProductListPresenter, onLoaded: Function1<Any?, Any?>, resp: RelatedSearchRespV2): Any? = onLoaded.invoke(resp)

        @JvmStatic
        fun onRequestFailed(presenter: ProductListPresenter, onError: Function1<Any?, Any?>, error: LitbError): Any? = onError.invoke(error)

        /** A presenter of an unfiltered search from its first page. */
        @JvmStatic
        fun createPresenter(): ProductListPresenter = ProductListPresenter(SearchReq())
    }
}
