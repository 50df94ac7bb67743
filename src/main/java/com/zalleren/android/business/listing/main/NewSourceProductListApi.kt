/*
 * Builds the CRM recommend GET request from a SearchReq and sends it through HttpManager. The
 * reply is parsed by CrmRecommendResultCallback, which hands a SearchResp to success, while
 * failures reach the failure lambda. The related-search call never makes a request.
 */
package com.zalleren.android.business.listing.main

import androidx.lifecycle.LifecycleOwner
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapperOnSuccess
import com.zalleren.android.api.LitbService
import com.zalleren.android.api.LitbServiceIntoFailure
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.request.HttpManager

class NewSourceProductListApi {

    /**
     * CRM推荐商品列表接口
     */
    @Suppress("UNCHECKED_CAST")
    fun getProductList(
        searchReq: SearchReq,
        lifecycle: LifecycleOwner?,
        success: (SearchResp) -> Unit,
        failure: (LitbError) -> Unit
    ){
        val params = ArrayList<Pair<String, Any?>>()
        (searchReq.keyword).let {
            // The search keyword is sent as recommendType, and a null keyword becomes an empty
            // string.
            params.add("recommendType" to (it ?: ""))
        }
        searchReq.seedProductIds.let {
            // Underscore-separated seed ids are sent comma-separated, so "12_34" becomes "12,34".
            if(it.contains('_')){
                params.add("seedProductIds" to it.replace('_',','))
            }else{
                params.add("seedProductIds" to it)
            }
        }
        // The remaining parameters are fixed values sent on every request.
        params.add("pageSize" to searchReq.pageSize)
        params.add("pageNo" to searchReq.pageNo)
        params.add("useShippingDecouple" to false)
        params.add("catid_1" to "0")
        params.add("isModule" to false)
        params.add("is_groupbuy" to true)
        params.add("isRecommendRelated" to true)

        val service = LitbService.with(lifecycle)
            .parameters(params)
            .path("/bi/recommend/crmCommonRecommend")

        // info 为空时回调收到空的 SearchResp
        service.setRequestResultListener(
            LitbRequestWrapperOnSuccess(service),
            CrmRecommendResultCallback(service, { resp: SearchResp? -> success(resp ?: SearchResp()) }),
        )
        // This is set before sending, because the result callback reports its errors through the
        // service's failure.
        service.onFailure(LitbServiceIntoFailure(failure))
        HttpManager.getInstance().get(service)
    }

    /**
     * 联想词的接口V2版本
     */
    @Suppress("UNCHECKED_CAST")
    fun getRelatedSearchWordsV2(
        keyword: String?,
        lifecycle: LifecycleOwner?,
        success: (RelatedSearchRespV2) -> Unit,
        failure: (LitbError) -> Unit
    ) {
        // 未实现，直接以 null 回调失败
        (failure as (LitbError?) -> Unit).invoke(null)
    }
}
