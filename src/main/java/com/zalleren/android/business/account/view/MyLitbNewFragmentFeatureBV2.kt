package com.zalleren.android.business.account.view

import androidx.activity.result.ActivityResult
import android.app.Activity
import android.content.ContextWrapper
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import com.telnedor.litbcore.widget.banner.ClickListener
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.business.address.v2.AddressListActivity
import com.zalleren.android.business.address.v2.AddressSource
import com.zalleren.android.model.BusEvent
import com.zalleren.android.business.mine.FavouriteBActivity
import com.zalleren.android.business.mine.MyAccountActivity
import com.zalleren.android.business.mine.MyPointsActivity
import com.zalleren.android.deeplink.DeepLinkManager
import com.zalleren.android.model.Advertisement
import com.zalleren.android.business.account.AdvertiseBannerAdapter
import com.telnedor.litbcore.widget.banner.BannerConfig
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import androidx.compose.runtime.CapturedPairFunction1Dispatcher
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.checkout.VipModel
import com.zalleren.android.business.checkout.VipPresenter
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.velsatia.protoapi.vip.VipOuterClass
import com.zalleren.android.business.review.ReviewsPostsActivityV2
import com.zalleren.android.ui.activity.BrowseHistoryActivity
import com.zalleren.android.ui.activity.NotificationActivity
import com.zalleren.android.ui.activity.SettingsActivity
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.ui.widget.ImageWithAlertBadgeView
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.account.PersonalNotification
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.app.Dialog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks.CallbackDispatcher
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.telnedor.litbcore.widget.banner.with
import com.zalleren.android.base.LITBDialog
import com.zalleren.android.business.account.MineOrderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.business.account.MineRecommendAdapter
import com.zalleren.android.business.account.contract.MineContract
import com.zalleren.android.business.account.presenter.MinePresenterImpl
import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity
import com.zalleren.android.business.webview.QAWebViewActivity
import com.zalleren.android.ui.InviteFriendsActivity
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.network.user.UserFeedbackRequest
import com.zalleren.android.ui.activity.WalletActivity
import com.zalleren.android.ui.adapter.FragmentPagerAdapter
import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.zalleren.android.ui.view.WaterfallSpacingItemDecoration
import com.zalleren.android.ui.widget.MessageCarouselLayout
import com.zalleren.android.ui.widget.WidgetPersonalTopLayout
import com.zalleren.android.ui.widget.xlistview.VipExpirationDialog
import com.zalleren.android.ui.widget.xlistview.SwitchDefaultIconDialog
import com.zalleren.android.ui.widget.xlistview.UpdateVipIconDialog
import com.zalleren.android.util.PackageManagerUtils
import com.velsatia.protoapi.common.VipStatusEnum
import android.content.ComponentName
import com.zalleren.android.business.TicketUnReadBean

/**
 * The account tab of the root screen. Signed out, its header offers sign-in and register; signed
 * in, it shows the user's name. Its entries open settings, the wish list (after sign-in), the
 * browse history and the messages. The header is refreshed whenever the tab comes back.
 */
@Suppress("UNCHECKED_CAST")
class MyLitbNewFragmentFeatureBV2 : BaseFragment(), MineContract.MineView {

    // The page's lazy members (RoutedFunction0 kinds): banner adapter 0, recommend rows 3 with their
    // header 6 and footer 7, layout manager 10 and spacing 11; the page's data 4, VIP model 5,
    // loading dialog 8 and sign-in launcher 9; the order adapter 1 binds the header's pending-order cells
    // (IncludeNewAccountHeaderFeaturebBinding). Kind 2 (services) is not taken: the services are fixed cells, no list.
    internal val advertisementAdapter by lazy(RoutedFunction0(this, 0) as () -> AdvertiseBannerAdapter)
    internal val orderAdapter by lazy(RoutedFunction0(this, 1) as () -> MineOrderAdapter)
    internal val recommendAdapter by lazy(RoutedFunction0(this, 3) as () -> MineRecommendAdapter)
    internal val presenter by lazy(RoutedFunction0(this, 4) as () -> MinePresenterImpl)
    private val vipModel by lazy(RoutedFunction0(this, 5) as () -> VipModel)
    private val headerView by lazy(RoutedFunction0(this, 6) as () -> View)
    private val footerView by lazy(RoutedFunction0(this, 7) as () -> View)
    private val loadingDialog by lazy(RoutedFunction0(this, 8) as () -> Dialog)
    private val signInLauncher by lazy(RoutedFunction0(this, 9) as () -> ActivityResultLauncher<Intent>)
    internal val recommendLayoutManager by lazy(RoutedFunction0(this, 10) as () -> RecyclerView.LayoutManager)
    internal val recommendDecoration by lazy(RoutedFunction0(this, 11) as () -> RecyclerView.ItemDecoration)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        signInLauncher // registered before the page is created, as result launchers must be
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Signing in or out elsewhere (the sign-in screen, settings) updates the header at once; a sign-in from the Wishlist tile opens the wish list. */
    @Subscribe
    fun handleEvent(busEvent: BusEvent) {
        if (busEvent.eventContent == "busevent_login_success" || busEvent.eventContent == "BUSEVENT_LOGOUT") {
            ViewRouterFunction1(this, 8).invoke(busEvent.eventContent == "busevent_login_success")
        }
        if (busEvent.eventContent == BusEvent.BUSEVENT_MINE_FAVOURITE) startActivity(Intent(requireContext(), FavouriteBActivity::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_account_featureb_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvSignInUserName)?.setOnClickListener {
            if (!AppUtil.isLogin(requireContext())) signInLauncher.launch(AppUtil.loginIntent(requireContext(), LoginParams().apply { fromType = "fromMe"; selectPosition = 1 }))
        }
        view.findViewById<View>(R.id.tvSignUp)?.setOnClickListener {
            AppUtil.jumpRegister(requireContext())
        }
        view.findViewById<ImageWithAlertBadgeView>(R.id.flAddressBook)?.apply {
            setItemDescription(getString(R.string.address_book))
            setOnClickListener(ViewClickRouter(this@MyLitbNewFragmentFeatureBV2, 2))
        }
        view.findViewById<ImageWithAlertBadgeView>(R.id.flMyReviews)?.apply {
            setItemDescription(getString(R.string.my_reviews))
            val openReviews = CapturedPairFunction1Dispatcher({
                startActivity(Intent(requireContext(), ReviewsPostsActivityV2::class.java).putExtra("type", "type_reviews"))
            }, "fromMyReviews", 10)
            setOnClickListener { openReviews.invoke(it) }
        }
        // The second service row: invite friends; posts, Q&A and email subscriptions after sign-in.
        view.findViewById<ImageWithAlertBadgeView>(R.id.flInviteFriends)?.setItemDescription(getString(R.string.Invite_Friends))
        view.findViewById<View>(R.id.flInviteFriends)?.setOnClickListener { InviteFriendsActivity.start(activity) }
        val jupiterUrl = { path: String -> "https://${MatchInterfaceFactory.getMatchInterface().jupiterHost}/${FileUtil.loadString("pref_language")}/$path" }
        listOf(Triple(R.id.flMyPost, R.string.my_posts, CapturedPairFunction1Dispatcher({
                startActivity(Intent(requireContext(), ReviewsPostsActivityV2::class.java).putExtra("type", "type_posts")) }, "fromMyPosts", 10)),
            Triple(R.id.flQa, R.string.my_qa, CapturedPairFunction1Dispatcher({
                startActivity(Intent(requireContext(), QAWebViewActivity::class.java).putExtra("url", jupiterUrl("my_qa"))) }, "fromMyQas", 10)),
            Triple(R.id.flSubscription, R.string.Subscription, CapturedPairFunction1Dispatcher({
                startActivity(Intent(requireContext(), WebViewCookiesBaseActivity::class.java).putExtra("url", jupiterUrl("settings/email_preference"))
                    .putExtra("title", getString(R.string.email_subscriptions))) }, "fromemailsubscription", 10))).forEach { (id, label, open) ->
            view.findViewById<ImageWithAlertBadgeView>(id)?.setItemDescription(getString(label))
            view.findViewById<View>(id)?.setOnClickListener { open.invoke(it) }
        }
        view.findViewById<View>(R.id.ivSetting)?.setOnClickListener(ViewClickRouter(this, 0))
        view.findViewById<View>(R.id.ivFeedback)?.setOnClickListener(ViewClickRouter(this, 3))
        // Header entries: avatar 0, orders 2, wish list 3, coupons 4, points 5, viewed 6, VIP 7, messages 9.
        listOf(R.id.clUserInfo to 0, R.id.tvAllOrders to 2, R.id.llFavorite to 3, R.id.llCoupon to 4, R.id.llRewards to 5,
            R.id.llViewed to 6, R.id.ll_vip_icon to 7, R.id.ivMessage to 9).forEach { (id, kind) ->
            view.findViewById<View>(id)?.setOnClickListener { ViewRouterFunction1(this, kind).invoke(it) }
        }
        view.findViewById<TextView>(R.id.tvAllOrders)?.setText(R.string.all_orders)
        // Types 1, 2 and 3 are the unpaid, processing and shipped tabs of the order list.
        listOf(Triple(R.id.flPendingOrders, R.string.unpaid, 1), Triple(R.id.flProcessingOrders, R.string.Processing, 2),
            Triple(R.id.flShippedOrders, R.string.Shipped, 3)).forEach { (id, label, type) ->
            view.findViewById<ImageWithAlertBadgeView>(id)?.setItemDescription(getString(label))
            view.findViewById<View>(id)?.setOnClickListener { openOrderList(type) }
        }
        view.findViewById<ImageWithAlertBadgeView>(R.id.flTickets)?.setItemDescription(getString(R.string.Tickets))
        view.findViewById<View>(R.id.flTickets)?.setOnClickListener { WebUrlManager.openTicketList(activity) }
        // The floating top button takes the page back up (RoutedRunnable 1).
        view.findViewById<View>(R.id.fabTop)?.setOnClickListener { RoutedRunnable(this, 1).run() }
        view.findViewById<ImageWithAlertBadgeView>(R.id.llSupport)?.setItemDescription(getString(R.string.HelpCenter))
        view.findViewById<View>(R.id.llSupport)?.setOnClickListener(ViewClickRouter(this, 1))
        view.findViewById<View>(R.id.statusBarView)?.setOnClickListener(IndexedClickRouter(0))
        view.findViewById<View>(R.id.ivCheckIn)?.setOnClickListener { openCheckIn() }
        // The recommendations and the recently viewed products, one tab each, under the header.
        val pages = listOf(MineRecommendFragment.newInstance(), ViewedFragment.newInstance())
        val titles = listOf(getString(R.string.Recommendations), getString(R.string.Viewed))
        view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)?.let { pager ->
            pager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount() = pages.size
                override fun getItem(position: Int): Fragment = pages[position]
                override fun getPageTitle(position: Int): CharSequence = titles[position]
            }
            view.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.setupWithViewPager(pager)
        }
        presenter.getAdvertiseBanner()
        view.post(RoutedRunnable(this, 0))
        if (viewedOnCreate) view.post { viewedOnCreate = false; scrollToRecentlyViewed() }
    }

    /** The daily check-in page, once signed in. */
    private fun openCheckIn() {
        if (!AppUtil.jumpLoginForResult(activity, "from-check-in", 10001)) {
            val url = "${MatchInterfaceFactory.getMatchInterface().oldJupiterHost}/${FileUtil.loadString("pref_language")}/app/checkin"
            startActivity(Intent(activity, WebViewCookiesBaseActivity::class.java).putExtra("url", url))
        }
    }

    override fun loading(isShow: Boolean) = if (isShow) loadingDialog.show() else loadingDialog.dismiss()

    override fun showErrorToast() = ToastUtil.showMessage(context, R.string.reloadmsg)

    override fun showCountOfOrders(unpaid: Int, toShipped: Int, shipped: Int, needReviews: Int) {
        val root = view ?: return
        listOf(R.id.flPendingOrders to unpaid, R.id.flProcessingOrders to toShipped, R.id.flShippedOrders to shipped,
            R.id.flReviewOrders to needReviews).forEach { (id, count) -> root.findViewById<ImageWithAlertBadgeView>(id)?.setBadgeNumber(count) }
    }

    /**
     * The oldest unpaid order in the header's order cells under the order entries (none: they hide), bound by the
     * order adapter as its row: picture, state, item count and amount; the cells open the order, the pay word the cashier.
     */
    override fun showPendingOrderInfo(pendingOrder: OrderItemInfo?) {
        val cells = view?.findViewById<View>(R.id.clShowPendingOrder) ?: return
        cells.visibility = if (pendingOrder == null) View.GONE else View.VISIBLE
        pendingOrder?.let { orderAdapter.convert(BaseViewHolder(cells), it) }
    }

    override fun showCouponCount(couponsCount: Int) {
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llCoupon)?.setCouponCount(couponsCount)
    }

    override fun showFavoriteCount(collectionCount: Int?) {
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llFavorite)?.setCouponCount(collectionCount ?: 0)
    }

    override fun showViewedCount(viewedCount: Int) {
        view?.findViewById<WidgetPersonalTopLayout>(R.id.llViewed)?.setCouponCount(viewedCount)
    }

    override fun showHasNewMessage(noReadCount: Boolean) {
        view?.findViewById<View>(R.id.ivMessageDot)?.visibility = if (noReadCount) View.VISIBLE else View.GONE
    }

    override fun showLoginView() = Unit

    override fun showUnLoginView() {
        RoutedFunction1(0, this, false).invoke(null)
    }

    override fun showUserName(name: String?) {
        RoutedFunction1(0, this, true).invoke(name)
    }

    override fun showPost(isShow: Boolean) {
        view?.findViewById<View>(R.id.flMyPost)?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showNewUserCoupon(fixed_value: String?) {
        view?.findViewById<View>(R.id.llNewUserCoupon)?.visibility = if (fixed_value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The header's notification carousel: a tapped line opens its link (CallbackDispatcher 3). */
    override fun showNotification(contentData: PersonalNotification?) {
        val carousel = view?.findViewById<MessageCarouselLayout>(R.id.llNotification) ?: return
        carousel.visibility = if (contentData == null) View.GONE else View.VISIBLE
        contentData ?: return
        carousel.bindText(contentData.contentList.map { it.content }, CallbackDispatcher(this, contentData, 3) as (View, Int) -> Unit)
    }

    override fun showTicketUnReadCount(ticketUnReadBean: TicketUnReadBean?) = Unit

    /** The page's ad position: its banner set up by AdvertisementRouterFunction1, or hidden without an ad. */
    override fun showAdvertiseBanner(advertise: Advertisement?) {
        val banner = view?.findViewById<EzBannerView>(R.id.notificationBanner) ?: return
        banner.visibility = if (advertise == null) View.GONE else View.VISIBLE
        if (advertise != null) banner.with(AdvertisementRouterFunction1(this, advertise, 0) as BannerConfig.() -> Unit)
    }

    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ViewRouterFunction1(this, 10).invoke(!hidden)
    }

    /** The order list on one of its tabs, once signed in (LoginCallback opens the same tab after a guest's sign-in). */
    private fun openOrderList(type: Int) {
        val from = arrayOf("fromOrders", "fromUnpaidOrders", "fromPreparingOrders", "fromShippedOrders")[type]
        if (!AppUtil.jumpLogin(requireContext(), from)) {
            OrderListActivityV2.openActivity(requireContext(), OrderListActivityV2.Companion.MyOrderParams(type))
        }
    }

    /** Shows the signed-in user's name and counts, or the sign-in and register entries; a shipping member's VIP state is asked. */
    private fun refreshUser() {
        view ?: return
        val signedIn = AppUtil.isLogin(requireContext())
        presenter.refresh()
        val member = VeldeTroValueManager.isShippingMember()
        if (signedIn && member) {
            VipPresenter().getVipInfo(vipModel, FragmentRouterFunction1(this, signedIn, member, 0) as (VipOuterClass.GetVipInfoResp) -> Unit) {}
        } else {
            view?.findViewById<View>(R.id.ll_vip_icon)?.visibility = View.GONE
        }
    }

    private var viewedOnCreate = false

    /** Collapses the header and shows the recently viewed tab. */
    fun scrollToRecentlyViewed() {
        // the root selects this tab and calls at once: a page not built yet shows the viewed tab once it is
        val root = view ?: return run { viewedOnCreate = true }
        root.findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(false, true)
        root.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.let { tabs ->
            tabs.getTabAt(tabs.tabCount - 1)?.select()
        }
    }

    /** While the user drags the page the floating feedback entry fades out of the way. */
    fun setScrolling(scrolling: Boolean) {
        view?.findViewById<View>(R.id.ivFeedback)?.animate()?.alpha(if (scrolling) 0.3f else 1f)?.setDuration(200)?.start()
    }

    companion object {
        @JvmStatic
        fun createAdvertisementAdapter(fragment: MyLitbNewFragmentFeatureBV2) = AdvertiseBannerAdapter()

        /** The header's order row: the pending order. */
        @JvmStatic
        fun createOrderAdapter(fragment: MyLitbNewFragmentFeatureBV2) = MineOrderAdapter(fragment)

        @JvmStatic
        fun createServiceAdapter(fragment: MyLitbNewFragmentFeatureBV2) = MineRecommendAdapter()

        /** The recommendations, two a row, under a title row and above the page's footer. */
        @JvmStatic
        fun createRecommendAdapter(fragment: MyLitbNewFragmentFeatureBV2) = MineRecommendAdapter().apply {
            addHeaderView(fragment.headerView)
            addFooterView(fragment.footerView)
        }

        @JvmStatic
        fun createViewModel(fragment: MyLitbNewFragmentFeatureBV2) = MinePresenterImpl(fragment)

        @JvmStatic
        fun createVipViewModel(fragment: MyLitbNewFragmentFeatureBV2) = VipModel()

        /** The recommendations' title row. */
        @JvmStatic
        fun createHeaderView(fragment: MyLitbNewFragmentFeatureBV2): View =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_recommend_title, null, false).apply {
                findViewById<TextView>(R.id.tvRecommendTitle)?.setText(R.string.Recommendations)
            }

        /** The space under the last row, so it clears the floating buttons. */
        @JvmStatic
        fun createFooterView(fragment: MyLitbNewFragmentFeatureBV2): View =
            View(fragment.requireContext()).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 72.dp) }

        @JvmStatic
        fun createLoadingDialog(fragment: MyLitbNewFragmentFeatureBV2): Dialog = LITBDialog.loading(fragment.requireContext())

        /** Sign-in opened from the header; its answer comes back through ActivityResultRouter 0. */
        @JvmStatic
        fun createSignInLauncher(fragment: MyLitbNewFragmentFeatureBV2): ActivityResultLauncher<Intent> =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(fragment, 0) as androidx.activity.result.ActivityResultCallback<ActivityResult>)

        @JvmStatic
        fun createLayoutManager(fragment: MyLitbNewFragmentFeatureBV2): RecyclerView.LayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        /** Product cards get gutters; the title and footer rows none. */
        @JvmStatic
        fun createItemDecoration(fragment: MyLitbNewFragmentFeatureBV2): RecyclerView.ItemDecoration =
            WaterfallSpacingItemDecoration { position: Int, _: Int ->
                if (position in 1..fragment.recommendAdapter.data.size) WaterfallItemSpacing(9.dp, 5.dp, 9.dp) else null
            }

        /** A screen opened from the account page answered (sign-in, profile): the user header is shown again. */
        @JvmStatic
        fun onActivityResultReceived(f: MyLitbNewFragmentFeatureBV2, result: ActivityResult) = f.refreshUser()

        /** Taps on a view that only blocks clicks (IndexedClickRouter 0) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit
        /** A configured entry with only its link: opens [url] from the tapped view. */
        @JvmStatic
        fun onEntryClick(fragment: MyLitbNewFragmentFeatureBV2, url: String?, view: View): Unit? =
            onEntryClick(fragment, url, null, null, null, view)

        /** A deferred page callback run while no page is at hand: it gets no page and no index. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runCallback(callback: Function2<*, *, *>): Any? = (callback as Function2<Any?, Any?, Any?>).invoke(null, null)

        /** An entry that needs sign-in: signed out it opens sign-in ([from] names the entry), else [action] runs. */
        @JvmStatic
        fun onItemViewClick(action: Function0<*>?, from: String?, view: View?): Unit? {
            if (view != null && AppUtil.jumpLogin(view.context, from ?: "")) return Unit
            action?.invoke()
            return Unit
        }

        /** An index (tab or entry) was chosen: [callback] gets the page and the index while the page is shown. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onIndexResult(fragment: MyLitbNewFragmentFeatureBV2?, callback: Function2<*, *, *>?, index: Int?): Unit? {
            if (fragment?.view == null || index == null) return Unit
            (callback as Function2<Any?, Any?, Any?>?)?.invoke(fragment, index)
            return Unit
        }

        /** An order of the header list opens its details. */
        @JvmStatic
        fun onOrderItemClick(fragment: MyLitbNewFragmentFeatureBV2?, item: OrderItemInfo?, view: View?): Unit? {
            item ?: return Unit
            OrderDetailActivityV2.openActivity(fragment?.activity ?: view?.context, OrderDetailActivityV2.OrderDetailParams(item.orderID))
            return Unit
        }

        @JvmStatic
        fun onSettingsClick(fragment: MyLitbNewFragmentFeatureBV2, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
        }

        @JvmStatic
        fun onServiceClick(fragment: MyLitbNewFragmentFeatureBV2, view: View) = WebUrlManager.openHelpCenter(fragment.activity)

        @JvmStatic
        fun onAddressClick(fragment: MyLitbNewFragmentFeatureBV2, view: View) {
            if (!AppUtil.jumpLogin(fragment.requireContext(), "fromAddress")) AddressListActivity.openActivity(fragment.requireContext(), AddressSource.MINE)
        }

        /** The floating feedback entry: the customer-service tickets, where feedback is written. */
        @JvmStatic
        fun onAvatarClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? {
            if (!AppUtil.jumpLogin(fragment.requireContext(), "fromMe")) {
                fragment.startActivity(Intent(fragment.requireContext(), MyAccountActivity::class.java))
            }
            return Unit
        }

        /** An advertisement entry opens its link. */
        @JvmStatic
        fun onAdvertisementItemClick(fragment: MyLitbNewFragmentFeatureBV2, item: Advertisement.AdvertisementItem): Unit? {
            DeepLinkManager.openDeepLink(item.adUrl, fragment.context)
            return Unit
        }

        @JvmStatic
        fun onOrdersClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? = fragment.openOrderList(0)

        @JvmStatic
        fun onWishlistClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? {
            if (!AppUtil.jumpLogin(fragment.requireContext(), "from_mine_favourite")) {
                fragment.startActivity(Intent(fragment.requireContext(), FavouriteBActivity::class.java))
            }
            return Unit
        }

        @JvmStatic
        fun onCouponsClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? {
            if (!AppUtil.jumpLogin(fragment.requireContext(), "fromWallet")) WalletActivity.openActivity(fragment.activity, "")
            return Unit
        }

        @JvmStatic
        fun onPointsClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? {
            if (!AppUtil.jumpLogin(fragment.requireContext(), "fromPoints")) {
                fragment.startActivity(Intent(fragment.requireContext(), MyPointsActivity::class.java))
            }
            return Unit
        }

        @JvmStatic
        fun onViewedClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? {
            fragment.startActivity(Intent(fragment.requireContext(), BrowseHistoryActivity::class.java))
            return Unit
        }

        /** The VIP entry opens the gold (VIP) page. */
        @JvmStatic
        fun onVipClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? {
            WebUrlManager.open(fragment.activity, WebUrlManager.getGoldPageUrl())
            return Unit
        }

        /** The header's name line: [name] (else the email) when [signedIn], or the sign-in and register entries. */
        @JvmStatic
        fun onTextResult(fragment: MyLitbNewFragmentFeatureBV2, signedIn: Boolean, name: String?): Unit? {
            val root = fragment.view ?: return Unit
            val nameView = root.findViewById<TextView>(R.id.tvSignInUserName) ?: return Unit
            val signUp = root.findViewById<TextView>(R.id.tvSignUp)
            if (signedIn) {
                nameView.text = name.takeUnless { it.isNullOrEmpty() } ?: UserInfoManager.getInstance().userInfo?.email.orEmpty()
                signUp?.visibility = View.GONE
            } else {
                nameView.setText(R.string.SignIn)
                signUp?.setText(R.string.Register)
                signUp?.visibility = View.VISIBLE
            }
            return Unit
        }

        /** A signed-in shipping member's VIP info: the VIP entry shows while the membership is valid. */
        @JvmStatic
        fun onVipInfoLoaded(fragment: MyLitbNewFragmentFeatureBV2, signedIn: Boolean, shippingMember: Boolean,
                            resp: VipOuterClass.GetVipInfoResp): Unit? {
            fragment.view?.findViewById<View>(R.id.ll_vip_icon)?.visibility =
                if (signedIn && shippingMember && resp.vipValid) View.VISIBLE else View.GONE
            if (!signedIn || !shippingMember || !fragment.isAdded) return Unit
            val gold = !FileUtil.loadBoolean("is_default_icon", true)
            val context = fragment.requireContext()
            val dialog = when {
                // A member who has not chosen an icon yet is offered the gold one.
                resp.vipValid && !FileUtil.hasValue("is_default_icon") -> UpdateVipIconDialog(context)
                // The membership ran out while the app wears the gold icon: the renewal offer shows.
                !resp.vipValid && gold && resp.statusEnum == VipStatusEnum.EXPIRE_STATUS -> VipExpirationDialog(context)
                // No member (any more) with the gold icon: the icon goes back to the default one.
                !resp.vipValid && gold -> SwitchDefaultIconDialog(context)
                else -> return Unit
            }
            // The launcher wears the icon the dialog's choice leaves (SWITCH_APPICON_TYPE_IS_DEFAULT), as the app icon screen does.
            dialog.setOnDismissListener {
                val default = FileUtil.loadBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", true)
                val pm = context.packageManager
                val name = context.packageName
                PackageManagerUtils().updateAlias(pm, default, ComponentName(name, "$name.ui.activity.SplashActivity"))
                PackageManagerUtils().updateAlias(pm, !default, ComponentName(name, "$name.alias"))
            }
            dialog.show()
            return Unit
        }

        /** A header block pair (RoutedFunction2 0): while [show], [shown] with [count] in [countView]; else [other]. */
        @JvmStatic
        fun onBadgeChanged(shown: ConstraintLayout, other: ConstraintLayout, countView: TextView, show: Boolean, count: Int?): Unit? {
            shown.visibility = if (show) View.VISIBLE else View.GONE
            other.visibility = if (show) View.GONE else View.VISIBLE
            countView.text = (count ?: 0).toString()
            countView.visibility = if (show && (count ?: 0) > 0) View.VISIBLE else View.GONE
            return Unit
        }

        /** Signing in or out redraws the header. */
        @JvmStatic
        fun onSignInStateChanged(fragment: MyLitbNewFragmentFeatureBV2, signedIn: Boolean): Unit? = fragment.refreshUser()

        /** The messages; with the app's notifications off, a reminder offers to turn them on. */
        @JvmStatic
        fun onMessagesClick(fragment: MyLitbNewFragmentFeatureBV2, view: View): Unit? {
            fragment.startActivity(Intent(fragment.requireContext(), NotificationActivity::class.java))
            if (!AppUtil.isNotificationEnable(fragment.requireContext())) {
                val dialog = CommonDialog.Builder(fragment.requireContext()).setContentView(R.layout.layout_dialog_notification_turn_on)
                    .setGravity(Gravity.CENTER).create()
                dialog.setOnClickListener(R.id.btn_litb_turn_on, DialogClickRouter(dialog, 0))
                dialog.setOnClickListener(R.id.close_img, DialogClickRouter(dialog, 2))
                dialog.setOnCancelListener { DialogClickRouter(dialog, 1).onClick(view) }
                dialog.show()
            }
            return Unit
        }

        /** The notification reminder's turn-on button: the app's notification settings open. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: CommonDialog, view: View) {
            dialog.dismiss()
            AppUtil.intentToNotificationPolicy(dialog.ownerActivity ?: generateSequence(dialog.context) {
                (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull())
        }

        /** The reminder left by back or an outside tap: notifications stay as they are. */
        @JvmStatic
        fun onDialogCancelClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        /** The reminder's close icon. */
        @JvmStatic
        fun onDialogCloseClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        /** The header is refreshed whenever the tab shows again. */
        @JvmStatic
        fun onVisibilityChanged(fragment: MyLitbNewFragmentFeatureBV2, visible: Boolean): Unit? {
            if (visible) fragment.refreshUser()
            return Unit
        }

        /** Once the page is laid out, its header shows the user. */
        @JvmStatic
        fun onLayoutReady(fragment: MyLitbNewFragmentFeatureBV2) {
            if (fragment.isAdded) fragment.refreshUser()
        }

        /** Back to the top: the header expands and the lists below scroll to their start. */
        @JvmStatic
        fun onScrollReset(fragment: MyLitbNewFragmentFeatureBV2) {
            fragment.view?.findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(true, true)
            EventBus.getDefault().post(BusEvent("bus_event_mine_tab_top"))
        }

        /** An advertisement's tap opens the link of its first item. */
        @JvmStatic
        fun onAdvertisementClick(advertisement: Advertisement, view: View): Unit? {
            DeepLinkManager.openDeepLink(advertisement.main_carouselList.firstOrNull()?.adUrl, view.context)
            return Unit
        }

        /** Shows the first item's picture (its GIF when it has one). */
        @JvmStatic
        fun loadAdvertisementImage(advertisement: Advertisement, view: AppCompatImageView): Unit? {
            val item = advertisement.main_carouselList.firstOrNull() ?: return Unit
            view.loadImage(view.context, item.ad_gif_url.takeUnless { it.isNullOrEmpty() } ?: item.ad_img_url)
            return Unit
        }

        /** The ad banner's settings: the ad's items as pages switching every 3 s, or its first item as one image. */
        @JvmStatic
        fun onBannerConfigured(fragment: MyLitbNewFragmentFeatureBV2, advertisement: Advertisement, config: BannerConfig): Unit? {
            config.adapter = AdvertiseBannerAdapter().apply {
                setData(advertisement.main_carouselList)
                setOnItemClickListener(ClickListener(advertisement, 1) as (EzBannerAdapter<*>, View, Int) -> Unit)
            }
            config.interval = 3000L
            config.listCount = advertisement.main_carouselList.size
            config.setOnOnlyImageClick(AdvertisementViewRouter(advertisement, 0) as (View) -> Unit)
            config.onlyImage = AdvertisementViewRouter(advertisement, 1) as (AppCompatImageView) -> Unit
            return Unit
        }

        /** The ad banner's page at [position] tapped: opens that item's link. */
        @JvmStatic
        fun onBannerItemClick(fragment: MyLitbNewFragmentFeatureBV2, advertisement: Advertisement, position: Int): Unit? =
            advertisement.main_carouselList.getOrNull(position)?.let { ViewRouterFunction1(fragment, 1).invoke(it) as Unit? }

        /** The ad banner's page at [position] tapped: opens that item's link from the page [view]. */
        @JvmStatic
        fun onBannerItemClick(advertisement: Advertisement, adapter: EzBannerAdapter<*>?, view: View, position: Int): Any {
            advertisement.main_carouselList.getOrNull(position)?.let { DeepLinkManager.openDeepLink(it.adUrl, view.context) }
            return Unit
        }

        /** A configured entry tapped: opens its link [url] from the tapped view. */
        @JvmStatic
        fun onEntryClick(fragment: MyLitbNewFragmentFeatureBV2, url: String?, position: Int?, name: String?, from: String?, view: View): Unit? {
            if (!url.isNullOrEmpty() && fragment.isAdded) DeepLinkManager.openDeepLink(url, view.context)
            return Unit
        }

        /** The floating feedback entry: a rating dialog; a tapped score is sent and the dialog answers through CallbackDispatcher 2. */
        @JvmStatic
        fun onFeedbackClick(fragment: MyLitbNewFragmentFeatureBV2, view: View) {
            val dialog = CommonDialog.Builder(fragment.requireContext()).setContentView(R.layout.dialog_feed_back)
                .fullWidth().fromBottom(false).create()
            dialog.show()
            dialog.setOnClickListener(com.velsatia.uimodel.R.id.ivClose, DialogClickRouter(dialog, 2))
            val result = CallbackDispatcher(dialog, fragment, 2) as (Boolean, Int?) -> Any?
            val scores = dialog.getView<View>(R.id.llRateApp) as? ViewGroup ?: return
            for (i in 0 until scores.childCount) {
                val score = scores.getChildAt(i)
                ((score as? ViewGroup)?.getChildAt(0) ?: score).setOnClickListener {
                    UserFeedbackRequest.request(i, fragment, { result(true, i) }, { result(false, i) })
                }
            }
        }

        /** The feedback dialog's rating was sent ([sent]): it closes; once sent the page thanks the user and remembers it. */
        @JvmStatic
        fun onCommonDialogResult(dialog: CommonDialog, fragment: MyLitbNewFragmentFeatureBV2, sent: Boolean, rating: Int?): Any {
            dialog.dismiss()
            if (sent && fragment.isAdded) {
                FileUtil.saveBoolean(AppUtil.getUniqueId(fragment.requireContext()) + "user_feedback", true)
                ToastUtil.showMessage(fragment.context, R.string.submit_success)
            }
            return Unit
        }

        /** A line of the header's notification carousel tapped: its link opens. */
        @JvmStatic
        fun onNotificationClick(fragment: MyLitbNewFragmentFeatureBV2, notification: PersonalNotification, view: View, index: Int): Any =
            onNotificationClick(notification, view, index)

        @JvmStatic
        fun onNotificationClick(notification: PersonalNotification, view: View, index: Int?): Any {
            val item = notification.contentList.getOrNull(index ?: -1) ?: return Unit
            ReportUtils.sendReportEvent(ReportUtils.createPersonalNotificationEvent(item.id.toString()), ECtrLogAction.CLICK)
            if (!item.linkUrl.isNullOrEmpty()) DeepLinkManager.openDeepLink(item.linkUrl, view.context)
            return Unit
        }

        /** The messages' state came: the header's dot shows while there are [unread] new ones. */
        @JvmStatic
        fun onStatusChanged(fragment: MyLitbNewFragmentFeatureBV2, hasNew: Boolean?, unread: Int?): Any {
            fragment.view?.findViewById<View>(R.id.ivMessageDot)?.visibility =
                if (hasNew == true && (unread ?: 0) > 0) View.VISIBLE else View.GONE
            return Unit
        }
    }
}
