/*
 * Finishes the app side of a sign-in. After a successful login it shows new-user coupon prompts
 * and refreshes check-in points. It then routes the user by the fromType of the stored
 * LoginParams, either opening a screen, setting the calling activity's result, posting an EventBus
 * event or loading data. A caller must first pass the activity and params through withActivity,
 * which keeps the activity weakly and builds the order presenter; without that, loginSuccess
 * returns early and the onCreate hook does nothing. Whatever the route, loginSuccess ends by
 * posting login-close and login-success events. When registered as a lifecycle observer, it also
 * records a checkout popup tracking event as the owner is created.
 */
package com.zalleren.android.business.login

import com.zalleren.android.business.gift.view.GiftViewDispatchFunction
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeLong
import com.zalleren.android.R
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.address.v2.AddressListActivity
import com.zalleren.android.business.address.v2.AddressSource
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.home.HomePresenter
import com.zalleren.android.business.login.dialog.NewUserCouponUtil
import com.zalleren.android.business.mine.MyAccountActivity
import com.zalleren.android.business.mine.MyPointsActivity
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.order.v2.OrderDetailMediator
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.order.v2.OrderListActivityV2.Companion.MyOrderParams
import com.zalleren.android.business.order.v2.presenter.OrderPresenter
import com.zalleren.android.business.product.services.ProductDetailRepository
import com.zalleren.android.business.review.ReviewsPostsActivityV2
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity
import com.zalleren.android.business.signin.SignInActivity
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.business.webview.QAWebViewActivity
import com.zalleren.android.business.webview.TicketsWebViewActivity
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity
import com.zalleren.android.common.thirdsdk.google.GoogleAuthManager
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.BusEvent
import com.zalleren.android.request.RequestType
import com.zalleren.android.ui.activity.RewardsAndCreditActivity
import com.zalleren.android.ui.activity.WalletActivity
import com.zalleren.android.util.FileUtil
import com.velsatia.protoapi.order.GetOrderDetailFakeResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * Holds per-login state that withActivity sets and loginSuccess reads; calling withActivity again
 * replaces the activity, params and order presenter together.
 */
class LoginCallback : DefaultLifecycleObserver {
    /**
     * Held weakly so this observer does not keep a finished activity alive; each use re-reads it
     * and stops when it has been collected.
     */
    private var activity: WeakReference<Activity>? = null
    private var params: LoginParams? = null
    private var orderPresenter: OrderPresenter? = null
    /**
     * Built once per instance through StaticFactoryInvoker and cast to ProductDetailRepository;
     * the cast throws ClassCastException at construction if the invoked factory returns another
     * type.
     */
    private val favRepository = StaticFactoryInvoker(3).invoke() as ProductDetailRepository

    /**
     * Called after a login succeeds. requestType changes only two steps: the invite-code popup is
     * skipped for TYPE_USER_LOGIN, and TYPE_BY_GOOGLE_ONE_TAP_LOGIN adds forceRefresh to the
     * success event. A null requestType matches neither, so it gets the popup when a code is
     * stored and no forceRefresh.
     */
    fun loginSuccess(requestType: RequestType?) {
        // Returns silently, with no events posted, if withActivity was never called or the
        // activity has been garbage collected.
        val activity = activity?.get() ?: return
        val params = params ?: return
        LogUtils.d("LoginCallback $params")

        // Read once here and used as the language segment of the QA, ticket and email preference
        // URLs; for example "en" gives "/en/my_qa".
        val lang = FileUtil.loadString("pref_language")

        // A null fromType becomes empty, which skips the whole routing block below but still runs
        // the closing events and finish step.
        val fromPage: String = params.fromType ?: ""

        // 处理新人奖励
        if (params.hasNewCoupon == true && !TextUtils.equals(
                fromPage,
                "from_home_popup"
            )
        ) {
            // Shown only when hasNewCoupon is true (null counts as false) and the login did not
            // come from the home popup, whose params go back to the caller in the from_home_popup
            // branch instead.
            NewUserCouponUtil().showPopupTips()
        }

        //处理用户输入优惠券
        val couponCode = FileUtil.loadString("INVITE_CODE")
        // A stored invite code triggers the coupon popup once, because the key is cleared before
        // the popup is shown; for TYPE_USER_LOGIN the code is left stored for a later login.
        if (!TextUtils.isEmpty(couponCode) && requestType != RequestType.TYPE_USER_LOGIN) {
            FileUtil.clearValue("INVITE_CODE")
            NewUserCouponUtil().showCouponPopup()
        }

        // Starts background work and does not wait for it; routing below proceeds at once.
        updateCheckInPointStatus()

        if (!TextUtils.isEmpty(fromPage)) {
            // Each branch handles one entry point; an unknown fromType matches no branch, and only
            // the common steps after the when run.
            when (fromPage) {
                "fromHelpCenter" -> {
                    openHelpCenter(activity)
                }
                "fromMyPosts" -> {
                    // Both review branches open the same screen; only the type extra differs,
                    // "type_posts" here and "type_reviews" below.
                    val targetIntent = Intent(activity, ReviewsPostsActivityV2::class.java)
                    targetIntent.putExtra("type", "type_posts")
                    activity.startActivity(targetIntent)
                }
                "fromMyReviews" -> {
                    val targetIntent = Intent(activity, ReviewsPostsActivityV2::class.java)
                    targetIntent.putExtra("type", "type_reviews")
                    activity.startActivity(targetIntent)
                }
                "fromProductDetails" -> {
                    // The setResult branches only mark the login activity RESULT_OK; the screen
                    // that started it receives the result when this activity finishes.
                    activity?.setResult(Activity.RESULT_OK)
                }
                "fromProductDetail" -> {
                    activity.setResult(Activity.RESULT_OK)
                }
                "from-check-in" -> {
                    activity?.setResult(Activity.RESULT_OK)
                }
                "fromChooseSelections" -> {
                    activity.setResult(Activity.RESULT_OK)
                }
                "fromJupiterWeb" -> {
                    activity.setResult(Activity.RESULT_OK)
                }
                "fromReviews" -> {
                    activity.setResult(Activity.RESULT_OK)
                }
                "fromCommunityRecommend" -> {
                    // The EventBus branches leave the follow-up to whichever subscriber listens
                    // for that event name; if none is registered, nothing further happens.
                    val event = BusEvent("bus_event_community_recommend")
                    EventBus.getDefault().post(event)
                }
                "fromCommunityExplore" -> {
                    val event = BusEvent("bus_event_community_explore")
                    EventBus.getDefault().post(event)
                }
                "fromCategory" -> {
                    val event = BusEvent("bus_event_category")
                    EventBus.getDefault().post(event)
                }
                "fromMyCoupons" -> {
                    WebUrlManager.openCoupon(activity)
                }
                "checkout" -> {
                    // Falls back to the same label fromLoad uses for the cartloginpopup event, so
                    // the popup and its success are tracked under one name when the caller gave no
                    // other.
                    val other = params.other ?: "shoppingcart.withouttab"
                    trackActionEvent(TrackerEvent("", other, "cartloginpopupsuccess"))
                    val event = BusEvent("bus_event_cart_click_checkout_un_login")
                    EventBus.getDefault().post(event)
                }
                "fromQaSubmit" -> {
                    activity?.setResult(Activity.RESULT_OK)
                }
                "fromMyQas" -> {
                    val url1 = "https://" + MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + lang + "/my_qa"
                    val intent = Intent(activity, QAWebViewActivity::class.java)
                    intent.putExtra("url", url1)
                    activity.startActivity(intent)
                }
                "fromQaList" -> {
                    activity?.setResult(Activity.RESULT_OK)
                }
                "fromRootOrders" -> {
                    activity?.setResult(Activity.RESULT_OK)
                }
                "fromOrders" -> {
                    // The int picks the list the order screen opens with: 0 here, 1 for unpaid, 2
                    // for preparing and 3 for shipped orders.
                    OrderListActivityV2.openActivity(activity, MyOrderParams(0))
                }
                "fromOrderDetail" -> {
                    // A null orderId opens the detail screen with id 0L.
                    OrderDetailActivityV2.openActivity(activity, OrderDetailActivityV2.OrderDetailParams(params.orderId?.toSafeLong() ?: 0L))
                }
                "fromUnpaidOrders" -> {
                    OrderListActivityV2.openActivity(activity, MyOrderParams(1))
                }
                "fromPreparingOrders" -> {
                    OrderListActivityV2.openActivity(activity, MyOrderParams(2))
                }
                "fromShippedOrders" -> {
                    OrderListActivityV2.openActivity(activity, MyOrderParams(3))
                }
                "fromMyAccount" -> {
                    activity.startActivity(Intent(activity, MyAccountActivity::class.java))
                }
                "fromMyPoints" -> {
                    activity.startActivity(Intent(activity, MyPointsActivity::class.java))
                }
                "fromRewards" -> {
                    activity.startActivity(Intent(activity, RewardsAndCreditActivity::class.java))
                }
                "fromWallet" -> {
                    activity.startActivity(Intent(activity, WalletActivity::class.java))
                }
                "fromInviteFriends" -> {
                    val event = BusEvent("busevent_msg_invite_friends")
                    EventBus.getDefault().post(event)
                }
                "fromAddress" -> {
                    AddressListActivity.openActivity(activity, AddressSource.MINE)
                }
                "FROM_FAV" -> {
                    // Runs on GlobalScope, so it is not cancelled with the activity. params is
                    // read again inside the coroutine, so a withActivity call made before it runs
                    // changes the pid; a missing pid becomes an empty string.
                    GlobalScope.launch(Dispatchers.IO) {
                        val pid = this@LoginCallback.params?.pid ?: ""
                        favRepository.fetchFavorite(false to pid)
                    }
                }
                "fromLitbLogin" -> {
                    val event = BusEvent("busevent_msg_close_litbloginpage")
                    EventBus.getDefault().post(event)
                }
                "product_detail" -> {
                    // The caller finds "Favorite" under the result extra.
                    val intent = Intent()
                    intent.putExtra("result", "Favorite")
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                "from_find_similar" -> {
                    val event = BusEvent("bus_event_find_similar")
                    EventBus.getDefault().post(event)
                }
                "partialcheckout" -> {
                    activity.startActivity(Intent(activity, CartActivityV2::class.java))
                }
                "fromTweetDetail" -> {
                    val event = BusEvent("bus_event_tweet_detail")
                    EventBus.getDefault().post(event)
                }
                "fromTickets" -> {
                    WebUrlManager.openTicketList(activity)
                }
                "fromTicketDetail" -> {
                    // Unlike the QA URL, no scheme is prepended: ticketId "42" with lang "en"
                    // gives "h/en/ticket/detail/42" for host h.
                    val pTicketUrl = "/ticket/detail/" + params.ticketId
                    val targetUrl = MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + lang + pTicketUrl
                    val intent = Intent(activity, TicketsWebViewActivity::class.java)
                    intent.putExtra("url", targetUrl)
                    intent.putExtra("title", activity.getString(R.string.MyTickets))
                    activity.startActivity(intent)
                }
                "fromToplist" -> {
                    val intent = Intent()
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                "from_category_coupon" -> {
                    // Reuses the login activity's own launch intent as the result, adding
                    // isNewUser, or false when it is null.
                    val intent = activity.intent
                    activity?.setResult(Activity.RESULT_OK, intent.putExtra("from_category_coupon", params.isNewUser ?: false))
                }
                "delete_account" -> {
                    // This URL has no language segment, unlike the other web branches.
                    val url1 = "https://" + MatchInterfaceFactory.getMatchInterface().jupiterHost + "/user/delete_account/2"
                    val intent = Intent(activity, WebViewCookiesActivity::class.java)
                    intent.putExtra("url", url1)
                    intent.putExtra("extra_title_bg_color", R.color.white)
                    activity.startActivity(intent)
                }
                "fromVideoDetail" -> {
                    val event = BusEvent("bus_event_video_detail")
                    EventBus.getDefault().post(event)
                }
                "fromGetRewards" -> {
                    val event = BusEvent("busevent_msg_get_rewards")
                    EventBus.getDefault().post(event)
                }
                "from_new_favourite" -> {
                    val event = BusEvent("busevent_msg_new_favourite")
                    EventBus.getDefault().post(event)
                }
                "from_mine_favourite" -> {
                    val event = BusEvent("busevent_mine_favourite")
                    EventBus.getDefault().post(event)
                }
                "fromemailsubscription" -> {
                    // Built without a scheme, like the ticket URL; example
                    // "h/en/settings/email_preference".
                    val url1 = MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + lang + "/settings/email_preference"
                    val intent = Intent(activity, WebViewCookiesBaseActivity::class.java)
                    intent.putExtra("url", url1)
                    intent.putExtra("title", activity.getString(R.string.email_subscriptions))
                    activity.startActivity(intent)
                }
                "from_home_popup" -> {
                    val intent = Intent()
                    // Sends the whole LoginParams back; bundleOf accepts only types a Bundle can
                    // hold, such as Parcelable or Serializable, and throws
                    // IllegalArgumentException otherwise.
                    intent.putExtras(
                        bundleOf(
                            "params" to params
                        )
                    )
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                "from_cart_coupon" -> {
                    val event = BusEvent("busevent_msg_refresh_cart_coupon")
                    EventBus.getDefault().post(event)
                }
                "FROM_FIND_ORDER" -> { //找订单跳转过来的
                    // Only a positive id loads anything; a null or zero id skips the branch with
                    // no feedback.
                    val orderId = params.orderId?.toSafeLong() ?: 0L
                    if(orderId > 0) {
                        val a = this.activity?.get()
                        // The branch runs only when the activity is still alive and is a
                        // LITBBaseActivity, since it needs the progress bar methods.
                        if (a != null && !a.isDestroyed) {
                            if(a is LITBBaseActivity) {
                                // The progress bar shown here is hidden again by the second
                                // callback passed to loadOrderDetail.
                                a.showProgressBar()
                                orderPresenter?.let { pre->
                                    pre.loadOrderDetail(
                                        orderId,
                                        1,
                                        GiftViewDispatchFunction(a, activity, 6) as (GetOrderDetailFakeResp) -> Unit,
                                        {
                                            a.hideProgressBar()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The steps from here run for every fromType, including empty and unknown ones, after the
        // chosen branch has started its work.
        GoogleAuthManager.initLaunch()
        // 通知关闭登录页
        val event = BusEvent("busevent_msg_close_litbloginpage")
        EventBus.getDefault().post(event)
        val eventRefresh = BusEvent("busevent_login_success")
        // forceRefresh is added only for Google One Tap logins.
        if (requestType == RequestType.TYPE_BY_GOOGLE_ONE_TAP_LOGIN) {
            eventRefresh.setData("forceRefresh", true)
        }
        EventBus.getDefault().post(eventRefresh)

        // Only the two sign-in screens are finished here; any other hosting activity stays open.
        if (activity is SignInActivity || activity is LoginRegisterOptimizeActivity)
            (activity as LITBBaseActivity).finish()
    }

    /**
     * Created on first use, which is inside the IO coroutine of updateCheckInPointStatus; lazy's
     * default synchronized mode builds a single instance even if first calls overlap.
     */
    internal val presenter by lazy {
        HomePresenter(null)
    }

    /**
     * Tracks the checkout popup when the owner is created; it has an effect only if withActivity
     * ran before the observer was added.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fromLoad()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Only checkout records a tracking event; any other fromType does nothing. The !! calls rely
     * on the checks just above, which require params and a non-empty fromType.
     */
    private fun fromLoad() {
        if (activity != null && params != null &&
            !TextUtils.isEmpty(params?.fromType ?: "")
        ) {
            when (params!!.fromType!!) {
                "checkout" -> {
                    val other = params?.other ?: "shoppingcart.withouttab"
                    trackActionEvent(TrackerEvent("", other, "cartloginpopup"))
                }
                else -> {

                }
            }
        }
    }

    /**
     * 更新签到弹框显示
     */
    fun updateCheckInPointStatus() {
        // Fire-and-forget on GlobalScope with the IO dispatcher; any result is handled inside
        // presenter, not here.
        GlobalScope.launch(Dispatchers.IO) {
          presenter.loadCheckInPointStatus()
        }
    }

    /**
     * Must be called before loginSuccess and before the observer's onCreate; it also builds the
     * OrderPresenter used by the FROM_FIND_ORDER branch.
     */
    fun withActivity(activity: Activity, params: LoginParams) {
        this.activity = WeakReference(activity)
        this.params = params
        this.orderPresenter = OrderPresenter(activity)
    }

    private fun openHelpCenter(activity: Activity) {
        WebUrlManager.openHelpCenter(activity)
    }

    companion object {
        /** The order found after signing in: [screen] stops its progress and [activity] opens the order. */
        @JvmStatic
        fun onOrderDetailLoaded(screen: LITBBaseActivity, activity: Activity, resp: GetOrderDetailFakeResp): Unit? {
            screen.hideProgressBar()
            OrderDetailMediator.launchOrderDetail(resp, activity)
            // Always returns Unit, never null, even though the declared type is nullable.
            return Unit
        }
    }
}
