package com.zalleren.android.business.product.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

// Restarts collection of the sku dialog flow each time the owner reaches minActiveState.
suspend fun launchSkuDialogCollection(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Any?>,
    activity: ProductDetailActivity
) {
    // Collection is cancelled when the owner drops below minActiveState and restarted on return;
    // this suspends until the owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        collectSkuDialog(flow, activity)
    }
}
