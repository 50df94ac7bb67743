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
    val recommend by lazy(StaticFactoryFunction0(0) as () -> CommunityRecommendFragment.RecommendModel)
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
    /** The community filter: the tab (menu entry) on show, by its index in ECommunityTab.communityTabs. */
    val menuIndex = MutableLiveData<Int>()
    /** Tracking: the posts on screen now (post id to its product count), in the order they came on. */
    val trackedPosts = linkedMapOf<String, Int>()

    companion object {
        @JvmStatic
        fun createTabViewModel(): CommunityViewModel = CommunityViewModel()

        /** A post came on screen: its id and product count are tracked. */
        @JvmStatic
        fun onProductCountChanged(viewModel: CommunityViewModel, post: Pair<String, Int>): Any {
            viewModel.trackedPosts[post.first] = post.second
            return Unit
        }

        /** The tab on show changed. */
        @JvmStatic
        fun onMenuStateChanged(viewModel: CommunityViewModel, index: Int): Any {
            if (viewModel.menuIndex.value != index) viewModel.menuIndex.value = index
            return Unit
        }

        /** The posts start again from [page]: what was tracked is dropped, more pages may follow. */
        @JvmStatic
        fun onFilterReset(viewModel: CommunityViewModel, page: Int): Any {
            viewModel.trackedPosts.clear()
            viewModel.recommend.hasMore = true
            viewModel.recommend.pageNo = page - 1
            return Unit
        }

        /** A post left the screen: it is no longer tracked. */
        @JvmStatic
        fun onTrackCountRemoved(viewModel: CommunityViewModel, post: Pair<String, Int>): Any {
            viewModel.trackedPosts.remove(post.first)
            return Unit
        }
    }
}
