package com.zalleren.android.business.product.quick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.telnedor.litbcore.http.Resource
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductCombineSaleRepo
import com.zalleren.android.entity.product.ProductAddCartEntity

/** The quick add-to-cart sheet's model off the detail page: each add event puts the SKU in the cart. */
class QuickAddCartViewModel(private val repo: ProductCombineSaleRepo) : ViewModel() {

    val addCartEvent = MutableLiveData<ProductAddCartParams>()
    val addCartResource: LiveData<Resource<ProductAddCartEntity?>> =
        addCartEvent.switchMap { repo.fetchProductAddToCart(it).asLiveData() }

    companion object {
        /** The product repository the sheet adds through (vela.shoppingcart.add). */
        @JvmStatic
        fun createRepository() = ProductCombineSaleRepo()
    }
}
