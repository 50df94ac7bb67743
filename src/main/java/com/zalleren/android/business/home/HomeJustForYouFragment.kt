/*
 * Shows one home tab's recommended products in a staggered grid and pages through them with the
 * adapter's load-more module. newInstance packs the tab settings into the arguments, and
 * onViewCreated reads them back before init wires the RecyclerView. The first fetch waits for
 * onVisibleFirst, and loadMoreProducts re-runs the same fetch with the current pageNo. Each
 * presenter response goes to one of three callbacks, which hide the loading view, append rows and
 * then either advance pageNo or end loading once the running product count reaches the reported
 * total. Coupon refreshes arrive over EventBus while the fragment is registered, between onCreate
 * and onDestroy.
 */
package com.zalleren.android.business.home

import android.os.Bundle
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
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.model.BusEvent
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Suppress("UNCHECKED_CAST")
class HomeJustForYouFragment : AbsAddToCartFragment() {
    /**
     * Overwritten in onViewCreated by Bundle.getInt, so a missing or null entry reads back as 0.
     */
    private var tabId: Int? = 0
    private var tabKey: String? = null
    private var tabPosition: Int = 0
    private var recyclerView: RecyclerView? = null
    /**
     * One-based page sent with each fetch; it advances only after a successful response that
     * leaves the total unreached.
     */
    private var pageNo = 1
    /**
     * Counts products received so far across all pages, not pages, and is compared with the total
     * each response reports.
     */
    private var totalPageSize = 0
    private var homeTabEntity: HomeTabEntity? = null
    private val presenter: HomePresenter by lazy(VisibilityFragmentSupplier(this, 0) as () -> HomePresenter)
    /**
     * Sums every vertical scroll delta seen by the listener added in init.
     */
    private var mTotalScrolled = 0
    private var isJustForYou: Boolean = false
    private var mLayoutManager: LITBStaggeredGridLayoutManager? = null


    private val homeRecommendAdapter: HomeJustForYouAdapter by lazy(VisibilityFragmentSupplier(this, 1) as () -> HomeJustForYouAdapter)

    /**
     * Auto load-more requests the next page when the footer comes into view, and the not-full-page
     * flag still allows this when the first page does not fill the screen.
     */
    private fun initLoadMore() {
        homeRecommendAdapter.apply {
            this.loadMoreModule.loadMoreView = LitbCommonLoadMoreView(true)
            this.loadMoreModule.setOnLoadMoreListener(AddToCartFragmentLoadMoreListener(this@HomeJustForYouFragment, 0))
            this.loadMoreModule.isAutoLoadMore = true
            this.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    /**
     * Does nothing when homeTabEntity is null. Null ids and country code are sent as empty
     * strings, and the template turns a null tabKey into the text "null".
     */
    private fun fetchHomeProducts() {
        homeTabEntity?.also {
            presenter.fetchHomeRecommendProducts(
                it.categoryIds ?: "",
                pageNo,
                it.currentCountryCode ?: "",
                this::loadProducts,
                this::onProductFailure,
                this::loadAggProducts,
                "$tabKey"
            )
        }
    }

    /**
     * Returns paging to page 1 with nothing counted, ready for a fresh first request.
     */
    private fun initProductPage() {
        pageNo = 1
        totalPageSize = 0
    }

    private fun loadAggProducts(result: Pair<Int, List<MultiItemEntity>?>) {
        // Runs on every response, so the loading view is hidden whichever callback arrives first.
        onFirstInitComplete()
        result.second?.let {
            if (it.isNotEmpty()) {
                homeRecommendAdapter.addData(it)
            }
        }
        // The end check uses the count after this page is added (its products, not the aggregate
        // rows). With a total of 40 and pages of 20: 20 < 40 advances, and the second response
        // (count 40) ends loading.
        totalPageSize += (result.second?.count { it is HomeProductEntity } ?: 0)
        if (totalPageSize >= (result.first ?: 0)) {
            homeRecommendAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            pageNo++
            homeRecommendAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Same paging rule as loadAggProducts, but every element counts. With a total of 45 and pages
     * of 20, counts 20 and 40 advance to pages 2 and 3, and 45 ends loading. An empty first page
     * with a total of 0 ends at once.
     */
    private fun loadProducts(result: Pair<Int, List<HomeProductEntity>?>) {
        onFirstInitComplete()
        result.second?.let {
            if (it.isNotEmpty()) {
                homeRecommendAdapter.addData(it)
            }
        }
        totalPageSize += (result.second?.size ?: 0)
        // An empty page below the total leaves the count unchanged but still advances pageNo.
        if (totalPageSize >= (result.first ?: 0)) {
            homeRecommendAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            pageNo++
            homeRecommendAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Both lookups tolerate a missing view, and repeating the change on later pages has no further
     * effect.
     */
    private fun onFirstInitComplete() {
        val loadingView: View? = findViewById(R.id.ll_loading)
        loadingView?.visibility = View.GONE
        val listView: View? = findViewById(R.id.recyclerView)
        listView?.visibility = View.VISIBLE
    }

    private fun onProductFailure(errorInfo: LitbError?) {
        onFirstInitComplete()
        // A failure on page 1 resets the count. A later failure keeps pageNo and the count, so a
        // retry asks for the same page again.
        if (pageNo <= 1) {
            initProductPage()
        }
        // Load-more is re-enabled before loadMoreFail puts the footer into its failed state, so
        // loading can be triggered again.
        homeRecommendAdapter.loadMoreModule.isEnableLoadMore = true
        homeRecommendAdapter.loadMoreModule.loadMoreFail()
    }

    private fun fastAddCart(pid: String, view: View, pos: String) {
        // Reports the click, with the adapter-supplied position, before any cart data is
        // requested.
        ReportUtils.sendReportEvent(
            ReportUtils.createHomeTabListEvent(
                tabId,
                tabKey,
                "product_addtocart",
                pos,
                pid
            ), ECtrLogAction.CLICK
        )
        fetchAddToCartInfo(pid)
    }

    override fun handleAddToCart(params: ProductAddCartParams) {
        productViewModel.productAddToCartEvent.value = params
    }

    @Subscribe
    fun handleEventBus(event: BusEvent) {
        // Only the new-coupon event is handled; every other event content is ignored.
        when (event.eventContent) {
            "bus_refresh_new_coupon" -> {
                homeRecommendAdapter.notifyNewCoupon()
            }
        }
    }

    fun init() {
        recyclerView = findViewById(R.id.recyclerView) as RecyclerView?
        mLayoutManager = LITBStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Two columns, laid out vertically.
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.setItemViewCacheSize(10)
        recyclerView?.adapter = homeRecommendAdapter
        recyclerView?.addOnScrollListener(object : OnReportViewScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mTotalScrolled += dy
            }
        })
        (recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // The listener is a fragment field that outlives the view, so a recreated view starts it
        // again from 0.
        scrollListener.pastVisibleItems = 0
        recyclerView?.addOnScrollListener(scrollListener)
        // Clears any padding the layout sets on the list.
        recyclerView?.setPadding(0, 0, 0, 0)
        initLoadMore()
    }

    /**
     * On every scroll-state change it records the first visible position of the first span. It
     * then passes the new state to each top-level fragment of the activity that implements
     * ChildScrollListener.
     */
    private val scrollListener =
        object : OnReportViewScrollListener() {
            var pastVisibleItems = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItems =
                    mLayoutManager?.findFirstVisibleItemPositions(null)
                if (firstVisibleItems?.isNotEmpty() == true) {
                    pastVisibleItems = firstVisibleItems[0]
                }
                activity?.supportFragmentManager?.fragments?.forEach { fragment ->
                    if (fragment is ChildScrollListener) {
                        fragment.onChildScrolled(newState)
                    }
                }
            }
        }

    /**
     * Empty, because view setup runs from onViewCreated through init.
     */
    override fun initView() {
    }

    override fun onCartAddSuccess(data: ProductAddCartEntity?) {
        super.onCartAddSuccess(data)
        // Shows the message carried by the add-cart result.
        ProductAddCartEntity.toastMessage(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        setOnFavClick(JustForYouDispatchFunction2(this, 0) as (String, Boolean) -> Unit)
        setOnAddCartClick(AddToCartFragmentDispatchFunction(this, 0) as (String) -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read before init, so the tab fields are already set when init first
        // touches the lazy adapter.
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            @Suppress("DEPRECATION")
            homeTabEntity = it.getSerializable("homeTabEntity") as? HomeTabEntity
            tabPosition = it.getInt("tabPosition")
            isJustForYou = it.getBoolean("isJustForYou")
            tabKey = it.getString("tabKey")
            tabId = it.getInt("tabId")
        }
        init()
        // Tags later add-to-cart requests as coming from the home recommendation list.
        pageSource = AddCartPageSourceType.HOME_RECOMM
    }

    override fun onVisibleFirst() {
        // Defers the first page request until the tab is first shown.
        fetchHomeProducts()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_recommend_layout
    }

    companion object {
        @JvmStatic
        fun createPresenter(fragment: HomeJustForYouFragment): Any {
            return HomePresenter(fragment.activity as? BaseActivity)
        }

        @JvmStatic
        fun createHomeRecommendAdapter(fragment: HomeJustForYouFragment): Any {
            return with(fragment) {
                val curTabName = homeTabEntity?.tabInnerName ?: ""
                HomeJustForYouAdapter(tabId, tabKey, isJustForYou, curTabName, requireContext())
                    .apply { this.fastAddToCart = fragment::fastAddCart }
            }
        }

        @JvmStatic
        fun reportCartPopupAddToCart(fragment: HomeJustForYouFragment, productId: String): Any {
            return with(fragment) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeTabListEvent(
                        tabId,
                        tabKey,
                        "cartpopup_addtocart",
                        null,
                        productId
                    ), ECtrLogAction.CLICK
                )
                Unit
            }
        }

        @JvmStatic
        fun reportCartPopupFavorite(fragment: HomeJustForYouFragment, productId: String, isFav: Boolean): Any {
            return with(fragment) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeTabListEvent(
                        tabId,
                        tabKey,
                        "cartpopup_favorite",
                        null,
                        productId
                    ),
                    ECtrLogAction.CLICK
                )
                Unit
            }
        }

        @JvmStatic
        fun loadMoreProducts(fragment: HomeJustForYouFragment) {
            with(fragment) {
                fetchHomeProducts()
            }
        }

        /**
         * The bundle keys must match the ones read in onViewCreated, or those fields fall back to
         * their defaults.
         */
        fun newInstance(
            tabId: Int?,
            tabKey: String?,
            isJustForYou: Boolean,
            model: HomeTabEntity?,
            tabPosition: Int
        ) = HomeJustForYouFragment().apply {
            arguments = bundleOf(
                "tabId" to tabId,
                "tabKey" to tabKey,
                "isJustForYou" to isJustForYou,
                "homeTabEntity" to model,
                "tabPosition" to tabPosition
            )
        }
    }

}
