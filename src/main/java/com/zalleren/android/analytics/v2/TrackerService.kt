package com.zalleren.android.analytics.v2

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.util.FileUtil
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors

/**
 * Sends tracking events as JSON POSTs, one after another on a background thread, to the
 * tracking paths of the web (Jupiter) host chosen in the settings, or to a given URL.
 */
object TrackerService {
    private const val TAG = "TrackerService"
    private const val PREF_CUST = "prefer_cust"
    const val PATH_EVENT = "bilog/event"
    const val PATH_ACTION = "bilog/action"
    const val PATH_SCREEN = "bilog/screen"

    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "tracker").apply { isDaemon = true } }

    /** The tracking host (scheme and host), from the app's host settings. */
    @JvmStatic
    fun getHOST(): String = MatchInterfaceFactory.getMatchInterface().webHost.trimEnd('/')

    /** The visitor id the web pages gave the app. */
    @JvmStatic
    fun getCust(): String = FileUtil.loadString(PREF_CUST).orEmpty()

    @JvmStatic
    fun setCustCookie(cust: String?) = FileUtil.saveString(PREF_CUST, cust.orEmpty())

    /** The visitor id as a Cookie header value, or "" when there is none. */
    @JvmStatic
    fun custCookieString(): String = getCust().let { if (it.isEmpty()) "" else "__cust=$it" }

    @JvmStatic
    fun reportEvent(event: TrackerEvent) = reportCustom(PATH_EVENT, event)

    /** Posts [event] to [path] under the tracking host. */
    @JvmStatic
    fun reportCustom(path: String, event: TrackerEvent) = reportByPost(getHOST() + "/" + path.trimStart('/'), event)

    /**
     * Posts [event] to [url]; with [withAppInfo] the body also carries the shared analytics fields
     * (AppLogHelper.getCommonParams: device, app version, country, language, currency, session, user).
     */
    @JvmStatic
    @JvmOverloads
    fun reportByPost(url: String, event: TrackerEvent, withAppInfo: Boolean = true) {
        val body = HashMap<String, Any>(event.propertiesMap())
        if (event.screenClass.isNotEmpty()) body["screen_class"] = event.screenClass
        if (event.screenName.isNotEmpty()) body["screen_name"] = event.screenName
        if (event.event.isNotEmpty()) body["event"] = event.event
        if (withAppInfo) body.putAll(AppLogHelper.getCommonParams())
        // org.json, so the event's own JSONObject/JSONArray values stay JSON
        val json = JSONObject(body as Map<*, *>).toString()
        LogUtils.d(TAG, "POST $url $json")
        executor.execute { post(url, json) }
    }

    private fun post(url: String, json: String) {
        if (!url.startsWith("http")) {
            LogUtils.d(TAG, "no tracking host for $url")
            return
        }
        var connection: HttpURLConnection? = null
        try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                connectTimeout = 10_000
                readTimeout = 10_000
                setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                custCookieString().takeIf { it.isNotEmpty() }?.let { setRequestProperty("Cookie", it) }
            }
            connection.outputStream.use { it.write(json.toByteArray(StandardCharsets.UTF_8)) }
            val code = connection.responseCode
            if (code !in 200..299) LogUtils.d(TAG, "tracking POST $url answered $code")
        } catch (e: Exception) {
            LogUtils.d(TAG, "tracking POST $url failed: $e")
        } finally {
            connection?.disconnect()
        }
    }
}
