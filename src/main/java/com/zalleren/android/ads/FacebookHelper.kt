/*
 * Sends product view and add-to-cart events to the Facebook app events logger, passing the sale
 * price as the event value and product id and currency in a Bundle. Each event is logged only
 * while GDPRHelper.isTechnicalCookieOpen() returns true; otherwise only the local debug log line
 * is written.
 */
package com.zalleren.android.ads

import android.os.Bundle

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.analytics.Track
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductTrackModel

object FacebookHelper {

    /**
     * A null product only writes the debug log line. This overload puts the product id under
     * fb_content_type and sends no fb_content_id.
     */
    fun trackAddToCart(productInfo: ProductEntity?) {
        LogUtils.d("FacebookHelper --- trackAddToCart  pid = ${productInfo.toString()}  -- ")
        productInfo?.let {
            val param = Bundle()
            param.putString("fb_content_type", it.pId)
            param.putString("fb_currency", it.currency)
            if (GDPRHelper.isTechnicalCookieOpen()) {
                Track.getSingleton().appEventsLogger.logEvent(
                        "fb_mobile_add_to_cart",
                        it.salePrice,
                        param
                )
            }
        }
    }

    /**
     * Uses the item id as fb_content_type, with the sale price as the logged value.
     */
    fun trackViewContent(productInfo: ProductTrackModel) {
        LogUtils.d("FacebookHelper --- trackViewContent  pid = ${productInfo}  -- ")
        val param = Bundle()
        param.putString("fb_content_type", productInfo.itemId)
        param.putString("fb_currency", productInfo.currency)
        if (GDPRHelper.isTechnicalCookieOpen()) {
            Track.getSingleton().appEventsLogger.logEvent(
                    "fb_mobile_content_view",
                    productInfo.salePrice,
                    param
            )
        }
    }

    /**
     * Unlike the ProductEntity overload, this sets fb_content_type to the fixed string Product and
     * sends the item id as fb_content_id.
     */
    fun trackAddToCart(productInfo: ProductTrackModel) {
        LogUtils.d("FacebookHelper --- trackAddToCart  pid = ${productInfo}  -- ")
        val param = Bundle()
        val pId = productInfo.itemId
        param.putString("fb_content_type", "Product")
        param.putString("fb_content_id", pId)
        param.putString("fb_currency", productInfo.currency)
        if (GDPRHelper.isTechnicalCookieOpen()) {
            Track.getSingleton().appEventsLogger.logEvent(
                    "fb_mobile_add_to_cart",
                    productInfo.salePrice,
                    param
            )
        }
    }

}
