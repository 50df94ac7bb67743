/*
 * Reports a completed purchase to the ad and analytics channels: purchase prepares the params
 * once, then hands the same object to the Facebook, Google and channel-manager trackers in that
 * order. All events are reported in the fixed default currency rather than the params' own
 * currency field.
 */
package com.zalleren.android.analytics.track

import android.os.Bundle
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeDouble
import com.zalleren.android.ads.PurchaseEvent
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.TrackDataManager
import com.zalleren.android.network.ad.ADChannelManager
import com.zalleren.android.util.FileUtil
import java.math.BigDecimal
import java.util.Arrays
import java.util.Currency

object TrackManager {
    const val defaultCurrency = "USD"
    /**
     * 平台平台数据上报
     */
    fun purchase(params: PurchaseParams) {
        // Must run first, since the trackers below read the lists and counts it fills.
        params.initParams()
        trackFacebookPurchase(params)
        trackGooglePurchase(params)
        trackOthersPurchase(params)
    }

    private fun trackAdjustPurchase(params: PurchaseParams) {
    }

    private fun trackFacebookPurchase(params: PurchaseParams) {
        val parameters = Bundle()
        val itemCount = params.orderItemsCount
        val channel = FileUtil.loadString("current_channel")
        parameters.putString("fb_content_type", "Product")
        parameters.putString("fb_num_items", itemCount.toString())
        // Product ids are sent as one bracketed string, so ids a and b become [a, b].
        parameters.putString("fb_content_id", Arrays.toString(params.pidsList.toTypedArray()))
        parameters.putString("channel", channel)
        parameters.putString("fb_currency", defaultCurrency)
        val logger = Track.getSingleton().appEventsLogger

        // revenue must be a plain decimal string such as 19.99; an empty or non-numeric value
        // makes the BigDecimal constructor throw NumberFormatException.
        logger.logPurchase(
            BigDecimal(params.revenue),
            Currency.getInstance(defaultCurrency), parameters)
    }

    private fun trackAdjustPurchase(eventName: String, params: PurchaseEvent) {
    }

    private fun trackGooglePurchase(params: PurchaseParams) {
        Track.getSingleton().GAEventTrack(100, "transactions", params.orderId, params.revenue, defaultCurrency, null)
        LogUtils.d("trackGooglePurchase", "FireBaseEcommerceTrack $params")
        Track.getSingleton().FireBaseEcommerceTrack(params.orderId, params.revenue.toSafeDouble(), defaultCurrency)
        // This call sends advGrossProfit rather than revenue as its value.
        Track.getSingleton().sendFirebaseNonPurchaseEvent(params.orderId, params.advGrossProfit.toSafeDouble(), defaultCurrency)

        val track = HashMap<String, String>()
        // The extra map carries the currency under the &cu key alongside the generated purchase
        // track and log data.
        track["&cu"] = defaultCurrency
        TrackDataManager.getInstance().insertTrackData(
            100,
            "track_type_enhancement",
            "transactions",
            TrackDataManager.getInstance().generatePurchaseTrackData(params),
            TrackDataManager.getInstance().generatePurchaseLogData(params),
            track)
    }

    private fun trackOthersPurchase(params: PurchaseParams) {
        ADChannelManager.trackPurchase(params)
    }
}
