/*
 * Shows one home-page tab: a vertical stack of floor cards, a row of sub-tabs that drive a pager
 * of child pages, and pull-to-refresh. onViewCreated runs initView, which finds the views and
 * wires the refresh and app-bar listeners, and then initEvent. initEvent draws the floors straight
 * from the tab entity when it carries some, and otherwise asks the presenter for them. After the
 * floors are drawn, fetchTabDataList loads the sub-tab list. On success it builds custom tab views
 * over an InnerPagerAdapter; on failure it hides the tabs and shows a single InnerOnePagerAdapter
 * page.
 */
package com.zalleren.android.business.home.main

import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.report.W2AAdsReportService
import com.zalleren.android.analytics.v2.TrackerDataHelper
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackScreenEvent
import com.zalleren.android.api.LitbError
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.business.home.HomeFragment
import com.zalleren.android.business.home.HomePresenter
import com.zalleren.android.business.home.HomeRequest
import com.zalleren.android.business.home.adapter.InnerOnePagerAdapter
import com.zalleren.android.business.home.adapter.InnerPagerAdapter
import com.zalleren.android.business.home.main.floor.HomeAdvanceSaleCard
import com.zalleren.android.business.home.main.floor.HomeAutoPlayRatioBannerCard
import com.zalleren.android.business.home.main.floor.HomeBanner1FloorCard
import com.zalleren.android.business.home.main.floor.HomeBanner2FloorCard
import com.zalleren.android.business.home.main.floor.HomeBanner3FloorCard
import com.zalleren.android.business.home.main.floor.HomeBanner4FloorCard
import com.zalleren.android.business.home.main.floor.HomeCategoryOneCard
import com.zalleren.android.business.home.main.floor.HomeCategoryTwoCard
import com.zalleren.android.business.home.main.floor.HomeCollectionOneCard
import com.zalleren.android.business.home.main.floor.HomeCollectionTwoCard
import com.zalleren.android.business.home.main.floor.HomeEvenlyBannerCard
import com.zalleren.android.business.home.main.floor.HomeFlashDealCard
import com.zalleren.android.business.home.main.floor.HomeHotCategoryCard
import com.zalleren.android.business.home.main.floor.HomeHotProductsCard
import com.zalleren.android.business.home.main.floor.HomeMostPopularCard
import com.zalleren.android.business.home.main.floor.HomeNewCouponCard
import com.zalleren.android.business.home.main.floor.HomeNewUserBannerCard
import com.zalleren.android.business.home.main.floor.HomeQuickCard
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.manager.SidManager
import com.zalleren.android.model.HomeTabItemListInfo
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.view.NonSwipeableViewPager
import kotlin.math.abs
import com.zalleren.android.business.gift.view.GiftViewDispatchFunction

class HomeMainTabFragment : BaseFragmentV2() {
    /**
     * The presenter gets a null activity when the host is not a BaseActivity; the lazy delegate
     * builds it on first use.
     */
    private val presenter by lazy { HomePresenter(activity as? BaseActivity) }
    val homeRequest by lazy(StaticFactoryFunction0(18) as () -> HomeRequest)

    /**
     * Read from the "tabPosition" argument in initEvent. Every floor card receives it, and it is
     * the prefix of screenName().
     */
    var tabPosition = 0
    private var homeTabEntity: HomeTabEntity? = null
    /**
     * Starts as an empty list and is replaced by the fetched tabs, which may be null.
     * tablayouSelectData indexes it by tab position.
     */
    var tabDataList:MutableList<HomeTabItemListInfo>?= mutableListOf()
    var floorContainer: LinearLayout? = null

    var swipshRefresh: SwipeRefreshLayout? = null

    /**
     * Written only by trackScreen, and handed to several floor cards. Floors built before
     * trackScreen runs get the initial empty value.
     */
    var screenName: String = ""

    private fun initView() {
        tablayout = view?.findViewById(R.id.tabLayoutSub)
        viewPager = view?.findViewById(R.id.vp_container)
        appBar = view?.findViewById(R.id.app_bar)
        view?.findViewById<View>(R.id.vp_container)
        // Kept so that the same background colour as the app bar and tab row can be applied to it
        // below.
        val nestCoor = view?.findViewById<View>(R.id.nestCoor)
        floorContainer = view?.findViewById(R.id.ll_floors_container)

        //refresh
        swipshRefresh = view?.findViewById(R.id.swRefresh)
        swipshRefresh?.let {
            it.isEnabled = true
            it.setColorSchemeColors(ContextCompat.getColor(it.context, R.color.colorPrimary))
            // Pull-to-refresh is enabled from the start; the app-bar listener further down turns
            // it on and off as the bar scrolls.
            it.setOnRefreshListener(ListenerDispatcher(this, 2))
        }

        // The flag picks the background colour for all three views: grey when false, white when
        // true.
        if (!VeldeTroValueManager.isNewHomeCard()) {
            appBar?.setBackgroundResource(R.color.color_f2f2f2)
            nestCoor?.setBackgroundResource(R.color.color_f2f2f2)
            tablayout?.setBackgroundResource(R.color.color_f2f2f2)
        } else {
            appBar?.setBackgroundResource(R.color.white)
            nestCoor?.setBackgroundResource(R.color.white)
            tablayout?.setBackgroundResource(R.color.white)
        }

        // The spinner shows while floors load. finishRefresh stops it on both the success path and
        // the failure path.
        swipshRefresh?.isRefreshing = true
        // Refresh is allowed only when the offset is 0, meaning the app bar is fully expanded.
        // Otherwise a downward drag would start a refresh instead of scrolling the bar back open.
        appBar?.addOnOffsetChangedListener {
            appBarLayout: AppBarLayout?, verticalOffset: Int ->
            val enable = verticalOffset == 0
            swipshRefresh?.isEnabled = enable
        }
        // Keeps up to five child pages on each side of the current one alive, so switching between
        // nearby sub-tabs does not rebuild them.
        viewPager?.offscreenPageLimit = 5
    }

    var appBar: AppBarLayout? = null

    var tablayout: TabLayout? = null

    var viewPager: NonSwipeableViewPager? = null

    /**
     * Written in the tab-list callback but not read elsewhere in this class; the same holds for
     * imageNotSelect.
     */
    var iamgeSelect: String? = null

    var imageNotSelect: String? = null

    /**
     * Holds the values of the last tab in the fetched list, because each loop pass overwrites it.
     * Every tab's selected text colour therefore comes from that last item, and colorNotSelect
     * works the same way.
     */
    var colorSelect: String? = null

    var colorNotSelect: String? = null

    /**
     * A missing entity or missing field becomes an empty string rather than null before the
     * request. The third argument is the success callback, which receives the floor list; errors
     * go to onFailure.
     */
    private fun fetchHomeFloorData() {
        val mTabBussinesId = this.homeTabEntity?.tabId ?: ""
        val mTabCountryCode = this.homeTabEntity?.currentCountryCode ?: ""
        val categoryId = this.homeTabEntity?.tabInnerName ?: ""

        presenter.fetchHomeFrontModules(tabPosition, mTabBussinesId, mTabCountryCode,
            GiftViewDispatchFunction(this, categoryId, 1) as (List<HomeFloorEntity>) -> Unit, { error ->
            onFailure(error)
        })
    }

    private fun initEvent() {
        // The keys must match the ones newInstance writes. A missing "tabPosition" reads as 0, and
        // an argument of the wrong type leaves homeTabEntity null through the safe cast.
        arguments?.let {
            homeTabEntity = it.getSerializable("homeTabEntity") as? HomeTabEntity
            tabPosition = it.getInt("tabPosition")
        }
        val floor = homeTabEntity?.floors
        // When the entity already carries floors, no floor request is made. The tab list is
        // fetched and the spinner stopped right away, in the same order onFloorDataLoaded uses.
        if (floor != null && floor.isNotEmpty()){
            val categoryId = this.homeTabEntity?.tabInnerName ?: ""
            this.createHomeFloors(floor,categoryId)
            this.fetchTabDataList()
            this.finishRefresh()
        }else {
            fetchHomeFloorData()
        }
    }


    fun fetchTabDataList() {
        showLoadingDialog()
        // The tab-list request runs inside SidManager.doActionBeforeCheckSid. The loading dialog
        // is hidden in both callbacks.
        SidManager.doActionBeforeCheckSid {
            homeRequest.featchRecommendTabList({ tabList ->
                hideLoadingDialog()
                // Both callbacks check isAdded because childFragmentManager throws
                // IllegalStateException once the fragment is detached from its host.
                if (isAdded) {
                    tablayout?.removeAllTabs()
                    tabDataList = tabList?.tabs
                    tabList?.tabs?.forEach {
                        val mTab = tablayout?.newTab()
                        mTab?.id = it.tabId
                        mTab?.text = it.tabName
                        colorSelect = it.colorSelected
                        colorNotSelect = it.colorNotSelected
                        iamgeSelect = it.iconSelected
                        imageNotSelect = it.iconNotSelected
                        if (mTab != null) {
                            // TabLayout.setupWithViewPager in tablayouSelectData clears these tabs
                            // and rebuilds them from the adapter's page titles. The custom views
                            // are then attached to those rebuilt tabs.
                            tablayout?.addTab(mTab)
                        }
                    }
                    tablayouSelectData()
                }
            }, {
                hideLoadingDialog()
                if (isAdded) {
                    tablayout?.visibility = View.GONE
                    // On failure the tab row is hidden and the pager falls back to one page built
                    // from the tab entity.
                    viewPager?.adapter =
                        InnerOnePagerAdapter(childFragmentManager, homeTabEntity, tabPosition)
                }
            })
        }
    }

    private fun finishRefresh() {
        // After a 50 ms delay the spinner stops and refresh is re-enabled, even if the app bar is
        // collapsed. The next offset change applies the expanded-only rule again.
        swipshRefresh?.postDelayed({
            swipshRefresh?.isRefreshing = false
            swipshRefresh?.isEnabled = true
        }, 50)
    }

    private fun showEmpty() {
        finishRefresh()
    }

    private fun createHomeFloors(floorList: List<HomeFloorEntity>?, categoryId: String) {
        // Returns without drawing if the view or context is gone.
        val container = floorContainer ?: return
        val ctx = context ?: return
        // Old cards are removed first, so a second call replaces the floors instead of appending
        // to them.
        container.removeAllViews()
        // Cards keep the list order. Null entries are skipped, and so are entries whose type
        // createFloorView does not know.
        floorList?.asSequence()
            ?.filterNotNull()
            ?.mapNotNull { entity -> createFloorView(ctx, entity, categoryId) }
            ?.forEach {
                container.addView(it)
            }
    }

    private fun createFloorView(ctx: Context, model: HomeFloorEntity, categoryId: String): View? {
        // Maps each layout type to its card class. NewProducts reuses HomeHotProductsCard with the
        // extra flag set to true. Only some cards take screenName, and MostPopular gets just the
        // model. An unknown type returns null, so that floor is left out.
        return when (model.itemType) {
            HomeLayoutType.BannerOne.layoutType -> {
                HomeBanner1FloorCard(ctx)
                    .apply { bindData(model, categoryId, tabPosition) }
            }
            HomeLayoutType.BannerTwo.layoutType -> {
                HomeBanner2FloorCard(ctx).apply { bindBannerTwo(model, categoryId, tabPosition) }
            }
            HomeLayoutType.BannerThree.layoutType -> {
                HomeBanner3FloorCard(ctx).apply { bindBannerThree(model, categoryId, tabPosition) }
            }
            HomeLayoutType.BannerFour.layoutType -> {
                HomeBanner4FloorCard(ctx).apply { bindBannerFour(model, categoryId, tabPosition) }
            }
            HomeLayoutType.CollectionOne.layoutType -> {
                HomeCollectionOneCard(ctx).apply { bindCollectionOne(model, categoryId, tabPosition) }
            }
            HomeLayoutType.CollectionTwo.layoutType -> {
                HomeCollectionTwoCard(ctx).apply { bindCollectionTwo(model, categoryId, tabPosition) }
            }
            HomeLayoutType.CategoryOne.layoutType -> {
                HomeCategoryOneCard(ctx).apply { bindCategoryOne(model, categoryId, tabPosition) }
            }
            HomeLayoutType.CategoryTwo.layoutType -> {
                HomeCategoryTwoCard(ctx).apply { bindCategoryTwo(screenName, model, categoryId, tabPosition) }
            }
            HomeLayoutType.NewCoupon.layoutType -> {
                HomeNewCouponCard(ctx).apply { bindNewCoupon(model, categoryId, tabPosition) }
            }
            HomeLayoutType.FlashDeal.layoutType -> {
                HomeFlashDealCard(ctx).apply { bindFlashDealData(screenName, model, categoryId, tabPosition) }
            }
            HomeLayoutType.AdvanceSale.layoutType -> {
                HomeAdvanceSaleCard(ctx).apply { bindAdvanceSale(model, categoryId, tabPosition) }
            }
            HomeLayoutType.HotProducts.layoutType -> {
                HomeHotProductsCard(ctx).apply { bindHotProducts(screenName, model, categoryId, tabPosition) }
            }
            HomeLayoutType.NewProducts.layoutType -> {
                HomeHotProductsCard(ctx).apply { bindHotProducts(screenName, model, categoryId, tabPosition,true) }
            }
            HomeLayoutType.HotCategory.layoutType -> {
                HomeHotCategoryCard(ctx).apply { bindHotCategory(screenName, model,categoryId, tabPosition) }
            }
            HomeLayoutType.MostPopular.layoutType -> {
                HomeMostPopularCard(ctx).apply { bindMostPopular(model) }
            }
            HomeLayoutType.NewUserBanner.layoutType -> {
                HomeNewUserBannerCard(ctx).apply { bindNewUserProductsBanner(model, categoryId, tabPosition) }
            }
            HomeLayoutType.EvenlyBanner.layoutType -> {
                HomeEvenlyBannerCard(ctx).apply { bindEvenlyBanner(model, categoryId, tabPosition) }
            }
            HomeLayoutType.Quick.layoutType -> {
                HomeQuickCard(ctx).apply { bindQuickArea(model, categoryId, tabPosition) }
            }
            HomeLayoutType.AutoPlayRatioBanner.layoutType -> {
                HomeAutoPlayRatioBannerCard(ctx).apply { bindAutoPlayRatioBanner(model, categoryId, tabPosition) }
            }
            else -> null
        }
    }

    override fun screenName(): String {
        // Joins the position and the literal text; for example, tabPosition 2 gives "2home.tab".
        return "${tabPosition}${"home.tab"}"
    }

    override fun onResume() {
        super.onResume()
        // Reports on every resume, not only the first time the tab is shown.
        W2AAdsReportService.reportViewHomeEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    override fun getLayoutId() = R.layout.fragment_home_main_tab_layout


    /**
     * Runs the screen tracking, which is also what first sets the screenName field.
     */
    override fun onVisibleFirst() {

        trackScreen()
    }


    private fun trackScreen() {
        screenName = screenName()
        val properties = trackProperties()
        // The screen name is used as both constructor arguments. The helper is updated before the
        // event is sent.
        val trackEvent = TrackerEvent(screenName, screenName)
            .apply {
                addProperties(properties)
            }
        TrackerDataHelper.updateTrackEvent(trackEvent)
        trackScreenEvent(trackEvent)
    }

    companion object {
        /** The tab's floors came ([key]: the tab's category): drawn, then the tab list is fetched and the spinner stops. */
        @JvmStatic
        fun onFloorDataLoaded(fragment: HomeMainTabFragment, key: String, list: List<*>): Unit? {
            // filterIsInstance drops any element that is not a HomeFloorEntity, so a list of mixed
            // types still draws the valid floors.
            fragment.createHomeFloors(list.filterIsInstance<HomeFloorEntity>(), key)
            fragment.fetchTabDataList()
            fragment.finishRefresh()
            return Unit
        }
        /** Pulled down to refresh: the home page reloads. */
        @JvmStatic
        fun triggerRefresh(fragment: HomeMainTabFragment) = fragment.refreshHomePage()

        fun newInstance(model: HomeTabEntity, tabPosition: Int): HomeMainTabFragment {
            // The keys here must match the ones initEvent reads. Bundle.getSerializable is used to
            // read the entity back, so HomeTabEntity travels as a Serializable.
            val bundle =
                bundleOf("homeTabEntity" to model, "tabPosition" to tabPosition)
            val fragment = HomeMainTabFragment().apply {
                arguments = bundle
            }
            return fragment
        }

        /** The tab's requests (not tied to a lifecycle). */
        @JvmStatic
        fun createTabRequestModule(): HomeRequest = HomeRequest(null)
    }

    fun refreshHomePage() {
        // The app bar is expanded first, and after 50 ms the parent is asked to refresh. Nothing
        // happens if the parent fragment is not a HomeFragment; the spinner is not stopped here.
        appBar?.setExpanded(true)
        appBar?.postDelayed({
            (parentFragment as? HomeFragment)?.notifyHomeRefresh()
        }, 50)
    }

    private fun setTabTextColor(textView: TextView, color: String?) {
        // Null or empty leaves the current colour unchanged. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, such as a hex string without the
        // leading '#'.
        if (!color.isNullOrEmpty()) {
            textView.setTextColor(Color.parseColor(color))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun tablayouSelectData() {
        viewPager?.adapter =
            InnerPagerAdapter(tabDataList, childFragmentManager, homeTabEntity, tabPosition)

        tablayout?.visibility = View.VISIBLE
        // Tabs are rebuilt from the adapter here, so tabCount comes from the InnerPagerAdapter and
        // not from the tabs added in fetchTabDataList.
        tablayout?.setupWithViewPager(viewPager)
        val itemSize = tablayout?.tabCount ?: 0
        // Disables swiping between pages, so pages change only when a tab is selected.
        viewPager?.setNoScroll(true)
        for (i in 0 until itemSize) {
            val tab = tablayout?.getTabAt(i)
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.tab_custom_layout, null)
            val textView = view.findViewById<TextView>(R.id.tabText)
            val imageView = view.findViewById<ImageView>(R.id.tabIcon)
            val model = tabDataList?.get(i)
            val title = model?.tabName
            val iconSelectUrl = model?.iconSelected
            val iconNotSelectUrl = model?.iconNotSelected
            textView.text = title
            tab?.customView = view
            // The icon shows only when both the selected and unselected URLs are non-empty.
            // Otherwise it is hidden, but loadImage is still called with the URL below.
            if (iconSelectUrl?.isNotEmpty() == true && iconNotSelectUrl?.isNotEmpty() == true) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }
            if (tab != null) {
                // Sets the starting look for each tab; the listener below handles later selection
                // changes.
                if (tab.isSelected) {
                    setTabTextColor(textView, this.colorSelect)
                    loadImage(
                        imageView, imageView.context, iconSelectUrl
                    )
                } else {
                    setTabTextColor(textView, this.colorNotSelect)
                    loadImage(
                        imageView, imageView.context, iconNotSelectUrl
                    )
                }
            }

            // One listener is added per tab, and each reacts only to its own index i. With three
            // tabs, each selection change is seen by three listeners and only one of them
            // repaints.
            tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == i) {
                        setTabTextColor(textView, this@HomeMainTabFragment.colorSelect)
                        loadImage(
                            imageView,
                            imageView.context,
                            iconSelectUrl
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.position == i) {
                        setTabTextColor(textView, this@HomeMainTabFragment.colorNotSelect)
                        loadImage(
                            imageView,
                            imageView.context,
                            iconNotSelectUrl
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

        }
        appBar?.let {
            // A new offset listener is added on every call, alongside the one from initView.
            it.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                // Reads the scroll state; the tab layout params are only cast, not changed
                val offset = abs(verticalOffset)
                val scrollRange = appBarLayout.totalScrollRange
                val ctx = context
                val layoutParams = tablayout?.layoutParams as LinearLayout.LayoutParams
            }
        }

    }

    fun onFailure(error: LitbError?) {
        // Stops the spinner and logs the response message. No empty state is shown and the tab
        // list is not fetched.
        finishRefresh()
        LogUtils.d("HomePresenter==楼层信息==failure=>", error?.response?.responseMessage)
    }

}
