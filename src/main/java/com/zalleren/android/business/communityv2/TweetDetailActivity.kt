package com.zalleren.android.business.communityv2

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2

/**
 * A community tweet ("params" extra, a ReviewDto): its pictures, its text with its products, and
 * the products it names under a title row. Closes when started without one.
 */
class TweetDetailActivity : BaseActivityV2() {
    private val adapter = TweetDetailAdapter()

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
        TweetDetailInfo.map(tweet)?.let { items.add(it) }
        adapter.setList(items)
    }
}
