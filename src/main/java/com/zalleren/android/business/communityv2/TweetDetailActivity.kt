package com.zalleren.android.business.communityv2

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.http.Status
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.product.services.ProductCombineSaleRepo
import com.zalleren.android.util.AppUtil

/**
 * A community tweet ("params" extra, a ReviewDto): its pictures, its text with its products, and
 * the products it names under a title row; a product's heart adds it to the favourites or takes it
 * off (a guest signs in first). Closes when started without one.
 */
class TweetDetailActivity : BaseActivityV2() {
    private val adapter = TweetDetailAdapter()
    private val viewModel by viewModels<CommunityViewModel>()
    private var favoritePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tweet = intent.getSerializableExtra("params") as? CommunityRecommendData.ReviewDto
        if (tweet == null) {
            finish()
            return
        }
        val list = RecyclerView(this)
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = adapter
        setContentView(list)
        val items = ArrayList<MultiItemEntity>()
        TweetDetailBanner.map(tweet)?.takeIf { it.tweetImages.isNotEmpty() }?.let { items.add(it) }
        TweetDetailInfo.map(tweet)?.let { info ->
            items.add(info)
            // The feed hands over its own copy of the tweet: each product's heart shows its present state.
            info.productRetrenchedInfoDtoList.forEach { product ->
                val pid = product?.itemId.toString()
                ProductCombineSaleRepo().fetchHasFavoriteProduct(pid).asLiveData().observe(this) {
                    if (it.status == Status.SUCCESS) adapter.updateFavorite(pid, adapter.data.indexOf(info), it.data == true)
                }
            }
        }
        adapter.setList(items)
        adapter.onFavoriteClick = { productId, position, _, isFavorite ->
            if (!AppUtil.jumpLoginForResult(this, "fromCommunity", 0)) {
                favoritePosition = position
                viewModel.productFavoriteEvent.value = (isFavorite ?: false) to productId
            }
        }
        viewModel.productFavoriteResource.observe(this) {
            if (it.status == Status.SUCCESS) adapter.updateFavorite(viewModel.productFavoriteEvent.value!!.second, favoritePosition, it.data == true)
        }
    }
}
