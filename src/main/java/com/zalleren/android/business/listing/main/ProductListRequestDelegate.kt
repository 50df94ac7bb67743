package com.zalleren.android.business.listing.main

import androidx.lifecycle.LifecycleOwner
import com.zalleren.android.api.LitbError
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchResp

/**
 * 商品列表页 的Api请求方法配置
 */
interface ProductListRequestDelegate {
    /**
     * 获取商品列表数据
     * @param searchReq 请求参数对象
     * @param lifecycle LifecycleOwner
     * @param success 请求成功时回调的函数
     * @param failure 请求失败时回调的函数
     */
    fun getProductList(
        searchReq: SearchReq,
        lifecycle: LifecycleOwner? = null,
        success: (SearchResp) -> Unit,
        failure: (LitbError) -> Unit,
    )

    /**
     * 相关搜索词
     */
    fun getRelatedSearchWordsV2(
        keyword: String?,
        lifecycle: LifecycleOwner? = null,
        onSuccess: (RelatedSearchRespV2) -> Unit,
        onFailure: (LitbError) -> Unit,
    )
}
