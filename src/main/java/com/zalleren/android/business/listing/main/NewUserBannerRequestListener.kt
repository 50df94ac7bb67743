/*
 * Shows a new-user banner on the product list activity when an advertisement request succeeds. It
 * takes the image and link from the first main_banner entry, picks one of two banner views by
 * activity.isFromCategory, loads the image there and wires a click listener to the link. Results
 * that are not an Advertisement, or that have a null or empty main_banner, leave both views
 * untouched.
 */
package com.zalleren.android.business.listing.main

import android.view.View
import android.widget.ImageView
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.model.Advertisement
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.business.listing.NewUserBannerClickListener
import kotlin.jvm.internal.Ref

/**
 * 拉取新用户Banner的请求监听
 */
class NewUserBannerRequestListener(
    private val activity: ProductListActivityV2,
) : RequestResultListener {

    override fun onSuccess(requestType: RequestType, result: Any?) {
        if (result is Advertisement) {
            // The banner's link, held for its click listener.
            val url = Ref.ObjectRef<String>()
            url.element = ""
            var imageUrl = ""
            if (!result.main_banner.isNullOrEmpty()) {
                // If the first entry is null, both strings stay empty, yet the chosen view is
                // still made visible and given a listener.
                if (result.main_banner.size > 0 && result.main_banner.get(0) != null) {
                    imageUrl = result.main_banner.get(0).ad_img_url
                    url.element = result.main_banner.get(0).adUrl
                }
                LogUtils.d(
                    "LITB_NEWUSER", "imageUrl:" + imageUrl + " url:" + url.element
                )
                // Not from a category uses ivAdBanner with code 2, and from a category uses
                // ivBanner with code 3.
                if (!activity.isFromCategory) {
                    // If the binding has no such view, the safe call skips showing the banner
                    // entirely.
                    activity.viewBinding.ivAdBanner?.apply {
                        visibility = View.VISIBLE
                        this.loadBitmap(
                            imageUrl,
                            EImagePlaceholder.BIG_LOGO_PH,
                            ImageView.ScaleType.CENTER_CROP,
                        )
                        // 点击banner时跳转到广告链接; a tap does nothing when the first entry gave no link.
                        setOnClickListener(NewUserBannerClickListener(url, 2))
                    }
                } else {
                    activity.viewBinding.ivBanner?.apply {
                        visibility = View.VISIBLE
                        this.loadBitmap(
                            imageUrl,
                            EImagePlaceholder.BIG_LOGO_PH,
                            ImageView.ScaleType.CENTER_CROP,
                        )
                        // Apart from the view, the code 3 passed here is the only difference from
                        // the other branch.
                        setOnClickListener(NewUserBannerClickListener(url, 3))
                    }
                }
            }
        }
    }
}
