package com.zalleren.android.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeLong
import com.zalleren.android.business.checkout.CheckoutActivity
import com.zalleren.android.business.checkout.CheckoutParams
import com.zalleren.android.business.listing.ProductListActivity
import com.zalleren.android.business.order.OrderDetailActivity
import com.zalleren.android.business.order.OrderListActivity
import com.zalleren.android.business.order.v2.LogisticsActivity
import com.zalleren.android.business.order.v2.LogisticsParams
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.pay.PayResultActivity
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.business.product.ProductActivity
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.BusEvent
import com.zalleren.android.model.Order.Order
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.ui.fragment.LitbSharePopupWindow
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import org.greenrobot.eventbus.EventBus

object DeepLinkManager {

    /**
     * Path segment that appCaller appends to the host, and that openWebActivity looks for to tag a
     * URL as "appCaller" instead of "web".
     */
    const val APP_CALLER = "statics/app_caller"
    /**
     * Plain start of RootActivity with no extras, unlike gotoHomePage, which adds the go_home
     * marker and finishes the caller.
     */
    private fun homepage(context: Context?) {
        context?.startActivity(Intent(context, RootActivity::class.java))
    }

    /**
     * Only acts when the context is an Activity; if AppUtil.jumpLoginTab returns false the
     * Activity is finished.
     */
    private fun login(context: Context?) {
        (context as? Activity)?.let {
            if (!AppUtil.jumpLoginTab(it)) {
                it.finish()
            }
        }
    }

    private fun openCategory(uri: Uri, context: Context?) {
        FileUtil.saveString("deeplink_target", "c/%s_%s?top_category=%s")
        val categoryId = uri.getQueryParameter("cid")
        ProductListActivity.openCategoryActivity(
            if (TextUtils.isEmpty(categoryId)) {
                uri.lastPathSegment
            } else categoryId, context, ""
        )
    }

    private fun openCommunity(uri: Uri, context: Context?) {
        val pathSegments = uri.pathSegments
        // A path segment equal to tab2 selects the trends target; every other path, including an
        // empty one, falls through to reviews.
        if (pathSegments.contains("tab2")) {
            context?.apply {
                val intent = Intent(this, RootActivity::class.java)
                intent.putExtra("on_new_intent", "deeplink_community_in_trends")
                startActivity(intent)
            }
        } else {
            context?.apply {
                val intent = Intent(this, RootActivity::class.java)
                intent.putExtra("on_new_intent", "deeplink_community_reviews")
                startActivity(intent)
            }
        }
    }

    private fun openProductDetail(uri: Uri, context: Context?) {
        val productId = uri.getQueryParameter("productId")
        context?.let {
            // A missing productId is passed on as an empty string rather than skipping the launch.
            ProductActivity.openActivity(it, productId ?: "")
        }
    }

    private fun orderDetail(uri: Uri, context: Context?) {
        val orderId = uri.pathSegments?.getOrNull(0) ?: ""
        if (!TextUtils.isEmpty(orderId)) {
            context?.apply {
                // The new screen takes the id as a number through toSafeLong, while the legacy
                // screen keeps it as a string on an Order.
                if (VeldeTroValueManager.isNewOrder()) {
                    OrderDetailActivityV2.openActivity(
                        this,
                        OrderDetailActivityV2.OrderDetailParams(orderId.toSafeLong())
                    )
                } else {
                    val order = Order()
                    order.order_id = orderId
                    OrderDetailActivity.start(this, order)
                }
            }
        }
        (context as? Activity)?.finish()

    }

    private fun orderList(context: Context?, uri: Uri) {
        val orderid = uri.getQueryParameter("orderid") ?: "0"
        val paymentSerialNo = uri.getQueryParameter("paymentSerialNo") ?: ""
        val payNameCode = uri.getQueryParameter("payNameCode") ?: ""
        // MULTIBANCO matches case-insensitively and goes straight to the pay result with orderid
        // (default "0") and the serial number; any other code goes through the login check first.
        if (payNameCode.equals("MULTIBANCO", true)) {
            context?.let {
                PayResultActivity.openActivity(
                    context,
                    orderid.toSafeLong(), paymentSerialNo
                )
            }
        } else {
            (context as? Activity)?.let {
                // A false return from jumpLogin opens the order list at index 0.
                if (!AppUtil.jumpLogin(it, "fromOrders")) {
                    OrderListActivity.start(it, 0)
                }
            }
        }
        (context as? Activity)?.finish()

    }

    private fun packageTrack(context: Context?, uri: Uri) {
        // Reads orderId with a capital I, unlike orderList and payment, which read orderid.
        val orderid = uri.getQueryParameter("orderId") ?: "0"
        val packageNo = uri.getQueryParameter("packageNo") ?: ""
        if (VeldeTroValueManager.isNewOrder()) {
            val params = LogisticsParams(orderId = orderid.toSafeLong(), packageNo = packageNo)
            LogisticsActivity.openActivity(context, params)
        } else {
            val intent = Intent(context, OrderDetailActivity::class.java)
            val order = Order()
            order.order_id = orderid
            val bundle = Bundle()
            // The legacy path hands the Order to OrderDetailActivity under bundlekey_order instead
            // of calling its start helper.
            bundle.putSerializable("bundlekey_order", order)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
        (context as? Activity)?.finish()

    }

    private fun payment(uri: Uri, context: Context?) {
        val orderid = uri.getQueryParameter("orderid") //支付订单
        val status = uri.getQueryParameter("status") //支付结果
        val ltstatus = uri.getQueryParameter("ltstatus") //支付状态
        val paymentSerialNo = uri.getQueryParameter("paymentSerialNo") //支付流水号
        val payChannel = uri.getQueryParameter("payChannel") //支付渠道
        val payNameCode = uri.getQueryParameter("payNameCode") //支付方式
        val pstatus = uri.getQueryParameter("pstatus") //支付状态==(付款，退款)
        val paymentLocation = uri.getQueryParameter("paymentLocation") //中转页

        // Each query value is copied onto the result entity as-is and may be null; only orderId is
        // converted to a number.
        val resultEntity = PayWebResultEntity(ltStatus = ltstatus)
        resultEntity.orderId = orderid.toSafeLong()
        resultEntity.status = status
        resultEntity.paymentSerialNo = paymentSerialNo
        resultEntity.payChannel = payChannel
        resultEntity.payNameCode = payNameCode
        resultEntity.pstatus = pstatus

        LogUtils.d("支付回调", resultEntity.toString())

        context?.apply {
            // paymentLocation is compared with the simple class name of the screen to return to;
            // any other value, including null, opens nothing, though the entity is still built and
            // logged.
            if (paymentLocation == PaymentActivity::class.java.simpleName) {
                PaymentActivity.openPaymentActivity(this, orderid.toSafeLong(), resultEntity)
            } else if (paymentLocation == CheckoutActivity::class.java.simpleName) {
                CheckoutActivity.openActivity(context as? Activity, CheckoutParams().apply {
                    this.orderId = "$orderid"
                    this.resultEntity = resultEntity
                })
            }
        }
    }

    /**
     * Same pattern as login: only an Activity context is used, and it is finished when
     * AppUtil.jumpRegister returns false.
     */
    private fun register(context: Context?) {
        (context as? Activity)?.let {
            if (!AppUtil.jumpRegister(it)) {
                it.finish()
            }
        }
    }

    private fun share(context: Context?, uri: Uri) {
        // The popup is anchored to the first child of the content view and shown bottom-centred.
        val rootView = (context as Activity).findViewById<View>(android.R.id.content) as ViewGroup
        val childAt = rootView.getChildAt(0)
        // The uri query parameter is the link being shared; when it is absent an empty Uri is
        // passed alongside the null string.
        val shareableUrl = uri.getQueryParameter("uri")
        val shareWindow = LitbSharePopupWindow(
            context,
            uri.getQueryParameter("title"),
            uri.getQueryParameter("description"),
            shareableUrl,
            Uri.parse(shareableUrl ?: ""),
            -1,
            "invite",
            "sidebar_invite",
            "false" != uri.getQueryParameter("needShortLink"),
            null
        )
        shareWindow.showAtLocation(childAt, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Requires a non-empty parsed path, so a link with no path is rejected. Host matching is a
     * substring test on the whole URL string against the three listed suffixes.
     */
    private fun supportHost(url: String): Boolean {
        return !TextUtils.isEmpty(
            Uri.parse(url).path
        )
                && (url.contains(".zalleren.com")
                || url.contains(".miniinthebox.com")
                || url.contains(".tbox.me")
                )
    }

    private fun web(uri: Uri, context: Context?) {
        val pathSegments = uri.pathSegments
        pathSegments.forEach {
            LogUtils.d("pathSegments   $it")
        }
        var webUrl = uri.toString()
        val urlStr = uri.toString()
        val index = urlStr.indexOf("http")
        if (index >= 0) webUrl = uri.toString().substring(index)

        openWebActivity(context, webUrl)
    }

    fun gotoHomePage(context: Context?) {
        val intent = Intent(context, RootActivity::class.java)
        intent.putExtra("on_new_intent", "go_home")
        context?.startActivity(intent)
        (context as? Activity)?.finish()

    }

    fun String.appCaller(): String {
        var url = "https://" + MatchInterfaceFactory.getMatchInterface().jupiterHost +
                "/$APP_CALLER/" + this
        return url
    }


    fun gotoDetail(context: Context?, url: String) {

        val deeplinkUri = Uri.parse(url)
        val prm_code = deeplinkUri.getQueryParameter("prm")
        // ParseDeepLinkActivity.parseUri turns the link into the deep_link_data payload, and the
        // prm parameter travels separately as prm_code.
        val data = ParseDeepLinkActivity.parseUri(deeplinkUri)
        val intent = Intent(context, RootActivity::class.java)
        intent.putExtra("deep_link_data", data)
        intent.putExtra("prm_code", prm_code)
        // When RootActivity already exists the intent is never started; it is carried as event
        // data, and the running instance must handle it.
        if (RootActivity.mInstance == null) {
            context?.startActivity(intent)
        } else {
            //需要处理已经在home页面才开启详情页的问题。
            EventBus.getDefault().post(BusEvent("busevent_jumpto_deeplink").apply {
                this.data = intent
            })
        }

    }


    fun openWebActivity(context: Context?, url: String) {
        // The APP_CALLER check runs on the raw URL; the second array element is always the decoded
        // URL and the first is the tag.
        val data: Array<String> = if (url.contains(APP_CALLER)) {
            arrayOf("appCaller", Uri.decode(url))
        } else {
            arrayOf("web", Uri.decode(url))
        }
        val intent = Intent(context, RootActivity::class.java)
        intent.putExtra("deep_link_data", data)
        if (RootActivity.mInstance == null) {
            context?.startActivity(intent)
        } else {
            EventBus.getDefault().post(BusEvent("busevent_jumpto_deeplink").apply {
                this.data = intent
            })
        }
    }


    /**
     * Same routing as openDeepLink(String), except an http link that parseLink does not match
     * returns false here instead of opening the web screen.
     */
    fun openWebLink(url: String?, context: Context?): Boolean {
        if (url == null) return false
        return if ((url.startsWith("http") || url.startsWith("https"))
            && !TextUtils.equals(Uri.parse(url).host, "zalleren.onelink.me")
        ) {
            parseLink(
                context,
                url
            )
        } else if (url.startsWith("litb://")) {
            openDeepLink(Uri.parse(url), context)
        } else if (url.startsWith("litb-deeplink://")) {
            var replaceUri = Uri.parse(url)
            val uriHost = replaceUri.host
            val isDeepLink = uriHost?.equals("deeplink", true) ?: false
            if (isDeepLink) {
                replaceUri = Uri.parse("litb:/${replaceUri.path}")
                openDeepLink(replaceUri, context)
            } else openDeepLink(Uri.parse(url), context)
        } else false

    }

    fun openDeepLink(url: String?, context: Context?): Boolean {
        if (url == null) return false
        // Any URL that starts with "http" and is not on the excluded host returns true on this
        // branch, whichever screen handles it.
        return if ((url.startsWith("http") || url.startsWith("https"))
            && !TextUtils.equals(Uri.parse(url).host, "zalleren.onelink.me")
        ) {
            if (parseLink(context, url)) {
                true
            } else {
                openWebActivity(context, url)
                true
            }
            // 唤起应用的逻辑
        } else if (url.startsWith("litb://")) {
            openDeepLink(Uri.parse(url), context)
        } else if (url.startsWith("litb-deeplink://")) {
            var replaceUri = Uri.parse(url)
            val uriHost = replaceUri.host
            val isDeepLink = uriHost?.equals("deeplink", true) ?: false
            if (isDeepLink) {
                replaceUri = Uri.parse("litb:/${replaceUri.path}")
                openDeepLink(replaceUri, context)
            } else openDeepLink(Uri.parse(url), context)
        } else false
    }

    private fun openDeepLink(uri: Uri?, context: Context?): Boolean {
        // A null uri is reported as handled.
        if (uri == null) return true
        LogUtils.d("openDeepLink  ==  uri = $uri")
        // Every known host returns true once its helper has run, whatever the helper did; an
        // unknown or null host returns false so callers can try something else.
        return when (uri.host) {
            "homepage" -> {
                homepage(context)
                true
            }
            "productDetail" -> {
                openProductDetail(uri, context)
                true
            }
            "category" -> {
                openCategory(uri, context)
                true
            }
            "order" -> {
                orderDetail(uri, context)
                true
            }
            "orderList" -> {
                orderList(context, uri)
                true
            }
            "packageTrack" -> {
                packageTrack(context, uri)
                true
            }
            "pay" -> {
                payment(uri, context)
                true
            }
            "login" -> {
                login(context)
                true
            }
            "register" -> {
                register(context)
                true
            }
            "share" -> {
                share(context, uri)
                true
            }
            "community" -> {
                openCommunity(uri, context)
                true
            }
            "web" -> {
                web(uri, context)
                true
            }
            else -> false
        }
    }

    /**
     * Opens the order list at index 1 and always returns true.
     */
    fun parseCheckOutUrl(activity: Activity, url: String): Boolean {
        OrderListActivity.start(activity, 1)
        return true
    }

    fun parseOrderUrl(activity: Activity, url: String): Boolean {
        if (TextUtils.isEmpty(url)) return false
        val path = Uri.parse(url).path ?: ""
        if (path.contains("/order/")) {
            // Cutting the path from "/order/" means splitting yields "", "order", then the id:
            // "/m/order/123/detail" gives "123". A path ending in "/order/" gives an empty id that
            // is still opened.
            val substring = path.substring(path.indexOf("/order/"), path.length)
            val orderId = substring.split("/").getOrNull(2) ?: ""
            val order = Order()
            order.order_id = orderId
            OrderDetailActivity.start(activity, order)
            return true
        }
        return false
    }


    fun parseLink(context: Context?, url: String): Boolean {
        if (supportHost(url)) {
            val path = Uri.parse(url).path ?: ""
            // 跳转到商详页面
            if (Regex(".*\\/p\\/.*").matches(path) && path.contains("html")) {
                gotoDetail(context, url)
            } else if (Regex(".*\\/orders.*").matches(path)) {
                // 跳转到订单列表页
                val uri = Uri.parse(url)
                // Web order links reuse the deep-link handler, so the orderid and payNameCode
                // query parameters apply here too.
                orderList(context, uri)
            } else if (path.equals("/", true)) {
                // 返回首页
                gotoHomePage(context)
            } else {
                // A supported host whose path matches none of the three patterns returns false,
                // letting openDeepLink fall back to the web screen.
                return false
            }
            return true
        }
        return false
    }

    fun openBrowser(context: Context?, url: String?) {
        // A null or empty URL returns before any intent is built; ACTION_VIEW leaves the system to
        // pick the app that opens the link.
        if (TextUtils.isEmpty(url)) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context?.startActivity(intent)
    }

}
