/*
 * Banner adapter that shows each review resource as a center-cropped image loaded from its url,
 * with the small-logo placeholder while loading. It reuses the product top banner layout and hides
 * that layout's video icon on every bind, so each slide appears as a still image.
 */
package com.zalleren.android.business.communityv2

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap

class TweetDetailBannerAdapter : EzBannerAdapter<CommunityRecommendData.ReviewDto.ResourceItemInfo>() {
    override fun getLayoutId(): Int {
        return R.layout.item_product_top_banner
    }

    override fun bindData(helper: ItemHelper, data: CommunityRecommendData.ReviewDto.ResourceItemInfo) {
        val bannerView = helper.findViewById<AppCompatImageView>(R.id.ivBanner)
        val videoView = helper.findViewById<AppCompatImageView>(R.id.ivVideo)
        videoView.visibility = View.GONE
        bannerView.loadBitmap(data.url, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
    }
}
