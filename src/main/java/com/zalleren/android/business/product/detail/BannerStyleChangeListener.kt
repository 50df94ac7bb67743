/*
 * Adapts the banner card's style-change callback so that each change is forwarded to the given
 * activity.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.business.product.detail.modules.banner.ProductBannerCard

/**
 * The lambda keeps the activity, so the listener must not outlive it.
 */
fun BannerStyleChangeListener(activity: ProductDetailActivity) = ProductBannerCard.OnStyleChangeListener { bannerImage, isDetailStyle ->
    activity.updateBannerStyle(bannerImage, isDetailStyle)
}
