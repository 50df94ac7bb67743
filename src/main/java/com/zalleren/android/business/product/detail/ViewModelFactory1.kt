/*
 * Returns the activity's defaultViewModelProviderFactory, reading the property on every invoke
 * instead of caching it.
 */
package com.zalleren.android.business.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
