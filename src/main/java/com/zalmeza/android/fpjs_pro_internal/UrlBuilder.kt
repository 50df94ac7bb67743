/*
 * Builds the request URL by putting a sample index and the API key into the format and then
 * appending a version query parameter.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

class UrlBuilder(
    private val urlFormat: String,
    private val apiKey: String,
    private val version: String,
    private val sampleRange: IntRange
) {
    fun buildUrl(): String {
        // The index comes from hashing the API key into sampleRange and falls back to the range's
        // first value if that fails or runs past 1000 ms.
        val subdomainSampleId = (ResultUnwrapper.unwrapOr(
            TimeLimiter.unwrapError(DigestIndexPicker(sampleRange, apiKey)),
            sampleRange.first
        ) as Number).toInt()
        val uri = Uri.parse(String.format(urlFormat, subdomainSampleId, apiKey))
        val builder = uri.buildUpon()
        val queryKey = QueryKeyNames.value()
        val defaultRange = defaultSampleRange
        builder.appendQueryParameter(
            queryKey,
            "${VersionSource.value()}/$version"
        )
        return builder.build().toString()
    }
}
