package com.zalleren.android.common.router

import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.ReportUtils
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.business.signin.LoginMultiFunction
import com.zalleren.android.deeplink.DeepLinkManager
import com.zalleren.android.common.router.config.LitbCommonParams
import com.zalleren.android.common.router.config.LitbDomainEnum
import com.zalleren.android.common.router.config.LitbScheme
import com.zalleren.android.common.router.config.LitbUrlPatternEnum
import com.zalleren.android.common.router.config.OneLinkCustomDomainEnum
import com.zalleren.android.common.router.config.RouterJumpFromEnum
import com.zalleren.android.common.router.config.RouterPathEnum
import com.zalleren.android.deeplink.ParseDeepLinkActivity
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.model.BusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Opens the screen a link names. App links ("litb://path/..." and "litb-deeplink://path/...")
 * are matched by their first part against [RouterPathEnum]; web links of the shop's own domains
 * are matched against [LitbUrlPatternEnum] and opened natively where a screen exists, else in
 * the app's web container. Paths that need login send the user to sign-in first.
 */
object LitbRouter {
    private const val TAG = "LitbRouter"

    /** Routes whose root-screen deep-link case sends a guest to sign-in and goes on after it. */
    private val ROOT_SIGN_IN = setOf(RouterPathEnum.ORDERS, RouterPathEnum.ORDERS_2, RouterPathEnum.ORDERS_3,
        RouterPathEnum.COUPONS, RouterPathEnum.COUPONS_2,
        RouterPathEnum.COUPONS_3, RouterPathEnum.REWARDS, RouterPathEnum.CHECK_IN, RouterPathEnum.ADDRESS,
        RouterPathEnum.MY_TICKET, RouterPathEnum.TICKET_DETAIL, RouterPathEnum.MY_QA, RouterPathEnum.MY_QA_2)

    /** A wish-list tap from a routed page: reported as added or removed for [productId] at [pos] of [area]. */
    @JvmStatic
    fun reportFavoriteClick(area: String, pos: String, productId: String, favorite: Boolean): Any {
        ReportUtils.sendReportEvent(
            ReportUtils.createFavoriteEvent(area, if (favorite) "add" else "remove", pos, pids = productId),
            ECtrLogAction.CLICK
        )
        return Unit
    }

    /** True when [url] is an app link with a known route. */
    @JvmStatic
    fun checkDeeplink(url: String?): Boolean = RouterMatcher.parse(url) != null

    /** Opens what [url] names; true when a screen was opened (or sign-in asked for). */
    @JvmStatic
    @JvmOverloads
    fun navigation(url: String, from: RouterJumpFromEnum = RouterJumpFromEnum.NATIVE): Boolean {
        if (url.isBlank()) return false
        val route = RouterMatcher.parse(url)
        if (route != null) return open(route)
        val scheme = Uri.parse(url.trim()).scheme?.lowercase()
        if (scheme == LitbScheme.LITB_SCHEME || scheme == LitbScheme.LITB_DEEPLINK_SCHEME) return openLegacy(url.trim())
        if (scheme == LitbScheme.HTTP || scheme == LitbScheme.HTTPS) {
            // An AppsFlyer OneLink of the shop's own domains carries the app link it stands for.
            val uri = Uri.parse(url.trim())
            if (OneLinkCustomDomainEnum.values().any { it.value.equals(uri.host, ignoreCase = true) }) {
                val link = uri.getQueryParameter("deep_link_value") ?: uri.getQueryParameter("af_dp")
                return !link.isNullOrBlank() && navigation(link, from)
            }
            val pattern = RouterMatcher.matchWebUrl(url)
            if (pattern != null && openWebPattern(pattern, url)) return true
            // A page asking for a web link already shows it: only native matches are taken.
            if (from == RouterJumpFromEnum.H5_REDIRECT) return false
            return openWebContainer(url)
        }
        LogUtils.d(TAG, "no route for $url")
        return false
    }

    /** Opens [url] in the app's web container. */
    @JvmStatic
    fun openWebContainer(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return ScreenLauncher.start(null, ScreenLauncher.extras(LitbCommonParams.H5_URL to AppUtil.addSchemeForUrl(url)), 0,
            ScreenLauncher.WEB)
    }

    /** Back to the home tab of the main screen. */
    @JvmStatic
    fun goHomeRoute(): Boolean = openRootTab("go_home")

    private fun openRootTab(target: String, deepLink: Array<String?>? = null): Boolean {
        val extras = ScreenLauncher.extras("on_new_intent" to target)
        if (deepLink != null) extras.putStringArray("deep_link_data", deepLink)
        return ScreenLauncher.start(null, extras, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            ScreenLauncher.ROOT)
    }

    /** The link a guest was sent to sign in for: opened once LoginCallback tells of that sign-in. */
    private var afterSignIn: String? = null

    @Subscribe
    fun onMessageEvent(event: BusEvent) {
        if (event.eventContent != "busevent_login_success") return
        val link = afterSignIn ?: return
        afterSignIn = null
        EventBus.getDefault().unregister(this)
        // A sign-in the guest opened later (the link's was backed out of) drops the link.
        val params = BoxApplication.getInstance()?.topActivity?.intent?.getSerializableExtra("params") as? LoginParams
        if (params?.fromType?.startsWith("router_") == true) navigation(link)
    }

    private fun open(route: RouterMatcher.Route): Boolean {
        val ctx = ScreenLauncher.context(null)
        val first = route.segments.firstOrNull()
        if (route.path.needLogin && !AppUtil.isLogin(ctx)) {
            // A guest signs in under the fromType LoginCallback goes on from: the root screen's
            // deep-link cases ask for it (orders, coupons, reward, check-in, ...); any other
            // link (order, packageTrack, pay, ...) is opened again once the sign-in succeeds.
            if (route.path in ROOT_SIGN_IN) {
                openRootTab("deep_link", ParseDeepLinkActivity.parseUri(route.uri))
            } else {
                afterSignIn = route.uri.toString()
                if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
                AppUtil.jumpLogin(ctx, "router_" + route.path.path)
            }
            return true
        }
        return when (route.path) {
            RouterPathEnum.LOGIN, RouterPathEnum.SIGNIN, RouterPathEnum.AUTOLOGIN -> AppUtil.jumpLoginTab(ctx)
            RouterPathEnum.REGISTER -> AppUtil.jumpRegister(ctx)
            RouterPathEnum.HOME -> goHomeRoute()
            RouterPathEnum.CART, RouterPathEnum.SHOPPING_CART -> openRootTab("go_root_cart_fragment")
            RouterPathEnum.ACCOUNT, RouterPathEnum.ACCOUNT_2 -> openRootTab("go_account")
            RouterPathEnum.COMMUNITY -> openRootTab("deeplink_community")
            RouterPathEnum.NOTIFICATION, RouterPathEnum.NOTIFICATION_2 -> openRootTab("go_notification")
            RouterPathEnum.WEB -> openWebContainer(RouterMatcher.webTarget(route))
            RouterPathEnum.PRODUCT, RouterPathEnum.PRODUCT_DETAIL -> {
                val pid = first ?: route.uri.getQueryParameter(LitbCommonParams.PID)
                // "productDetail?productId=" is DeepLinkManager's form
                if (pid.isNullOrBlank()) openLegacy(route.uri.toString()) else NativeJumper.jumpProductDetail(ctx, pid,
                    route.uri.getQueryParameter(LitbCommonParams.DEFAULT_SKU_ID_KEY) ?: "",
                    route.uri.getQueryParameter(LitbCommonParams.DEFAULT_SKU_VALUE_KEY) ?: "")
            }
            RouterPathEnum.CATEGORY_RESULT, RouterPathEnum.NARROW -> {
                val cid = first ?: route.uri.getQueryParameter(LitbCommonParams.C_ID)
                !cid.isNullOrBlank() && NativeJumper.jumpCategory(ctx, cid)
            }
            RouterPathEnum.SEARCH_RESULT -> {
                val keywords = first ?: route.uri.getQueryParameter("keywords")
                !keywords.isNullOrBlank() && NativeJumper.jumpSearch(ctx, keywords)
            }
            RouterPathEnum.SEARCHPAGE -> ScreenLauncher.start(ctx, null, 0, ScreenLauncher.SEARCH)
            RouterPathEnum.MY_QA, RouterPathEnum.MY_QA_2 -> ScreenLauncher.start(ctx, null, 0, ScreenLauncher.MY_QA)
            RouterPathEnum.INVITE -> ScreenLauncher.start(ctx, null, 0, ScreenLauncher.INVITE)
            RouterPathEnum.COOKIE_MANAGE -> ScreenLauncher.start(ctx, null, 0, ScreenLauncher.COOKIE_MANAGE)
            RouterPathEnum.FLASH_SALE, RouterPathEnum.FLASH_SALE_2 -> ScreenLauncher.start(ctx,
                ScreenLauncher.extras("flash_id" to (first ?: route.uri.getQueryParameter(LitbCommonParams.FLASH_ID))), 0, ScreenLauncher.FLASH_SALE)
            RouterPathEnum.CHECK_IN -> ScreenLauncher.start(ctx, null, 0, ScreenLauncher.CHECK_IN)
            // The root screen claims a campaign's reward from the link's parts (its "reward" deep-link case).
            RouterPathEnum.REWARDS -> openRootTab("deep_link", ParseDeepLinkActivity.parseUri(route.uri))
            RouterPathEnum.QUICK_ADD_CART, RouterPathEnum.QUICK_SELECT_SKU -> {
                val pid = first ?: route.uri.getQueryParameter(LitbCommonParams.PID)
                val activity = ctx as? FragmentActivity
                if (pid.isNullOrBlank() || activity == null) false else {
                    @Suppress("UNCHECKED_CAST")
                    QuickAddCartWrapper(activity).openQuickAddCartFragment(ProductDetailGetParams(pid, null, SkuBottomFrom.QuickCart),
                        LoginMultiFunction(route.uri, 12, pid, activity) as InvisibleAddCartFragment.() -> Unit)
                    true
                }
            }
            RouterPathEnum.REVIEWS -> !first.isNullOrBlank() &&
                ScreenLauncher.start(ctx, ScreenLauncher.extras("product_id" to first), 0, ScreenLauncher.REVIEWS)
            else -> openLegacy(route.uri.toString())
        }
    }

    /**
     * App links with no screen of their own here: those DeepLinkManager opens (order, orderList,
     * packageTrack, pay, share, ...), else the root screen's deep-link cases (orders, deals,
     * rewards, favourites, history, settings, check-in, wallet, ...). DeepLinkManager's cases finish the
     * activity they are handed: the link trampoline routing this link, else the screen in front.
     */
    private fun openLegacy(url: String): Boolean {
        val ctx = BoxApplication.getInstance()?.takeLinkActivity() ?: ScreenLauncher.context(null)
        if (DeepLinkManager.openDeepLink(url, ctx)) return true
        LogUtils.d(TAG, "root screen routes $url")
        DeepLinkManager.gotoDetail(ctx, url)
        return true
    }

    /** The quick add-to-cart sheet a link opened: once the cart takes the product, a toast says so. */
    @JvmStatic
    fun handleAddCartFragment(uri: Uri, productId: String, activity: FragmentActivity, fragment: InvisibleAddCartFragment): Unit? {
        fragment.setOnAddCartSuccessCallBack {
            LogUtils.d(TAG, "$uri added $productId to the cart")
            ToastUtil.showToast(activity.getString(R.string.added_to_cart))
        }
        return Unit
    }

    private fun openWebPattern(pattern: LitbUrlPatternEnum, url: String): Boolean {
        val uri = Uri.parse(url)
        val ctx = ScreenLauncher.context(null)
        if (pattern.needLogin && !AppUtil.isLogin(ctx)) {
            afterSignIn = url
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
            AppUtil.jumpLogin(ctx, "router_web")
            return true
        }
        return when (pattern) {
            LitbUrlPatternEnum.PRODUCT, LitbUrlPatternEnum.PRODUCT_2 -> {
                val pid = RouterMatcher.productIdOf(uri.path.orEmpty()) ?: return false
                NativeJumper.jumpProductDetail(ctx, pid)
            }
            LitbUrlPatternEnum.CATEGORY -> {
                val cid = RouterMatcher.categoryIdOf(uri.path.orEmpty()) ?: return false
                NativeJumper.jumpCategory(ctx, cid)
            }
            LitbUrlPatternEnum.SEARCH_RESULT -> {
                val q = uri.getQueryParameter("query") ?: uri.getQueryParameter("keywords") ?: return false
                NativeJumper.jumpSearch(ctx, q)
            }
            LitbUrlPatternEnum.CART -> openRootTab("go_root_cart_fragment")
            LitbUrlPatternEnum.ACCOUNT -> openRootTab("go_account")
            LitbUrlPatternEnum.LOGIN -> AppUtil.jumpLoginTab(ctx)
            else -> false
        }
    }
}
