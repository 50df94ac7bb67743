/*
 * Sets up the process once: stores the application for other gRPC code, installs Conscrypt, then
 * creates a Handler on the main looper.
 */
package com.zalleren.grpc

import android.app.Application
import android.os.Handler
import com.zalleren.grpc.util.logger
import com.zalleren.grpc.util.rpcCoreApp
import java.security.Security
import org.conscrypt.Conscrypt

object LitbGrpc {
    var handler: Handler? = null
    fun initialize(application: Application) {
        rpcCoreApp = application
        initSecurity()
        handler = Handler(rpcCoreApp.mainLooper)
    }

    private fun initSecurity() {
        try {
            // Position 1 ranks Conscrypt ahead of existing providers. A failure is only logged, so
            // setup continues without it.
            Security.insertProviderAt(Conscrypt.newProvider(), 1)
        } catch (e: Exception) {
            logger("error in load provider", e.message ?: "")
        }

    }
}
