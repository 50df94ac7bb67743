// Stand-in for the Lanlatia risk SDK's entry point (the vendor SDK's missing class; the fraud
// service is not rebuilt): start opens a device session with a fresh random id for the account,
// which getSessionId hands back; no risk events are sent, so the session carries no score.
package com.lanlatia.risk

import android.content.Context
import android.util.Log
import java.util.UUID

object LanlatiaRisk {
    private var accountId: String? = null
    private var sessionId: String = ""

    @JvmStatic
    fun start(context: Context, accountId: String, configuration: RiskConfiguration = RiskConfiguration()) {
        if (this.accountId != accountId || sessionId.isEmpty()) {
            this.accountId = accountId
            sessionId = UUID.randomUUID().toString()
        }
        if (configuration.isLogging) {
            Log.d("LanlatiaRisk", "session $sessionId started for account $accountId")
        }
    }

    @JvmStatic
    fun getSessionId(): StringBuilder = StringBuilder(sessionId)
}
