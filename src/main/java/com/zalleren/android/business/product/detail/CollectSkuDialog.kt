package com.zalleren.android.business.product.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectSkuDialog(
    flow: Flow<Any?>,
    activity: ProductDetailActivity
) {
    // Each emitted value is handed to the activity's collector together with this scope.
    val collector = ProductDetailActivitySkuDialogLiveDataObserverCollector<Any?>(
        this,
        activity
    )
    // Suspends until the flow completes or the enclosing lifecycle block cancels this scope.
    flow.collect(collector)
}
