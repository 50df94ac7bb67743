/*
 * Runs the app's home screen: a tab pager whose tabs come from HomePresenter, a header whose
 * search box, logo and back-to-top button follow the app bar's collapse offset, and a lottery
 * button that slides off screen while a child list scrolls. Remote results come back through
 * callbacks and EventBus events. The callbacks fill the tabs, logo, default search keyword and
 * check-in dot, and the events refresh the page, move between tabs or toggle the check-in dot.
 * isShowLotteryView is shared by the scroll setter and the two slide animations, and selectedIndex
 * carries a tab index from the sticky event to the next tab load. onViewCreated registers with
 * EventBus before building views, onDestroyView unregisters and drops pending delayed work, and
 * the push-permission prompt tries the cart dialog before the default one.
 */
package com.zalleren.android.business.home

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import android.content.Intent
import com.zalleren.android.business.account.view.IndexedClickRouter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.utils.width
import com.telnedor.litbcore.utils.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.activity.ActivityDialog
import com.zalleren.android.business.activity.AdPopupUtil
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.home.main.ChildScrollListener
import com.zalleren.android.business.home.main.HomeMainTabFragment
import com.zalleren.android.business.home.main.HomeSkinService
import com.zalleren.android.business.home.request.PopupBannerService
import com.zalleren.android.business.lottery.LotteryEnum
import com.zalleren.android.business.lottery.LotteryHelper
import com.zalleren.android.business.lottery.LotteryViewModel
import com.zalleren.android.business.mine.FavouriteBActivity
import com.zalleren.android.business.searchv2.RecommendKeywordInfo
import com.zalleren.android.business.searchv2.SearchWordsActivity
import com.zalleren.android.business.searchv2.SearchWordsViewModel
import com.zalleren.android.business.signin.LoginHelper
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.PlaceholderShapeType
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.config.LitbFlavorsHelper
import com.zalleren.android.config.ProductFlavorsType
import com.zalleren.android.databinding.FragmentHomeV2Binding
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.Advertisement
import com.zalleren.android.model.BusEvent
import com.zalleren.android.model.Country
import com.zalleren.android.model.Message.DialogMessage
import com.zalleren.android.push.PushPermissionDialog
import com.zalleren.android.push.PushPermissionDialogManager
import com.zalleren.android.push.PushPermissionManager
import com.zalleren.android.push.TriggerType
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.RequestUtil
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.activity.NotificationActivity
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.PermissionHelper
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.util.GsonUtils

import java.util.ArrayList

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.roundToInt

/**
 * The lazy delegates, the view-model factory and the presenter and view-model callbacks cast
 * function objects to typed Kotlin function types, and those casts are unchecked.
 */
@Suppress("UNCHECKED_CAST")
class HomeFragment : BaseFragment(), ChildScrollListener {

    /**
     * Set in onCreateView and read by almost every method and companion handler, so nothing here
     * may touch the views before onCreateView has run.
     */
    lateinit var binding: FragmentHomeV2Binding

    /**
     * Created on first access, which is the fetchHomeTabs call that initView makes through
     * refreshHomeData.
     */
    private val presenter: HomePresenter by lazy(VisibilityFragmentSupplier(this, 2) as () -> HomePresenter)
    /**
     * Lazy, so the clear() call in onDestroy creates the service if nothing used it earlier.
     */
    private val popupBannerService by lazy(StaticFactoryFunction0(13) as () -> PopupBannerService)
    /**
     * Scoped to this fragment. It is observed with viewLifecycleOwner in initLotteryData.
     */
    private val lotteryViewModel: LotteryViewModel by viewModels()

    /**
     * True while the lottery button sits in its shown position. hideFloatImage sets it to false
     * and showFloatImage sets it to true, and each returns early when the state already matches,
     * so repeated calls don't replay the slide.
     */
    private var isShowLotteryView = true
    private var activityDialog: ActivityDialog? = null
    /**
     * Bound to the main looper, so the delayed show posted by isScrolling runs on the UI thread.
     */
    private val showFloatImageHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    
    /**
     * Starts with an empty tab list in initView and is replaced by a new adapter on each
     * successful tab load.
     */
    private var pageAdapter: HomePagerAdapterV2? = null
    /**
     * Built directly rather than through a ViewModelProvider, so it lives only as long as this
     * fragment instance and is reused across refreshes.
     */
    private var searchWordsViewModel: SearchWordsViewModel? = null

    /**
     * Used only by checkCartPushPrompt to count the items in the cart.
     */
    private val cartViewModel: CartViewModel by viewModels(factoryProducer = StaticFactoryFunction0(14) as () -> ViewModelProvider.Factory)

    /**
     * Must be set in onCreate before checkCartPushPrompt passes it to PushPermissionDialogManager
     * from onViewCreated.
     */
    private lateinit var pushPermissionHelper: PermissionHelper
    private var defaultPushPromptedInSession: Boolean = false
    private var cartPushPromptedInSession: Boolean = false
    /**
     * Only set to CART, and only after the cart dialog was actually shown, so any later permission
     * result is reported as a cart result.
     */
    private var pushPromptTrigger: TriggerType = TriggerType.DEFAULT

    /**
     * Tab to select after the next successful tab load, with -1 meaning none. Because it starts at
     * 0, the first load selects tab 0 and then resets it to -1.
     */
    var selectedIndex: Int = 0
    /**
     * Looked up by id in initView and null when the layout lacks the view, which every use
     * tolerates.
     */
    var btnLottery: AppCompatImageView? = null
    var fabTop: AppCompatImageView? = null

    // Hides the lottery button while scrolling and brings it back one second after scrolling stops
    var isScrolling: Boolean = false
        set(value) {
            // The delayed show checks isShowLotteryView when it runs. A pending show is dropped
            // whenever the scrolling state changes again within the second.
            field = value
            showFloatImageHandler.removeCallbacksAndMessages(null)
            if (value) {
                hideFloatImage(btnLottery)
            } else {
                showFloatImageHandler.postDelayed({
                    if (!isShowLotteryView) {
                        showFloatImage(btnLottery)
                    }
                }, 1000L)
            }
        }

    /**
     * The permission helper is created here, before onViewCreated, so it already exists when the
     * prompt check runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every permission result is reported with the trigger of the dialog that was shown.
        pushPermissionHelper = PermissionHelper(fragment = this) { granted, _ ->
            PushPermissionDialogManager.onPermissionResult(granted, pushPromptTrigger)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentHomeV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering first means a pending sticky busevent_home_index is delivered now, before
        // initView has built any tabs, so handleStickyEvent keeps the index in selectedIndex for
        // tabSuccess to apply later.
        EventBus.getDefault().register(this)
        initView()
        initEvent()
        loadPopup()
        setTraceParam()
        initLotteryData()
        // The cart prompt is checked first and the default prompt after its result. The default
        // prompt is skipped once cartPushPromptedInSession is set. Both flags live on this
        // fragment instance and start false when it is recreated.
        checkCartPushPrompt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes a pending one-second lottery show so it can't animate a view that no longer
        // belongs to the fragment.
        showFloatImageHandler.removeCallbacksAndMessages(null)
        // The isRegistered check keeps a second onDestroyView from unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // True when no INVITE_CODE is stored, whether the value is null or empty.
        val firstStartUp = TextUtils.isEmpty(FileUtil.loadString("INVITE_CODE"))
        val shouldAutoLogin = FileUtil.loadBoolean("isFirstShowAutoLogin", true)

        // The one-time auto login needs a visible fragment, a stored invite code and the flag
        // still true. The flag is saved as false before the login starts, so it never repeats,
        // even if that login is abandoned.
        if (isVisible && !firstStartUp && shouldAutoLogin) {
            FileUtil.saveBoolean("isFirstShowAutoLogin", false)
            LoginHelper.login(mActivity)
        }

        // Checked on every resume because a login can finish while the home screen is in the
        // background.
        binding.rlHomeLogin?.visibility = if (AppUtil.isLogin(activity)) View.GONE else View.VISIBLE

        if (!Constants.SHOW_CHECK_IN_POINT) {
            binding.ivSigninDot?.visibility = View.INVISIBLE
        }

        // A hidden fragment skips the message-status request. Its answer arrives in onSuccess as
        // TYPE_MSGCENTER_STATUS_GET.
        if (isHidden) return
        
        RequestUtil.getMsgStatus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, not onDestroyView, so the service outlives view recreation.
        popupBannerService.clear()
    }

    /**
     * Uses view?.findViewById, so each tracking call receives null when the view is gone.
     */
    private fun setTraceParam() {
        TrackHooker.INSTANCE.setTraceAreaParam(view?.findViewById(R.id.llHeader), "topline")
        TrackHooker.INSTANCE.setTraceAreaChildParam(view?.findViewById(R.id.ivSign), "checkin")
        TrackHooker.INSTANCE.setTraceAreaChildParam(view?.findViewById(R.id.flNotification), "notificationcenter")
    }

    private fun initEvent() {
        val halfSearchViewWidth: Int = getDp(45)
        val fullSearchViewWidth: Int = getDp(33)
        val fullSearchViewMarginStart: Int = getDp(30)
        val viewMargin: Int = getDp(1.5)
        val marginEndEx: Int = getDp(12)
        val dynamicViewMarginEnd: Int = getDp(66)
        // The offset listener is added inside the block that the width helper takes on tvSearch,
        // not right away.
        binding.tvSearch.width {
            binding.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // 滚动百分比 0 - 1
                var fraction: Float = Math.abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange

                if (fraction > 1) {
                    fraction = 1.0f
                }

                val dynamicViewMarginStart: Int = getDp(37)
                // The search box rises by up to getDp(40) pixels. At fraction 0.5 it moves up by
                // half of that.
                val dynamicTranslationY = -getDp(40).toFloat() * fraction
                binding.tvSearch?.translationY = dynamicTranslationY

                val viewDynamicMargin: Double = Math.abs(verticalOffset *
                        fullSearchViewWidth / halfSearchViewWidth * 2.3)

                val layoutParams: ConstraintLayout.LayoutParams? = binding.tvSearch?.layoutParams
                    as? ConstraintLayout.LayoutParams
                // marginEnd grows from marginEndEx by dynamicViewMarginEnd × 2.6 × fraction and is
                // capped at dynamicViewMarginEnd + marginEndEx. The cap is reached once fraction ≥
                // 1/2.6 ≈ 0.385, so past that point the end margin no longer moves.
                layoutParams?.marginEnd = minOf(
                    (marginEndEx + (dynamicViewMarginEnd * 2.6 * (if (fraction.isNaN()) 0.0f else fraction))).roundToInt(),
                    dynamicViewMarginEnd + marginEndEx
                )
                // marginStart uses the same form with dynamicViewMarginStart and the factor 1.7,
                // so it reaches its cap of dynamicViewMarginStart + marginEndEx at fraction ≥
                // 1/1.7 ≈ 0.588.
                layoutParams?.marginStart = minOf(
                    (marginEndEx + (dynamicViewMarginStart * 1.7 * (if (fraction.isNaN()) 0.0f else fraction))).roundToInt(),
                    dynamicViewMarginStart + marginEndEx
                )
                layoutParams?.height = fullSearchViewWidth
                // A horizontal bias of 0 pins the shrinking box to the start side of its
                // constraints.
                layoutParams?.horizontalBias = 0.0f
                // Assigning the params back makes the view request a layout with the new margins
                // and height.
                binding.tvSearch?.layoutParams = layoutParams

                // The logo fades linearly, for example to alpha 0.5 at half collapse.
                binding.llHomeLogo?.alpha = 1.0f - fraction

                // The back-to-top button is hidden only at full expansion and shown only at full
                // collapse. At every offset in between it keeps its last state.
                val isCompleteExpan = verticalOffset == 0
                val isCompleteClose = appBarLayout.totalScrollRange + verticalOffset == 0
                
                if (isCompleteExpan) {
                    fabTop?.visibility = View.GONE
                } else if (isCompleteClose){
                    fabTop?.visibility = View.VISIBLE
                }
            })
        }
        // Runs at setup, before any offset callback, so the logo always starts fully opaque.
        binding.llHomeLogo?.alpha = 1.0f
    }

    private fun initView() {
        btnLottery = view?.findViewById(R.id.btnLottery)
        fabTop = view?.findViewById(R.id.fabTop)

        val fragmentManager: FragmentManager = childFragmentManager
        // An empty list lets the pager and tab layout be wired up before the tabs arrive.
        // tabSuccess then swaps in an adapter with the real tabs.
        val homeTabDate: List<HomeTabEntity> = ArrayList()

        pageAdapter = HomePagerAdapterV2(fragmentManager, homeTabDate)
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The skin is applied before refreshHomeData starts the first tab request.
        initTopSkin()

        // This is the first access to presenter, and it starts the tab fetch.
        refreshHomeData()

        ReportUtils.sendReportEvent(ReportUtils.createHomeFavEvent(), ECtrLogAction.SHOW)

        binding.ivFav.setOnClickListener(HomeFragmentClickListener(this, 0))
        binding.flSignin.setOnClickListener(HomeFragmentClickListener(this, 1))
        binding.tvSearch?.setOnClickListener(HomeFragmentClickListener(this, 2))
        binding.btnLogin?.setOnClickListener(HomeFragmentClickListener(this, 3))
        binding.emptyView.btnTryAgain?.setOnClickListener(HomeFragmentClickListener(this, 4))

        // Only the MINI flavor hides the country label, and every other flavor shows it.
        if (LitbFlavorsHelper.flavor() == ProductFlavorsType.MINI) {
            binding.tvCountry?.visibility = View.GONE
        } else {
            binding.tvCountry?.visibility = View.VISIBLE
        }

        // The logo request runs only while the fragment is attached to a context.
        context?.let { loadHomeLogo() }
        // The logo area uses IndexedClickRouter rather than HomeFragmentClickListener.
        binding.llHomeLogo?.setOnClickListener(IndexedClickRouter(5))
        showCheckSign()
        binding.flNotification.setOnClickListener(HomeFragmentClickListener(this, 5))
        binding.ivSign.setImageResource(R.drawable.home_ic_check_in)
        ReportUtils.sendReportEvent(ReportUtils.createHomeSearch("search"), ECtrLogAction.SHOW)
        ReportUtils.sendReportEvent(ReportUtils.createHomeSearch("notifications"), ECtrLogAction.SHOW)
        ReportUtils.sendReportEvent(ReportUtils.createHomeSearch("helpcenter"), ECtrLogAction.SHOW)
        // Stops any running animation on the lottery button when it is visible.
        if (btnLottery != null && btnLottery?.visibility == View.VISIBLE) {
            btnLottery?.clearAnimation()
        }
        fabTop?.setOnClickListener(HomeFragmentClickListener(this, 6))
    }

    // 初始化顶部皮肤
    private fun initTopSkin() {
        // The skin image is updated first. If a cached skin exists, the search box gets a white
        // shape from createRectShape, and if the context is null it keeps its current background.
        HomeSkinService.updateHomeTopSkin(view?.findViewById<ImageView>(R.id.iv_top_skin))
        if (HomeSkinService.isCacheSkinAvailable()) {
            val background: Drawable? = context?.let {
                it.createRectShape(R.color.white, 4)
            }
            if (background != null) {
                binding.tvSearch.background = background
            }
        } else {
            // Without a cached skin, the search box falls back to the default shape drawable.
            binding.tvSearch.setBackgroundResource(R.drawable.shape_home_search)
        }
    }

    private fun initLotteryData() {
        // The observer is tied to the view lifecycle, so a recreated view gets a fresh observer. A
        // null item leaves the lottery button untouched.
        lotteryViewModel.lotteryConfigResource.observe(viewLifecycleOwner) { item: Advertisement.AdvertisementItem? -> onLotteryAdLoaded(this, item) }
        // The fetch starts after the observer is attached, so its result is delivered to it.
        lotteryViewModel.fetchLotteryInfo("42145")
    }

    private fun loadHomeLogo() {
        presenter.getLogoUrl(HomeFragmentDispatchFunction(this, 1) as (String) -> Unit)
    }

    fun loadPopup() {
        // Skipped while the stored popup_you_have_new_coupon flag is true. A missing key reads as
        // false, so the popup banner loads.
        if (FileUtil.loadBoolean("popup_you_have_new_coupon", false)) {
            return
        }
        AdPopupUtil.instance().loadPopupBanner(
            activity,
            1,
            "index",
            HomeDispatchFunction(1) as (Boolean) -> Unit
        )
    }

    fun notifyHomeRefresh() {
        // Cancels the presenter's earlier request before starting a new one.
        presenter.cancelBeforeRequest()
        refreshHomeData()
    }

    /**
     * Shared by the first load, event-driven refreshes and the try-again button. The success and
     * failure callbacks each dismiss the loading state that showLoading starts here.
     */
    private fun refreshHomeData() {
        showCountryCode()
        showLoading()
        presenter.fetchHomeTabs({ tabList ->
            tabSuccess(tabList)
        }, { error ->
            onTabFailure(error)
        })

        // The login prompt texts are reset on every refresh.
        binding.btnLogin?.text = getString(R.string.SignIn)
        binding.tvLoginLabel?.text = getString(R.string.welcome_to_zalleren)
        initDefaultSearchKeyword()
    }

    /**
     * Fetches the top keyword again on each refresh, reusing one view model for the life of the
     * fragment.
     */
    private fun initDefaultSearchKeyword() {
        if (null == searchWordsViewModel) {
            searchWordsViewModel = SearchWordsViewModel()
        }
        // Non-null here, since the check above created the view model when it was missing.
        val searchWordsViewModelLocal = searchWordsViewModel!!
        searchWordsViewModelLocal.getTopKeyWord(
            "0",
            HomeFragmentDispatchFunction(this, 2) as (RecommendKeywordInfo) -> Unit,
            HomeDispatchFunction(0) as (String) -> Unit
        )
    }

    /**
     * 国旗更新
     */
    private fun showCountryCode() {
        // The stored country code is looked up in the app config's country map. A missing entry or
        // a null ISO code leaves the label empty.
        val countryCode = FileUtil.loadString("pref_country")
        val countryInfo: Country? =
            AppConfigUtil.getInstance().countryMap[countryCode] as Country?
        binding.tvCountry?.text =
            if (countryInfo != null && countryInfo.country_iso_code_2 != null) {
                countryInfo.country_iso_code_2
            } else {
                ""
            }
    }

    /**
     * 签到功能
     */
    private fun showCheckSign() {
        // Both show reports are sent on every call, including the calls made by the
        // busevent_msg_can_check_in event.
        ReportUtils.sendReportEvent(ReportUtils.createHomeSearch("checkin"), ECtrLogAction.SHOW)
        ReportUtils.sendReportEvent(ReportUtils.createHomeChainClickEvent(), ECtrLogAction.SHOW)

        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment itself
        // is destroyed, not just its view.
        lifecycleScope.launch {
            presenter.ifCheckin(HomeFragmentDispatchFunction(this@HomeFragment, 0) as (Boolean) -> Unit)
        }
    }

    override fun onChildScrolled(newState: Int) {
        // Any state other than 0 counts as scrolling. The setter runs on every call, even with the
        // same value, so each idle report restarts the one-second wait.
        isScrolling = newState != 0
    }

    /**
     * Slides the view in from off screen to its laid-out spot while fading it from 0.5 to 1 over
     * 600 ms. The isShowLotteryView and GONE guards apply only to the lottery button.
     */
    private fun showFloatImage(view: View?) {
        view?.let { nonNullView ->
            val target: Int
            if (nonNullView.id == R.id.btnLottery) {
                if (isShowLotteryView) return
                if (nonNullView.visibility == View.GONE) return
            }
            // In LTR the start offset is 67% of the width plus the gap from the view's right edge
            // to the screen edge. For example, width 150, screen 1080 and right 1040 give 100 + 40
            // = 140 pixels. In RTL the same idea uses the left gap, negated.
            if (nonNullView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                val leftDistance: Int = (nonNullView.measuredWidth * 0.67f).toInt() +
                        (getScreenWidth(requireContext()) - nonNullView.right)
                target = leftDistance
            } else {
                val rightDistance: Int = (nonNullView.measuredWidth * 0.67f).toInt() +
                        nonNullView.left
                target = -rightDistance
            }

            // The flag flips before the animation starts, so a second call made during the 600 ms
            // returns early.
            if (nonNullView.id == R.id.btnLottery) isShowLotteryView = true

            val translateAnimation: Animation = TranslateAnimation(
                target.toFloat(), 0f, 0f, 0f
            )
            translateAnimation.duration = 600L
            val alphaAnimation: Animation = AlphaAnimation(0.5f, 1.0f)
            alphaAnimation.duration = 600L
            val set = AnimationSet(true)
            // fillAfter keeps the view at the animation's final position and alpha after it ends.
            set.fillAfter = true
            set.addAnimation(translateAnimation)
            set.addAnimation(alphaAnimation)
            nonNullView.startAnimation(set)
        }
    }

    /**
     * Mirrors showFloatImage. It slides the view out to the same off-screen offset and fades it to
     * 0.5, clearing the lottery flag first so a repeat call returns early.
     */
    private fun hideFloatImage(view: View?) {
        view?.let { nonNullView ->
            val target: Int
            if (nonNullView.id == R.id.btnLottery) {
                if (!isShowLotteryView) return
                if (nonNullView.visibility == View.GONE) return
                isShowLotteryView = false
            }
            if (nonNullView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                val leftDistance: Int = (nonNullView.measuredWidth * 0.67f).toInt() +
                        (getScreenWidth(requireContext()) - nonNullView.right)
                target = leftDistance
            } else {
                val rightDistance: Int = (nonNullView.measuredWidth * 0.67f).toInt() +
                        nonNullView.left
                target = -rightDistance
            }
            val translateAnimation: Animation = TranslateAnimation(
                0f, target.toFloat(), 0f, 0f
            )
            translateAnimation.duration = 600L
            val alphaAnimation: Animation = AlphaAnimation(1.0f, 0.5f)
            alphaAnimation.duration = 600L
            val set = AnimationSet(true)
            set.fillAfter = true
            set.addAnimation(translateAnimation)
            set.addAnimation(alphaAnimation)
            nonNullView.startAnimation(set)
        }
    }

    private fun showEmptyView(isShow: Boolean) {
        binding.appBarLayout?.getChildAt(0)
        if (isShow) {
            //处理折叠功能
            binding.emptyView.root.visibility = View.VISIBLE
            // Expanding the app bar keeps the header and the empty view's retry button fully in
            // view.
            binding.appBarLayout?.setExpanded(true)
        } else {
            binding.emptyView.root.visibility = View.GONE
        }
    }

    private fun tabSuccess(homeTabData: List<HomeTabEntity>?) {
        dismissLoading()
        var pageTabData = homeTabData
        // A null or empty tab list becomes a single tab with id "0", titled "Home", that carries
        // the stored country code, so the pager is never empty.
        if (null == pageTabData || pageTabData.isEmpty()) {
            pageTabData = ArrayList<HomeTabEntity>()
            val countryCode: String = FileUtil.loadString("pref_country")!!
            pageTabData.add(HomeTabEntity("0", "Home", null, null, false, countryCode))
        }
        var pageLimit: Int = pageTabData.size
        if (pageLimit <= 0) pageLimit = 1
        // The off-screen page limit equals the tab count, so every tab's page stays alive once
        // created.
        binding.viewPager.offscreenPageLimit = pageLimit
        showEmptyView(false)
        val fragmentManager: FragmentManager = childFragmentManager
        // A new adapter replaces the old one on every success, so the tab pages are rebuilt.
        pageAdapter = HomePagerAdapterV2(fragmentManager, pageTabData)
        binding.viewPager.adapter = pageAdapter
        // The tab strip is hidden when there is only one tab.
        binding.tabLayout.visibility = if (pageLimit <= 1) View.GONE else View.VISIBLE
        // A pending index, either the initial 0 or one from the sticky event, is applied once and
        // then reset to -1.
        if (selectedIndex > -1) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedIndex))
            selectedIndex = -1
        }
        // firstLoad lives in the companion, so it stays false for later fragment instances in the
        // same process.
        firstLoad = false
    }

    private fun onTabFailure(error: LitbError?) {
        dismissLoading()
        // The error is not inspected. Any failure shows the empty view with its try-again button.
        showEmptyView(true)
    }

    @Subscribe
    fun handleEvent(event: BusEvent) {
        LogUtils.d("handleStickyEvent ===>  event = ${event.getEventContent()} ")
        // Any of the three refresh events re-checks the login banner and reloads the tabs through
        // notifyHomeRefresh.
        if (arrayOf(
                "busevent_refresh_home",
                "busevent_login_success",
                "BUSEVENT_LOGOUT"
            ).contains(event.getEventContent())
        ) {
            binding.rlHomeLogin.visibility = if (AppUtil.isLogin()) View.GONE else View.VISIBLE
            notifyHomeRefresh()
        } else if (TextUtils.equals(event.getEventContent(), "busevent_msg_can_check_in")) {
            showCheckSign()
        } else if (TextUtils.equals(event.getEventContent(), "busevent_home_top")) {
            binding.appBarLayout?.let {
                it.setExpanded(true)
            }
        } else if (TextUtils.equals(event.getEventContent(), "bus_event_home_new_coupon")) {
            // Only a Boolean true dismisses the activity dialog. Any other data does nothing.
            val data = event.data
            if (data is Boolean && data) {
                activityDialog?.let { it.dismiss() }
            }
        } else if (TextUtils.equals(event.getEventContent(), "HIDE_CHECKIN_POINT")) {
            // Constants.SHOW_CHECK_IN_POINT is global. onResume reads it again, so a hidden dot
            // stays hidden across resumes.
            Constants.SHOW_CHECK_IN_POINT = false
            binding.ivSigninDot?.visibility = View.INVISIBLE
        } else if (TextUtils.equals(event.getEventContent(), "SHOW_CHECKIN_POINT")) {
            Constants.SHOW_CHECK_IN_POINT = true
            binding.ivSigninDot?.visibility = View.VISIBLE
        } else if (TextUtils.equals(event.getEventContent(), "busevent_msg_country_changed")) {
            loadHomeLogo()
        }
    }

    /**
     * Sticky events are delivered on every registration, so each new view replays the last
     * busevent_home_index it finds.
     */
    @Subscribe(sticky = true)
    fun handleStickyEvent(event: BusEvent) {
        if (TextUtils.equals(event.getEventContent(), "busevent_home_index")) {
            // The event data must be an Int, and any other type makes this cast throw.
            val index: Int = event.data as Int
            LogUtils.d("handleStickyEvent ===>  index = $index ")
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
            // Kept so that tabSuccess selects the tab again after the adapter is rebuilt.
            selectedIndex = index
        }
    }

    override fun onSuccess(requestType: RequestType?, result: Any?) {
        super.onSuccess(requestType, result)
        if (requestType == RequestType.TYPE_MSGCENTER_STATUS_GET) {
            // For the message-status request, the result must be a DialogMessage. Other request
            // types only reach the base class.
            val messageInfo = result as DialogMessage
            binding.ivMessageDot.visibility = if (messageInfo.isHaveNewMsgs) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called once from onViewCreated. It leaves early if the cart prompt was already shown on this
     * instance, if there is no context or if push notifications are already enabled.
     */
    private fun checkCartPushPrompt() {
        if (cartPushPromptedInSession) return
        val context = context ?: return
        if (PushPermissionManager.isPushEnabled(context)) return

        // Runs in the view's lifecycle scope, so the cart lookup is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The count sums the item counts of all cart groups, and null items, groups or entity
            // count as 0. For example, groups with 2 and 1 items give 3, which reaches the cart
            // prompt.
            val count = cartViewModel.cartStoreInfo(ShoppingCartUtil.getPreorderId().toString())
                .entity?.cartItemsGroups?.sumOf { it.cartItems?.size ?: 0 } ?: 0
            // Fewer than 3 items falls through to the default prompt.
            if (count < 3) {
                checkDefaultPushPrompt()
                return@launch
            }

            val hostActivity = activity ?: return@launch
            if (PushPermissionDialogManager.tryShow(
                    hostActivity,
                    childFragmentManager,
                    pushPermissionHelper,
                    PushPermissionDialogManager.Config(
                        TriggerType.CART,
                        PushPermissionDialog.model(PushPermissionDialog.ModelType.CART)
                    )
                )
            ) {
                // The flags are set only when tryShow reports that the dialog appeared. Otherwise
                // the default prompt is tried instead.
                pushPromptTrigger = TriggerType.CART
                cartPushPromptedInSession = true
            } else {
                checkDefaultPushPrompt()
            }
        }
    }

    /**
     * Skipped when either prompt has already been shown on this fragment instance, when there is
     * no context, when push is already on, or when PushPermissionManager says no default prompt is
     * due.
     */
    private fun checkDefaultPushPrompt() {
        if (defaultPushPromptedInSession || cartPushPromptedInSession) return
        val context = context ?: return
        if (PushPermissionManager.isPushEnabled(context)) return
        if (!PushPermissionManager.shouldShowDefaultPrompt()) return

        val hostActivity = activity ?: return
        if (PushPermissionDialogManager.tryShow(
                hostActivity,
                childFragmentManager,
                pushPermissionHelper,
                PushPermissionDialogManager.Config(
                    TriggerType.DEFAULT,
                    PushPermissionDialog.model(PushPermissionDialog.ModelType.DEFAULT)
                )
            )
        ) {
            // pushPromptTrigger keeps DEFAULT here, since only the cart path changes it.
            defaultPushPromptedInSession = true
        }
    }

    /**
     * Handlers here take the fragment as a parameter and use with(fragment) to reach its private
     * members.
     */
    companion object {
        /** Taps on a view that only blocks clicks (IndexedClickRouter 5) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit
        /** True until the home's tabs were laid out for the first time in this run. */
        var firstLoad = true

        /** The default push-permission result (granted, denied): nothing to do. */
        @JvmStatic
        fun onPushPermissionResult(granted: Boolean?, denied: List<*>?): Unit? = Unit

        /** The top keyword could not be fetched: the stored default keyword is cleared. */
        @JvmStatic
        fun clearDefaultSearchKeyword(error: String): Any {
            FileUtil.saveString("search_default_keyword", "")
            return Unit
        }

        /** The home popup banner's result: nothing follows it on the home page. */
        @JvmStatic
        fun onLoadPopupResult(shown: Boolean): Any = Unit

        /**
         * A host that is not a BaseActivity passes null to the presenter.
         */
        @JvmStatic
        fun getPresenterFor(fragment: HomeFragment): Any = HomePresenter(fragment.activity as? BaseActivity)

        /**
         * On success it hides the dot, clears the global flag and posts HIDE_CHECKIN_POINT. This
         * fragment also receives that event and applies the same state again. On failure only the
         * dot is shown, and the global flag is left unchanged.
         */
        @JvmStatic
        fun onCheckSignResult(fragment: HomeFragment, success: Boolean): Any {
            return with(fragment) {
                if (success) {
                    EventBus.getDefault().post(BusEvent("HIDE_CHECKIN_POINT"))
                    Constants.SHOW_CHECK_IN_POINT = false
                    binding.ivSigninDot?.visibility = View.INVISIBLE
                } else {
                    binding.ivSigninDot?.visibility = View.VISIBLE
                }
                Unit
            }
        }

        /**
         * With a default item, its keyword is shown and reported with the argument "2". Without
         * one, the generic prompt string is shown. In both cases the whole item is stored as JSON
         * under search_default_keyword.
         */
        @JvmStatic
        fun applyDefaultSearchKeyword(fragment: HomeFragment, item: RecommendKeywordInfo): Any {
            return with(fragment) {
                if (item.defaultItem != null) {
                    ReportUtils.sendReportEvent(
                        ReportUtils.createSearchKeyWordEvent(item.defaultItem.keyword, "2"),
                        ECtrLogAction.SHOW
                    )
                    binding.tvSearch?.text = item.defaultItem.keyword
                } else {
                    binding.tvSearch?.text = context?.resources?.getString(R.string.what_are_you_looking_for)
                }
                FileUtil.saveString("search_default_keyword", GsonUtils.getGsonInstance().toJson(item))
                Unit
            }
        }

        /**
         * An empty URL falls back to the bundled header logo, and a non-empty one is loaded with a
         * transparent placeholder.
         */
        @JvmStatic
        fun applyHomeLogo(fragment: HomeFragment, url: String): Any {
            return with(fragment) {
                if (!TextUtils.isEmpty(url)) {
                    binding.ivHomeLogo?.loadBitmap(url, EImagePlaceholder.NOTHING, null, PlaceholderShapeType.TRANSPARENT)
                } else {
                    binding.ivHomeLogo?.setImageResource(R.drawable.app_header_logo)
                }
                Unit
            }
        }

        /**
         * A null item leaves the lottery button as it is.
         */
        @JvmStatic
        fun onLotteryAdLoaded(fragment: HomeFragment, item: Advertisement.AdvertisementItem?): Any {
            return with(fragment) {
                if (item != null) {
                    LotteryHelper.initLotteryView(item, btnLottery, LotteryEnum.HOME_PAGE_TYPE)
                }
                Unit
            }
        }

        /**
         * Expands the app bar, then acts on each child fragment. HomeMainTabFragment children
         * reload, HomeTabFragmentV2 children scroll to the top, and any other child is ignored.
         */
        @JvmStatic
        fun onBackToTopClick(fragment: HomeFragment, view: View?) {
            with(fragment) {
                binding.appBarLayout.setExpanded(true)
                for (child in childFragmentManager.fragments) {
                    if (child is HomeMainTabFragment) {
                        child.refreshHomePage()
                    } else if (child is HomeTabFragmentV2) {
                        child.scrollToTop()
                    }
                }
            }
        }

        /**
         * Reports the click before opening the notification screen, then tags the clicked view for
         * tracking.
         */
        @JvmStatic
        fun onNotificationClick(fragment: HomeFragment, view: View) {
            with(fragment) {
                ReportUtils.sendReportEvent(ReportUtils.createHomeSearch("notifications"), ECtrLogAction.CLICK)
                startActivity(Intent(mActivity, NotificationActivity::class.java))
                TrackHooker.INSTANCE.traceRootParam(view)
            }
        }

        /**
         * Reuses refreshHomeData without cancelling an earlier request, unlike notifyHomeRefresh.
         */
        @JvmStatic
        fun onRefreshClick(fragment: HomeFragment, view: View?) {
            with(fragment) {
                refreshHomeData()
            }
        }

        @JvmStatic
        fun onLoginClick(fragment: HomeFragment, view: View?) {
            with(fragment) {
                LoginHelper.login(activity)
            }
        }

        /**
         * Starts the search screen from the fragment's context and does nothing when it is
         * detached.
         */
        @JvmStatic
        fun onSearchClick(fragment: HomeFragment, view: View?) {
            with(fragment) {
                ReportUtils.sendReportEvent(ReportUtils.createHomeSearch("search"), ECtrLogAction.CLICK)
                context?.let { it.startActivity(Intent(it, SearchWordsActivity::class.java)) }
            }
        }

        /**
         * Only when jumpLoginForResult returns false does the tap clear the check-in dot,
         * broadcast HIDE_CHECKIN_POINT and open the check-in web page. The page's URL is built
         * from the match interface's host and the stored language. The click reports and the trace
         * run in both cases.
         */
        @JvmStatic
        fun onCheckInClick(fragment: HomeFragment, view: View) {
            with(fragment) {
                if (!AppUtil.jumpLoginForResult(activity, "from-check-in", 10001)) {
                    Constants.SHOW_CHECK_IN_POINT = false
                    binding.ivSigninDot.visibility = View.INVISIBLE
                    EventBus.getDefault().post(BusEvent("HIDE_CHECKIN_POINT"))
                    val intent = Intent(view.context, WebViewCookiesBaseActivity::class.java)
                    intent.putExtra(
                        "url",
                        "${MatchInterfaceFactory.getMatchInterface().oldJupiterHost}/${FileUtil.loadString("pref_language")}/app/checkin_new?hs=5"
                    )
                    startActivity(intent)
                }
                ReportUtils.sendReportEvent(ReportUtils.createHomeSearch("checkin"), ECtrLogAction.CLICK)
                ReportUtils.sendReportEvent(ReportUtils.createHomeChainClickEvent(), ECtrLogAction.CLICK)
                TrackHooker.INSTANCE.traceRootParam(view)
            }
        }

        /**
         * Reports the click, then opens the favourites screen from mActivity.
         */
        @JvmStatic
        fun onFavouriteClick(fragment: HomeFragment, view: View?) {
            with(fragment) {
                ReportUtils.sendReportEvent(ReportUtils.createHomeFavEvent(), ECtrLogAction.CLICK)
                startActivity(Intent(mActivity, FavouriteBActivity::class.java))
            }
        }

        /** The delayed show of the lottery button (VisibilityFragmentRunnable's default type). */
        @JvmStatic
        fun showFloatImageIfHidden(fragment: HomeFragment) {
            if (!fragment.isShowLotteryView) fragment.showFloatImage(fragment.btnLottery)
        }

        /**
         * Builds a PopupBannerService with its no-argument constructor.
         */
        @JvmStatic
        fun createPopupBannerService(): PopupBannerService = PopupBannerService()

        /**
         * Returns the cart view-model factory held by InjectorUtil.
         */
        @JvmStatic
        fun createCartViewModelFactory(): ViewModelProvider.Factory = InjectorUtil.cartViewModelFactory

        /** For an animation whose start and end change nothing else. */
        @JvmStatic
        fun createAnimatorListener(): Animator.AnimatorListener = object : AnimatorListenerAdapter() {}
    }
}
