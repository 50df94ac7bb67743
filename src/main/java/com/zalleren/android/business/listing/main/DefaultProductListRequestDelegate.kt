/*
 * Default request delegate that forwards product list and related-search calls unchanged to
 * ProductListRequest, passing the same lifecycle and callbacks, without the request changes the
 * CRM delegate makes.
 */
package com.zalleren.android.business.listing.main

import androidx.lifecycle.LifecycleOwner
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.listing.request.ProductListRequest
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchResp

class DefaultProductListRequestDelegate: ProductListRequestDelegate {

    override fun getProductList(
        searchReq: SearchReq,
        lifecycle: LifecycleOwner?,
        success: (SearchResp) -> Unit,
        failure: (LitbError) -> Unit
    ) {
        // Unlike the CRM delegate, searchReq.searchType is left as the caller set it.
        ProductListRequest.getProductList(searchReq, lifecycle, success, failure)
    }

    override fun getRelatedSearchWordsV2(
        keyword: String?,
        lifecycle: LifecycleOwner?,
        onSuccess: (RelatedSearchRespV2) -> Unit,
        onFailure: (LitbError) -> Unit
    ) {
        ProductListRequest.getRelatedSearchWordsV2(keyword, lifecycle, onSuccess, onFailure)
    }
}
