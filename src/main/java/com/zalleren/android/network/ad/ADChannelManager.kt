package com.zalleren.android.network.ad

import android.net.Uri
import android.util.Log
import com.zalleren.android.analytics.track.PurchaseParams
import com.zalleren.android.api.LitbService
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.request.HttpManager
import com.zalleren.android.util.FileUtil

/**
 * Remembers which ad channel and campaign brought the user (deep-link utm parameters, install
 * attribution) and reports purchases made after such a visit to the server, which credits the
 * channel.
 */
object ADChannelManager {
    private const val CHANNEL_KEY = "pref_ad_channel"
    private const val CAMPAIGN_KEY = "pref_ad_campaign"

    @JvmStatic
    var campaignName: String?
        get() = FileUtil.loadString(CAMPAIGN_KEY).takeUnless { it.isNullOrEmpty() }
        set(value) = FileUtil.saveString(CAMPAIGN_KEY, value ?: "")

    @JvmStatic
    val channel: String?
        get() = FileUtil.loadString(CHANNEL_KEY).takeUnless { it.isNullOrEmpty() }

    /** Keeps the channel; it is the app's litb_from from now on (GDPRHelper reads its source from it). */
    @JvmStatic
    fun saveChannelValue(channel: String?) {
        if (channel.isNullOrEmpty()) return
        FileUtil.saveString(CHANNEL_KEY, channel)
        AppInfoManager.instance.litb_from = channel
    }

    /** Reads litb_from (else utm_source) and utm_campaign of a deep link the app was opened with; a new channel comes with its own campaign. */
    @JvmStatic
    fun saveAdChannel(link: String) {
        val uri = try {
            Uri.parse(link)
        } catch (e: Exception) {
            return
        }
        if (uri.isOpaque) return
        (uri.getQueryParameter("litb_from") ?: uri.getQueryParameter("utm_source"))?.takeIf { it.isNotEmpty() }?.let {
            saveChannelValue(it)
            campaignName = null
        }
        uri.getQueryParameter("utm_campaign")?.let { if (it.isNotEmpty()) campaignName = it }
    }

    /** Reports an order to the server when an ad channel is known ("/ads/channel/purchase"). */
    @JvmStatic
    fun trackPurchase(params: PurchaseParams) {
        val channel = channel ?: return
        val wrapper = LitbService.with().path("/ads/channel/purchase").parameters(
            listOf(
                "channel" to channel,
                "campaign" to (campaignName ?: ""),
                "orderId" to params.orderId,
                "revenue" to params.revenue,
                "currency" to params.currency,
                "pids" to params.pidsList.joinToString(","),
            )
        )
        wrapper.onFailure { Log.d("ADChannelManager", "purchase report failed: ${it.message}") }
        HttpManager.getInstance().get(wrapper)
    }
}
