package com.zalleren.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model factories of the screens. Each builds the requested view model through its
 * constructor with the fewest parameters, building each parameter (a repository) through that
 * type's own no-argument constructor.
 */
object InjectorUtil {

    private val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val constructor = modelClass.constructors.minByOrNull { it.parameterCount }
                ?: throw IllegalArgumentException("no public constructor: ${modelClass.name}")
            val args = constructor.parameterTypes.map { it.getDeclaredConstructor().newInstance() }
            return modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
        }
    }

    val cartViewModelFactory: ViewModelProvider.Factory
        @JvmName("cartViewModelFactory") get() = factory

    val productDetailViewModelFactory: ViewModelProvider.Factory
        @JvmName("productDetailViewModelFactory") get() = factory

    @JvmStatic
    fun getCartViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getProductDetailViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getCommunityViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getPaymentViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getReturnOrExchangeViewModelFactory(): ViewModelProvider.Factory = factory
}
