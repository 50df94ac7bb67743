/*
 * Gson target for the finish-task response's info payload; result defaults to 0.
 */
package com.zalleren.android.request.checkIn

class CheckTaskInfo {
    var result = 0
}
