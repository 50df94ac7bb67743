// Stand-in for the Garvatro risk SDK's PublishDataResult (the vendor SDK is not served).
package com.garvatro.risk

sealed class PublishDataResult {
    data class Success(val deviceSessionId: String) : PublishDataResult()

    data class PublishFailure(val message: String) : PublishDataResult()
}
