// Stand-in for the Garvatro risk SDK's RiskConfig (the vendor SDK is not served).
package com.garvatro.risk

data class RiskConfig(
    val publicKey: String,
    val environment: RiskEnvironment,
    val framesMode: Boolean = false,
)
