/*
 * Fetches the top-category data synchronously, by GET or by POST with body depending on
 * httpMethod, sending baseWrapper as the request. Gson parses the response into
 * BaseResultEntity<CategoryTopEntity>, which is logged through apiWrapper and then returned.
 */
package com.zalleren.android.business.product.services

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.CategoryTopEntity
import com.zalleren.android.request.HttpManager

internal fun ProductCombineSaleRepo.queryTopCategoryAsync(
    httpMethod: LitbServiceMethod,
    baseWrapper: LitbRequestWrapper,
    apiWrapper: LitbRequestWrapper
): BaseResultEntity<CategoryTopEntity> {
    val data = if (httpMethod == LitbServiceMethod.GET) {
        HttpManager.getInstance().syncGet(baseWrapper)
    } else {
        HttpManager.getInstance().syncPostWithBody(baseWrapper)
    }
    // The parameterized type keeps CategoryTopEntity as the generic argument, which erasure would
    // otherwise drop.
    val resultEntity: BaseResultEntity<CategoryTopEntity> = Gson().fromJson(
        data?.toString() ?: "",
        TypeToken.getParameterized(
            BaseResultEntity::class.java,
            object : TypeToken<CategoryTopEntity>() {}.type
        ).type
    )
    apiWrapper.chuckHttpLog(resultEntity)
    return resultEntity
}
