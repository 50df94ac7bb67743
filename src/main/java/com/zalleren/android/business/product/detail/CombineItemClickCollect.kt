/*
 * Builds a suspend block that collects the combine-sale product flow and hands every emission to
 * the activity's collector.
 */
package com.zalleren.android.business.product.detail

import com.telnedor.litbcore.http.Resource
import com.zalleren.android.entity.product.CombineSaleProductEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The collector is created with the block's own receiver scope, so it belongs to whichever
 * coroutine runs the block.
 */
inline fun CombineItemClickCollect(
    flow: Flow<Resource<CombineSaleProductEntity>>,
    activity: ProductDetailActivity,
    position: Int, tab: String): suspend CoroutineScope.() -> Unit = {
    flow.collect(CombineItemClickCollector(this, activity, position, tab))
}
