/*
 * Binds each banner item view to a click listener that holds the item's position, so a tap acts on
 * the matching carousel entry.
 */
package com.zalleren.android.business.account.view

import android.view.View

import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import com.zalleren.android.model.Advertisement

/**
 * 轮播图轮播元素绑定逻辑
 */
class BannerItemBinder(private val advertisement: Advertisement, private val fragment: MyLitbNewFragmentV2) :
    (EzBannerAdapter<*>, View, Int) -> Unit {
    override fun invoke(adapter: EzBannerAdapter<*>, view: View, position: Int) {
        // Each bind sets a new listener, replacing any earlier one on a reused view.
        view.setOnClickListener(BannerItemClickListener(advertisement, position, fragment))
    }

}
