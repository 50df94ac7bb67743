package com.zalleren.android.business.communityv2.discover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.click.DiscoverItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalleren.android.business.communityv2.common.beans.CommunityFloorBean
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.util.AppUtil

/**
 * The discover tab's header floor: its video (or its picture when it has none) over a row of its
 * product blocks. The video or picture opens the floor's link; a block opens its own.
 */
class DiscoverTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val content = ConstraintLayout(context)
    private val productAdapter = DiscoverProductAdapter()

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        productAdapter.setOnItemClickListener(DiscoverItemClickListener(productAdapter))
    }

    fun bindData(floor: CommunityFloorBean) {
        content.removeAllViews()
        val cover: View = if (!floor.videoUrl.isNullOrEmpty()) {
            DiscoverVideoView(context).also { it.play(floor.videoUrl) }
        } else {
            ImageView(context).also { it.loadBitmap(url = floor.imgUrl) }
        }
        cover.id = View.generateViewId()
        cover.setOnClickListener(DiscoverClickListener(floor, 0))
        val width = AppUtil.getScreenWidth()
        val ratio = floor.imgAspectRatio ?: 0.0
        val height = if (ratio > 0) (width / ratio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        content.addView(cover, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        })
        val products = RecyclerView(context)
        products.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        products.adapter = productAdapter
        productAdapter.setList(floor.blocks ?: emptyList())
        content.addView(products, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply { topToBottom = cover.id })
    }

    companion object {
        /** The floor's video or picture: opens the video's link, else the floor's. */
        @JvmStatic
        fun onFloorClick(floor: CommunityFloorBean, view: View) {
            AppUtil.jumpDeepLink(if (floor.videoLink.isNullOrEmpty()) floor.jumpLink else floor.videoLink)
        }

        /** The floor's own entry (its title or "more"): opens the floor's link. */
        @JvmStatic
        fun onFloorItemClick(floor: CommunityFloorBean, view: View) {
            AppUtil.jumpDeepLink(floor.jumpLink)
        }

        /** A product block: opens its link. */
        @JvmStatic
        fun onDiscoverProductItemClick(adapter: DiscoverProductAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View,
                                       position: Int) {
            adapter.data.getOrNull(position)?.let { AppUtil.jumpDeepLink(it.jumpLink) }
        }
    }
}
