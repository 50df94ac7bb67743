package com.zalleren.android.business.home.adapter

import android.content.Context
import android.widget.ImageView
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.entity.home.LayoutModule

/**
 * Banner page of a home banner floor: one block's image, filling the page. Clicks are handled by
 * the floor through the banner adapter's item click listener.
 */
class HomeBannerAdapter(val context: Context, val categoryName: String) : EzBannerAdapter<LayoutModule>() {

    override fun getLayoutResId(): Int = R.layout.banner_imageview

    override fun bindData(helper: EzBannerAdapter.ItemHelper, data: LayoutModule) {
        val imageView = helper.findViewById<ImageView?>(R.id.imageView)
        imageView.loadBitmap(data.imgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
    }
}
