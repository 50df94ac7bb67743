/*
 * Routes product list requests to the CRM recommendation endpoint by tagging each search as CRM
 * items before delegating to NewSourceProductListApi. Related-search requests pass straight
 * through to the same API, and every callback is forwarded unchanged.
 */
package com.zalleren.android.business.listing.main

import androidx.lifecycle.LifecycleOwner
import com.zalleren.android.api.LitbError
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.entity.listing.SearchType

class CRMProductListRequestDelegate(
    private val api: NewSourceProductListApi = NewSourceProductListApi(),
): ProductListRequestDelegate {

    override fun getProductList(
        searchReq: SearchReq,
        lifecycle: LifecycleOwner?,
        success: (SearchResp) -> Unit,
        failure: (LitbError) -> Unit
    ) {
        // Mutates the caller's SearchReq, so the CRM type stays on that object after this call
        // returns.
        searchReq.searchType = SearchType.CRM_ITEMS
        api.getProductList(searchReq, lifecycle, {
            success(it)
        }, {
            failure(it)
        })
    }

    override fun getRelatedSearchWordsV2(
        keyword: String?,
        lifecycle: LifecycleOwner?,
        onSuccess: (RelatedSearchRespV2) -> Unit,
        onFailure: (LitbError) -> Unit
    ) {
        // NewSourceProductListApi answers this call with a failure callback carrying null.
        api.getRelatedSearchWordsV2(keyword, lifecycle, {
            onSuccess(it)
        }, {
            onFailure(it)
        })
    }
}
