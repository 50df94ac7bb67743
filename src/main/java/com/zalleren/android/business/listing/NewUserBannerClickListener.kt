/*
 * Forwards a view click, together with the shared banner reference, to one of four static banner
 * handlers chosen by kind.
 */
package com.zalleren.android.business.listing

import android.view.View
import com.zalleren.android.business.listing.main.NewUserBannerRequestV2
import kotlin.jvm.internal.Ref

class NewUserBannerClickListener(
    val adBanner: Ref.ObjectRef<*>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 and 1 go to NewUserBannerRequest and 2 to NewUserBannerRequestV2; every other
        // value, 3 or otherwise, reaches V2's onBannerClick.
        when (kind) {
            0 -> {
                NewUserBannerRequest.onBannerClick(adBanner, v)
            }
            1 -> {
                NewUserBannerRequest.onAdBannerClick(adBanner, v)
            }
            2 -> {
                NewUserBannerRequestV2.onAdBannerClick(adBanner, v)
            }
            else -> {
                NewUserBannerRequestV2.onBannerClick(adBanner, v)
            }
        }
    }
}
