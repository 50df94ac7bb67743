/*
 * Reports a carousel entry's display once: the presenter's bannerReportRecord keeps indexes
 * already shown, so each index is tracked and reported only once per record.
 */
package com.zalleren.android.business.account.view

import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.model.Advertisement

/**
 * 轮播图轮播元素展示的数据上报
 */
class BannerItemShowTracker(private val fragment: MyLitbNewFragmentV2, private val advertisement: Advertisement) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        // Later calls with an index already in the record do nothing.
        if (!fragment.presenter.bannerReportRecord.contains(index)) {
            fragment.presenter.bannerReportRecord.add(index)
            // getOrNull stops out-of-range indexes from throwing; they track an empty ad id and
            // report a null unique id.
            fragment.presenter.trackAdBannerShow(advertisement.main_carouselList.getOrNull(index)?.ad_id.orEmpty())
            ReportUtils.sendReportEvent(
                ReportUtils.createPersonalBannerEvent(advertisement.main_carouselList.getOrNull(index)?.unique_id),
                "show"
            )
        }
    }
}
