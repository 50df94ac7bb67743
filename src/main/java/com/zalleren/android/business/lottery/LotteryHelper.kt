package com.zalleren.android.business.lottery

import android.view.View
import android.widget.ImageView
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.model.Advertisement

/** The floating lottery entry: its ad image on a page, opening the ad's link when tapped. */
object LotteryHelper {

    /** Shows the entry with the ad's image (a GIF when it has one); no image hides it. */
    @JvmStatic
    fun initLotteryView(item: Advertisement.AdvertisementItem, imageView: ImageView?, type: LotteryEnum) {
        val view = imageView ?: return
        val url = item.ad_gif_url?.takeIf { it.isNotEmpty() } ?: item.ad_img_url
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.loadBitmap(url, EImagePlaceholder.NOTHING)
        view.setOnClickListener { onLotteryImageClick(view, item, type, it) }
    }

    @JvmStatic
    fun onLotteryImageClick(imageView: ImageView, item: Advertisement.AdvertisementItem, type: LotteryEnum, view: View) {
        val link = item.adUrl
        if (!link.isNullOrEmpty()) {
            LitbRouter.navigation(link)
        }
    }
}
