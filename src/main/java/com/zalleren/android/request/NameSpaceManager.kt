package com.zalleren.android.request

import java.util.concurrent.atomic.AtomicInteger

/**
 * Fetches the remote settings NameSpaceConfig lists, one request per namespace, and calls back
 * once all have answered (whatever the outcome).
 */
class NameSpaceManager private constructor() {

    fun fetchAllNameSpaceConfig(done: () -> Unit) {
        fetch(NameSpaceConfig.getNormalNameSpace() + NameSpaceConfig.getLanguageRelatedNameSpace(), done)
    }

    fun fetchLanguageNameSpaceConfig(done: () -> Unit) {
        fetch(NameSpaceConfig.getLanguageRelatedNameSpace(), done)
    }

    private fun fetch(pairs: List<Pair<String, String>>, done: () -> Unit) {
        val byNamespace = pairs.groupBy({ it.first }, { it.second })
        if (byNamespace.isEmpty()) {
            done()
            return
        }
        val left = AtomicInteger(byNamespace.size)
        val listener = object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) = finished()
            override fun onFailure(requestType: RequestType?, result: Any?) = finished()

            private fun finished() {
                if (left.decrementAndGet() == 0) done()
            }
        }
        byNamespace.forEach { (namespace, attrs) ->
            NameSpaceGetInfoRequestV3(listener).getByCountry(namespace, *attrs.distinct().toTypedArray())
        }
    }

    companion object {
        private val instance = NameSpaceManager()

        @JvmStatic
        fun getInstance(): NameSpaceManager = instance
    }
}
