package com.zalleren.android.analytics

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.zalleren.android.R
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import java.util.WeakHashMap

/**
 * CTR reporting on views: a view carries its click report under R.id.clickTag and its exposure
 * report under R.id.eventTag; [visibleReport] sends the exposure of every tagged view on screen,
 * once per view and report.
 */
private val lastShown = WeakHashMap<View, CTRLogBean>()

/** The click report sent when the view is clicked through a reporting click listener. */
fun View.setCtrClickEvent(bean: CTRLogBean?) = setTag(R.id.clickTag, bean)

/** The exposure report sent when the view is on screen. */
fun View.setCtrShowEvent(bean: CTRLogBean?) = setTag(R.id.eventTag, bean)

/** Sends [bean] for this view now. */
fun View.sendReportEvent(bean: CTRLogBean, action: ECtrLogAction) {
    ReportUtils.sendReportEvent(bean, action)
    if (action == ECtrLogAction.SHOW) lastShown[this] = bean
}

/** True when at least part of the view is on screen. */
fun View.isOnScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())

/**
 * Sends the exposure report of this view and of its descendants that are on screen and have
 * not sent the same report before.
 */
fun View.visibleReport() {
    if (!isOnScreen()) return
    val bean = getTag(R.id.eventTag)
    if (bean is CTRLogBean && lastShown[this] != bean) {
        sendReportEvent(bean, ECtrLogAction.SHOW)
    }
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i)?.visibleReport()
    }
}

/** Reports the group's exposures once its layout has settled. */
fun ViewGroup.runPosted() {
    post { visibleReport() }
}

/** Forgets what this view has reported, so it reports again when shown. */
fun View.resetVisibleReport() {
    lastShown.remove(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i)?.resetVisibleReport()
    }
}
