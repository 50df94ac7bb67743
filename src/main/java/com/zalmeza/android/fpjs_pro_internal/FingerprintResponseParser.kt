/*
 * Turns the bytes of a server reply into either a ZalmeZaProResponse or an Error, all at
 * construction time. The init block decodes the bytes as UTF-8 JSON. If an error key is present,
 * parseError maps the error code to an Error subtype; otherwise parseResponse reads the
 * identification result. Any exception along the way becomes ResponseCannotBeParsed, so exactly
 * one of response and error is non-null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import com.zalmeza.android.fpjs_pro.ApiKeyExpired
import com.zalmeza.android.fpjs_pro.ApiKeyNotFound
import com.zalmeza.android.fpjs_pro.ApiKeyRequired
import com.zalmeza.android.fpjs_pro.ConfidenceScore
import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.Failed
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.HeaderRestricted
import com.zalmeza.android.fpjs_pro.InstallationMethodRestricted
import com.zalmeza.android.fpjs_pro.IpLocation
import com.zalmeza.android.fpjs_pro.NotAvailableForCrawlBots
import com.zalmeza.android.fpjs_pro.NotAvailableWithoutUA
import com.zalmeza.android.fpjs_pro.OriginNotAvailable
import com.zalmeza.android.fpjs_pro.RequestCannotBeParsed
import com.zalmeza.android.fpjs_pro.RequestTimeout
import com.zalmeza.android.fpjs_pro.ResponseCannotBeParsed
import com.zalmeza.android.fpjs_pro.SubscriptionNotActive
import com.zalmeza.android.fpjs_pro.Timestamp
import com.zalmeza.android.fpjs_pro.TooManyRequest
import com.zalmeza.android.fpjs_pro.UnknownError
import com.zalmeza.android.fpjs_pro.UnsupportedVersion
import com.zalmeza.android.fpjs_pro.WrongRegion
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList

internal class FingerprintResponseParser(
    data: ByteArray?,
    val includeIpLocation: Boolean,
    val errorMapper: ErrorMapper
) : BaseResponse(data) {

    val response: ZalmeZaProResponse?
    val error: Error?

    init {
        // Null data is parsed as "{}". That has no error key and no "products" object, so parsing
        // fails and the result is ResponseCannotBeParsed with an empty requestId.
        val stringBody = data?.toString(Charsets.UTF_8) ?: "{}"
        var requestId = ""
        var localResponse: ZalmeZaProResponse? = null
        var localError: Error? = null
        try {
            val jsonResponse = JSONObject(stringBody)
            // optString returns "" when the key is missing. The id is read before anything else so
            // that a later parse failure can still report it.
            requestId = jsonResponse.optString(FieldNames.requestIdKey())
            if (jsonResponse.has(FieldNames.errorKey())) {
                localError = parseError(requestId, jsonResponse)
            } else {
                localResponse = parseResponse(requestId, jsonResponse)
            }
        } catch (e: Exception) {
            // This catches malformed JSON, missing required objects and fields, and the exceptions
            // thrown by parseError or parseResponse.
            localError = ResponseCannotBeParsed(requestId)
        }
        response = localResponse
        error = localError
    }

    private fun parseError(requestId: String, jsonResponse: JSONObject): Error {
        val errorJson = jsonResponse.getJSONObject(FieldNames.ERROR_OBJECT)
        val code = errorJson.optString(FieldNames.ERROR_CODE)
        // isNull is true for both a missing key and a JSON null, and either one selects the
        // default text. A present string is used as it is, even when it is empty.
        val message = if (errorJson.isNull(FieldNames.ERROR_MESSAGE)) null else errorJson.optString(FieldNames.ERROR_MESSAGE)
        // Codes must match exactly. WrongRegion, TokenExpired and Failed always use fixed text and
        // ignore the server message. An unknown code, or a missing one (read as ""), gives
        // UnknownError.
        return when (code) {
            "RequestCannotBeParsed" -> RequestCannotBeParsed(requestId, message ?: "Request cannot be parsed")
            "TooManyRequests" -> TooManyRequest(requestId, message ?: "Too many requests, rate limit exceeded")
            "TokenRequired" -> ApiKeyRequired(requestId, message ?: "API key required")
            "RequestTimeout" -> RequestTimeout(requestId, message ?: "Server-side timeout")
            "TokenNotFound" -> ApiKeyNotFound(requestId, message ?: "API key not found")
            "SubscriptionNotActive" -> SubscriptionNotActive(requestId, message ?: "Subscription is not active")
            "WrongRegion" -> WrongRegion(requestId, "Wrong region")
            "TokenExpired" -> ApiKeyExpired(requestId, "API key expired")
            "Failed" -> Failed(requestId, "Request failed")
            "NotAvailableForCrawlBots" -> NotAvailableForCrawlBots(
                requestId,
                message ?: "Not available for crawl bots"
            )

            "HeaderRestricted" -> HeaderRestricted(
                requestId,
                message ?: "Not available with restricted header"
            )

            "OriginNotAvailable" -> OriginNotAvailable(requestId, message ?: "Not available for this origin")
            "UnsupportedVersion" -> UnsupportedVersion(
                requestId, message ?: "Android agent version not supported"
            )

            "InstallationMethodRestricted" -> InstallationMethodRestricted(
                requestId,
                message ?: "The installation method of the agent is not allowed for the customer"
            )

            "NotAvailableWithoutUA" -> NotAvailableWithoutUA(
                requestId,
                message ?: "Not available when User-Agent is unspecified"
            )

            else -> UnknownError(requestId, "Unknown error.")
        }
    }

    /**
     * The path products.identification.data.result and the visitorId field are required. If any of
     * them is missing, a JSONException is thrown, and init turns it into ResponseCannotBeParsed.
     */
    private fun parseResponse(requestId: String, jsonResponse: JSONObject): ZalmeZaProResponse {
        val result = jsonResponse.getJSONObject("products")
            .getJSONObject("identification")
            .getJSONObject("data")
            .getJSONObject("result")
        val visitorId = result.getString("visitorId")

        val confidence = result.optJSONObject("confidence")
        // A missing confidence object or score gives 0.0.
        val confidenceScore = confidence?.optDouble("score", 0.0) ?: 0.0
        val confidenceObject = ConfidenceScore(confidenceScore)

        val timestamp = result.optJSONObject("firstSeenAt")
        // "n\\a" is used only when the whole firstSeenAt object is missing. A missing "global" or
        // "subscription" key inside an object that is present gives "" from optString.
        val globalTimestamp = timestamp?.optString("global") ?: "n\\a"
        val subscriptionTimestamp = timestamp?.optString("subscription") ?: "n\\a"
        val firstSeenAt = Timestamp(globalTimestamp, subscriptionTimestamp)

        val lastSeenTimestamp = result.optJSONObject("lastSeenAt")
        val lastGlobalTimestamp = lastSeenTimestamp?.optString("global") ?: "n\\a"
        val lastSubscriptionTimestamp = lastSeenTimestamp?.optString("subscription") ?: "n\\a"
        val lastSeenAt = Timestamp(lastGlobalTimestamp, lastSubscriptionTimestamp)

        // A missing or non-boolean visitorFound value counts as false.
        val visitorFound = result.optBoolean("visitorFound", false)

        var ip: String
        var os: String
        var osVersion: String
        val ipLocation: IpLocation?

        if (includeIpLocation) {
            ip = result.optString("ip", "n\\a")

            val location = result.optJSONObject("ipLocation")

            // Each location field falls back on its own. A missing ipLocation object gives 0 and
            // 0.0 for the numbers and "n\\a" for every text field.
            val accuracyRadius = location?.optInt("accuracyRadius", 0) ?: 0
            val latitude = location?.optDouble("latitude", 0.0) ?: 0.0
            val longitude = location?.optDouble("longitude", 0.0) ?: 0.0
            val postalCode = location?.optString("postalCode", "n\\a") ?: "n\\a"
            val timezone = location?.optString("timezone", "n\\a") ?: "n\\a"
            val city = IpLocation.City(location?.optJSONObject("city")?.optString("name", "n\\a") ?: "n\\a")
            val country = IpLocation.Country(
                code = location?.optJSONObject("country")?.optString("code", "n\\a") ?: "n\\a",
                name = location?.optJSONObject("country")?.optString("name", "n\\a") ?: "n\\a"
            )

            val continent = IpLocation.Continent(
                code = location?.optJSONObject("continent")?.optString("code", "n\\a") ?: "n\\a",
                name = location?.optJSONObject("continent")?.optString("name", "n\\a") ?: "n\\a"
            )

            // A missing subdivisions array gives an empty list.
            val subdivisionsArray = location?.optJSONArray("subdivisions") ?: JSONArray(arrayOf<JSONObject>())
            val subdivisions = LinkedList<IpLocation.Subdivisions>()
            repeat(subdivisionsArray.length()) {
                // A non-object entry makes optJSONObject return null, and the call on it throws.
                // The init block then turns that into ResponseCannotBeParsed.
                val iso = subdivisionsArray.optJSONObject(it).optString("isoCode", "n\\a")
                val name = subdivisionsArray.optJSONObject(it).optString("name", "n\\a")
                subdivisions.add(IpLocation.Subdivisions(iso, name))
            }

            ipLocation = IpLocation(accuracyRadius, latitude, longitude, postalCode, timezone, city, country, continent, subdivisions)
            // The fallbacks are "Android" for os and this device's Build.VERSION.CODENAME for
            // osVersion.
            os = result.optString("os", "Android")
            osVersion = result.optString("osVersion",
                Build.VERSION.CODENAME ?: ""
            )
        } else {
            ip = "n\\a"
            os = "n\\a"
            osVersion = "n\\a"
            ipLocation = null
        }

        // The last argument is the whole result object serialized back to JSON text, so it keeps
        // fields that are not mapped above.
        return ZalmeZaProResponse(
            requestId,
            visitorId,
            confidenceObject,
            visitorFound,
            ip,
            ipLocation,
            os,
            osVersion,
            firstSeenAt,
            lastSeenAt,
            result.toString()
        )
    }
}
