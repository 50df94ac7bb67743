package com.zalmeza.android.fpjs_pro_internal

internal class RequestTask(
    private val request: CollectorOptions,
) : () -> Unit {
    override fun invoke() {
        val fetcher = request.fetcher
        var outcome: Outcome =
            try {
                val response = runCatching {
                    (fetcher.client as NetworkClientImpl).execute(NetworkRequest(fetcher.requestData))
                }
                val body = (OutcomeUtils.getOrDefault(ResultHelper.fromResult(response), NetworkResponse(null)) as NetworkResponse).body
                    ?: throw Exception()
                Success(body)
            } catch (x: Throwable) { Err(x) }

        if (outcome is Success) {
            val bodyValue = outcome.value as ByteArray
            outcome = (request.parser as ResponseParser).parse(bodyValue, request.defaultConfig)
            if (outcome is Success) {
                outcome = Success(Pair(outcome.value as ParsedConfig, bodyValue))
            }
        }

        // Only a config with an accepted collector state is stored
        if (outcome is Success) {
            val bodyPair = outcome.value as Pair<*, *>
            val responseConfig = bodyPair.first as ParsedConfig
            if (responseConfig.collectorState !is CollectorStateAccepted) {
                outcome = Err(
                    Exception(
                        "",
                    ),
                )
            }
        }

        if (outcome is Success) {
            val bodyPair = outcome.value as Pair<*, *>
            val storage = request.storage
            val body = bodyPair.second as ByteArray
            val key = request.cacheKey.get()
            val cacheFile = storage as FileConfigStorage
            synchronized(cacheFile) {
                BackgroundExecutor.submit(
                    StoreConfigTask(
                        cacheFile,
                        key,
                        body,
                    ),
                )
            }
        }
    }
}
