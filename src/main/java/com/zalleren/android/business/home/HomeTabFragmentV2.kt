/*
 * Shows one home tab as a single staggered two-column list, with a header adapter of the tab's
 * floors joined to a recommend adapter of paged products. A refresh resets paging, fills the
 * floors and then asks for product page 1. The floors come from the tab entity on the first fill
 * and from the presenter after that. Each answered page advances pageNo until the counted products
 * reach the server's total. Pull to refresh, load-more and the header's refresh callback all lead
 * back to refresh or fetchHomeProducts, and login and logout bus events reload the tab.
 */
package com.zalleren.android.business.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.cart.AbsAddToCartFragment
import com.zalleren.android.business.cart.AddCartPageSourceType
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter
import com.zalleren.android.business.home.main.ChildScrollListener
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.common.widget.LITBStaggeredGridLayoutManager
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.model.BusEvent
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A home tab other than the first: the tab's floors (header adapter) above its recommended
 * products (recommend adapter, paged by load-more), pull to refresh and a back-to-top button.
 */
class HomeTabFragmentV2 : AbsAddToCartFragment() {
    private var homeTabEntity: HomeTabEntity? = null
    private var tabPosition = 0
    /**
     * The next product page to ask for, starting at 1; it advances only when a page answers and
     * more products remain.
     */
    private var pageNo = 1
    /**
     * Products received so far in this refresh, counting only HomeProductEntity rows; it is
     * compared with the server's total to end paging.
     */
    private var totalPageSize = 0
    private var recyclerView: RecyclerView? = null
    private var mLayoutManager: LITBStaggeredGridLayoutManager? = null
    /**
     * One listener serves both the swipe-refresh gesture and the recommend adapter's load-more.
     */
    private val refreshLoadMoreListener = HomeTabRefreshLoadMoreListener(this)

    private val presenter: HomePresenter by lazy { HomeTabFragmentSupplier(this, 0).invoke() as HomePresenter }
    private val recommendAdapter: HomeJustForYouAdapter by lazy {
        HomeTabFragmentSupplier(this, 1).invoke() as HomeJustForYouAdapter
    }
    private val headerAdapter: HomeTabFragmentV2Adapter by lazy {
        HomeTabFragmentSupplier(this, 2).invoke() as HomeTabFragmentV2Adapter
    }

    /**
     * The tab's id as a number, or null when it is missing or not numeric (e.g. "12" gives 12,
     * "new" gives null); it goes into report events and the recommend adapter.
     */
    private val tabId: Int? get() = homeTabEntity?.tabId?.toIntOrNull()
    private val tabKey: String? get() = homeTabEntity?.tabInnerName

    override fun getLayoutId(): Int = R.layout.fragment_home_tab

    override fun initView() {
    }

    /**
     * Add-to-cart requests are published by setting the product view model's event value.
     */
    override fun handleAddToCart(params: ProductAddCartParams) {
        productViewModel.productAddToCartEvent.value = params
    }

    override fun onCartAddSuccess(data: ProductAddCartEntity?) {
        super.onCartAddSuccess(data)
        ProductAddCartEntity.toastMessage(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's, so bus events can
        // arrive while no view exists; handleEvent checks for that.
        EventBus.getDefault().register(this)
        // Favourite and add-to-cart taps in the cart popup are reported with this tab's id and
        // key.
        setOnFavClick { productId, checked -> onFavClick(this, productId, checked) }
        setOnAddCartClick { productId -> onAddCartClick(this, productId) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            @Suppress("DEPRECATION")
            homeTabEntity = it.getSerializable("homeTabEntity") as? HomeTabEntity
            tabPosition = it.getInt("tabPosition")
        }
        // initList is the first to touch the lazy adapters, whose factories read the tab entity
        // and position, so the arguments are read before it.
        initList(view)
        pageSource = AddCartPageSourceType.HOME_RECOMM
    }

    private fun initList(view: View) {
        mLayoutManager = LITBStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView = view.findViewById(R.id.tabRecyclerView)
        recyclerView?.layoutManager = mLayoutManager
        // Shared view types: the feed's adapter knows its load-more row by its own type number.
        recyclerView?.adapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), headerAdapter, recommendAdapter)
        recyclerView?.addOnScrollListener(object : OnReportViewScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The first visible position of the first span, or 0 when none is visible.
                val first = mLayoutManager?.findFirstVisibleItemPositions(null)?.firstOrNull() ?: 0
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The back-to-top button shows once the first three items are scrolled past.
                    view.findViewById<AppCompatImageView>(R.id.fabTop)?.visibility =
                        if (first >= 3) View.VISIBLE else View.GONE
                }
                // Every scroll state change, not only idle, is passed to each fragment in the
                // activity that implements ChildScrollListener.
                activity?.supportFragmentManager?.fragments?.forEach { fragment ->
                    if (fragment is ChildScrollListener) {
                        fragment.onChildScrolled(newState)
                    }
                }
            }
        })
        view.findViewById<AppCompatImageView>(R.id.fabTop)?.setOnClickListener {
            scrollToTop()
            // Posted on the bus so other screens can react to the back-to-top tap.
            EventBus.getDefault().post(BusEvent("busevent_home_top"))
        }
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.isEnabled = true
            it.setColorSchemeColors(ContextCompat.getColor(it.context, R.color.colorPrimary))
            it.setOnRefreshListener(refreshLoadMoreListener)
        }
        recommendAdapter.loadMoreModule.apply {
            loadMoreView = LitbCommonLoadMoreView(true)
            setOnLoadMoreListener(refreshLoadMoreListener)
            isAutoLoadMore = true
            // Load-more may fire even when the first page does not fill the screen, so a short
            // page still leads to the next one.
            isEnableLoadMoreIfNotFullPage = true
        }
    }

    /**
     * The tab loads only when it is first shown, not when it is created.
     */
    override fun onVisibleFirst() {
        refresh()
    }

    /** Reloads the tab: floors from the tab entity or the server, then products from page 1. */
    private fun refresh() {
        initProductPage()
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
        // Without a tab entity nothing can be fetched, so the spinner stops at once.
        val tabEntity = homeTabEntity ?: run {
            finishRefresh()
            return
        }
        val floors = tabEntity.floors
        // The floors carried by the tab entity are used only while the header is empty; later
        // refreshes ask the server for them again.
        if (!floors.isNullOrEmpty() && headerAdapter.data.isEmpty()) {
            loadFloors(floors)
        } else {
            presenter.fetchHomeFrontModules(
                tabPosition,
                tabEntity.tabId ?: "",
                tabEntity.currentCountryCode,
                { loadFloors(it) },
                { onFloorFailure(it) }
            )
        }
    }

    private fun loadFloors(list: List<HomeFloorEntity>) {
        headerAdapter.setNewInstance(arrayListOf<MultiItemEntity>().apply { addAll(list) })
        // Clearing the products here makes page 1 replace the old feed instead of being added
        // under it.
        recommendAdapter.setNewInstance(null)
        fetchHomeProducts()
        // Queued with post, so it runs after the work already queued on the list, which includes
        // the new floors.
        recyclerView?.post(VisibilityFragmentRunnable(this, 1))
    }

    private fun onFloorFailure(error: LitbError?) {
        finishRefresh()
        LogUtils.d("HomeTabFragmentV2", "floors failed: ${error?.response?.responseMessage}")
        // The products still load, so the tab is not left empty.
        recommendAdapter.setNewInstance(null)
        fetchHomeProducts()
        recyclerView?.post(VisibilityFragmentRunnable(this, 1))
    }

    private fun fetchHomeProducts() {
        // A null tab entity fetches nothing. A null tabKey goes into the string template as the
        // text "null".
        homeTabEntity?.also {
            // Plain product pages go to loadProducts and aggregate rows to loadAggProducts, and
            // both end in addPage.
            presenter.fetchHomeRecommendProducts(
                it.categoryIds ?: "",
                pageNo,
                it.currentCountryCode,
                this::loadProducts,
                this::onProductFailure,
                this::loadAggProducts,
                "$tabKey"
            )
        }
    }

    private fun initProductPage() {
        pageNo = 1
        totalPageSize = 0
    }

    private fun loadProducts(result: Pair<Int, List<HomeProductEntity>?>) {
        addPage(result.first, result.second)
    }

    private fun loadAggProducts(result: Pair<Int, List<MultiItemEntity>?>) {
        addPage(result.first, result.second)
    }

    private fun addPage(total: Int, items: List<MultiItemEntity>?) {
        // An empty or null page adds nothing and counts 0. With a total still above the count,
        // load-more completes again and the next page is asked for.
        if (!items.isNullOrEmpty()) {
            recommendAdapter.addData(items)
        }
        // The count after this page is compared (its products, not the aggregate rows), as in the
        // other home lists.
        totalPageSize += items?.count { it is HomeProductEntity } ?: 0
        // For example, take a total of 45 with 20 products a page. Page 1 brings the count to 20
        // and pageNo becomes 2. Page 2 brings it to 40 and pageNo becomes 3. Page 3 brings 5, the
        // count reaches 45 and paging ends.
        if (totalPageSize >= total) {
            recommendAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            pageNo++
            recommendAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun onProductFailure(error: LitbError?) {
        // A failed first page resets paging. A later failure keeps pageNo, so the retry asks for
        // the same page.
        if (pageNo <= 1) {
            initProductPage()
        }
        // Load-more is switched back on before marking the failure, so the page can be asked for
        // again.
        recommendAdapter.loadMoreModule.isEnableLoadMore = true
        recommendAdapter.loadMoreModule.loadMoreFail()
    }

    private fun finishRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.isRefreshing = false
            // The refresh gesture is enabled again after each refresh.
            it.isEnabled = true
        }
    }

    /** Scrolls the list back to its first item once the pending layout pass is done. */
    fun scrollToTop() {
        recyclerView?.post(VisibilityFragmentRunnable(this, 0))
    }

    @Subscribe
    fun handleEvent(busEvent: BusEvent) {
        // Reloads only while the view exists, since registration lasts until onDestroy and events
        // can arrive after onDestroyView.
        when (busEvent.eventContent) {
            "busevent_login_success", "BUSEVENT_LOGOUT" -> if (view != null) refresh()
            "bus_refresh_new_coupon" -> recommendAdapter.notifyNewCoupon()
        }
    }

    companion object {
        /**
         * The keys match those read in onViewCreated, and the entity travels in the bundle as a
         * Serializable.
         */
        fun newInstance(model: HomeTabEntity, tabPosition: Int) = HomeTabFragmentV2().apply {
            arguments = bundleOf(
                "homeTabEntity" to model,
                "tabPosition" to tabPosition
            )
        }

        @JvmStatic
        fun createPresenter(fragment: HomeTabFragmentV2) = HomePresenter(fragment.activity as? BaseActivity)

        @JvmStatic
        fun createHeaderAdapter(fragment: HomeTabFragmentV2) = HomeTabFragmentV2Adapter(
            fragment.screenName(),
            fragment.tabKey ?: "",
            fragment.tabPosition,
            fragment.homeTabEntity?.categoryIds
        ).apply {
            // The header's own refresh request takes the same path as pull to refresh.
            refreshListCallback = { onRefreshRequested(fragment) }
            scrollTop = { fragment.scrollToTop() }
        }

        @JvmStatic
        fun createRecommendAdapter(fragment: HomeTabFragmentV2) = HomeJustForYouAdapter(
            fragment.tabId,
            fragment.tabKey,
            false,
            fragment.tabKey ?: "",
            fragment.requireContext()
        )

        @JvmStatic
        fun onRefreshRequested(fragment: HomeTabFragmentV2) {
            // Pending requests are cancelled before the reload starts.
            fragment.presenter.cancelBeforeRequest()
            fragment.refresh()
        }

        @JvmStatic
        fun onLoadMoreRequested(fragment: HomeTabFragmentV2) {
            // pageNo was already advanced by addPage, so this asks for the next page.
            fragment.fetchHomeProducts()
        }

        /** Runs after the floors of a refresh are laid out: the spinner stops. */
        @JvmStatic
        fun onPostRefresh(fragment: HomeTabFragmentV2) {
            fragment.finishRefresh()
        }

        /** Runs after a layout pass: the list goes back to the top and the button hides. */
        @JvmStatic
        fun onPostLayout(fragment: HomeTabFragmentV2) {
            // A smooth scroll to the first item; the back-to-top button hides at once rather than
            // waiting for the idle state.
            fragment.recyclerView?.smoothScrollToPosition(0)
            fragment.view?.findViewById<View>(R.id.fabTop)?.visibility = View.GONE
        }

        @JvmStatic
        fun onFavClick(fragment: HomeTabFragmentV2, productId: String, checked: Boolean): Any {
            // Reported as a click with the cartpopup_favorite action and no position (null).
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeTabListEvent(fragment.tabId, fragment.tabKey, "cartpopup_favorite", null, productId),
                ECtrLogAction.CLICK
            )
            return Unit
        }

        @JvmStatic
        fun onAddCartClick(fragment: HomeTabFragmentV2, productId: String): Any {
            // Reported as a click with the cartpopup_addtocart action and no position (null).
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeTabListEvent(fragment.tabId, fragment.tabKey, "cartpopup_addtocart", null, productId),
                ECtrLogAction.CLICK
            )
            return Unit
        }
    }
}
