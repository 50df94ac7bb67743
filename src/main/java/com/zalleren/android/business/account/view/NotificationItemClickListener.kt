/*
 * Handles a tap on a notification entry: it opens the entry's link in a web page through the
 * fragment, then tracks and reports the click with the entry's id.
 */
package com.zalleren.android.business.account.view

import android.view.View

import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.business.account.PersonalNotification

/**
 * 通知条目的点击逻辑
 */
class NotificationItemClickListener(
    private val notification: PersonalNotification,
    private val fragment: MyLitbNewFragmentV2
) : (View, Int) -> Unit {
    override fun invoke(view: View, index: Int) {
        notification.contentList.getOrNull(index)?.let {
            // A null link returns from the let block only, so tracking below still runs.
            fragment.openWebActivity(it.linkUrl ?: return@let)
        }
        // For an out-of-range index the id is null and toString gives the text "null".
        fragment.presenter.trackNotificationClick(
            notification.contentList.getOrNull(index)?.id.toString()
        )
        ReportUtils.sendReportEvent(
            ReportUtils.createPersonalNotificationEvent(notification.contentList.getOrNull(index)?.id.toString()),
            "click"
        )
    }

}
