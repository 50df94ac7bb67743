// Stand-in for the Garvatro risk SDK's Risk (the vendor SDK is not served; its device-data
// service is not rebuilt): an instance exists for a configured public key, and publishing device
// data answers PublishFailure, so no device session and no score come back.
package com.garvatro.risk

import android.content.Context

class Risk private constructor(private val config: RiskConfig) {
    suspend fun publishData(cardToken: String? = null): PublishDataResult =
        PublishDataResult.PublishFailure("Device data service is not available (${config.environment})")

    companion object {
        suspend fun getInstance(applicationContext: Context, config: RiskConfig): Risk? =
            if (config.publicKey.isBlank()) null else Risk(config)
    }
}
