/*
 * Builds analytics events and sends each one as a gRPC EventAdd request, with the params
 * serialized into a JSON string and the collect name "android". Callers report ad landings,
 * session starts followed by a push-permission status, and page visits. For page visits, the name
 * comes from the Activity type, a root tab index or the web view URL. recordLaunchTime is the only
 * mutable state and is kept in memory, so the 24-hour session window starts over whenever the
 * process restarts.
 */
package com.zalleren.android.analytics.apollo

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.listing.ProductListActivity
import com.zalleren.android.business.listing.main.ProductListActivityV2
import com.zalleren.android.business.product.ProductActivity
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.webview.LitbWebViewActivity
import com.zalleren.android.config.grpcClient
import com.zalleren.android.network.ad.ADChannelManager
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.util.AppUtil
import com.zalleren.grpc.GrpcRequest
import com.zalleren.util.GsonUtils
import com.velsatia.protoapi.apollotag.EventCollectGrpc
import com.velsatia.protoapi.apollotag.EventCollectOuterClass
import org.json.JSONObject

@StabilityInferred(parameters = 0)
object ApolloReportService {
    private const val LOG_TAG = "ApolloLog"
    /**
     * Time in ms of the last SESSION report; 0 means none has been sent in this process.
     */
    private var recordLaunchTime = 0L
    /**
     * 86,400,000 ms fits in an Int and is widened when compared with the Long difference below.
     */
    private const val SESSION_TIME_THRESHOLD = 24 * 60 * 60 * 1000

    /**
     * The conversion data goes through Gson to JSON text and then into a JSONObject, so it is sent
     * as nested JSON rather than as a string. The campaign is sent as "" when no campaign name is
     * set.
     */
    fun uploadAdEvent(deepLink: String, conversionData: Map<String, Any>) {
        val params = mutableMapOf<String, Any>()
        params["landpage_url"] = deepLink
        try {
            params["ad_data"] = JSONObject(GsonUtils.getGsonInstance().toJson(conversionData))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params["campaign"] = ADChannelManager.campaignName ?: ""
        uploadEvent("ADVERTISEMENT", params)
    }

    fun checkReportSessionEvent() {
        //限制大于等于24小时才上报SESSION事件
        val now = System.currentTimeMillis()
        val lastTime: Long = recordLaunchTime
        // Example: with lastTime 1,000, a call at 86,400,999 is skipped and a call at 86,401,000
        // reports.
        if (lastTime == 0L || now - lastTime >= SESSION_TIME_THRESHOLD) {
            uploadEvent("SESSION")
            reportPushStatusEvent()
            // Set only when a report is made, so the window counts from the last report, not from
            // the last call.
            recordLaunchTime = now
        }
    }

    /**
     * Sends 1 or 0 for notification permission; a failing check is reported as 0 rather than
     * skipped.
     */
    private fun reportPushStatusEvent() {
        val isNotificationEnable = try {
            AppUtil.isNotificationEnable(BoxApplication.getInstance())
        } catch (e: Exception) {
            false
        }
        uploadEvent(
            eventName = "NOTIFY_PUSH",
            params = mapOf("notification" to if (isNotificationEnable) 1 else 0)
        )
    }

    @JvmOverloads
    fun uploadPageEvent(
        activity: Activity,
        tab: Int? = null
    ) {
        val params = mutableMapOf<String, Any>()
        var pageName = ""
        when {
            // The listing types are checked with "is", so their subclasses count too. They come
            // before the exact-class lookup in the else branch.
            activity is ProductListActivity -> {
                val intentParams = activity.getIntentParams()
                // Only fromType "search" counts as a search listing with its keyword. Anything
                // else, null included, is treated as a category listing with its cid, and missing
                // values are sent as "".
                if (intentParams.fromType == "search") {
                    val keyword = intentParams.keywords ?: ""
                    params["keyword"] = keyword
                    pageName = ApolloPageEnum.SEARCH_LIST.pageName
                } else {
                    val categoryId = intentParams.cid ?: ""
                    params["categoryId"] = categoryId
                    pageName = ApolloPageEnum.CATEGORY_LIST.pageName
                }
            }
            activity is ProductListActivityV2 -> {
                val intentParams = activity.intentParams
                if (intentParams.fromType == "search") {
                    val keyword = intentParams.keywords ?: ""
                    params["keyword"] = keyword
                    pageName = ApolloPageEnum.SEARCH_LIST.pageName
                } else {
                    val categoryId = intentParams.cid ?: ""
                    params["categoryId"] = categoryId
                    pageName = ApolloPageEnum.CATEGORY_LIST.pageName
                }
            }
            activity is LitbWebViewActivity -> {
                pageName = parseH5(activity.mLoadUrl, params)
            }
            activity is RootActivity -> {
                // Tabs 0, 3 and 4 map to home, cart and account. Any other index leaves pageName
                // empty, so nothing is sent.
                if (tab == null) {
                    return
                } else {
                    when (tab) {
                        0 -> pageName = ApolloPageEnum.HOME.pageName
                        3 -> pageName = ApolloPageEnum.CART.pageName
                        4 -> pageName = ApolloPageEnum.ACCOUNT.pageName
                    }
                }
            }
            else -> {
                // The first entry in declaration order whose class equals the activity's exact
                // class wins. Only the two product screens add a productId.
                ApolloPageEnum.values().filter { it.clazz != null }
                    .find { activity.javaClass == it.clazz }
                    ?.let {
                        pageName = it.pageName
                        if (activity is ProductActivity) {
                            params["productId"] = activity.productId
                        }
                        if (activity is ProductDetailActivity) {
                            params["productId"] = activity.productId
                        }
                    }
            }
        }
        if (pageName.isNotBlank()) {
            params["pageName"] = pageName
            uploadEvent("ACCESS", params)
        }
    }

    /**
     * Returns the page name for a web URL and may add an id to params. It returns "" for a null,
     * blank or opaque URL, for a path no rule matches, or when parsing throws. Rules are tried in
     * order, so the first match wins.
     */
    private fun parseH5(url: String?, params: MutableMap<String, Any>): String {
        try {
            if (url?.isNotBlank() == true) {
                val parsedUri: Uri = Uri.parse(url)
                if (!parsedUri.isHierarchical()) {
                    return ""
                }
                val path = parsedUri.path ?: ""
                val pathSegments = parsedUri.pathSegments
                if (Regex(".*\\/active\\/.*\\/.*.html.*").matches(path)) {
                    // Example: path /active/abc/index.html has segments [active, abc, index.html],
                    // so pageId is abc, the segment before the file.
                    params["pageId"] = pathSegments[pathSegments.size - 2]
                    return ApolloPageEnum.TIGHTS.pageName
                } else if (Regex(".*\\/promotions\\/.*.html.*").matches(path)) {
                    // The path excludes the query, so the id is read from the ?id= parameter, or
                    // "" if absent.
                    val pageId = parsedUri.getQueryParameter("id") ?: ""
                    params["pageId"] = pageId
                    return ApolloPageEnum.TIGHTS.pageName
                } else if (path.contains("/fc/")) {
                    // Example: last segment shoes_123 gives fcId 123; a segment without "_" is
                    // used whole.
                    val fcId = parsedUri.lastPathSegment?.split("_")?.lastOrNull() ?: ""
                    params["fcId"] = fcId
                    return ApolloPageEnum.FC.pageName
                } else if (path.contains("/coupons/")) {
                    return ApolloPageEnum.COUPON.pageName
                } else if (path.contains("/rewards")) {
                    return ApolloPageEnum.REWARDS_OR_CREDIT.pageName
                } else if (path.contains("/help_center")) {
                    return ApolloPageEnum.SUPPORT.pageName
                } else if (path.contains("/ticket/create")) {
                    return ApolloPageEnum.CREATE_TICKET.pageName
                } else if (path.contains("/app/gold_member")) {
                    return ApolloPageEnum.VIP_RIGHTS.pageName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmOverloads
    fun uploadEvent(eventName: String, params: Map<String, Any>? = null) {
        LogUtils.d(LOG_TAG, "分客群事件上报：eventName=$eventName, params=$params")
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<EventCollectOuterClass.EventAddFakeResp> {

            @SuppressLint("LogNotTimber")
            override fun onResponse(resp: EventCollectOuterClass.EventAddFakeResp?) {
                // -1 stands for a missing response or result.
                val code = resp?.result?.code ?: -1
                Log.d(LOG_TAG, "Apollo Event:$eventName Upload $code")
            }

            override fun request(): EventCollectOuterClass.EventAddFakeResp {
                val builder = EventCollectOuterClass.EventAddReq.newBuilder().setEventName(eventName)
                params?.let {
                    val eventValue = JSONObject()
                    // Each entry is added on its own, so one value that JSONObject rejects drops
                    // only that key. With null params, no eventValue is set at all.
                    for (item in it.entries) {
                        try {
                            eventValue.put(item.key, item.value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    builder.eventValue = eventValue.toString()
                }
                val requestParams = builder.setCollectName("android").build()
                // The blocking stub on the shared grpcClient means request() returns only after
                // the server replies or the call throws.
                return EventCollectGrpc.newBlockingStub(grpcClient)
                    .eventAdd(requestParams)
            }
        })
    }
}
