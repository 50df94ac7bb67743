/*
 * Handles the category-path response for a product. On a successful reply it builds a
 * ProductTrackModel from the product's fields plus the returned category path, stores it in the
 * shared repo, and hands that same model to Adjust event tracking and the W2A view-content report.
 * A null body, a non-success result and a parsing exception are all routed to wrapper.failure, and
 * a destroyed wrapper drops the response silently.
 */
package com.zalleren.android.business.product.services

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.analytics.report.W2AAdsReportService
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.business.product.ProductDetailTrackHelper
import com.zalleren.android.entity.product.ProductCategoryInfo
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductTrackModel
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class CategoryPathCallback(
    private val wrapper: LitbRequestWrapper,
    private val repo: ProductCombineSaleRepo,
    private val productInfo: ProductEntity
) : RequestResultCallback {
    
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(result: JSONObject?) {
        // Once the wrapper is destroyed the response is dropped, so neither tracking nor failure
        // is invoked.
        if (wrapper.isDestroy) return
        
        // A null body is reported as a failure with code -1.
        if (result == null) {
            val httpException = com.google.android.gms.gcm.SharedHelpers.newHttpException(-1, "An unknown error")
            wrapper.failure.invoke(LitbError.wrap(httpException, LitbResponse.error()))
            return
        }
        
        try {
            val gson: Gson = GsonUtils.getGsonInstance()
            val responseEntity: BaseResultEntity<ProductCategoryInfo> = 
                gson.fromJson(result.toString(), object : TypeToken<BaseResultEntity<ProductCategoryInfo>>() {}.type)
            
            // The entity is logged before the result check, so success and error replies are both
            // recorded.
            wrapper.chuckHttpLog(responseEntity)
            
            // TextUtils.equals is null-safe, so a missing result field counts as non-success and
            // takes the failure branch.
            if (TextUtils.equals(responseEntity.result, "success")) {
                // A success without info does nothing: no tracking and no failure call.
                responseEntity.info?.let { categoryInfo ->
                    repo.trackModel = ProductTrackModel(
                        productInfo.pId,
                        productInfo.cId,
                        productInfo.itemName,
                        productInfo.currency,
                        productInfo.salePrice,
                        0,
                        categoryInfo.categoriesPath ?: ArrayList(),
                        productInfo.selectedSkuCode
                    )
                    // repo.trackModel must be assigned above before these two reports, since both
                    // read it.
                    ProductDetailTrackHelper.trackAdjustEvent(
                        "ADJUST_EVENT_TOKEN",
                        repo.trackModel
                    )
                    W2AAdsReportService.reportViewContentEvent(repo.trackModel)
                }
            } else {
                // A missing code or message falls back to -1 and a default text.
                val httpException = HttpException(
                    responseEntity.code ?: -1, 
                    responseEntity.errorMsg ?: "An unknown error"
                )
                LogUtils.printException(httpException)
                wrapper.failure.invoke(LitbError.wrap(httpException, LitbResponse.error()))
            }
        } catch (e: Exception) {
            val failure = wrapper.failure
            // Exceptions from parsing or tracking are handed, together with the failure handler,
            // to SharedHelpers.reportFailure.
            com.google.android.gms.gcm.SharedHelpers.reportFailure(LitbError.Companion, e, LitbResponse.error(), failure, e)
        }
    }
}
