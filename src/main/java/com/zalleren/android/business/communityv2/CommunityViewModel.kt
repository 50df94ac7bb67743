package com.zalleren.android.business.communityv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.telnedor.litbcore.base.livedata.SingleLiveEvent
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

    /** The recommended posts loaded so far. */
    val recommend = CommunityRecommendFragment.createRecommendModel()
    /** Each page load of the posts, once: the first one, a refresh, the next page. */
    val recommendInitial = SingleLiveEvent<Resource<CommunityRecommendData>>()
    val recommendRefresh = SingleLiveEvent<Resource<CommunityRecommendData>>()
    val recommendLoadMore = SingleLiveEvent<Resource<CommunityRecommendData>>()
    /** A request to load the posts again, with where it came from. */
    val refreshRequest = SingleLiveEvent<String>()
    /** Other buyers' orders shown above the posts. */
    val exploreOrders = MutableLiveData<List<CommunityExploreData.OrderProductDto>>()
    /** The note shown while there are no posts. */
    val emptyLabel = MutableLiveData<String>()

    companion object {
        @JvmStatic
        fun createTabViewModel(): CommunityViewModel = CommunityViewModel()
    }
}
