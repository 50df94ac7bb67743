/*
 * Drives a countdown UI for a timed task. Each tick updates the time text and the progress bar,
 * and the ongoing event is reported once. When the timer ends, the task is finished through
 * CheckTaskRequest, and the companion functions hold the UI steps for the two outcomes. Views are
 * looked up once at construction from the passed view, so a null view leaves all of them null and
 * every UI update does nothing.
 */
package com.zalleren.android.util

import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.pay.widget.ModelValueSupplier
import com.zalleren.android.business.cart.CartTaskFunction
import com.zalleren.android.request.checkIn.CheckTaskInfo
import com.zalleren.android.request.checkIn.CheckTaskRequest

class CheckInTask(view: View?) {
    val request: CheckTaskRequest = CheckTaskRequest()

    var tvTime: TextView? = null
    var pbProgress: ProgressBar? = null
    var tvGetPoint: TextView? = null
    val view: View?
    var isCtrReported = false//ctr事件是否上报过

    init {
        this.view = view
        initView()
    }

    fun initView() {
        tvTime = view?.findViewById(R.id.tvTime)
        pbProgress = view?.findViewById(R.id.pbProgress)
        tvGetPoint = view?.findViewById(R.id.tvGetPoint)
    }

    /**
     * Returns an unstarted timer that ticks every 1000 ms, and the caller starts it.
     */
    fun startTaskCountDown(taskTime: Long, taskId: Int?, updateRemainingTime: (millisUntilFinished: Long)->Unit): CountDownTimer {
        val timer = object : CountDownTimer(taskTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 4500 ms left shows "4s".
                val timeInSeconds = millisUntilFinished / 1000
                view?.visibility = View.VISIBLE
                tvTime?.text = "${timeInSeconds}s"
                // Shows elapsed milliseconds: taskTime 10000 with 7000 left gives 3000.
                pbProgress?.progress = (taskTime - millisUntilFinished).toInt()
                updateRemainingTime.invoke(millisUntilFinished)
                // The view was just made visible, so this fires on the first tick whenever a view
                // exists. The flag is never reset, so the event is sent once per instance.
                if (view?.visibility == View.VISIBLE && !isCtrReported) {
                    ReportUtils.sendReportEvent(ReportUtils.createCountTimeEvent("advanced_search_result", "ongoing"), ECtrLogAction.SHOW)
                    isCtrReported = true
                }
            }

            override fun onFinish() {
                finishCheckTask(taskTime, taskId)
                ReportUtils.sendReportEvent(ReportUtils.createCountTimeEvent("advanced_search_result", "finished"), ECtrLogAction.SHOW)
            }
        }
        return timer
    }

    fun finishCheckTask(taskTime: Long, taskId: Int?) {
        // A null taskId skips the request, but onFinish still sends the finished event.
        taskId?.let {
            request.getFinishTask(
                it,
                @Suppress("UNCHECKED_CAST") (CartTaskFunction(this, taskTime) as (CheckTaskInfo) -> Unit),
                @Suppress("UNCHECKED_CAST") (ModelValueSupplier(this, 22) as () -> Unit))
        }
    }

    companion object {
        /** The task could not be finished: no points message. */
        @JvmStatic
        fun hideGetPointView(task: CheckInTask): Any {
            task.tvGetPoint?.visibility = View.GONE
            return Unit
        }

        /** The finished task's answer: the points message shows for 5 seconds, then the whole view hides. */
        @JvmStatic
        fun onCheckTaskFinished(task: CheckInTask, taskTime: Long, info: CheckTaskInfo): Unit? = task.run {
            tvTime?.visibility = View.GONE
            pbProgress?.progress = taskTime.toInt()
            tvGetPoint?.visibility = View.VISIBLE
            // Nothing is posted when view is null.
            view?.postDelayed({ view.visibility = View.GONE }, 5000L)
            Unit
        }
    }
}
