/*
 * Returns the activity's viewModelStore, reading the property on every invoke instead of caching
 * it.
 */
package com.zalleren.android.business.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStore5(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
