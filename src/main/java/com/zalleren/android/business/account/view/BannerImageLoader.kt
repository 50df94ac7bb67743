/*
 * Loads the first carousel entry's image into the given image view, using the fragment's context.
 */
package com.zalleren.android.business.account.view

import androidx.appcompat.widget.AppCompatImageView

import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.model.Advertisement

/**
 * 加载轮播中的图片
 */
class BannerImageLoader(
    private val advertisement: Advertisement,
    private val fragment: MyLitbNewFragmentV2
) :
    (AppCompatImageView?) -> Unit {
    override fun invoke(view: AppCompatImageView?) {
        // An empty list or a null view loads nothing; with a null view requireContext is never
        // reached.
        if (advertisement.main_carouselList.size >= 1) {
            val element = advertisement.main_carouselList[0]
            view?.loadImage(fragment.requireContext(), element.ad_img_url)
        }
    }

}
