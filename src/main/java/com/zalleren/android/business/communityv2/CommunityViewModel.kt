package com.zalleren.android.business.communityv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.telnedor.litbcore.http.Resource
import com.zalleren.android.business.product.services.ProductCombineSaleRepo

/**
 * Community screens' state. productFavoriteEvent is a request (current favourite state, product
 * id): true removes the product from the favourites, false adds it; productFavoriteResource
 * answers the latest request with the product's new favourite state.
 */
class CommunityViewModel(
    private val repo: ProductCombineSaleRepo = ProductCombineSaleRepo()
) : ViewModel() {

    val productFavoriteEvent = MutableLiveData<Pair<Boolean, String>>()
    val productFavoriteResource: LiveData<Resource<Boolean>> =
        productFavoriteEvent.switchMap { repo.fetchFavoriteProduct(it).asLiveData() }
}
