// Stand-in for the Lanlatia risk SDK's IRiskContext (a missing class of the vendor copy): the
// session ApiService posts for, the environment's host, and whether the installation event went.
package com.lanlatia.risk

internal interface IRiskContext {
    val environment: Environment
    val sessionId: String
    var hasSentInstallationEvent: Boolean

    /** A risk service environment: its events endpoint, which the session id completes. */
    interface Environment {
        val host: String
    }
}
