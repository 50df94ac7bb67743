/*
 * Shows one home-screen tab as a two-column staggered grid of floors, with paged recommended
 * products appended below them. On view creation it reads the tab entity and position from its
 * arguments, then wires the adapter, pull-to-refresh, the back-to-top button and load-more before
 * loading floors. Floors come either from the tab entity itself, with community data appended, or
 * from the presenter's front-module fetch; an empty floor list falls back to product paging. The
 * pageNo and totalPageSize fields are reset by initProductPage and advanced by loadProducts, which
 * decides when load-more ends. The fragment is registered on EventBus from onCreate to onDestroy,
 * and login and logout events trigger reloads.
 */
package com.zalleren.android.business.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.home.adapter.HomeAdapter
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.model.BusEvent
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import com.zalleren.android.util.AppUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTabFragment : BaseFragment() {
    /**
     * Stays null until initView reads the arguments; when it is still null, initEvent only stops
     * the spinner.
     */
    private var homeTabEntity: HomeTabEntity? = null
    private var mLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * One-based number of the next product page to request.
     */
    private var pageNo = 1
    /**
     * The adapter is built on first access, which happens in initView after the arguments are
     * read, so its tab name and position come from them; touching it earlier would fix an empty
     * name and position 0.
     */
    private val homeAdapter by lazy {
        HomeAdapter(homeTabEntity?.tabInnerName ?: "", tabPosition).apply {
            setRefreshListCallback {
                refreshList()
            }
            setScrollTop {
                requireView().findViewById<RecyclerView>(R.id.tabRecyclerView)?.smoothScrollToPosition(0)
            }
        }
    }
    private val presenter by lazy {
        HomePresenter(activity as? BaseActivity)
    }

    /**
     * Running count of products added across pages, compared with the total the server reports.
     */
    private var totalPageSize = 0

    private var tabPosition = 0

    /**
     * Used by the adapter's refresh callback and on logout: it resets paging, refetches floors and
     * shows the spinner until a response calls finishRefresh.
     */
    private fun refreshList() {
        initProductPage()
        homeAdapter.setReportIntrendsFeature(true)
        fetchHomeFloor(homeTabEntity?.tabId ?: "", homeTabEntity?.currentCountryCode ?: "")

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.isRefreshing = true
        }
    }

    companion object {

        /**
         * @param tabPosition tab section position in home
         */
        fun newInstance(model: HomeTabEntity, tabPosition: Int) = HomeTabFragment().apply {
            // These keys must match the ones initView reads back, where the entity is cast from
            // getSerializable.
            arguments = bundleOf(
                "homeTabEntity" to model,
                "tabPosition" to tabPosition
            )
        }
    }


    /**
     * Does nothing while homeTabEntity is null; a missing categoryIds is sent as an empty string,
     * which loadProducts also reads to flag the MostPopular header.
     */
    private fun fetchHomeProducts() {
        homeTabEntity?.run {
            presenter.fetchHomeRecommendProducts(
                this.categoryIds ?: "",
                pageNo,
                homeTabEntity?.currentCountryCode ?: "",
                success = { loadProducts(it) },
                failure = { onProductFailure(it) }
            )
        }
    }

    private fun finishRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            // Hides the spinner and re-enables swiping 50 ms later, looking the layout up again
            // inside the delayed callback.
            it.postDelayed({
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let { layout ->
                    layout.isRefreshing = false
                }
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let { layout ->
                    layout.isEnabled = true
                }
            }, 50)
        }
    }

    private fun floorLoad(list: List<HomeFloorEntity?>?) {
        homeAdapter.setShowEntrance(presenter.isShowEntrance())

        // An empty list leaves the spinner running, because the product fetch started below calls
        // finishRefresh itself.
        if (!homeAdapter.loadMoreModule.isLoading && (list?.size ?: 0) > 0) {
            finishRefresh()
        }

        LogUtils.d("HomePresenter==楼层信息===>", list?.toString())
        // Null entries are dropped and the result replaces the adapter data; a null list leaves
        // the current data unchanged.
        list?.let { homeFloorEntities ->
            homeAdapter.setNewInstance(
                arrayListOf<HomeFloorEntity>().apply {
                    addAll(homeFloorEntities.filterNotNull())
                }
            )
        }
        // For example, a tab with zero floors goes straight to product page 1.
        if ((list?.size ?: 0) == 0) {
            fetchHomeProducts()
        }
    }

    private fun initEvent() {
        val tabEntity = homeTabEntity ?: run {
            showEmpty()
            return
        }
        // When floors are preloaded, community data is appended to them; if that fetch fails, the
        // preloaded floors are shown alone.
        if (tabEntity.floors.isNullOrEmpty()) {
            fetchHomeFloor(tabEntity.tabId ?: "", tabEntity.currentCountryCode ?: "")
        } else {
            presenter.fetchCommunityData(
                { floor ->
                    floorLoad(tabEntity.floors.orEmpty() + floor)
                },
                {
                    floorLoad(tabEntity.floors)
                },
                tabPosition
            )
        }
    }

    /**
     * Load-more triggers automatically, even when the first page does not fill the screen, and
     * each trigger fetches the current pageNo.
     */
    private fun initLoadMore() {
        homeAdapter.loadMoreModule.apply {
            loadMoreView = LitbCommonLoadMoreView(true)
            setOnLoadMoreListener {
                fetchHomeProducts()
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
    }

    private fun initProductPage() {
        pageNo = 1
        totalPageSize = 0
    }

    private fun initView() {
        initProductPage()

        arguments?.let {
            homeTabEntity = it.getSerializable("homeTabEntity") as? HomeTabEntity
            tabPosition = it.getInt("tabPosition")
        }
        // Two columns, scrolling vertically.
        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.tabRecyclerView).setLayoutManager(mLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.tabRecyclerView)?.adapter = homeAdapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.isEnabled = true
            it.setColorSchemeColors(
                ContextCompat.getColor(
                    it.context,
                    R.color.colorPrimary
                )
            )
            // A tab with showTab set refetches its own floors; otherwise a refresh-home event is
            // posted for another subscriber to reload.
            it.setOnRefreshListener {
                homeAdapter.setReportIntrendsFeature(true)
                initProductPage()

                if (homeTabEntity != null && homeTabEntity?.showTab == true) {
                    fetchHomeFloor(homeTabEntity?.tabId ?: "", homeTabEntity?.currentCountryCode ?: "")
                } else {
                    EventBus.getDefault().post(BusEvent("busevent_refresh_home"))
                }
            }
        }

        // Holds the first visible position, carried from one scroll callback to the next.
        var pos = 0
        requireView().findViewById<RecyclerView>(R.id.tabRecyclerView)
            .addOnScrollListener(object : OnReportViewScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The array has one entry per span; only the first span's position is kept.
                    mLayoutManager?.findFirstVisibleItemPositions(null)?.let { list ->
                        if (list.isNotEmpty()) {
                            pos = list[0]
                        }
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // For example, once scrolling stops with item 3 or later at the top, the
                        // button is shown and its margins are recomputed.
                        if (pos >= 3) {
                            requireView().findViewById<AppCompatImageView>(R.id.fabTop)
                                .setVisibility(View.VISIBLE)
                            setFabTopLayoutParams()
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.fabTop)
                                .setVisibility(View.GONE)
                        }
                    }
                }
            })
        requireView().findViewById<AppCompatImageView>(R.id.fabTop)?.apply {
            setOnClickListener {
                // The scroll is posted 10 ms after the data-set notification, and a home-top event
                // is broadcast.
                homeAdapter.notifyDataSetChanged()
                requireView().findViewById<RecyclerView>(R.id.tabRecyclerView)?.postDelayed({
                    requireView().findViewById<RecyclerView>(R.id.tabRecyclerView)?.smoothScrollToPosition(0)
                }, 10)
                EventBus.getDefault().post(BusEvent("busevent_home_top"))
            }
        }

        // The spinner is shown at startup until the first response calls finishRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.isRefreshing = true
        }
        initLoadMore()
    }

    /**
     * Here first is the server's total product count and second is the items of this page.
     */
    private fun loadProducts(pair: Pair<Int, List<HomeProductEntity>?>) {
        finishRefresh()
        if (!pair.second.isNullOrEmpty()) {
            /**
             * MostPopular header, flagged when the tab has no categoryIds
             */
            val empty = TextUtils.isEmpty(homeTabEntity?.categoryIds ?: "")
            val item = HomeFloorEntity(
                HomeLayoutType.MostPopular.layoutType,
                null,
                null,
                null,
                empty
            )
            // The header is added only when no equal entry is already in the adapter data.
            if (!homeAdapter.data.contains(item)) {
                homeAdapter.addData(item)
            }
            pair.second?.let { homeAdapter.addData(it) }
        }
        // The total is compared after this page's items are added, so with pair.first = 40 and
        // pages of 20 the counts go 20, then 40, and load-more ends on the second response.
        totalPageSize += pair.second?.size ?: 0
        if (totalPageSize >= pair.first) {
            homeAdapter.loadMoreModule.loadMoreEnd()
        } else {
            // pageNo advances only when more products remain, so the next load-more requests the
            // following page.
            pageNo++
            homeAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun onProductFailure(bean: LitbError?) {
        finishRefresh()
        // A failure on the first page resets the counters; on later pages pageNo is kept, so a
        // retry requests the same page.
        if (pageNo <= 1) initProductPage()
        homeAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more is re-enabled and marked failed, so the load-more view can offer a retry.
        homeAdapter.loadMoreModule.loadMoreFail()
    }

    private fun showEmpty() {
        finishRefresh()
    }

    @Subscribe
    fun handleEvent(busEvent: BusEvent) {
        // On login success, floors are reloaded the same way as on pull-to-refresh, and the
        // adapter is told about a new coupon.
        if (TextUtils.equals(busEvent.getEventContent(), "busevent_login_success")) {
            initProductPage()
            if (homeTabEntity != null && homeTabEntity?.showTab == true) {
                fetchHomeFloor(homeTabEntity?.tabId ?: "", homeTabEntity?.currentCountryCode ?: "")
            } else {
                EventBus.getDefault().post(BusEvent("busevent_refresh_home"))
            }

            homeAdapter.notifyNewCoupon()
        } else if (TextUtils.equals(busEvent.getEventContent(), "BUSEVENT_LOGOUT")) {
            // Registration outlives the view, so a logout can arrive while there is no view;
            // refreshList needs one through requireView.
            if (view != null) refreshList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_home_tab, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Failure path for floor fetches started by fetchHomeFloor; it still updates the entrance flag
     * and stops the spinner.
     */
    override fun onFailure(bean: LitbError?) {
        super.onFailure(bean)
        homeAdapter.setShowEntrance(presenter.isShowEntrance())
        finishRefresh()
        LogUtils.d("HomePresenter==楼层信息==failure=>", bean?.response?.responseMessage)
    }

    /**
     * Loads floors for the given tab and country; success goes through floorLoad, which may fall
     * back to products.
     */
    private fun fetchHomeFloor(tabNo: String, countryCode: String) {
        presenter.fetchHomeFrontModules(
            tabPosition,
            tabNo,
            countryCode,
            success = { floorLoad(it) },
            failure = { onFailure(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Margins are recomputed on resume because they depend on login state and
        // HomeFragment.firstLoad.
        setFabTopLayoutParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    private fun setFabTopLayoutParams() {
        val lp = requireView().findViewById<AppCompatImageView>(R.id.fabTop)?.layoutParams as? RelativeLayout.LayoutParams
        // Bottom margin: first load while logged out gives 58 + 43 = 101 dp, first load while
        // logged in gives 58 dp, and later loads give 20 dp logged in or 58 dp logged out.
        val bottom = if (HomeFragment.firstLoad) {
            if (AppUtil.isLogin(activity)) {
                mContext.dip2px(58)
            } else {
                mContext.dip2px(58 + 43)
            }
        } else {
            if (AppUtil.isLogin(activity)) {
                mContext.dip2px(20)
            } else {
                mContext.dip2px(58)
            }
        }
        // The right margin is fixed at 12 dp, and the params are assigned back below so the new
        // margins take effect.
        lp?.setMargins(0, 0, 12.dp, bottom)

        requireView().findViewById<AppCompatImageView>(R.id.fabTop)?.layoutParams = lp
    }
}
