/*
 * Drives the account page: a fragment that implements MineContract.MineView, so MinePresenterImpl
 * loads the data and calls back the show* methods, which only write into views found by id in the
 * inflated layout. refreshData runs each time the page becomes visible, from onResume when not
 * hidden or from onHiddenChanged when shown. It asks the presenter to refresh, re-applies every
 * label and fetches the server switch that decides whether the floating feedback image appears.
 * App bar scroll state feeds isScrolling, whose setter slides that image half off the screen edge
 * while scrolling and brings it back a second later. Taps on the entries open other screens, many
 * only after AppUtil.jumpLogin returns false, and an EventBus subscription lets other components
 * toggle the back-to-top button or reload after a language change.
 */
package com.zalleren.android.business.account.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.telnedor.litbcore.glide.loadGif
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.widget.StatusBarView
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.telnedor.litbcore.widget.banner.indicator.LineDotBannerIndicator
import com.telnedor.litbcore.widget.banner.with
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.account.AdvertiseBannerAdapter
import com.zalleren.android.business.account.PersonalNotification
import com.zalleren.android.business.account.contract.MineContract
import com.zalleren.android.business.account.presenter.MinePresenterImpl
import com.zalleren.android.business.address.LitbAddressBookActivity
import com.zalleren.android.business.address.v2.AddressListActivity
import com.zalleren.android.business.address.v2.AddressSource
import com.zalleren.android.business.mine.MyFavoritesActivity
import com.zalleren.android.business.order.OrderListActivity
import com.zalleren.android.business.order.bean.ActionContent
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.order.bean.countDownTime
import com.zalleren.android.business.order.bean.PackageStatusType
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.pay.PayResultActivity
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.business.pay.PaymentWebActivity
import com.zalleren.android.business.review.ReviewsPostsActivityV2
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.business.webview.BaseLoginRegisterWebActivity
import com.zalleren.android.business.webview.QAWebViewActivity
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity
import com.zalleren.android.deeplink.DeepLinkManager
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.extensions.setOnThrottleClickListener
import com.zalleren.android.extensions.setOnThrottleClickListenerWithReportGa
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.veldeTro.AbtestFeaturesGroup
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.Advertisement
import com.zalleren.android.model.BusEvent
import com.zalleren.android.model.InviteRewardsResult
import com.zalleren.android.network.user.UserFeedbackRequest
import com.zalleren.android.request.NameSpaceGetInfoRequestV3
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.RequestUtil
import com.zalleren.android.request.reward.GetInviteRewardsInfoRequest
import com.zalleren.android.ui.InviteFriendsActivity
import com.zalleren.android.ui.activity.BrowseHistoryActivity
import com.zalleren.android.ui.activity.NotificationActivity
import com.zalleren.android.ui.activity.SettingsActivity
import com.zalleren.android.ui.activity.WalletActivity
import com.zalleren.android.ui.adapter.FragmentPagerAdapter
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.ui.fragment.LitbSharePopupWindow
import com.zalleren.android.ui.view.CustomAppBarLayout
import com.zalleren.android.ui.widget.ImageWithAlertBadgeView
import com.zalleren.android.ui.widget.MessageCarouselLayout
import com.zalleren.android.ui.widget.WidgetPersonalTopLayout
import com.zalleren.android.ui.widget.xlistview.LightningCountingView
import com.zalleren.android.util.AppBarStateChangeListener
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.JupiterLogUtil
import com.zalleren.android.util.ToastUtil
import com.velsatia.protoapi.common.PayNameEnum

import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MyLitbNewFragmentV2: BaseFragment(), MineContract.MineView {

    /**
     * Created on first access with this fragment as its view; the fragment sends refresh and
     * tracking calls to it, and it answers through the show* methods.
     */
    internal val presenter by lazy { MinePresenterImpl(this) }
    /**
     * True while the app bar is dragged or rests between fully expanded and fully collapsed. Every
     * assignment runs the setter, so setting true slides the feedback image aside and setting
     * false schedules its return.
     */
    var isScrolling = false
        set(value) {
            field = value
            if (value) {
                hideFloatImage()
            } else {
                // Show the floating feedback image again one second after scrolling stops
                if (!isShowFloatImage) {
                    // Each false assignment while the image is away posts another delayed call;
                    // showFloatImage returns early once isShowFloatImage is true, so only the
                    // first of them animates.
                    showFloatImageHandler.postDelayed({showFloatImage()}, 1000L)
                }
            }
        }
    /**
     * True while the feedback image sits at its layout position; hideFloatImage sets it false and
     * showFloatImage sets it true, and each returns early when the flag already has its target
     * value.
     */
    private var isShowFloatImage = true
    private var adapter: FragmentPagerAdapter? = null
    /**
     * Set from the server flag CONTROL_FEEDBACK in refreshData and true only for the value "1".
     * While false, neither hideFloatImage nor showFloatImage animates.
     */
    private var nameSpaceSwitch = false

    /**
     * Tab titles and pages for the ViewPager, kept in the same order: index 0 is the
     * recommendation page and index 1 the viewed page, matching the getTabAt(0) and getTabAt(1)
     * labels in refreshSystemText.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    /**
     * Main-thread handler used only for the delayed return of the feedback image, so onDestroyView
     * can drop all of its pending callbacks in one call.
     */
    private val showFloatImageHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Reward text handed to WalletActivity from the coupon entry; stays empty until
     * initRewardAmount succeeds with a positive total.
     */
    private var rewardsTips = ""

    companion object {
        const val PAGE_URL_MY_ADDRESS = "/addresses"

        const val PAGE_URL_MY_ORDERS = "/orders"

        const val PAGE_URL_MY_REWARDS = "/rewards?prm=1-2.39.151.0"

        const val PAGE_URL_MY_COUPONS = "/coupons/1"

        const val PAGE_URL_MY_FAQ = "/knowledge-base/"

        /**
         * Source tag passed to AppUtil.jumpLogin by openAddressBookActivity.
         */
        const val FROMTYPE = "fromAddress"

        /**
         * Milliseconds for each slide and fade of the feedback image; also the delay after a
         * rating before the thank-you listener is installed, so it lands after the return
         * animation.
         */
        const val NPS_ANIMATION_DURATION = 600L
    }

    /**
     * Called on every visible return of the page. Tracking is posted 2000 ms later on the header
     * view, and only if that view exists; the presenter refresh, message tracking and label update
     * run at once, then the server switch is fetched asynchronously.
     */
    private fun refreshData() {
        view?.findViewById<View>(R.id.clHeader)?.let {
            it.postDelayed({
                presenter.gATrackShow(it)
                presenter.reportTabShow()
            }, 2000)
        }
        presenter.refresh()
        presenter.trackMessageShow()
        refreshSystemText()
        NameSpaceGetInfoRequestV3(object : RequestResultListener{
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                // The response can arrive after the fragment is detached; without a context,
                // requireContext below would throw.
                if (context == null) return
                // Expects a JSON object whose "value" object holds CONTROL_FEEDBACK; a missing
                // object gives null and a missing key an empty string, and neither equals "1".
                val mineFeedbackAB = (result as JSONObject?)?.optJSONObject("value")
                    ?.optString("CONTROL_FEEDBACK")
                // The per-device key is written by the rating success callback in initView, so
                // after a rating is sent the image stays hidden on later refreshes.
                val key = "${AppUtil.getUniqueId(requireContext())}user_feedback"
                val alreadyFeedback = FileUtil.loadBoolean(key, false)
                // Visible only when all three hold: switch "1", no earlier rating saved on this
                // device, and a logged-in user. Example: switch "1" and logged in but the flag
                // saved true gives GONE.
                view?.findViewById<ImageView>(R.id.ivFeedback)?.visibility =
                    if (mineFeedbackAB == "1" && alreadyFeedback.not() && AppUtil.isLogin(requireContext())) {
                        View.VISIBLE
                    } else View.GONE
                // Kept apart from visibility: the switch can be on while the image is gone, and
                // both animations check both.
                nameSpaceSwitch = mineFeedbackAB == "1"
                // The show event is tracked only when the image ends up visible on this refresh.
                if (view?.findViewById<ImageView>(R.id.ivFeedback)?.visibility == View.VISIBLE){
                    presenter.trackNpsShow()
                }
            }

        }).getByCountry("LITB.APP", "CONTROL_FEEDBACK")
    }

    @SuppressLint("NewApi", "ClickableViewAccessibility")
    private fun initView() {
        // The adapter reads titles and fragments live, so both lists must be filled before it is
        // attached; onViewCreated fills them before calling initView.
        adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }

        view?.findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only page selection is reported; the scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                presenter.reportTabClick(position)
            }
        })

        view?.findViewById<ViewPager>(R.id.viewPager)?.adapter = adapter
        // setupWithViewPager builds the tabs from getPageTitle, so the first tab texts come from
        // titles and are later overwritten by refreshSystemText.
        view?.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.setupWithViewPager(view?.findViewById(R.id.viewPager))

        view?.findViewById<ImageWithAlertBadgeView>(R.id.flInviteFriends)?.imageView?.loadGif(R.drawable.icon_invite_friends)

        view?.findViewById<CustomAppBarLayout>(R.id.appBarLayout)?.setOnClickListener {

        }

        // The callbacks set through setOnActionCancel and setOnActionUp clear isScrolling, which
        // schedules the image's return; setOnVerticalMove sets it and slides the image away.
        view?.findViewById<CustomAppBarLayout>(R.id.appBarLayout)?.setOnActionCancel {
            isScrolling = false
        }

        view?.findViewById<CustomAppBarLayout>(R.id.appBarLayout)?.setOnActionUp {
            isScrolling = false
        }

        view?.findViewById<CustomAppBarLayout>(R.id.appBarLayout)?.setOnVerticalMove {
            isScrolling = true
        }

        view?.findViewById<CustomAppBarLayout>(R.id.appBarLayout)
            ?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int, verticalOffset: Int) {
                    // The state codes come from AppBarStateChangeListener: 0 paints tabs and
                    // underline light grey with a drawable behind the status bar, 1 paints all
                    // three white, 2 makes the status bar transparent over light grey tabs.
                    when (state) {
                        0 -> {
                            view?.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.setBackgroundColor(
                                resources.getColor(
                                    R.color.color_f2f2f2
                                )
                            )
                            view?.findViewById<View>(R.id.underLine)?.setBackgroundColor(
                                resources.getColor(
                                    R.color.color_f2f2f2
                                )
                            )
                            view?.findViewById<StatusBarView>(R.id.statusBarView)?.background =
                                ContextCompat.getDrawable(requireContext(), R.drawable.icon_personal_center_statusbar_bg)
                        }
                        1 -> {
                            view?.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.setBackgroundColor(
                                resources.getColor(
                                    R.color.white
                                )
                            )
                            view?.findViewById<View>(R.id.underLine)?.setBackgroundColor(
                                resources.getColor(
                                    R.color.white
                                )
                            )
                            view?.findViewById<StatusBarView>(R.id.statusBarView)?.setBackgroundColor(
                                resources.getColor(
                                    R.color.white
                                )
                            )
                        }
                        2 -> {
                            view?.findViewById<StatusBarView>(R.id.statusBarView)
                                ?.setBackgroundColor(resources.getColor(R.color.transparent))
                            view?.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)
                                ?.setBackgroundColor(resources.getColor(R.color.color_f2f2f2))
                            view?.findViewById<View>(R.id.underLine)
                                ?.setBackgroundColor(resources.getColor(R.color.color_f2f2f2))
                        }
                    }
                    // Scrolling is true only between the two ends. Example: totalScrollRange 300
                    // and verticalOffset -150 give abs 150, neither 0 nor 300, so true; an offset
                    // of -300 or 0 gives false and lets the image return.
                    isScrolling = !(abs(verticalOffset) == appBarLayout?.totalScrollRange || abs(verticalOffset) == 0)
                }
            })

        view?.findViewById<AppCompatImageView>(R.id.fabTop)?.setOnClickListener {
            // Assumes the app bar sits in a CoordinatorLayout with a behavior set; the unchecked
            // as casts throw otherwise.
            val layoutParams =
                view?.findViewById<CustomAppBarLayout>(R.id.appBarLayout)?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as CoordinatorLayout.Behavior<*>
            if (behavior is AppBarLayout.Behavior) {
                val currentVerticalOffset = behavior.topAndBottomOffset
                // Resetting topAndBottomOffset to 0 snaps the bar back before setExpanded animates
                // it, and only when the bar was not already at offset 0.
                if (currentVerticalOffset != 0) {
                    behavior.topAndBottomOffset = 0
                    view?.findViewById<CustomAppBarLayout>(R.id.appBarLayout)?.setExpanded(true, true)
                }
            }
            // onEventBus in this class matches only "busevent_mine_top" and the language-change
            // event, so this event is left to other subscribers. The button then hides itself at
            // once.
            EventBus.getDefault().post(BusEvent("bus_event_mine_tab_top"))
            it.visibility = View.GONE
        }
        // Opens a rating dialog; whether this image is visible at all is decided in refreshData.
        view?.findViewById<ImageView>(R.id.ivFeedback)?.apply {
            setOnClickListener {
                presenter.trackNpsClick()
                // Each tap builds and shows a new full-width dialog from dialog_feed_back.
                val dialog = CommonDialog.Builder(requireContext()).setContentView(R.layout.dialog_feed_back)
                    .fullWidth().fromBottom(false).create()
                dialog.show()
                dialog.setOnClickListener(com.velsatia.uimodel.R.id.ivClose) {
                    dialog.dismiss()
                }
                // The rating row: each direct child that is a ViewGroup is one option and its
                // first child takes the click. The child index i is the score sent, so options at
                // indices 0 to 4 send 0 to 4; non-ViewGroup children are skipped but still use up
                // an index.
                val viewGroup = dialog.getView<View>(R.id.llRateApp) as ViewGroup
                for (i in 0 until viewGroup.childCount) {
                    val childAt = viewGroup.getChildAt(i)
                    (childAt as? ViewGroup)?.run {
                        // this[0] is the androidx ViewGroup get operator, which throws
                        // IndexOutOfBoundsException for an option with no children.
                        this[0].setOnClickListener {
                            // Tints the picked option's container in the primary color and turns
                            // its label white when the first child is a TextView; earlier picks
                            // keep their tint.
                            childAt.setBackgroundTintList(ColorStateList.valueOf(mResources.getColor(R.color.colorPrimary)))
                            if (it is TextView) {
                                it.setTextColor(mResources.getColor(R.color.white))
                            }
                            // The first lambda runs on success; the second runs on failure and
                            // only closes the dialog.
                            UserFeedbackRequest.request(i, this@MyLitbNewFragmentV2, {
                                // Same key that refreshData reads, so the image is hidden from the
                                // next refresh on.
                                FileUtil.saveBoolean("${AppUtil.getUniqueId(requireContext())}user_feedback", true)
                                // getNPSTime receives the feedback image view itself through
                                // this@apply, not the tapped option.
                                presenter.trackNpsClaim(i.toString(), ReportUtils.getNPSTime(this@apply))
                                // Brings the image back if it was slid away; the delay below waits
                                // for that animation to finish.
                                showFloatImage()
                                // Runs in the fragment's lifecycleScope, so it is cancelled if the
                                // fragment is destroyed before the delay ends.
                                lifecycleScope.launch {
                                    delay(NPS_ANIMATION_DURATION)
                                    setOnClickListener {
                                        MaterialDialog(requireContext()).show {
                                            cornerRadius(8f)
                                            message(null, getString(R.string.thanks_for_feedback))
                                            positiveButton(R.string.close)
                                        }
                                    }
                                }
                            }, {
                                dialog.dismiss()
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires every clickable entry. Entries that need an account call AppUtil.jumpLogin first and
     * continue only when it returns false.
     */
    private fun initListener() {
        view?.findViewById<AppCompatImageView>(R.id.ivMessage)?.setOnThrottleClickListenerWithReportGa {
            openNotificationActivity()
            presenter.trackMessageClick()
        }
        // Goes through this fragment's startActivity override, so Settings slides in with the
        // push-left animation.
        view?.findViewById<AppCompatImageView>(R.id.ivSetting)?.setOnThrottleClickListenerWithReportGa {
            val intent = Intent(activity, SettingsActivity::class.java)
            startActivity(intent)
        }
        // Only starts login; showNewUserCoupon keeps this banner visible only while logged out.
        view?.findViewById<LinearLayout>(R.id.llNewUserCoupon)?.setOnThrottleClickListener {
            AppUtil.jumpLogin(activity)
        }

        view?.findViewById<WidgetPersonalTopLayout>(R.id.llFavorite)?.setOnThrottleClickListenerWithReportGa {
            startActivity(Intent(mContext, MyFavoritesActivity::class.java))
        }
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llCoupon)?.setOnThrottleClickListenerWithReportGa {
            // WalletActivity.openActivity starts from the activity rather than through this
            // fragment's startActivity override, so the push-left transition is applied here by
            // hand; mContext must be an Activity for the cast.
            if (!AppUtil.jumpLogin(activity, "fromWallet")) {
                WalletActivity.openActivity(activity, rewardsTips)
                (mContext as Activity).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
        }
        view?.findViewById<AppCompatImageView>(R.id.ivCheckIn)?.setOnClickListener {
            openCheckInActivity()
        }
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llViewed)?.setOnThrottleClickListenerWithReportGa {
            startActivity(Intent(mContext, BrowseHistoryActivity::class.java))
        }
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llHelperCenter)?.setOnThrottleClickListenerWithReportGa {
            WebUrlManager.openHelpCenter(activity)
        }
        view?.findViewById<TextView>(R.id.tvSignInUserName)?.setOnThrottleClickListenerWithReportGa {
            // Starts login only while logged out; once showUserName has set the greeting, a tap
            // does nothing.
            if (!AppUtil.isLogin(mContext)) {
                BaseLoginRegisterWebActivity.startLoginTabForResult(activity, null, 0)
            }
        }
        view?.findViewById<TextView>(R.id.tvSignUp)?.setOnThrottleClickListenerWithReportGa {
            BaseLoginRegisterWebActivity.startRegister(activity, null)
        }
        view?.findViewById<TextView>(R.id.tvAllOrders)?.setOnThrottleClickListenerWithReportGa {
            // Each badge passes its own type: pending 1, processing 2, shipped 3, while all orders
            // and the review badge use the default 0.
            openOrderListActivity("fromOrders")
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flPendingOrders)
            ?.setOnThrottleClickListenerWithReportGa {
                openOrderListActivity("fromUnpaidOrders", 1)
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flProcessingOrders)
            ?.setOnThrottleClickListenerWithReportGa {
                openOrderListActivity("fromPreparingOrders", 2)
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flShippedOrders)?.setOnThrottleClickListenerWithReportGa {
            openOrderListActivity("fromShippedOrders", 3)
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flReviewOrders)?.setOnThrottleClickListenerWithReportGa {
            openOrderListActivity("fromOrders")
        }
        // No login check here, unlike the other service entries that pass through jumpLogin.
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flInviteFriends)?.setOnThrottleClickListenerWithReportGa {
            openInviteFriendActivity()
        }

        view?.findViewById<ImageWithAlertBadgeView>(R.id.flTickets)?.setOnThrottleClickListenerWithReportGa {
            WebUrlManager.openTicketList(activity)
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flFaq)?.setOnThrottleClickListenerWithReportGa {
            WebUrlManager.openFAQs(activity)
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flSubscription)?.setOnThrottleClickListenerWithReportGa {
            openSubscriptionActivity()
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flAddressBook)?.setOnThrottleClickListenerWithReportGa {
            openAddressBookActivity()
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flMyReviews)?.setOnThrottleClickListenerWithReportGa {
            openReviewActivity()
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flQa)?.setOnThrottleClickListenerWithReportGa {
            openQaActivity()
        }
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flMyPost)?.setOnThrottleClickListenerWithReportGa {
            openMyPostActivity()
        }
    }

    /**
     * Check-in needs login: jumpLoginForResult gets request code 10001 and the page opens only
     * when it returns false. The URL is oldJupiterHost, then the saved language, then
     * /app/checkin.
     */
    private fun openCheckInActivity() {
        if (AppUtil.jumpLoginForResult(activity, "from-check-in", 10001).not()) {
            val currentLan = FileUtil.loadString("pref_language")
            val intent = Intent(activity, WebViewCookiesBaseActivity::class.java)
            val checkInUrl = "${MatchInterfaceFactory.getMatchInterface().oldJupiterHost}/$currentLan/app/checkin"
            intent.putExtra("url", checkInUrl)
            startActivity(intent)
        }
    }

    /**
     * Registered in a property initializer, which runs at construction, because
     * registerForActivityResult must be called before the fragment is created. Only an OK result
     * carrying a PayWebResultEntity whose payNameCode equals MULTIBANCO, ignoring case, opens
     * PayResultActivity.
     */
    private val activityPayWebLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultData = it.data?.getSerializableExtra(PayWebResultEntity::class.java.simpleName)
            if (resultData is PayWebResultEntity && resultData.payNameCode.equals(PayNameEnum.MULTIBANCO.name, true)) {
                // A null orderId becomes 0 and a null paymentSerialNo an empty string.
                PayResultActivity.openActivity(requireContext(), resultData.orderId ?: 0L, resultData.paymentSerialNo ?: "")
            }
        }
    }

    /**
     * type is nullable and null falls back to 0. The VeldeTro flag picks between the two order
     * list screens, and both receive the same type.
     */
    private fun openOrderListActivity(fromWhere: String = "", type: Int? = 0) {
        if (!AppUtil.jumpLogin(mContext as Activity, fromWhere)) {
            val orderType = type ?: 0
            if (VeldeTroValueManager.isNewOrder()) {
                OrderListActivityV2.openActivity(mContext, OrderListActivityV2.Companion.MyOrderParams(orderType))
            } else {
                OrderListActivity.start(activity, orderType)
            }
        }
    }

    private fun openInviteFriendActivity() {
        InviteFriendsActivity.start(activity)
    }

    private fun openAddressBookActivity() {
        if (!AppUtil.jumpLogin(mContext as Activity, FROMTYPE)) {
            // The A/B exposure is reported with "B" when the new address flag is on and "A"
            // otherwise; the flag is read again below to pick the screen.
            RequestUtil.putAbTest(
                null,
                true,
                AbtestFeaturesGroup.FeaturesEntity(
                    "A1104362",
                    if(VeldeTroValueManager.isNewShippingAddress()) "B" else "A"
                )
            )
            if (VeldeTroValueManager.isNewShippingAddress()) {
                AddressListActivity.openActivity(mContext, AddressSource.MINE)
            } else {
                val intent = Intent(mContext, LitbAddressBookActivity::class.java)
                intent.putExtra("type", "TYPE_USER_CENTER")
                startActivity(intent)
            }
        }
    }

    private fun openNotificationActivity() {
        // Clears the saved new-message flag once the notification screen has been started.
        startActivity(Intent(mContext, NotificationActivity::class.java))
        FileUtil.saveBoolean("pref_have_new_msg", false)
    }

    private fun openReviewActivity() {
        if (!AppUtil.jumpLogin(activity, "fromMyReviews")) {
            val intent = Intent(activity, ReviewsPostsActivityV2::class.java)
            intent.putExtra("type", "type_reviews")
            startActivity(intent)
        }
    }

    private fun openQaActivity() {
        if (!AppUtil.jumpLogin(activity, "fromMyQas")) {
            val currentLan = FileUtil.loadString("pref_language")
            val matchInterface = MatchInterfaceFactory.getMatchInterface()
            // Built from jupiterHost and the saved language, then started on mContext, which
            // bypasses this fragment's startActivity override and so gets no push-left transition.
            val url = "https://${matchInterface.jupiterHost}/$currentLan/my_qa"
            val intent = Intent(mContext, QAWebViewActivity::class.java)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }
    }

    private fun openMyPostActivity() {
        if (!AppUtil.jumpLogin(activity, "fromMyPosts")) {
            val intent = Intent(activity, ReviewsPostsActivityV2::class.java)
            intent.putExtra("type", "type_posts")
            startActivity(intent)
        }
    }

    private fun openSubscriptionActivity() {
        if (!AppUtil.jumpLogin(mContext as Activity, "fromemailsubscription")) {
            val intent = Intent(mContext, WebViewCookiesBaseActivity::class.java)
            val currentLan = FileUtil.loadString("pref_language")
            val matchInterface = MatchInterfaceFactory.getMatchInterface()
            // Same host and language scheme as the QA page; the title comes from resources and the
            // launch goes through the override.
            val url = "https://${matchInterface.jupiterHost}/$currentLan/settings/email_preference"
            intent.putExtra("url", url)
            intent.putExtra("title", mContext.getString(R.string.email_subscriptions))
            startActivity(intent)
        }
    }

    /**
     * Opens a link in the cookie web view with a white title bar and the dark status flag;
     * internal, so other classes in the module can reach it.
     */
    internal fun openWebActivity(link: String) {
        val intent = Intent(context, WebViewCookiesActivity::class.java)
        intent.putExtra("url", link)
        intent.putExtra("extra_status_dark", true)
        intent.putExtra("extra_title_bg_color", R.color.white)
        startActivity(intent)
    }

    /**
     * MULTIBANCO, matched ignoring case, goes through the in-app payment page via
     * activityPayWebLauncher so its result returns to this fragment; any other payment name opens
     * ticketUrl in the browser and nothing comes back.
     */
    internal fun onPayWebClick(orderId: Long, action: ActionContent, ticketUrl: String) {
        if (action.payNameCode.equals(PayNameEnum.MULTIBANCO.name, true)) {
            val intent = Intent(activity, PaymentWebActivity::class.java)
            intent.putExtra("url", ticketUrl)
            intent.putExtra("title", "")
            intent.putExtra("pay_order_id", orderId.toString())
            intent.putExtra("payname_code", "MULTIBANCO")
            intent.putExtra("extra_status_dark", true)
            intent.putExtra("extra_title_bg_color", R.color.white)
            activityPayWebLauncher.launch(intent)
        } else {
            DeepLinkManager.openBrowser(activity, ticketUrl)
        }
    }

    /**
     * Re-applies every label from current resources, so a refresh after a language change shows
     * the new strings. Sign-in and register texts are reset only when logged out; a greeting set
     * by showUserName is left in place.
     */
    private fun refreshSystemText() {
        if (!AppUtil.isLogin(mContext)) {
            view?.findViewById<TextView>(R.id.tvSignInUserName)?.text = mResources.getString(R.string.sign_in)
            view?.findViewById<TextView>(R.id.tvSignUp)?.text = mResources.getString(R.string.Register)
        }
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llFavorite)?.setBottomDesc(mResources.getString(R.string.Favorite))
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llCoupon)?.setBottomDesc(mResources.getString(R.string.Coupon))
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llViewed)?.setBottomDesc(mResources.getString(R.string.Viewed))
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llHelperCenter)?.setBottomDesc(mResources.getString(R.string.HelpCenter))
        view?.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.getTabAt(0)
            ?.setText(mResources.getString(R.string.Recommendations))
        view?.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.getTabAt(1)
            ?.setText(mResources.getString(R.string.Viewed))
        view?.findViewById<TextView>(R.id.tvOrders)?.text = mResources.getString(R.string.my_orders)
        view?.findViewById<TextView>(R.id.tvAllOrders)?.text = mResources.getString(R.string.all_orders)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flPendingOrders)
            ?.setItemDescription(mResources.getString(R.string.unpaid))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flProcessingOrders)
            ?.setItemDescription(mResources.getString(R.string.Processing))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flShippedOrders)
            ?.setItemDescription(mResources.getString(R.string.Shipped))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flReviewOrders)
            ?.setItemDescription(mResources.getString(R.string.comment))
        view?.findViewById<TextView>(R.id.tvServiceLabel)?.text = mResources.getString(R.string.Service)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flInviteFriends)
            ?.setItemDescription(mResources.getString(R.string.Invite_Friends))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flTickets)
            ?.setItemDescription(mResources.getString(R.string.Tickets))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flFaq)?.setItemDescription(mResources.getString(R.string.FAQ))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flSubscription)
            ?.setItemDescription(mResources.getString(R.string.Subscription))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flAddressBook)
            ?.setItemDescription(mResources.getString(R.string.address_book))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flMyReviews)
            ?.setItemDescription(mResources.getString(R.string.my_reviews))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flQa)
            ?.setItemDescription(mResources.getString(R.string.my_qa))
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flMyPost)
            ?.setItemDescription(mResources.getString(R.string.my_posts))
    }

    // <editor-fold defaultstate="collapsed" desc="navi">
    private fun shareProduct() {
        val title = "${activity?.title}"
        val url = "http://www.shop.example"
        val toased = String.format(getString(R.string.shareInfo), "ExampleShop", "")
        val pop = LitbSharePopupWindow(
            mContext, title, toased, url, null,
            -1, "invite", "mylitb_invite"
        )
        pop.showAtLocation(view?.findViewById<ConstraintLayout>(R.id.rootView), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Fills rewardsTips once per view creation. Example: register reward 5 and first-order reward
     * 10 give 15, above 0, formatted with the saved currency into get_s_rewards; a total of 0, or
     * any exception such as a result of another type, gives an empty string.
     */
    private fun initRewardAmount() {
        val req = GetInviteRewardsInfoRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                try {
                    val entity = result as InviteRewardsResult
                    val price =
                        entity.mOldCustomerRewardsAmountByRegister + entity.mOldCustomerRewardsAmountByFirstOrder
                    rewardsTips =
                        if (price > 0) {
                            val currency = FileUtil.loadString("pref_currency")
                            String.format(
                                resources.getString(R.string.get_s_rewards),
                                price.textSymbolLeftPrice(currency)
                            )
                        } else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    rewardsTips = ""
                }
            }

            // Both failure callbacks are empty, so rewardsTips keeps its previous value.
            override fun onFailure(requestType: RequestType?, result: Any?) {
            }

            override fun onFailure(litbError: LitbError?) {
            }

        })
        // Sends the request; the listener fills rewardsTips later on success.
        req.get()
    }
    // </editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroyView; onViewCreated registers again when
        // the view is rebuilt.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_account_v2, container, false)
    }

    override fun onDestroyView() {
        // Drops pending delayed show calls so none runs after the view is gone; showFloatImage
        // also tolerates a missing view.
        EventBus.getDefault().unregister(this)
        showFloatImageHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the visible-page refresh when a hide or show transaction reveals the fragment;
        // isAdded stops it when detached.
        if ((!hidden) && isAdded) {
            refreshData()
            JupiterLogUtil.getInstance().sendMsgJupiterLog("mylitb", "", "", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip the refresh here; onHiddenChanged covers them when they are shown.
        if (this.isHidden) return
        refreshData()
        JupiterLogUtil.getInstance().sendMsgJupiterLog("mylitb", "", "", "")
    }

    override fun showAdvertiseBanner(advertisement: Advertisement?) {
        // A null advertisement hides the banner and skips all setup.
        view?.findViewById<EzBannerView>(R.id.notificationBanner)?.visibility = if (advertisement != null) View.VISIBLE else View.GONE
        advertisement?.let {
            // Every banner callback receives this advertisement and this fragment; the list count
            // is the carousel size.
            view?.findViewById<EzBannerView>(R.id.notificationBanner)?.with<Advertisement.AdvertisementItem> {
                setAdapter(AdvertiseBannerAdapter().apply {
                    setData(advertisement.main_carouselList)
                    setOnItemClickListener(BannerItemBinder(advertisement, this@MyLitbNewFragmentV2))
                })
                setItemMargin(0.getDp())
                setInterval(3000)
                setIndicator(
                    LineDotBannerIndicator(context).apply {
                        dotSize = 4f
                        setSelectedDrawable(R.drawable.shape_home_banner_select)
                        setUnselectedDrawable(R.drawable.shape_home_banner_unselect)
                        space = 4f
                    }
                )
                setOnPageSelect(BannerItemShowTracker(this@MyLitbNewFragmentV2, advertisement))
                setListCount(advertisement.main_carouselList.size)
                setOnOnlyImageClick(BannerFirstItemAction(advertisement,this@MyLitbNewFragmentV2))
                setOnlyImage(BannerImageLoader(advertisement, this@MyLitbNewFragmentV2))
            }
        }
    }

    /**
     * Counts go straight to the badges; showUnLoginView sets all four to 0.
     */
    override fun showCountOfOrders(unpaid: Int, preparing: Int, shipped: Int, review: Int) {
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flPendingOrders)?.setBadgeNumber(unpaid)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flProcessingOrders)?.setBadgeNumber(preparing)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flShippedOrders)?.setBadgeNumber(shipped)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flReviewOrders)?.setBadgeNumber(review)
    }

    override fun loading(isShow: Boolean) {
        if (isShow) {
            showLoading()
        } else {
            hideLoading()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(busEvent: BusEvent) {
        // The "busevent_mine_top" payload must be a Boolean: true hides the back-to-top button and
        // false shows it; any other type throws ClassCastException.
        when (busEvent.eventContent) {
            "busevent_mine_top" -> {
                view?.findViewById<AppCompatImageView>(R.id.fabTop)?.visibility =
                    if (busEvent.data as Boolean) View.GONE else View.VISIBLE
            }
            "bus_refresh_mine_page_on_language_change" -> {
                // Same loading as at startup in onViewCreated: notifications in lifecycleScope,
                // the banner directly.
                lifecycleScope.launch { presenter.getNotification() }
                presenter.getAdvertiseBanner()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when a subscriber registers twice, so the check skips the first view,
        // already registered in onCreate, and registers again after onDestroyView unregistered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Filled before initView attaches the adapter, which reads these lists.
        titles.add(mResources.getString(R.string.Recommendations))
        titles.add(mResources.getString(R.string.Viewed))

        fragments.add(MineRecommendFragment.newInstance())
        fragments.add(ViewedFragment.newInstance())

        initView()
        initListener()
        // Until this request succeeds, the coupon entry passes an empty rewardsTips.
        initRewardAmount()
        lifecycleScope.launch { presenter.getNotification() }
        presenter.getAdvertiseBanner()
    }

    /**
     * Slides the feedback image toward the nearer screen edge and fades it to half opacity.
     * Returns early when the view is missing, already away, the switch is off or the image is
     * gone; otherwise it marks the image away before animating, so repeat calls stop at the guard.
     */
    private fun hideFloatImage() {
        val feedbackView: ImageView? = runCatching { requireView().findViewById<ImageView>(R.id.ivFeedback) }.getOrNull()
        if (feedbackView == null || isShowFloatImage.not()
            || nameSpaceSwitch.not() || feedbackView?.visibility == View.GONE) {
            return
        } else isShowFloatImage = false

        // Offset that leaves half the image on screen. LTR example: screen 1080, right 1040, width
        // 120 gives 1080 - 1040 + 60 = 100, moving the left edge from 920 to 1020 so 60 px stay
        // visible. In RTL the last line is a unary minus, so left 40 gives -(40 + 60) = -100.
        val targetDx = if (feedbackView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            val halfWidth = feedbackView.measuredWidth / 2
            requireContext().getScreenWidth() - feedbackView.right + halfWidth
        } else {
            val halfWidth = feedbackView.measuredWidth / 2
            - (feedbackView.left + halfWidth)
        }

        TranslateAnimation(0f, targetDx.toFloat(), 0f, 0f).apply {
            duration = NPS_ANIMATION_DURATION
        }.also { translate ->
            AlphaAnimation(1f, 0.5f).apply {
                duration = NPS_ANIMATION_DURATION
            }.also { alpha ->
                AnimationSet(true).apply {
                    // fillAfter holds the end frame; view animations move only the drawing, so
                    // left and right keep their layout values and showFloatImage recomputes the
                    // same offset.
                    fillAfter = true
                    addAnimation(translate)
                    addAnimation(alpha)
                }.also {
                    feedbackView?.startAnimation(it)
                }
            }
        }
    }

    /**
     * Reverse of hideFloatImage: slides back from the same offset and fades to full opacity.
     * Returns early when already shown, so the delayed calls posted by isScrolling animate at most
     * once per hide.
     */
    private fun showFloatImage() {
        // requireView throws once the view is destroyed; runCatching turns that into null, so a
        // late delayed call just returns.
        val feedbackView: ImageView? = runCatching { requireView().findViewById<ImageView>(R.id.ivFeedback) }.getOrNull()
        if (feedbackView == null || isShowFloatImage || nameSpaceSwitch.not() || feedbackView?.visibility == View.GONE) {
            return
        }
        val originDx = if (feedbackView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            val halfWidth = feedbackView.measuredWidth / 2
            requireContext().getScreenWidth() - feedbackView.right + halfWidth
        } else {
            val halfWidth = feedbackView.measuredWidth / 2
            - (feedbackView.left + halfWidth)
        }
        // Set before the animation starts, so a second call during the animation stops at the
        // guard.
        isShowFloatImage = true
        TranslateAnimation(originDx.toFloat(), 0f, 0f, 0f).apply {
            duration = NPS_ANIMATION_DURATION
        }.also { translate ->
            AlphaAnimation(0.5f, 1f).apply {
                duration = NPS_ANIMATION_DURATION
            }.also { alpha ->
                AnimationSet(true).apply {
                    fillAfter = true
                    addAnimation(translate)
                    addAnimation(alpha)
                }.also {
                    feedbackView?.startAnimation(it)
                }
            }
        }
    }

    override fun showFavoriteCount(favoriteCount: Int?) {
        // A null count shows 0.
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llFavorite)?.setCouponCount(favoriteCount ?: 0)
    }

    override fun showCouponCount(couponCount: Int) {
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llCoupon)?.setCouponCount(couponCount)
    }

    override fun showViewedCount(count: Int) {
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llViewed)?.setCouponCount(count)
    }

    override fun showHasNewMessage(hasNewMsg: Boolean) {
        view?.findViewById<AppCompatImageView>(R.id.ivMessageDot)?.visibility = if (hasNewMsg) View.VISIBLE else View.GONE
    }

    /**
     * Hides the pending order card, zeroes the four order badges, restores the sign-in and
     * register texts with the symbol, and resets the favorite and coupon icons.
     */
    override fun showUnLoginView() {
        //覆盖登录状态下生成的
        view?.findViewById<ConstraintLayout>(R.id.clShowPendingOrder)?.visibility = View.GONE
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flPendingOrders)?.setBadgeNumber(0)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flProcessingOrders)?.setBadgeNumber(0)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flShippedOrders)?.setBadgeNumber(0)
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flReviewOrders)?.setBadgeNumber(0)
        view?.findViewById<TextView>(R.id.tvSignInUserName)?.text = mResources.getString(R.string.SignIn)
        view?.findViewById<TextView>(R.id.tvSymbol)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tvSignUp)?.text = mResources.getString(R.string.Register)
        view?.findViewById<TextView>(R.id.tvSignUp)?.visibility = View.VISIBLE
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llFavorite)?.setImageResource(R.drawable.vector_personal_center_favorite)
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llCoupon)?.setImageResource(R.drawable.vector_personal_center_coupon)
    }

    override fun showNewUserCoupon(fixed_value: String?) {
        // Visible only for a non-empty value while logged out; showLoginView also hides it.
        view?.findViewById<LinearLayout>(R.id.llNewUserCoupon)?.visibility =
            if (fixed_value.isNullOrEmpty() || AppUtil.isLogin(mContext)) View.GONE else View.VISIBLE
    }

    override fun showTicketUnReadCount(ticketUnReadBean: com.zalleren.android.business.TicketUnReadBean?) {
        // A null bean shows 0.
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flTickets)?.setBadgeNumber(ticketUnReadBean?.count ?: 0)
    }

    override fun showLoginView() {
        view?.findViewById<LinearLayout>(R.id.llNewUserCoupon)?.visibility = View.GONE
    }

    override fun showPost(isShowPost: Boolean) {
        // INVISIBLE rather than GONE keeps the entry's space in the layout, so the entries beside
        // it do not move.
        view?.findViewById<ImageWithAlertBadgeView>(R.id.flMyPost)?.visibility = if (isShowPost) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Fills the pending order card from the order's first package. A null order hides the card; an
     * order with no packages shows the card but leaves its contents as they were.
     */
    override fun showPendingOrderInfo(order: OrderItemInfo?) {
        view?.findViewById<ConstraintLayout>(R.id.clShowPendingOrder)?.visibility = if (order == null) View.GONE else View.VISIBLE
        if (order?.packages.isNullOrEmpty().not()) {
            // The !! holds because isNullOrEmpty() on order?.packages is true whenever order is
            // null.
            val pkg = order!!.packages[0]
            // A negative timeToCancel picks the plain count-down icon; any other value picks the
            // flash sale background.
            val flashSaleIcon = if (order.flashInfo.timeToCancel < 0L)
                R.drawable.vector_personal_center_count_down else R.drawable.vector_flash_sale_bg
            view?.findViewById<ImageView>(R.id.ivFlashSale)?.setImageResource(flashSaleIcon)
            // Packs startTime minus tempEndToTime with the package cutDown and timeToCancel for
            // the countDownTime extension; only its second value is used below, as the seconds for
            // the counter.
            val time = Pair(order.startTime - order.tempEndToTime, Pair(pkg.cutDown, order.flashInfo.timeToCancel))
            val countDownInfo = time.countDownTime(requireContext(),false)
            view?.findViewById<TextView>(R.id.tvPendingOrderPrice)?.text = order.amount//pay price
            view?.findViewById<TextView>(R.id.tvPendingOrderStatus)?.text = mResources.getString(R.string.waiting_for_payment)

            // Only TO_PAY and OfflinePayments actions are handled, each showing its own button and
            // hiding the other; if both appear, the later one in the list decides which is
            // visible. Other codes change nothing.
            pkg.actionList?.forEach {
                when (it.actionCode) {
                    PackageStatusType.TO_PAY.type -> {
                        view?.findViewById<TextView>(R.id.tvPendingOrderPayLocal)?.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tvPendingOrderToPay)?.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tvPendingOrderToPay)?.text = it.actionDesc
                        view?.findViewById<TextView>(R.id.tvPendingOrderToPay)?.setOnThrottleClickListener {
                            PaymentActivity.openPaymentActivity(requireContext(), order.orderID)
                        }
                    }
                    PackageStatusType.OfflinePayments.type -> {
                        view?.findViewById<TextView>(R.id.tvPendingOrderPayLocal)?.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tvPendingOrderToPay)?.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tvPendingOrderPayLocal)?.text = it.actionDesc
                        view?.findViewById<TextView>(R.id.tvPendingOrderPayLocal)?.setOnThrottleClickListener(
                            origin = PendingOrderActionListener(it, this, order)
                        )
                    }
                }
            }
            // Ties the pay button's bottom to the count-down block and clears its top constraint;
            // the counter callback below may later tie both ends, centering it on that block.
            view?.findViewById<TextView>(R.id.tvPendingOrderToPay)?.let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = R.id.clCountDownTime
                params.topToTop = ConstraintLayout.LayoutParams.UNSET
                it.layoutParams = params
            }
            // Total quantity across all packages and items. Example: packages with item quantities
            // [1] and [2, 1] give 4, shown as 4 followed by the items string; a single item of
            // quantity 1 hides the label. A null item list counts 0.
            val itemsCount = order.packages.sumBy { it.pItem?.sumBy { it.qty } ?: 0 }
            view?.findViewById<TextView>(R.id.tvPendingOrderItems)?.visibility = if (itemsCount >= 2) View.VISIBLE else View.GONE
            view?.findViewById<TextView>(R.id.tvPendingOrderItems)?.text = itemsCount.toString().plus(" ").plus(mResources.getString(R.string.items))
            // Cover image comes from the first item of the first package.
            view?.findViewById<ShapeableImageView>(R.id.ivPendingOrderCover)?.loadImage(
                mContext,
                pkg.pItem?.get(0)?.img
            )
            view?.findViewById<LightningCountingView>(R.id.tvPendingOrderCountDownTime)?.apply {
                // The callback's flag toggles the flash sale row. When it is false and the pay
                // button is visible, both top and bottom of the button are tied to
                // clCountDownTime.
                setCountingSeconds("0", countDownInfo.second.toString()){
                    view?.findViewById<LinearLayout>(R.id.llFlashSale)?.visibility = if (it) View.VISIBLE else View.GONE
                    if (view?.findViewById<TextView>(R.id.tvPendingOrderToPay)?.visibility == View.VISIBLE && !it) {
                        view?.findViewById<TextView>(R.id.tvPendingOrderToPay)?.let {
                            val params = it.layoutParams as ConstraintLayout.LayoutParams
                            params.topToTop = R.id.clCountDownTime
                            params.bottomToBottom = R.id.clCountDownTime
                            it.layoutParams = params
                        }
                    }
                }
            }
        }
    }

    override fun showErrorToast() {
        ToastUtil.showToast(mResources.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain))
    }

    /**
     * Logged-in display: hides the symbol and register link and shows the greeting in the sign-in
     * label.
     */
    override fun showUserName(userName: String?) {
        view?.findViewById<TextView>(R.id.tvSymbol)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tvSignUp)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tvSignInUserName)?.text = "Hi, $userName"
    }

    /**
     * Every launch through this method gets the push-left enter and exit animations; launches made
     * on mContext or by companion helpers given the activity do not pass through here.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    override fun showNotification(info: PersonalNotification?) {
        if (info != null) {
            // One carousel line per contentList entry, in the same order, so a flipped position
            // indexes contentList directly.
            val messages = mutableListOf<String>().apply {
                info.contentList.forEach {
                    add(it.content)
                }
            }
            view?.findViewById<MessageCarouselLayout>(R.id.llNotification)?.apply {
                this.onViewFlipped = { _, position ->
                    if (!presenter.notificationReportRecord.contains(position)) {
                        val record = info.contentList.getOrNull(position)
                        ReportUtils.sendReportEvent(
                            ReportUtils.createPersonalNotificationEvent(record?.id.toString()),
                            "show"
                        )
                        presenter.trackNotificationShow(record?.id.toString())
                        presenter.notificationReportRecord.add(position)
                    }
                }
                this.bindText(messages, NotificationItemClickListener(info, this@MyLitbNewFragmentV2))
            }
        }
        // Visibility is set after binding; a null info hides the carousel and leaves its old lines
        // in place.
        view?.findViewById<MessageCarouselLayout>(R.id.llNotification)?.visibility = if (info == null) View.GONE else View.VISIBLE
    }

}
