/*
 * Wraps combine-item collection so that it follows the lifecycle of a given owner.
 */
package com.zalleren.android.business.product.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.telnedor.litbcore.http.Resource
import com.zalleren.android.entity.product.CombineSaleProductEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * repeatOnLifecycle starts collecting when the owner reaches minActiveState. It cancels collection
 * when the owner drops below that state and starts it again, from a fresh collect, when the owner
 * comes back. The block stays suspended until the lifecycle is destroyed.
 */
inline fun CombineItemClickLaunch(owner: LifecycleOwner, minActiveState: Lifecycle.State,
                                  flow: Flow<Resource<CombineSaleProductEntity>>,
                                  activity: ProductDetailActivity,
                                  position: Int, tab: String): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(minActiveState,
        CombineItemClickCollect(flow, activity, position, tab))
}
