package com.zalleren.android.manager

import android.os.Handler
import android.os.Looper
import com.zalleren.android.api.LitbError
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.system.SessionIdRequest
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

/**
 * Runs work that needs a session id (pref_sid) only once one is kept. Actions that arrive while
 * the id is being fetched wait for that one request; they run when it ends, even if it failed,
 * so a screen never waits forever.
 */
object SidManager {

    private val pending = mutableListOf<() -> Unit>()
    private var fetching = false
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun doActionBeforeCheckSid(action: () -> Unit) {
        synchronized(pending) {
            pending.add(action)
            if (fetching) {
                return
            }
            fetching = true
        }
        val listener = object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) = runPending()
            override fun onFailure(requestType: RequestType?, result: Any?) = runPending()
            override fun onFailure(error: LitbError?) = runPending()
        }
        if (FileUtil.loadString("pref_sid").isNullOrEmpty()) {
            SessionIdRequest(listener).get(AppUtil.getUniqueId(AppUtil.getAppContext()))
        } else {
            runPending()
        }
    }

    private fun runPending() {
        val actions: List<() -> Unit>
        synchronized(pending) {
            actions = pending.toList()
            pending.clear()
            fetching = false
        }
        mainHandler.post { actions.forEach { it() } }
    }
}
