package com.zalleren.android.business.product.adapter

import com.zalleren.android.veldeTro.VeldeTroValueManager

/** The product banner's pages: the product's pictures, and its videos where the shop's video option is on. */
class ProductBannerAdapter {
    companion object {
        /** Whether the banner may play the product's videos (the shop's video option). */
        @JvmStatic fun provideValue(): Boolean = VeldeTroValueManager.isVideoOpt()
    }
}
