/*
 * Shows a two-column staggered grid of recommended products for one home tab and loads further
 * pages as the list nears its end. newInstance puts the tab settings in the arguments,
 * onViewCreated reads them and calls init to set up the RecyclerView, adapter and load-more, and
 * the first fetch waits for onVisibleFirst. Each fetch sends pageNo to HomePresenter. The success
 * callbacks add one section header row plus the page's items, add to a running product count, and
 * then either end paging or move to the next page. Quick-add, cart-popup and favourite clicks send
 * report events, and add-to-cart requests go to the shared product view model.
 */
package com.zalleren.android.business.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.cart.AbsAddToCartFragment
import com.zalleren.android.business.cart.AddCartPageSourceType
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter
import com.zalleren.android.business.home.main.ChildScrollListener
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.common.widget.LITBStaggeredGridLayoutManager
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.model.BusEvent
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Needed because the lazy suppliers and click callbacks below are cast to Kotlin function types.
 */
@Suppress("UNCHECKED_CAST")
class HomeOnlyJustForYouFragment : AbsAddToCartFragment() {
    override fun getLayoutId() = R.layout.home_fragment_recommend_layout
    /**
     * Static helpers that take the fragment as a parameter and act inside it with `with`; the
     * click helpers return Unit as Any.
     */
    companion object {
        @JvmStatic
        fun createPresenter(fragment: HomeOnlyJustForYouFragment): Any {
            return with(fragment) {
                HomePresenter(activity as? BaseActivity)
            }
        }

        @JvmStatic
        fun createRecommendAdapter(fragment: HomeOnlyJustForYouFragment): Any {
            // The adapter takes tabId, tabKey, isJustForYou and the tab's inner name at the moment
            // it is built, so later changes to those fields do not reach it.
            return with(fragment) {
                HomeJustForYouAdapter(
                    tabId,
                    tabKey,
                    isJustForYou,
                    homeTabEntity?.tabInnerName ?: "",
                    requireContext()
                ).apply {
                    // A quick add on a card reports the click with the card's position and then
                    // loads cart info for that product.
                    fastAddToCart = { pid, view, pos ->
                        fastAddCart(pid, view, pos)
                    }
                    // initLoadMore later replaces this with LitbCommonLoadMoreView(true).
                    loadMoreModule.loadMoreView = LitbCommonLoadMoreView()
                }
            }
        }

        @JvmStatic
        fun onAddCartClick(fragment: HomeOnlyJustForYouFragment, it: String): Any {
            return with(fragment) {
                // Without a tab entity the tab id is reported as an empty string.
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeAddCart(
                        homeTabEntity?.tabId ?: "",
                        "cartpopup_addtocart",
                        cpid = it,
                        tabPos = tabPosition
                    ),
                    ECtrLogAction.CLICK
                )
                Unit
            }
        }

        @JvmStatic
        fun onFavClick(fragment: HomeOnlyJustForYouFragment, pid: String, checked: Boolean): Any {
            return with(fragment) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeAddCart(
                        homeTabEntity?.tabId ?: "",
                        "cartpopup_favorite",
                        cpid = pid,
                        tabPos = tabPosition
                    ),
                    ECtrLogAction.CLICK
                )
                Unit
            }
        }

        @JvmStatic
        fun onLoadMoreRequested(fragment: HomeOnlyJustForYouFragment) {
            // Loads the page in pageNo; nothing is requested while homeTabEntity is null.
            fragment.fetchHomeProducts()
        }

        fun newInstance(
            categroyId: String?,
            isJustForYou: Boolean,
            model: HomeTabEntity?,
            tabPosition: Int
        ): HomeOnlyJustForYouFragment {
            // These keys must match the ones read in onViewCreated; the tab entity is stored as a
            // Serializable and read back with getSerializable.
            val bundle = bundleOf(
                "categroyId" to categroyId,
                "isJustForYou" to isJustForYou,
                "homeTabEntity" to model,
                "tabPosition" to tabPosition
            )
            return HomeOnlyJustForYouFragment().also { it.arguments = bundle }
        }
    }

    override fun handleAddToCart(params: ProductAddCartParams) {
        // The add itself is not done here; the params are posted as the view model's event value.
        productViewModel.productAddToCartEvent.value = params
    }

    private val presenter: HomePresenter by lazy(OnlyJustForYouSupplier(this, 0) as () -> HomePresenter)

    private fun fastAddCart(pid: String, view: View, pos: String) {
        ReportUtils.sendReportEvent(
            ReportUtils.createHomeAddCart(
                homeTabEntity?.tabId ?: "",
                "product_addtocart",
                pos,
                pid,
                tabPosition
            ),
            ECtrLogAction.CLICK
        )
        fetchAddToCartInfo(pid)
    }

    /**
     * Running sum of vertical scroll deltas from onScrolled: downward scrolling adds and upward
     * scrolling subtracts.
     */
    private var mTotalScrolled: Int = 0
    private var recyclerView: RecyclerView? = null
    private var mLayoutManager: LITBStaggeredGridLayoutManager? = null
    /**
     * Starts at 1 and is only incremented after a response that leaves more products to load.
     */
    private var pageNo = 1
    /**
     * Counts the products received so far, not pages, and is compared with the total sent in each
     * response.
     */
    private var totalPageSize = 0

    private var tabId: Int? = null
    private var tabKey: String? = null
    private var isJustForYou = false
    private var homeTabEntity: HomeTabEntity? = null
    private var tabPosition = 0

    private val homeRecommendAdapter by lazy(OnlyJustForYouSupplier(this, 1) as () -> HomeJustForYouAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so coupon events arrive for the
        // fragment's whole life, including while it has no view.
        EventBus.getDefault().register(this)

        setOnFavClick(JustForYouDispatchFunction2(this, 1) as (String, Boolean) -> Unit)
        setOnAddCartClick(AddToCartFragmentDispatchFunction(this, 1) as (String) -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // `as?` gives null when the entry is missing or has another type; fetchHomeProducts
            // then does nothing.
            homeTabEntity = getSerializable("homeTabEntity") as? HomeTabEntity
            tabPosition = getInt("tabPosition")
            isJustForYou = getBoolean("isJustForYou")
            tabKey = homeTabEntity?.tabInnerName
        }
        init()
        pageSource = (
            AddCartPageSourceType.HOME_RECOMM
        )
    }

    /**
     * The first request is delayed until the fragment is first shown, not made when the view is
     * created.
     */
    override fun onVisibleFirst() {
        fetchHomeProducts()

    }

    fun init() {
        recyclerView = findViewById(R.id.recyclerView) as RecyclerView?
        mLayoutManager = LITBStaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.setItemViewCacheSize(10)
        recyclerView?.adapter = homeRecommendAdapter
        recyclerView?.addOnScrollListener(object : OnReportViewScrollListener() {
            var pastVisibleItems = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Passing null makes the layout manager allocate an array with one first-visible
                // position per span; index 0 is the first column.
                val firstVisibleItemPositions = mLayoutManager?.findFirstVisibleItemPositions(null)
                if (firstVisibleItemPositions != null && firstVisibleItemPositions.isNotEmpty()) {
                    pastVisibleItems = firstVisibleItemPositions[0]
                }
                // Forwards every scroll state change to each fragment of the activity that
                // implements ChildScrollListener.
                activity?.supportFragmentManager?.fragments?.forEach { fragment ->
                    if (fragment is ChildScrollListener) {
                        fragment.onChildScrolled(newState)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mTotalScrolled += dy
            }
        })
        (recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Clears any padding the layout gives the list, so the grid runs edge to edge.
        recyclerView?.setPadding(0, 0, 0, 0)
        initLoadMore()
    }

    private fun initLoadMore() {
        homeRecommendAdapter.loadMoreModule.loadMoreView = LitbCommonLoadMoreView(true)
        homeRecommendAdapter.loadMoreModule.setOnLoadMoreListener(AddToCartFragmentLoadMoreListener(this, 1))
        // Loading starts by itself when the end of the list is reached, even if the first page
        // does not fill the screen.
        homeRecommendAdapter.loadMoreModule.isAutoLoadMore = true
        homeRecommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    // 从首页获取数据
    private fun fetchHomeProducts() {
        if (homeTabEntity != null) {
            // pageNo is read when the request is made, so it must only change in the callbacks; a
            // success goes to loadProducts or loadAggProducts and an error goes to
            // onProductFailure.
            presenter.fetchHomeRecommendProducts(
                homeTabEntity?.categoryIds ?: "",
                pageNo,
                homeTabEntity?.currentCountryCode ?: "",
                this::loadProducts,
                this::onProductFailure,
                this::loadAggProducts,
                tabKey.toString()
            )
        }
    }

    private fun loadProducts(p: Pair<Int, List<HomeProductEntity>?>) {
        val products = p.second
        if (!products.isNullOrEmpty()) {
            // The header is added once, before the first products; the contains check relies on
            // HomeFloorEntity equality matching a new instance with the same values.
            val floor = HomeFloorEntity(
                HomeLayoutType.MostPopular.layoutType,
                isJustForYou = TextUtils.isEmpty(homeTabEntity?.categoryIds ?: "")
            )
            if (!homeRecommendAdapter.data.contains(floor)) {
                homeRecommendAdapter.addData(floor)
            }
            homeRecommendAdapter.addData(products)
        }
        // The check uses the count after this page is added. With a total of 50 and pages of
        // 20, the counts go 20, 40, 60, so end is signalled on the third response. A total of
        // 0 ends on the first response.
        totalPageSize += products?.size ?: 0
        // p.first is the total the server reports for this tab.
        if (totalPageSize >= p.first) {
            homeRecommendAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        // Move on only when more products remain, so the next load-more asks for the following
        // page.
        pageNo++
        homeRecommendAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun loadAggProducts(p: Pair<Int, List<MultiItemEntity>?>) {
        val products = p.second
        if (!products.isNullOrEmpty()) {
            val floor = HomeFloorEntity(
                HomeLayoutType.MostPopular.layoutType,
                isJustForYou = TextUtils.isEmpty(homeTabEntity?.categoryIds ?: "")
            )
            if (!homeRecommendAdapter.data.contains(floor)) {
                homeRecommendAdapter.addData(floor)
            }
            homeRecommendAdapter.addData(products)
        }
        // Only products count towards the total; the aggregate rows between them do not.
        totalPageSize += products?.count { it is HomeProductEntity } ?: 0
        // For example, with a total of 30, a response with 20 products and 3 aggregate rows brings
        // the count to 20 and paging continues.
        if (totalPageSize >= p.first) {
            homeRecommendAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        pageNo++
        homeRecommendAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun onProductFailure(litbError: LitbError?) {
        // A failure on the first page resets the counters; a later failure keeps pageNo, so a
        // retry asks for the same page again.
        if (pageNo <= 1) {
            initProductPage()
        }
        // Load more is enabled again before it is marked failed, so the failure state can be shown
        // and another load can be requested.
        homeRecommendAdapter.loadMoreModule.isEnableLoadMore = true
        homeRecommendAdapter.loadMoreModule.loadMoreFail()
    }

    private fun initProductPage() {
        pageNo = 1
        totalPageSize = 0
    }


    @Subscribe
    fun handleEventBus(event: BusEvent) {
        // Only the coupon refresh event is handled; the adapter redraws its coupon state, and all
        // other events are ignored.
        if (event.eventContent == "bus_refresh_new_coupon") {
            homeRecommendAdapter.notifyNewCoupon()
        }
    }

    /**
     * Left empty; view setup happens in init, which onViewCreated calls.
     */
    override fun initView() {

    }

    override fun onCartAddSuccess(data: ProductAddCartEntity?) {
        super.onCartAddSuccess(data)
        // Shows the message from the add-to-cart result after the base class has handled the
        // success.
        ProductAddCartEntity.toastMessage(data)
    }
}
