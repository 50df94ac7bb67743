/*
 * Records payment and checkout analytics. Most methods turn a screen name plus category, action
 * and label into an event and pass it to TrackDataManager through the private track or trackCod
 * helpers, or to the v2 trackScreenEvent and trackActionEvent functions; several also record an
 * ecommerce checkout step through collectEcommerceCheckOut. A few methods send data to the backend
 * instead. trackPayMethodSelect records a chosen pay code at most once until onDispose clears
 * selectPayMethodSet, paymentAnalysis posts a body, and trackUpdateOrder makes a gRPC call.
 * statisticsOrderSuccess fetches checkout-tag and gross-profit data in a coroutine, retries both
 * once if either is missing, and reports a purchase at most once per order id through
 * orderIdHashSet. sessionKeyLoad and setSid supply the identity parameters shared by the HTTP
 * requests.
 */
package com.zalleren.android.business.pay.track

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.ads.AdjustHelper
import com.zalleren.android.analytics.GAICheckoutStep
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.TrackDataManager
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.analytics.track.CheckoutSuccessTagRequest
import com.zalleren.android.analytics.track.PurchaseParams
import com.zalleren.android.analytics.track.TrackManager
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent
import com.zalleren.android.analytics.v2.trackScreenEvent
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapperOnSuccess
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.api.LitbService
import com.zalleren.android.business.checkout.CheckoutActivity
import com.zalleren.android.business.pay.PayResultActivity
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.business.pay.ext.payNameOrChannel
import com.zalleren.android.config.grpcClient
import com.zalleren.android.entity.pay.OrderGrossProfitEntity
import com.zalleren.android.network.ad.CheckoutSuccessTagService
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.grpc.GrpcRequest
import com.zalleren.util.GsonUtils
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.common.PayNameEnum
import com.velsatia.protoapi.order.OrderGrpc
import com.velsatia.protoapi.order.SimpleFakeResp
import com.velsatia.protoapi.order.UpdateOrderReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * @desc 支付埋点统计共通类
 */
object PaymentTrackHelper {

    /**
     * Category shared by the PayPal events sent from paypalClick and paypalExpressCartClick.
     */
    private const val PAYPAL_EVENT_CATEGORY = "paypal_sdk_test"
    private const val PAYMENT_EVENT_CATEGORY = "payment"
    const val PAYMENT_CTR_MP = "cashier_page"
    /**
     * Category used by trackCheckout for every place-order event; it is public so callers can read
     * it.
     */
    const val CHECKOUT_EVENT_CATEGORY = "place_order"

    /**
     * Pay codes already sent to /orders/action/record. It lives as long as the process because it
     * belongs to an object, only onDispose empties it, and it is not synchronized, so it is meant
     * to be touched from one thread.
     */
    private val selectPayMethodSet = mutableSetOf<String>()

    fun paypalClick(screenName: String) {
        track(screenName, "", "paypal_click", PAYPAL_EVENT_CATEGORY)
    }

    /**
     * Besides the PayPal event, this records the CHECKOUT_BUTTON_CLICK ecommerce step, so an
     * express click from the cart also counts as a checkout start.
     */
    fun paypalExpressCartClick(screenName: String) {
        track(screenName, "", "paypal_express_click", PAYPAL_EVENT_CATEGORY)
        checkOutButtonClick()
    }

    /**
     * The error flag picks the action: false gives "payment_succ" and true gives the other action.
     * errorMsg becomes the label and defaults to empty.
     */
    fun trackPayComplete(screenName: String, category: String, error: Boolean, errorMsg: String = "") {
        track(screenName, errorMsg, if (!error) "payment_succ" else "payment_faild", category)
    }

    fun trackPayIframeLoad(screenName: String, category: String) {
        track(screenName, "", "iframe_load", category)
    }

    /**
     * Here error false is reported as a cancel ("iframe_cancel") rather than a success, and true
     * as "iframe_error"; errorMsg is the label.
     */
    fun trackPayIframeFail(screenName: String, category: String, error: Boolean, errorMsg: String = "") {
        track(screenName, errorMsg, if (!error) "iframe_cancel" else "iframe_error", category)
    }

    /**
     * Sends up to three reports for one selection: a TrackDataManager event on placeorder.home, a
     * GA event whose category is the method's prompt text, and a server record that goes out only
     * the first time a non-empty pay code is seen with showFormLayout true.
     */
    fun trackPayMethodSelect(
        click: Boolean,
        orderId: Long,
        payMethodInfo: PayNameDTO?,
        showFormLayout: Boolean
    ) {

        // click true means the user picked the method and false means it was preselected; the same
        // label goes to both the TrackDataManager and GA events.
        val label = if (click) "click" else "default"
        // The channel name from payNameOrChannel is the category here and is also sent as
        // payChannel; a null method gives an empty string in both places.
        val category = payMethodInfo?.payNameOrChannel() ?: ""
        track("placeorder.home", label, "elp_frontpayment_selected", category)

        GAEvent().run {
            eventLabel = label
            eventCategory = payMethodInfo?.promptText ?: ""
            eventAction = "payment_selected"
            Track.getSingleton().GAEventTrack(this)
        }

        // 每种支付方式只上报一次选中记录
        val payCode = payMethodInfo?.payNameCodeStr ?: ""
        // The code is added to the set before the request runs, so a request that fails is not
        // sent again for that code. A call with showFormLayout false adds nothing. For example,
        // "X" with false sends no record, and a later "X" with true still sends one.
        if (!selectPayMethodSet.contains(payCode)) {
            if (!TextUtils.isEmpty(payCode) && showFormLayout) {
                selectPayMethodSet.add(payCode)
                // GET parameters are the order, the action type, the pay code and channel, plus
                // the session or device pair and the sid from the helpers at the bottom of this
                // object.
                val wrapper = LitbService.with()
                    .path("/orders/action/record")
                    .parameters(
                        listOf(
                            Pair("orderId", orderId),
                            Pair("action_type", "payment_selected"),
                            Pair("payNameCode", payCode),
                            Pair("payChannel", category),
                            sessionKeyLoad(),
                            setSid()
                        )
                    )
                // The success listener parses the raw JSON itself, and every failure path ends in
                // wrapper.failure so the onFailure block below logs it.
                wrapper.setRequestResultListener(
                    LitbRequestWrapperOnSuccess(wrapper), object : RequestResultCallback {
                        override fun onResponse(result: JSONObject?) {
                            // Drops the response once the wrapper is destroyed, so no further
                            // callback runs.
                            if (wrapper.isDestroy) {
                                return
                            }
                            // A null body counts as an error with code -1 and is sent to the
                            // failure path rather than parsed.
                            if (result == null) {
                                val exception = HttpException(
                                    -1, "An unknown error"
                                )
                                wrapper.failure.invoke(
                                    LitbError.wrap(
                                        exception,
                                        LitbResponse.error()
                                    )
                                )
                                return
                            }
                            try {
                                val entity = GsonUtils.getGsonInstance().fromJson<BaseResultEntity<Any?>>(
                                    result.toString(),
                                    object : TypeToken<BaseResultEntity<Any?>?>() {}.type
                                )
                                wrapper.chuckHttpLog(entity)
                                // Only a result field equal to "success" counts as success.
                                // Otherwise the server's code and errorMsg are wrapped, with -1
                                // and a generic message when they are null.
                                if (TextUtils.equals(entity.result, "success")) {
                                    entity.info
                                    LogUtils.d(
                                        "PAYMENT_ACTION_RECORD",
                                        "上报成功"
                                    )
                                } else {
                                    val exception = HttpException(
                                        entity.code ?: -1,
                                        entity.errorMsg ?: "An unknown error"
                                    )
                                    LogUtils.printException(exception)
                                    wrapper.failure.invoke(
                                        LitbError.wrap(
                                            exception,
                                            LitbResponse.error()
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                wrapper.failure.invoke(
                                    LitbError.wrap(
                                        e,
                                        LitbResponse.error()
                                    )
                                )
                            }
                        }

                    })
                // A failure is only logged; nothing retries, and the pay code stays in
                // selectPayMethodSet.
                wrapper.onFailure { _ ->
                    LogUtils.d(
                        "PAYMENT_ACTION_RECORD",
                        "上报失败"
                    )
                }

                // Sends the request asynchronously; the listener above handles the result.
                HttpManager.getInstance().get(wrapper)
            }
        }
    }

    fun checkOutButtonClick(){
        collectEcommerceCheckOut(GAICheckoutStep.CHECKOUT_BUTTON_CLICK)
    }

    /**
     * Writes an enhancement-type record built from the step's step and option values. The same
     * false flag and values go to both the track-data and log-data generators, so the two payloads
     * stay in step.
     */
    fun collectEcommerceCheckOut(step: GAICheckoutStep) {
        TrackDataManager.getInstance().insertTrackData(
            80,
            "track_type_enhancement",
            null,
            TrackDataManager.getInstance().generateCheckOutOptionTrackData(false, step.step, step.option),
            TrackDataManager.getInstance().generateCheckOutOptionLogData(false, step.step, step.option),
            null
        )
    }


    /**
     * Empties the set of reported pay codes so the next payment session records selections again;
     * any exception is logged instead of thrown.
     */
    fun onDispose() {
        try {
            selectPayMethodSet.clear()
        } catch (e: Exception) {
            LogUtils.printException(e)
        }
    }

    /**
     * POSTs one payment action for an order. The body holds the order id as a string, the enum's
     * name, the stored "pref_country_code3" value and a one-item action list. The session or
     * device pair and the sid go as parameters.
     */
    fun paymentAnalysis(orderId: Long, paymentCode: PayNameEnum, action: String) {
        val wrapper = LitbService.with()
            .path("/payment/logPaymentInfo")
            .parameters(listOf(sessionKeyLoad(), setSid()))
        wrapper.mBody = PaymentTrackBody(
            orderId.toString(),
            paymentCode.name,
            FileUtil.loadString("pref_country_code3"),
            mutableListOf(action)
        )
        wrapper.setRequestResultListener(
            LitbRequestWrapperOnSuccess(wrapper), object : RequestResultCallback {
                override fun onResponse(result: JSONObject?) {
                    if (wrapper.isDestroy) {
                        return
                    }
                    if (result == null) {
                        val exception = HttpException(
                            -1, "An unknown error"
                        )
                        wrapper.failure.invoke(
                            LitbError.wrap(
                                exception,
                                LitbResponse.error()
                            )
                        )
                        return
                    }
                    try {
                        val entity = GsonUtils.getGsonInstance().fromJson<BaseResultEntity<Boolean>>(
                            result.toString(),
                            object : TypeToken<BaseResultEntity<Boolean>?>() {}.type
                        )
                        wrapper.chuckHttpLog(entity)
                        if (TextUtils.equals(entity.result, "success")) {
                            // A "success" envelope whose info is not true is only logged as a
                            // failed report and does not reach wrapper.failure.
                            if (entity.info == true) {
                                LogUtils.d("paymentAnalysis", "上报成功")
                            } else {
                                LogUtils.d("paymentAnalysis", "上报失败")
                            }
                        } else {
                            val exception = HttpException(
                                entity.code ?: -1,
                                entity.errorMsg ?: "An unknown error"
                            )
                            LogUtils.printException(exception)
                            wrapper.failure.invoke(
                                LitbError.wrap(
                                    exception,
                                    LitbResponse.error()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        wrapper.failure.invoke(
                            LitbError.wrap(
                                e,
                                LitbResponse.error()
                            )
                        )
                    }
                }

            })
        wrapper.onFailure { e ->
            LogUtils.d("paymentAnalysis", "上报失败${e?.message}}")
        }

        // Unlike trackPayMethodSelect, this sends mBody with postWithBody rather than a GET.
        HttpManager.getInstance().postWithBody(wrapper)
    }

    /**
     * A null or empty order id returns before any request or coroutine starts.
     */
    fun statisticsOrderSuccess(orderId: String?) {
        val orderIdStr = orderId.orEmpty()
        if (orderIdStr.isEmpty()) {
            return
        }
        // GlobalScope ties the work to no lifecycle, so the requests and the purchase report still
        // finish after the calling screen is gone.
        GlobalScope.launch {
            val grossProfitWrapper = LitbService.with()
                .path("/orders/grossprofit")
                .parameters(listOf(Pair("orderId", orderIdStr), sessionKeyLoad(), setSid()))
            val checkoutTagWrapper = CheckoutSuccessTagRequest.request
            // runCatching turns network and parse exceptions into a null result. The blocking
            // syncGet runs on Dispatchers.IO, and a null response is parsed as an empty string,
            // which Gson turns into null.
            var checkoutTagResult: BaseResultEntity<CheckoutSuccessTagService.Response>? = runCatching {
                withContext(Dispatchers.IO) {
                    val result = HttpManager.getInstance().syncGet(checkoutTagWrapper)
                    val entity = Gson().fromJson<BaseResultEntity<CheckoutSuccessTagService.Response>>(
                        result?.toString() ?: "",
                        TypeToken.getParameterized(
                            BaseResultEntity::class.java,
                            object : TypeToken<CheckoutSuccessTagService.Response>() {}.type
                        ).type
                    )
                    checkoutTagWrapper.chuckHttpLog(entity)
                    entity
                }
            }.onSuccess {
                // An exception from reportFeature is swallowed so it cannot turn a parsed result
                // into a failure.
                try {
                    checkoutTagWrapper.reportFeature(it.featureInfos)
                } catch (e: Exception) {
                }
            }.onFailure {
                LogUtils.printException(it)
            }.getOrNull()

            // Runs only after the tag request finishes, so the two fetches happen one after the
            // other and not in parallel.
            var grossResult: BaseResultEntity<OrderGrossProfitEntity>? = runCatching {
                withContext(Dispatchers.IO) {
                    val result = HttpManager.getInstance().syncPostWithBody(grossProfitWrapper)
                    val entity = Gson().fromJson<BaseResultEntity<OrderGrossProfitEntity>>(
                        result?.toString() ?: "",
                        TypeToken.getParameterized(
                            BaseResultEntity::class.java,
                            object : TypeToken<OrderGrossProfitEntity>() {}.type
                        ).type
                    )
                    grossProfitWrapper.chuckHttpLog(entity)
                    entity
                }
            }.onSuccess {
                try {
                    grossProfitWrapper.reportFeature(it.featureInfos)
                } catch (e: Exception) {
                }
            }.onFailure {
                LogUtils.printException(it)
            }.getOrNull()

            LogUtils.d("协程请求完毕  ---checkoutTagResult= $checkoutTagResult ,grossprofitResult = $grossResult ")
            // Gross profit counts only when info exists and its grossprofit is non-empty. The
            // order counts only when the tag response's info has a non-null order.
            val hasGrossProfit =
                grossResult?.info != null && !TextUtils.isEmpty(grossResult.info?.grossprofit)
            val hasOrder = checkoutTagResult?.info != null && checkoutTagResult.info?.order != null

            //增加重试的机制：checkout/success/tag 和 orders/grossprofit 这两个接口要么都有数据，要么都没有数据，不能出现一个有数据，一个没有数据。如果存在部分缺失，直接重试请求
            if (!hasGrossProfit || !hasOrder) {
                //请求不满足条件，重试
                val retryTagWrapper = CheckoutSuccessTagRequest.request
                // If either check fails, both requests run once more and their results replace the
                // first ones, even when the retry returns null. For example, if the first tag call
                // succeeds but gross profit is empty and the retried tag call then throws,
                // checkoutTagResult becomes null and the purchase is sent with no products.
                checkoutTagResult = runCatching {
                    withContext(Dispatchers.IO) {
                        val result = HttpManager.getInstance().syncGet(retryTagWrapper)
                        val entity = Gson().fromJson<BaseResultEntity<CheckoutSuccessTagService.Response>>(
                            result?.toString() ?: "",
                            TypeToken.getParameterized(
                                BaseResultEntity::class.java,
                                object : TypeToken<CheckoutSuccessTagService.Response>() {}.type
                            ).type
                        )
                        retryTagWrapper.chuckHttpLog(entity)
                        entity
                    }
                }.onSuccess {
                    try {
                        retryTagWrapper.reportFeature(it.featureInfos)
                    } catch (e: Exception) {
                    }
                }.onFailure {
                    LogUtils.printException(it)
                }.getOrNull()

                // The gross-profit retry reuses grossProfitWrapper, unlike the tag retry, which
                // fetches CheckoutSuccessTagRequest.request again.
                grossResult = runCatching {
                    withContext(Dispatchers.IO) {
                        val result = HttpManager.getInstance().syncPostWithBody(grossProfitWrapper)
                        val entity = Gson().fromJson<BaseResultEntity<OrderGrossProfitEntity>>(
                            result?.toString() ?: "",
                            TypeToken.getParameterized(
                                BaseResultEntity::class.java,
                                object : TypeToken<OrderGrossProfitEntity>() {}.type
                            ).type
                        )
                        grossProfitWrapper.chuckHttpLog(entity)
                        entity
                    }
                }.onSuccess {
                    try {
                        grossProfitWrapper.reportFeature(it.featureInfos)
                    } catch (e: Exception) {
                    }
                }.onFailure {
                    LogUtils.printException(it)
                }.getOrNull()
            }

            // HashSet.add returns true only the first time an id is added, and the lock makes the
            // check-and-add atomic across concurrent calls. So each order id triggers at most one
            // purchase report per process, even when both responses are still missing after the
            // retry.
            if (!TextUtils.isEmpty(orderIdStr) && synchronized(orderIdHashSet) { orderIdHashSet.add(orderIdStr) }) {

                val event = PurchaseParams()
                // Each product in the tag response becomes a ProductItem priced in USD, using the
                // USD price field to match the fixed currency.
                checkoutTagResult?.info?.order?.products?.forEach {
                    val item = PurchaseParams.ProductItem().apply {
                        qty = it.products_quantity.toInt()
                        productId = it.products_id.toString()
                        price = it.products_price_usd
                        productName = it.products_name.orEmpty()
                        currency = "USD"
                        paymentPriceWithoutVat = it.paymentPriceWithoutVat
                        selectedSkuCode = it.selectedSkuCode
                        // With a category path, the first entry's name is the category and the
                        // last entry's id is cid. With an empty path, the product name is used as
                        // the category and cid stays at its default.
                        if (it.categories_path.size > 0) {
                            category = it.categories_path?.get(0)?.categories_name.orEmpty()
                            cid = it.categories_path?.lastOrNull()?.categories_id?.toString().orEmpty()
                        } else {
                            category = it.products_name
                        }
                    }
                    event.productItems.add(item)
                }
                val orderTotal = checkoutTagResult?.info?.order?.order_total

                // Missing totals default to 0.0 so the event always carries numbers.
                event.orderTotal = PurchaseParams.TrackOrderTotal().apply {
                    subTotal = orderTotal?.sub_total ?: 0.0
                    coupon = orderTotal?.coupon ?: 0.0
                }
                // Revenue is the gross-profit value as a string, or "0" when it is missing.
                event.revenue = (grossResult?.info?.grossprofit ?: 0).toString()
                event.orderId = orderIdStr
                event.couponCode =
                    checkoutTagResult?.info?.order?.info?.coupon_code.orEmpty()
                event.advGrossProfit = grossResult?.info?.advGrossProfit.orEmpty()
                event.subTotalWithoutEstVat =
                    checkoutTagResult?.info?.order?.order_total?.subTotalWithoutEstVat ?: 0.0
                // A non-null, non-zero channel gross profit is used. Otherwise the ad gross profit
                // is used, or "" when that is missing too. For example, 0.0 with advGrossProfit
                // "1.5" reports "1.5".
                val advChannelGrossProfit = grossResult?.info?.advChannelGrossProfit
                event.advChannelGrossProfit =
                    if (advChannelGrossProfit != null && advChannelGrossProfit != 0.0) advChannelGrossProfit.toString()
                    else grossResult?.info?.advGrossProfit.orEmpty()
                // The assembled purchase event is sent once; there is no retry after this point.
                TrackManager.purchase(event)
            }
        }
    }

    /**
     * The category depends on both the verification provider flag and the result, so one of four
     * values is chosen. The action is "Result true" or "Result false", and msg is the label.
     */
    fun trackCheckPhone(result: Boolean, msg: String) {
        val map = HashMap<String, String>()
        map["Result"] = result.toString()
        map["msg"] = msg
        trackCod(
            "payment.home",
            if (AppUtil.isFirebaseVerificationCode()) {
                if (result) "cod_sms_succ_firebase" else "cod_sms_failed_firebase"
            } else {
                if (result) "cod_sms_succ_nxtele" else "cod_sms_failed_nxtele"
            }, "Result $result", msg
        )
    }

    /**
     * Sends the event's revenue, order id, currency and coupon code to AdjustHelper under the
     * fixed key "uwifrm".
     */
    fun trackCheckoutSuccess(event: PurchaseParams) {
        AdjustHelper.trackEvent(
            "uwifrm",
            mutableMapOf(
                "revenue" to event.revenue,
                "order_id" to event.orderId,
                "currency" to event.currency,
                "coupon_code" to event.couponCode
            )
        )
    }

    /**
     * The parameter order is label then action, but the generators take category, action, label.
     * The category is always CHECKOUT_EVENT_CATEGORY and the screen is always placeorder.home.
     */
    fun trackCheckout(eventLabel: String, eventAction: String) {
        try {
            TrackDataManager.getInstance().insertTrackData(
                40,
                "track_type_event",
                "placeorder.home",
                TrackDataManager.getInstance()
                    .generateEventTrackData(CHECKOUT_EVENT_CATEGORY, eventAction, eventLabel),
                TrackDataManager.getInstance()
                    .generateEventLogData(CHECKOUT_EVENT_CATEGORY, eventAction, eventLabel)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 订单COD验证
    fun trackClickPaymentOTPCod() {
        // The same provider-specific value is used as both category and action, and the label is a
        // fixed description.
        val value = if (AppUtil.isFirebaseVerificationCode()) {
            "cod_sms_send_firebase"
        } else {
            "cod_sms_send_nxtele"
        }
        trackCod("payment.home", value, value, "收银台短信验证send按钮点击")
    }

    // 订单COD验证
    fun trackClickPaymentOTPCodResult(result: Boolean, msg: String) {
        val map = HashMap<String, String>()
        map["Result"] = result.toString()
        map["msg"] = msg
        trackCod(
            "payment.home",
            if (result) "google_cod_sms_succ_firebase" else "google_cod_sms_failed_firebase",
            "Result $result", msg
        )
    }

    // 订单COD验证
    fun trackClickPaymentVerifyCod(result: Boolean, msg: String) {
        val map = HashMap<String, String>()
        map["Result"] = result.toString()
        map["msg"] = msg
        // The result appears only in the action text and msg only in the label; the category is
        // fixed.
        trackCod("payment.home", "COD OTP verify", "COD OTP verify Result $result", "收银台短信验证触发了verify: $msg")
    }

    fun trackShowPaymentOTPCod() {
        trackCod(
            "payment.home",
            "COD OTP impression",
            "COD OTP impression",
            "收银台COD短信验证界面展示"
        )
    }

    /**
     * The cart and checkout COD impressions share category and action and differ only in their
     * label.
     */
    fun trackShowCartCod(screenName: String) {
        trackCod(screenName, "COD impression", "COD impression", "购物车页COD提示语展示")
    }

    fun trackShowCheckCod(screenName: String) {
        trackCod(screenName, "COD impression", "COD impression", "结算页COD提示语展示")
    }

    /**
     * Takes category, action, label in generator order, unlike the private track helper. The
     * screen name is passed through as given, and exceptions are printed and swallowed so tracking
     * never breaks the caller.
     */
    fun trackCod(screenName: String, eventCategory: String, eventAction: String, eventLabel: String) {
        try {
            TrackDataManager.getInstance().insertTrackData(
                40,
                "track_type_event",
                screenName,
                TrackDataManager.getInstance()
                    .generateEventTrackData(eventCategory, eventAction, eventLabel),
                TrackDataManager.getInstance()
                    .generateEventLogData(eventCategory, eventAction, eventLabel)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every payment event shares the fixed "payment" category; callers give only the screen, label
     * and action.
     */
    fun trackPayment(screenName: String, eventLabel: String, eventAction: String) {
        track(screenName, eventLabel, eventAction, PAYMENT_EVENT_CATEGORY)
    }

    /**
     * Runs a blocking gRPC updateOrder call through GrpcRequest.executeProtocol, sending the order
     * id and the enum's name; the response is ignored.
     */
    fun trackUpdateOrder(orderId: Long, paymentCode: PayNameEnum) {
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<SimpleFakeResp> {
            override fun request(): SimpleFakeResp {
                val request =
                    UpdateOrderReq.newBuilder().setOrderId(orderId).setPayNameCode(paymentCode.name)
                        .build()
                return OrderGrpc.newBlockingStub(grpcClient).updateOrder(request)
            }

            override fun onResponse(response: SimpleFakeResp) {}
        })
    }

    /**
     * The one-argument overload records the classic payment event and the PAY_CLICK step, while
     * the overloads further down send only a v2 action event.
     */
    fun trackPaymentButtonClick(screenName: String) {
        trackPayment(screenName, "点击pay按钮", "payment_botton_click")
        collectEcommerceCheckOut(GAICheckoutStep.PAY_CLICK)
    }

    /**
     * cashdesk_id joins orderId and random as text, so orderId 123 with random 45 gives "12345".
     * It carries no separator, and the same form is used by the click and result events.
     */
    fun trackPaymentLoad(screenName: String, orderId: Long, random: Int) {
        trackPayment(screenName, "收银台加载成功", "payment_page_load")
        val map = hashMapOf<String,String>()

        map["order_id"] = orderId.toString()
        map["cashdesk_id"] = "$orderId$random"
        // The screen event is keyed by PaymentActivity's canonical class name together with the
        // given screen name.
        val event = TrackerEvent(PaymentActivity::class.java.canonicalName, screenName)
        event.addProperties(map)
        trackScreenEvent(event)
    }

    /**
     * This overload records the PAY_SUCCESS_PAGELOAD_COMPLETED step, while the five-argument
     * overload records PAYMENT_PAGELOAD_COMPLETED.
     */
    fun trackPaymentResultLoad(screenName: String) {
        trackPayment(screenName, "支付结果页加载成功", "payment_result_load")
        collectEcommerceCheckOut(GAICheckoutStep.PAY_SUCCESS_PAGELOAD_COMPLETED)

    }

    /**
     * One page load produces four reports: a place-order event, the CHECKOUT_PAGE_LOAD_COMPLETED
     * step, a GA screen hit and a v2 screen event keyed by CheckoutActivity.
     */
    fun trackPlaceOrderLoad(screenName: String) {
        trackCheckout("结算页加载成功", "place_order_load")
        collectEcommerceCheckOut(GAICheckoutStep.CHECKOUT_PAGE_LOAD_COMPLETED)

        Track.getSingleton().GAScreenTrack(40, screenName)
        trackScreenEvent(
            TrackerEvent(
                CheckoutActivity::class.java.canonicalName,
                screenName
            )
        )
    }

    /**
     * Besides the classic event and CONTINUE_BUTTON_CLICK step, this sends a v2 action event with
     * an empty first argument on placeorder.home.
     */
    fun trackPlacePurchaseLoad() {
        trackCheckout("点击生单按钮", "continue_purchase_load")
        collectEcommerceCheckOut(GAICheckoutStep.CONTINUE_BUTTON_CLICK)

        val event = TrackerEvent("", "placeorder.home", "continueclick")
        trackActionEvent(event)
    }

    /**
     * Passes the enum's name, so both overloads send the same string payNameCode.
     */
    fun trackPaymentButtonClick(screenName: String, orderId: Long, paymentCode: PayNameEnum, random: Int) {
        trackPaymentButtonClick(screenName, orderId, paymentCode.name, random)
    }

    fun trackPaymentButtonClick(screenName: String, orderId: Long, paymentCode: String, random: Int) {
        val event = TrackerEvent("", screenName, "payclick")
        // linkedMapOf keeps the insertion order of the properties, and orderId stays a Long rather
        // than a string.
        val map = linkedMapOf<String,Any>()
        map["orderId"] = orderId
        map["cashdeskId"] = "$orderId$random"
        map["payNameCode"] = paymentCode
        event.addProperties(map)
        trackActionEvent(event)
    }

    /**
     * Sends a v2 screen event keyed by PayResultActivity carrying the payment code name, serial
     * number, order id and cashdesk id, then records the PAYMENT_PAGELOAD_COMPLETED step.
     */
    fun trackPaymentResultLoad(screenName: String,
                               orderId: Long,
                               paymentCode: PayNameEnum,
                               paymentSerialNo: String,
                               random: Int
    ) {
        val map = hashMapOf<String,Any>()
        map["paymentCode"] = paymentCode.name
        map["paymentSerialNo"] = paymentSerialNo
        map["order_id"] = orderId
        map["cashdesk_id"] = "$orderId$random"
        val event =
            TrackerEvent(PayResultActivity::class.java.canonicalName, screenName)
        event.addProperties(map)
        trackScreenEvent(event)
        collectEcommerceCheckOut(GAICheckoutStep.PAYMENT_PAGELOAD_COMPLETED)
    }

    /**
     * action defaults to empty but label has no default, so a caller that leaves out action must
     * pass label by name. The parameters are reordered into the private helper's
     * label-action-category order.
     */
    fun trackGooglePayToken(screenName: String, category: String, action: String = "", label: String) {
        track(screenName, label, action, category)
    }

    /**
     * Takes screen, label, action, category, but passes category, action, label to both
     * generators. Each event uses the fixed "track_type_event" type and value 40, and exceptions
     * are printed and swallowed.
     */
    private fun track(screenName: String, label: String, action: String, category: String) {
        try {
            TrackDataManager.getInstance().insertTrackData(
                40,
                "track_type_event",
                screenName,
                TrackDataManager.getInstance().generateEventTrackData(category, action, label),
                TrackDataManager.getInstance().generateEventLogData(category, action, label)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the session key from AppUtil.handleSessionKey when it is non-empty. Otherwise it sends
     * a "device" pair holding the stored "appsflyer_uid" value, so every request carries exactly
     * one of the two keys.
     */
    internal fun sessionKeyLoad(): Pair<String, Any> =
        run {
            AppUtil.handleSessionKey(null, 0, "")
        }.let {
            if (!TextUtils.isEmpty(it))
                Pair("sessionkey", it)
            else
                Pair("device", FileUtil.loadString("appsflyer_uid"))
        }

    /**
     * The sid is read from stored preferences each time this is called, so requests always send
     * the current value.
     */
    internal fun setSid(): Pair<String, String> =
        Pair("sid", FileUtil.loadString("pref_sid"))

    // 已上报下单成功的订单号
    internal val orderIdHashSet: HashSet<String> = HashSet()
}
