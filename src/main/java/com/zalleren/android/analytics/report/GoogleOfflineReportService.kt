/*
 * Builds an add-to-cart conversion event and posts it to an offline reporting endpoint.
 * reportAddCart checks that the customer id and host constants are non-blank. It then fills a
 * TrackerEvent with an ordered property map: event type, customer id, conversion action id, a
 * fixed conversion value, and nested cart JSON holding one item. It sends the event through
 * TrackerService.reportByPost to the URL that formatReportUrl builds.
 */
package com.zalleren.android.analytics.report

import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.TrackerService
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.match.MatchInterfaceFactory

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 调用googleApi的服务
 */
object GoogleOfflineReportService {

    /**
     * 获取可用性标识
     */
    fun checkGoogleOfflineReportEnable(): Boolean {
        // Both operands are compile-time constants, so the result is fixed for a build; it is
        // false if either one is blank.
        return !GD_CUSTOMER_ID.isNullOrBlank() &&
                !REPORT_HOST.isNullOrBlank()
    }

    private fun formatReportUrl(): String {
        // The host comes from MatchInterfaceFactory.matchInterface, not from REPORT_HOST. The path
        // is appended with no separator added, and OFFLINE_REPORT_PATH already starts with a
        // slash.
        return "${MatchInterfaceFactory.matchInterface.googleOfflineReportHost}$OFFLINE_REPORT_PATH"
    }

    /**
     * google上报操作时机
     */
    enum class ReportEnum(val actionId: String) {
        /**
         * The constant name is sent as eventType and actionId as googleAdsConversionActionId.
         */
        ADD_TO_CART(ACTION_ID_ADD_TO_CART),
    }

    /**
     * 加车回传
     */
    @Throws(JSONException::class)
    fun reportAddCart(productInfo: ProductAddCartParams) {
        // When the check fails, no event is built and nothing is sent.
        if (checkGoogleOfflineReportEnable()) {
            TrackerEvent().apply {
                // LinkedHashMap keeps the properties in insertion order.
                addProperties(LinkedHashMap<String, Any?>().also { lhm ->
                    lhm["eventType"] = ReportEnum.ADD_TO_CART.name
                    lhm["googleAdsCustomerId"] = GD_CUSTOMER_ID
                    lhm["googleAdsConversionActionId"] = ReportEnum.ADD_TO_CART.actionId
                    lhm["conversionValue"] = DEFAULT_CONVERSION_VALUE
                    // JSONObject.put throws JSONException for a NaN or infinite double, and that
                    // exception reaches the caller as declared.
                    lhm["cartData"] = JSONObject().also { data ->
                        data.put("items", JSONArray().also { arr ->
                            arr.put(JSONObject().also { detail ->
                                detail.put("productId", productInfo.itemId)
                                detail.put("quantity", productInfo.qty)
                                //售价为空时传 0
                                detail.put("unitPrice", productInfo.salePriceUsd ?: 0.0)
                            })
                        })
                    }
                })
            }.let {
                // The fully built event goes out in a single POST to the host-plus-path URL.
                TrackerService.reportByPost(formatReportUrl(), it, false)
            }
        }
    }

    /**
     * Google Ads 客户 id
     */
    private const val GD_CUSTOMER_ID = "YOUR_GOOGLE_ADS_CUSTOMER_ID"

    /**
     * 加车转化操作 id
     */
    private const val ACTION_ID_ADD_TO_CART = "YOUR_CONVERSION_ACTION_ID"

    /**
     * 上报服务地址
     */
    private const val REPORT_HOST = "https://webapi.shop.example"

    /**
     * 默认转化价值
     */
    private const val DEFAULT_CONVERSION_VALUE = 1.0

    /**
     * 上报接口路径
     */
    private const val OFFLINE_REPORT_PATH =
            "/api/adsreporter/googleAds.GoogleAds/getUploadMsg"

}
