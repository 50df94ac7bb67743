/*
 * Builds the HTTP request that carries collected signals: buildPayload assembles a map of token,
 * tag, platform and version metadata, three client fields, optional retry and extra data, then one
 * entry per signal, while buildUrl adds query parameters to the base URL. Each client field and
 * signal is wrapped as a small map keyed by StatusKeys and ValueKeys, so the same shape repeats
 * through the payload.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri
import org.json.JSONObject

internal class ApiRequest(
    private val url: String,
    private val token: String,
    private val ipAddress: String?,
    private val userAgent: String?,
    private val language: String?,
    private val platform: String?,
    private val subRequests: List<SignalEntry>,
    private val extras: Map<String, Any>,
    private val requestId: String,
    private val tag: String?,
    private val isRetry: Boolean,
    private val queryPairs: List<Pair<String, String>>,
    private val extra: String,
) : HttpRequestSpec {
    override fun buildPayload(): Map<String, Any> {
        val metaData = mapOf(
            ValueKeys.value() to mapOf(
                FieldNames.PLATFORM to (platform ?: ""),
                FieldNames.VERSION to VersionSource.value()
            ),
            StatusKeys.value() to 0
        )
        val data = hashMapOf<String, Any>(
            FieldNames.TOKEN to token,
            FieldNames.TAG to (tag ?: ""),
            FieldNames.META_DATA to metaData
        )

        // IP address, user agent and language each follow one rule: a non-empty value gives status
        // 0 plus the value, while null or empty gives status -1 with no value key, so the field
        // key is present either way.
        if (!ipAddress.isNullOrEmpty()) {
            data[FieldNames.IP_ADDRESS] = mapOf(
                StatusKeys.value() to 0,
                ValueKeys.value() to ipAddress
            )
        } else {
            data[FieldNames.IP_ADDRESS] = mapOf(
                StatusKeys.value() to -1
            )
        }

        if (!userAgent.isNullOrEmpty()) {
            data[FieldNames.USER_AGENT] = mapOf(
                StatusKeys.value() to 0,
                ValueKeys.value() to userAgent
            )
        } else {
            data[FieldNames.USER_AGENT] = mapOf(
                StatusKeys.value() to -1
            )
        }

        if (!language.isNullOrEmpty()) {
            data[FieldNames.LANGUAGE] = mapOf(
                StatusKeys.value() to 0,
                ValueKeys.value() to language
            )
        } else {
            data[FieldNames.LANGUAGE] = mapOf(
                StatusKeys.value() to -1
            )
        }

        // The retry field is added only when true; a first attempt leaves the key out instead of
        // sending 0.
        if (isRetry) {
            data[FieldNames.RETRY] = 1
        }

        // An empty extra string and an empty extras map are both omitted rather than sent as
        // empty.
        if (extra.isNotEmpty()) {
            data[FieldNames.EXTRA] = extra
        }

        if (extras.isNotEmpty()) {
            data[FieldNames.EXTRAS] = extras
        }

        // Each signal becomes a JSONObject stored under its own name, with its definition code as
        // status and its sensor lists as value. Because this loop runs last, an entry whose name
        // equals an earlier key replaces it, and a later duplicate name replaces an earlier one.
        subRequests.forEach { subRequest ->
            data[subRequest.name] = JSONObject(
                listOfNotNull(
                    StatusKeys.value() to subRequest.definition.code,
                    ValueKeys.value() to subRequest.sensorLists
                ).toMap()
            )
        }

        return data
    }

    override fun getType(): RequestType2 {
        return RequestTypes
    }

    /**
     * Header entry sent with every request of this type.
     */
    override val constantFields: Map<String, Any> = mapOf(
        HeaderKeys.value() to DefaultValues.value()
    )

    /**
     * The first parameter joins the version and request id with a slash. Each query pair then adds
     * the same key again with its own value, so the pair ("a", "b") adds the value "a/b".
     */
    override fun buildUrl(): String {
        val uri = Uri.parse(url)
        val uriBuilder = uri.buildUpon()
        uriBuilder.appendQueryParameter(QueryKeyNames.value(), "${VersionSource.value()}/${requestId}")
        for (pair in queryPairs) {
            uriBuilder.appendQueryParameter(QueryPairKey.value(), "${pair.first}/${pair.second}")
        }
        return uriBuilder.build().toString()
    }
}
