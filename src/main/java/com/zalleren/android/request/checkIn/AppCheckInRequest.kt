package com.zalleren.android.request.checkIn

import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.LitbService
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TimeZone

/** Asks the server whether the user has checked in today (the home check-in dot). */
class AppCheckInRequest(private val lifecycle: BaseActivity?) {

    class CheckinBean {
        @com.google.gson.annotations.SerializedName(value = "ifCheckIn", alternate = ["isSignInToday"])
        var ifCheckIn: Boolean = false
    }

    /** The parsed reply, a BaseResultEntity of CheckinBean, or null when nothing came back. */
    suspend fun ifCheck(): Any? = withContext(Dispatchers.IO) {
        val wrapper = LitbService.with(lifecycle).path("/activities/signInRule")
            .parameters(listOf("timeZone" to TimeZone.getDefault().id, "sessionkey" to AppUtil.handleSessionKey(null, 0, null)))
        LitbService.execute<Any?>(
            LitbServiceMethod.GET, wrapper,
            object : TypeToken<com.zalleren.android.api.BaseResultEntity<CheckinBean>>() {}.type
        ).isResultBody
    }
}
