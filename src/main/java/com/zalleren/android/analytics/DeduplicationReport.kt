/*
 * Walks a view tree and sends a SHOW report for each CTRLogBean tagged on a view that is on
 * screen, and remembers each one sent so an equal report goes out only once for this object.
 * startTrack hooks a scroll-idle listener (list roots only) and a global-layout listener, and both
 * call report. Lifecycle resume also reports, and lifecycle destroy unhooks everything. report
 * does nothing until startTrack has run.
 */
package com.zalleren.android.analytics

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction

/**
 * Sends each exposure report found under [root] at most once while [lifecycle] lives: on
 * [startTrack], after each scroll of a list root, and when the screen resumes.
 */
class DeduplicationReport(private val root: View, private val lifecycle: Lifecycle?) {
    /**
     * Beans are compared by CTRLogBean equality, which compares their text form, so two separate
     * beans with equal fields count as one report; stop does not clear this set.
     */
    private val sent = HashSet<CTRLogBean>()
    private var started = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) report()
        }
    }

    /**
     * Fires on every layout pass of the tree, so views that appear without any scrolling are
     * reported too.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { report() }

    private val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = report()

        override fun onDestroy(owner: LifecycleOwner) = stop()
    }

    init {
        lifecycle?.addObserver(observer)
    }

    fun startTrack() {
        // Keeps a repeated startTrack from adding the listeners twice; later calls only post
        // another pass.
        if (!started) {
            started = true
            (root as? RecyclerView)?.addOnScrollListener(scrollListener)
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
        // Posted so the pass runs after the pending layout, when on-screen checks give real
        // rectangles.
        root.post { report() }
    }

    private fun stop() {
        started = false
        (root as? RecyclerView)?.removeOnScrollListener(scrollListener)
        root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        lifecycle?.removeObserver(observer)
    }

    private fun report() {
        if (started) collect(root)
    }

    private fun collect(view: View) {
        if (!view.isOnScreen()) return
        val bean = view.getTag(com.zalleren.android.R.id.eventTag)
        // add returns false for a bean already sent, e.g. when a scroll brings an item back, so it
        // is not sent again.
        if (bean is CTRLogBean && sent.add(bean)) {
            ReportUtils.sendReportEvent(bean, ECtrLogAction.SHOW)
        }
        if (view is android.view.ViewGroup) {
            // Children are visited even when the parent carries no bean; a child that is off
            // screen skips its whole subtree through the check at the top.
            for (i in 0 until view.childCount) view.getChildAt(i)?.let { collect(it) }
        }
    }
}
