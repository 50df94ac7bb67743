/*
 * Builds ad conversion events and ad-parameter records and posts them through TrackerService to
 * paths on the googleOfflineReportHost given by MatchInterfaceFactory. Each report method creates
 * a TrackerEvent and fills a map with an "eventType" taken from a ReportEnum name. Product events
 * also get a "productList" JSONArray of productId, quantity and unitPrice objects. The map is then
 * added as properties and posted. Only the add-to-cart report can attach a googleAdsReq.
 * Add-to-cart and view-content also attach a facebookAdsReq with contentType "product".
 */
package com.zalleren.android.analytics.report

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.TrackerService
import com.zalleren.android.business.cart.vm.CartGroupItemModel
import com.zalleren.android.business.cart.vm.CartMultiModel
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.entity.product.ProductTrackModel
import com.zalleren.android.match.MatchInterfaceFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * W2A Ads report service
 *
 */
object W2AAdsReportService {

    /**
     * Both paths are appended to the same host. This one serves every report sent through
     * trackRequest.
     */
    private const val W2A_ADS_REPORT_PATH = "/api/adsreporter/adsReport.AdsReport/report"
    private const val W2A_ADS_RECORD_ADS_PARAMS_PATH = "/api/adsreporter/adsReport.AdsReport/recordAdsParams"


    /**
     * The host is fetched from the match interface on each call instead of being stored.
     */
    private fun formatReportUrl(): String {
        return "${MatchInterfaceFactory.getMatchInterface().googleOfflineReportHost}${W2A_ADS_REPORT_PATH}"
    }

    /**
     * Report route
     */
    private fun trackRequest(event: TrackerEvent) {
        TrackerService.reportByPost(formatReportUrl(), event, false)
    }

    /**
     * check google off line report enable
     */
    fun checkGoogleOfflineReportEnable(): Boolean {
        // Both operands are non-blank string literals, so this returns true and does not depend on
        // any runtime state.
        return "YOUR_GOOGLE_ADS_CUSTOMER_ID".isNotBlank() && "https://mp.shop.example".isNotBlank()
    }

    /**
     * Record ads params
     * @param param ads params
     */
    fun recordAdsParams(param: RecordAdsParams) {
        val event = TrackerEvent()
        val params = mutableMapOf<String, Any>()
        if (!param.cid.isNullOrEmpty()) {
            val newsBreakReq = JSONObject()
            newsBreakReq.put("cid", param.cid)
            params["newsBreakReq"] = newsBreakReq
        }
        if (!param.adTrackUrl.isNullOrEmpty()) {
            params["adTrackUrl"] = param.adTrackUrl
        }
        if (!param.channelName.isNullOrEmpty()) {
            params["channelName"] = param.channelName
        }
        event.addProperties(params)
        TrackerService.reportByPost(
            MatchInterfaceFactory.getMatchInterface().googleOfflineReportHost + W2A_ADS_RECORD_ADS_PARAMS_PATH,
            event,
            false
        )
    }

    /**
     * Report cart event
     * @param productInfo product information
     */
    fun reportAddCart(productInfo: ProductAddCartParams) {
        val event = TrackerEvent()
        val params = mutableMapOf<String, Any>()
        //fixed event type
        params["eventType"] = ReportEnum.ADD_TO_CART.name
        val productArray = JSONArray()
        val product = JSONObject()
        product.put("productId", productInfo.itemId)
        product.put("quantity", productInfo.qty)
        // A null USD sale price is sent as 0.0, so the product entry always has a number.
        product.put("unitPrice", productInfo.salePriceUsd ?: 0.0)
        productArray.put(product)
        params["productList"] = productArray
        val conversionId = ReportEnum.ADD_TO_CART.actionId
        // Both checks are needed. Only ADD_TO_CART has a non-blank actionId, and uploadInfo is
        // sent as an empty string.
        if (checkGoogleOfflineReportEnable() && conversionId.isNotBlank()) {
            val googleAdsReq = JSONObject()
            googleAdsReq.put("googleAdsCustomerId", "YOUR_GOOGLE_ADS_CUSTOMER_ID")
            googleAdsReq.put("googleAdsConversionActionId", conversionId)
            googleAdsReq.put("uploadInfo", "")
            params["googleAdsReq"] = googleAdsReq
        }
        val facebookAdsReq = JSONObject()
        facebookAdsReq.put("contentType", "product")
        params["facebookAdsReq"] = facebookAdsReq
        addMustParams(params)
        event.addProperties(params)
        trackRequest(event)
    }

    private fun addMustParams(params: MutableMap<String, Any>) {
    }

    /**
     * Report view cart event
     * @param cartList cart page models
     */
    fun reportViewCartEvent(cartList: List<CartMultiModel>) {
        val event = TrackerEvent()
        val params = mutableMapOf<String, Any>()
        params["eventType"] = ReportEnum.VIEW_CART.name
        addMustParams(params)
        val productArray = JSONArray()
        for (model in cartList) {
            if (model is CartGroupItemModel) {
                val items = model.group.cartItems
                items?.forEach {
                    // The length is checked before each put, so lengths 0 through 10 still admit a
                    // product and the array stops at 11 entries. Any later items are iterated but
                    // dropped.
                    if (productArray.length() <= 10) {
                        val product = JSONObject()
                        product.put("productId", it.itemId)
                        product.put("quantity", it.itemQty)
                        product.put("unitPrice", it.salePrice ?: 0.0)
                        productArray.put(product)
                    }
                }
            }
        }
        params["productList"] = productArray
        LogUtils.d("reportViewCartEvent", params.toString())
        event.addProperties(params)
        trackRequest(event)
    }

    /**
     * Report view content event
     * @param param ProductTrackModel
     */
    @Throws(JSONException::class)
    fun reportViewContentEvent(param: ProductTrackModel) {
        val event = TrackerEvent()
        val params = mutableMapOf<String, Any>()
        params["eventType"] = ReportEnum.VIEW_CONTENT.name
        val productArray = JSONArray()
        val product = JSONObject()
        product.put("productId", param.itemId)
        product.put("quantity", param.qty)
        product.put("unitPrice", param.salePrice)
        productArray.put(product)
        params["productList"] = productArray

        val facebookAdsReq = JSONObject()
        facebookAdsReq.put("contentType", "product")
        params["facebookAdsReq"] = facebookAdsReq
        addMustParams(params)
        event.addProperties(params)
        trackRequest(event)
    }

    /**
     * Report view home event
     */
    fun reportViewHomeEvent() {
        val event = TrackerEvent()
        val params = mutableMapOf<String, Any>()
        params["eventType"] = ReportEnum.VIEW_HOME.name
        addMustParams(params)
        event.addProperties(params)
        trackRequest(event)
    }

    /**
     * Report view list event
     */
    fun reportViewListEvent(multiItemEntities: List<MultiItemEntity>) {
        val event = TrackerEvent()
        val params = mutableMapOf<String, Any>()
        params["eventType"] = ReportEnum.VIEW_LIST.name
        addMustParams(params)
        val productArray = JSONArray()
        multiItemEntities.forEach {
            if (it is ProductViewInfoModel) {
                if (productArray.length() <= 10) {
                    val product = JSONObject()
                    product.put("productId", it.info.productId)
                    // The listing model supplies only a productId, so quantity and price are sent
                    // as fixed zeros.
                    product.put("quantity", 0)
                    product.put("unitPrice", 0.0)
                    productArray.put(product)
                }
            }
        }
        params["productList"] = productArray
        LogUtils.d("reportViewListEvent", params.toString())
        event.addProperties(params)
        trackRequest(event)
    }

    /**
     * The constant's name is sent as "eventType". actionId defaults to empty and is read only by
     * reportAddCart.
     */
    enum class ReportEnum(val actionId: String = "") {
        ADD_TO_CART("YOUR_CONVERSION_ACTION_ID"),
        VIEW_CONTENT(),
        VIEW_HOME(),
        VIEW_LIST(),
        VIEW_CART(),
    }
}
