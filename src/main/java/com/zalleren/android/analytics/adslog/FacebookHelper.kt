/*
 * Sends add-to-cart and content-view events to the app events logger held by Track's singleton.
 * Each method writes a debug log, builds a Bundle with the product's id and currency, and passes
 * salePrice as the event's numeric value. The event is sent only while
 * GDPRHelper.isTechnicalCookieOpen() returns true; otherwise the Bundle is built and dropped.
 */
package com.zalleren.android.analytics.adslog

import android.os.Bundle

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.analytics.Track
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductTrackModel

object FacebookHelper {
    /**
     * A null product only produces the debug log line; no event is sent.
     */
    fun trackAddToCart(productInfo: ProductEntity?) {
        LogUtils.d("FacebookHelper --- trackAddToCart  pid = ${productInfo?.toString()}  -- ")
        if (productInfo != null) {
            val params = Bundle()
            params.putString("fb_content_id", productInfo.pId) // 广告内容id
            params.putString("fb_currency", productInfo.currency) // 币种
            if (GDPRHelper.isTechnicalCookieOpen()) {
                Track.getSingleton().appEventsLogger.logEvent("fb_mobile_add_to_cart", productInfo.salePrice, params)
            }
        }
    }

    /**
     * Reports a product view under the event name "fb_mobile_content_view".
     */
    fun trackViewContent(productInfo: ProductTrackModel) {
        LogUtils.d("FacebookHelper --- trackViewContent  pid = $productInfo  -- ")

        val params = Bundle()
        // The item id is sent under the content-id key, the same way the ProductEntity overload
        // sends pId.
        params.putString("fb_content_id", productInfo.itemId) // 广告内容id
        params.putString("fb_currency", productInfo.currency) // 币种
        if (GDPRHelper.isTechnicalCookieOpen()) {
            Track.getSingleton().appEventsLogger.logEvent("fb_mobile_content_view", productInfo.salePrice, params)
        }
    }

    /**
     * Same event as the ProductEntity overload, but it takes a non-null model and reads itemId
     * instead of pId.
     */
    fun trackAddToCart(productInfo: ProductTrackModel) {
        LogUtils.d("FacebookHelper --- trackAddToCart  pid = $productInfo  -- ")

        val params = Bundle()
        params.putString("fb_content_id", productInfo.itemId) // 广告内容id
        params.putString("fb_currency", productInfo.currency) // 币种
        if (GDPRHelper.isTechnicalCookieOpen()) {
            Track.getSingleton().appEventsLogger.logEvent("fb_mobile_add_to_cart", productInfo.salePrice, params)
        }
    }
}
