// Stand-in for the Garvatro risk SDK's RiskEnvironment (the vendor SDK is not served).
package com.garvatro.risk

enum class RiskEnvironment {
    SANDBOX,
    PRODUCTION,
}
