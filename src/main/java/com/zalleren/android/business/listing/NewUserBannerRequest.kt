package com.zalleren.android.business.listing

import android.view.View
import com.zalleren.android.common.router.LitbRouter
import kotlin.jvm.internal.Ref

/**
 * Taps on the new-user banner of a product list: the banner's link (the String held by the
 * captured reference) opens through the router; a banner without a link does nothing.
 */
object NewUserBannerRequest {

    /** The category page's banner (ivBanner). */
    @JvmStatic
    fun onBannerClick(adBanner: Ref.ObjectRef<*>, v: View) {
        val url = adBanner.element as? String
        if (url.isNullOrEmpty()) {
            return
        }
        LitbRouter.navigation(url)
    }

    /** The search page's ad banner (ivAdBanner). */
    @JvmStatic
    fun onAdBannerClick(adBanner: Ref.ObjectRef<*>, v: View) {
        onBannerClick(adBanner, v)
    }
}
