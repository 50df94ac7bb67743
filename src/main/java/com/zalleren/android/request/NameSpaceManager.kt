package com.zalleren.android.request

import com.zalleren.android.business.webview.StaticFunctionSupplier
import java.util.concurrent.atomic.AtomicInteger

/**
 * Fetches the remote settings NameSpaceConfig lists, one request per namespace, and calls back
 * once all have answered (whatever the outcome).
 */
class NameSpaceManager private constructor() {
    /** The fixed lists; the country's is read again on each fetch (the stored country may change). */
    private val normalPairs by lazy(StaticFunctionSupplier(1) as () -> List<Pair<String, String>>)
    private val languagePairs by lazy(StaticFunctionSupplier(2) as () -> List<Pair<String, String>>)
    private val allPairs by lazy(StaticFunctionSupplier(4) as () -> List<Pair<String, String>>)

    @Suppress("UNCHECKED_CAST")
    fun fetchAllNameSpaceConfig(done: () -> Unit) {
        fetch(allPairs + StaticFunctionSupplier(3).invoke() as List<Pair<String, String>>, done)
    }

    fun fetchLanguageNameSpaceConfig(done: () -> Unit) {
        fetch(languagePairs, done)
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

        @JvmStatic
        fun initFirstPathFactory(): List<Pair<String, String>> = NameSpaceConfig.getNormalNameSpace()

        @JvmStatic
        fun initSecondPathFactory(): List<Pair<String, String>> = NameSpaceConfig.getLanguageRelatedNameSpace()

        @JvmStatic
        fun initThirdPathFactory(): List<Pair<String, String>> = NameSpaceConfig.getCountryRelatedNameSpace()

        /** What a full fetch asks for: the normal settings, then the language-related ones. */
        @JvmStatic
        fun initFourthPathFactory(): List<Pair<String, String>> = getInstance().normalPairs + getInstance().languagePairs
    }
}
