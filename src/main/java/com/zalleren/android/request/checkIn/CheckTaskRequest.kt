/*
 * Issues GET requests to the two points-task endpoints, one reading a task's info and one marking
 * it finished. Each method builds a LitbRequestWrapper with the device's default time zone id and
 * the task id. It then attaches a callback that parses the JSON body and a failure handler, and
 * only after both are set passes the wrapper to HttpManager.
 */
package com.zalleren.android.request.checkIn

import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbService
import com.zalleren.android.business.listing.CheckitemInfo
import com.zalleren.android.request.HttpManager
import java.util.TimeZone

class CheckTaskRequest {

    fun getCheckTask(taskId: Int, success: (CheckitemInfo?) -> Unit) {
        val request = LitbService.with()
        val service: LitbRequestWrapper =
            request.path("/activities/getPointsTaskInfo").parameters(
                listOf(
                    "timeZone" to TimeZone.getDefault().id,
                    "taskId" to taskId,
                )
            )
        service.setRequestResultListener(
            service.onSuccess(),
            CheckTaskRequestGetCheckTaskCallback(service, success)
        )
        // This handler ignores the error, so a caller of getCheckTask hears only of success.
        service.onFailure(CheckTaskRequestGetCheckTaskFailure())
        HttpManager.getInstance().get(service)
    }

    fun getFinishTask(taskId: Int, success: (CheckTaskInfo) -> Unit, failed: () -> Unit) {
        val request = LitbService.with()
        val service: LitbRequestWrapper =
            request.path("/activities/finishPointsTask").parameters(
                listOf(
                    "timeZone" to TimeZone.getDefault().id,
                    "taskId" to taskId,
                )
            )
        service.setRequestResultListener(
            service.onSuccess(),
            CheckTaskRequestGetFinishTaskCallback(service, success)
        )
        // Failures reach the caller through failed, but without the LitbError itself.
        service.onFailure(CheckTaskRequestGetFinishTaskFailure(failed))
        HttpManager.getInstance().get(service)
    }
}
