/*
 * Handles a tap on one carousel entry: it tracks the click through the presenter, opens the
 * entry's link as a deep link when present, then sends a click report.
 */
package com.zalleren.android.business.account.view

import android.view.View

import com.telnedor.litbcore.utils.OnLazyClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.deeplink.ParseDeepLinkActivity
import com.zalleren.android.model.Advertisement

/**
 * 轮播图的点击逻辑
 */
class BannerItemClickListener(
    private val advertisement: Advertisement,
    private val position: Int,
    private val fragment: MyLitbNewFragmentV2
) : OnLazyClickListener {
    override fun onLazyClick(v: View) {
        // The position comes from the binder; an index outside the list throws.
        val carouselItem = advertisement.main_carouselList[position]
        fragment.presenter.trackAdBannerClick(carouselItem.unique_id)
        if (carouselItem.adUrl?.isNotEmpty() == true) {
            ParseDeepLinkActivity.openDeepLinkActivity(fragment.requireContext(), carouselItem.adUrl)
        }
        // The event carries the entry's unique id and the position as text, for example "2" for
        // the third entry.
        val reportEvent = ReportUtils.createPersonalBannerEvent(carouselItem.unique_id, position.toString())
        ReportUtils.sendReportEvent(reportEvent, "click")
    }

}
