package com.zalleren.android.business.listing.main

import android.view.View
import com.zalleren.android.business.listing.NewUserBannerRequest
import kotlin.jvm.internal.Ref

/**
 * The new-user banner taps of ProductListActivityV2 (see NewUserBannerRequestListener): the same
 * link handling as the first product list's banner.
 */
object NewUserBannerRequestV2 {

    @JvmStatic
    fun onBannerClick(adBanner: Ref.ObjectRef<*>, v: View) {
        NewUserBannerRequest.onBannerClick(adBanner, v)
    }

    @JvmStatic
    fun onAdBannerClick(adBanner: Ref.ObjectRef<*>, v: View) {
        NewUserBannerRequest.onAdBannerClick(adBanner, v)
    }
}
