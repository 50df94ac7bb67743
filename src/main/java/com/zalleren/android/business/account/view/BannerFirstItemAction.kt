/*
 * Opens the first carousel entry's link as a deep link, using the fragment's context, when invoked
 * with no arguments.
 */
package com.zalleren.android.business.account.view

import com.zalleren.android.deeplink.ParseDeepLinkActivity
import com.zalleren.android.model.Advertisement

/**
 * 轮播图首个轮播位元素
 */
class BannerFirstItemAction(private val advertisement: Advertisement, private val fragment: MyLitbNewFragmentV2) :
    () -> Unit {
    override fun invoke() {
        // Needs a non-empty carousel list; a null or empty link skips navigation.
        if (advertisement.main_carouselList[0].adUrl?.isNotEmpty() == true) {
            ParseDeepLinkActivity.openDeepLinkActivity(
                fragment.context,
                advertisement.main_carouselList[0].adUrl
            )
        }
    }

}
