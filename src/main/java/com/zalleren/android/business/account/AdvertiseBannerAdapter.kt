/*
 * Supplies banner pages for advertisement items: each page inflates one image layout and loads the
 * item's picture into it.
 */
package com.zalleren.android.business.account

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.model.Advertisement.AdvertisementItem

class AdvertiseBannerAdapter : EzBannerAdapter<AdvertisementItem>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_personal_advertise_image_view
    }

    override fun bindData(helper: EzBannerAdapter.ItemHelper, data: AdvertisementItem) {
        val ivBanner = helper.findViewById<AppCompatImageView?>(R.id.ivBanner)
        // A non-empty GIF address wins, and an empty one falls back to the still image, shown
        // center-cropped with the big-logo placeholder while it loads.
        ivBanner.loadBitmap(data.ad_gif_url.ifEmpty { data.ad_img_url }, placeholder = EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
    }
}
