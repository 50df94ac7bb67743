/*
 * Holds a task's id, time, type and status, and toString prints all four fields in declaration
 * order.
 */
package com.zalleren.android.business.listing

data class CheckitemInfo(
    var taskId: Int? = null,
    var taskTime: Int? = null,
    var taskType: Int = 0,
    var status: Int = 0,
) {
    override fun toString(): String {
        return "CheckitemInfo(taskId=$taskId, taskTime=$taskTime, taskType=$taskType, status=$status)"
    }
}
