// Stand-in for the Lanlatia risk SDK's RiskConfiguration (the vendor SDK's missing class; the
// fraud service is not rebuilt).
package com.lanlatia.risk

data class RiskConfiguration(
    val isLogging: Boolean = false,
)
