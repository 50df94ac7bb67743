/*
 * Shows the user's recently viewed products in a staggered grid with automatic paging, an
 * empty-state view, add-to-cart click reporting and a scroll-driven top-button signal. The
 * presenter loads history whenever the fragment resumes or becomes visible, then calls back
 * initData, loadMoreData, loadMoreEnd or loadMoreComplete to fill the adapter. When the list nears
 * its end, the adapter's load-more listener asks the presenter for the next page. EventBus
 * registration in onViewCreated is paired with unregistration in onDestroyView; while registered,
 * the fragment posts "busevent_mine_top" with a boolean and answers "bus_event_mine_tab_top" by
 * scrolling to the top.
 */
package com.zalleren.android.business.account.view

import unnamed.DelegatingFunction2
import com.telnedor.litbcore.widget.banner.ClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.account.MineViewedOptAdapter
import com.zalleren.android.business.account.contract.MineViewedContract
import com.zalleren.android.business.account.presenter.MineViewedPresenterImpl
import com.zalleren.android.business.cart.AbsAddToCartFragment
import com.zalleren.android.business.cart.AddCartPageSourceType
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.model.BusEvent
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.zalleren.android.ui.view.WaterfallSpacingItemDecoration
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ViewedFragment : AbsAddToCartFragment(), MineViewedContract.MineViewedView {

    companion object {
        /**
         * Attaches an empty argument bundle, so no parameters reach the fragment.
         */
        fun newInstance(): ViewedFragment {
            val fragment = ViewedFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /** The spacing of a product card of the list; rows past the products (the footer) get none. */
        @JvmStatic
        fun createItemSpacing(fragment: ViewedFragment, position: Int, viewType: Int): WaterfallItemSpacing? =
            if (position < fragment.mRecentlyViewedAdapter.data.size) WaterfallItemSpacing(9.dp, 5.dp, 9.dp) else null

        @JvmStatic
        fun createPresenter(fragment: ViewedFragment) = MineViewedPresenterImpl(fragment)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createAdapter(fragment: ViewedFragment) = MineViewedOptAdapter().apply {
            fastAddToCart = ClickListener(fragment, 2) as (String, View, String) -> Unit
        }

        /** A product's add to cart: the view is unused; the click is reported with its position before fetching cart info. */
        @JvmStatic
        fun onFastAddToCart(fragment: ViewedFragment, productId: String, view: View, position: String): Any {
            ReportUtils.sendReportEvent(
                ReportUtils.createMineViewedAddCart(
                    "product_addtocart",
                    position,
                    productId
                ), ECtrLogAction.CLICK
            )
            fragment.fetchAddToCartInfo(productId)
            // Unit is returned as Any to satisfy the declared return type.
            return Unit
        }
    }

    /**
     * Built on first access, which is normally the first history load in onResume.
     */
    @Suppress("UNCHECKED_CAST")
    private val presenter: MineViewedPresenterImpl by lazy(ViewedFragmentRouterFunction0(this, 0) as () -> MineViewedPresenterImpl)

    /**
     * Built on first access; initViews and the spacing callback both read it.
     */
    @Suppress("UNCHECKED_CAST")
    private val mRecentlyViewedAdapter: MineViewedOptAdapter by lazy(ViewedFragmentRouterFunction0(this, 1) as () -> MineViewedOptAdapter)

    /**
     * Set in onViewCreated and stays null before then, so every use is null-safe.
     */
    private var rvViewed: RecyclerView? = null
    private var emptyView: View? = null

    override fun getLayoutId() = R.layout.fragment_personal_center_viewed

    /**
     * Left empty; setup runs in initViews, called from onViewCreated after the list view has been
     * found.
     */
    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any add-to-cart flow can start, so those flows are tagged with this page.
        pageSource = AddCartPageSourceType.MINE_VIEWED
        // Popup clicks are reported with the product id only; unlike the card button, they carry
        // no position.
        setOnFavClick { productId, _ ->
            ReportUtils.sendReportEvent(
                ReportUtils.createMineViewedAddCart("cartpopup_favorite", cpid = productId),
                ECtrLogAction.CLICK
            )
        }
        setOnAddCartClick { productId ->
            ReportUtils.sendReportEvent(
                ReportUtils.createMineViewedAddCart("cartpopup_addtocart", cpid = productId),
                ECtrLogAction.CLICK
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvViewed = view.findViewById(R.id.rvViewed)
        // Each registration here is matched by the unregister in onDestroyView, which keeps
        // recreated views from registering the same subscriber twice.
        EventBus.getDefault().register(this)
        initViews()
        TrackHooker.INSTANCE.setTraceAreaParam(view, "recentlyviewed")
    }

    override fun screenName() = "account.viewhistory"

    override fun handleAddToCart(params: ProductAddCartParams) {
        // Only stores the params in the shared view model's event; whatever observes that value
        // performs the request.
        productViewModel.productAddToCartEvent.value = params
    }

    override fun onCartAddSuccess(data: ProductAddCartEntity?) {
        super.onCartAddSuccess(data)
        // The base handling still runs for null data, but no toast is shown.
        if (data == null) return
        ProductAddCartEntity.toastMessage(data)
    }

    override fun onResume() {
        super.onResume()

        // A hidden fragment skips loading here; onHiddenChanged reloads it when it is shown again.
        if (isHidden) return
        presenter.getHistoryData()

        refreshLanguage()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Requires the fragment to be attached as well as visible before it touches the presenter
        // or resources.
        if (!hidden && isAdded) {
            presenter.getHistoryData()

            refreshLanguage()
        }
    }

    override fun onPause() {
        super.onPause()
        hideAllSimilarMask()
    }

    private fun initViews() {
        // The list is passed as parent only for layout params, with attach false, because the
        // adapter inserts the view itself.
        emptyView =
            LayoutInflater.from(context)
                .inflate(R.layout.view_personal_center_empty_view, rvViewed, false)
        emptyView?.findViewById<TextView>(R.id.tvGoShopping)?.setOnClickListener {
            // Switches tabs only when the host is RootActivity; any other host ignores the click.
            if (context is RootActivity) {
                (context as RootActivity).switchBottomItem(0)
            }
        }
        mRecentlyViewedAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // Fired by the adapter as the list nears its end; the presenter answers through
            // loadMoreData and then loadMoreEnd or loadMoreComplete.
            setOnLoadMoreListener {
                presenter.loadMoreHistoryData()
            }
            isAutoLoadMore = true
            loadMoreView = LitbCommonLoadMoreView(true)
        }
        emptyView?.let {
            mRecentlyViewedAdapter.setEmptyView(it)
        }
        rvViewed?.adapter = mRecentlyViewedAdapter

        rvViewed?.addItemDecoration(WaterfallSpacingItemDecoration(spacingForItem = DelegatingFunction2(this, 9) as (Int, Int) -> WaterfallItemSpacing?))

        rvViewed?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Requires a StaggeredGridLayoutManager; any other manager makes this cast throw.
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val count = layoutManager.childCount
                // Returns one position per span, and only the first span's value is used below.
                val firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null)
                val totalItemCount = layoutManager.itemCount
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The visible window reaches the last item only at the end of the list,
                        // so the top button is hidden there. For example, 6 children from position
                        // 14 in 20 items gives 20 >= 20.
                        if (count + firstVisibleItems[0] >= totalItemCount) {
                            EventBus.getDefault()
                                .post(BusEvent("busevent_mine_top").apply {
                                    data = false
                                })
                        } else if (firstVisibleItems[0] >= 10 && mRecentlyViewedAdapter.data.size > 1) {
                            EventBus.getDefault()
                                .post(BusEvent("busevent_mine_top").apply {
                                    data = true
                                })
                        } else {
                            EventBus.getDefault()
                                .post(BusEvent("busevent_mine_top").apply {
                                    data = false
                                })
                        }
                        (parentFragment as? MyLitbNewFragmentFeatureBV2)?.setScrolling(
                            false
                        )
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (parentFragment as? MyLitbNewFragmentFeatureBV2)?.setScrolling(
                            true
                        )
                    }
                }
                // Masks are hidden on every scroll-state change, including settling.
                hideAllSimilarMask()
            }
        })
    }

    private fun refreshLanguage() {
        // The texts are re-read from resources on each resume or reshow, so a language change made
        // elsewhere appears without recreating the view.
        emptyView?.findViewById<TextView>(R.id.tvGoShopping)?.text =
            resources.getString(R.string.GoShopping)
        emptyView?.findViewById<TextView>(R.id.tvEmpty)?.text =
            resources.getString(R.string.you_have_not_viewed_anything)
    }

    override fun onDestroyView() {
        // Unregisters before super so no bus event reaches a view that is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(busEvent: BusEvent) {
        // Any other bus event is ignored.
        when (busEvent.eventContent) {
            "bus_event_mine_tab_top" -> rvViewed?.scrollToPosition(0)
            else -> {
            }
        }
    }

    override fun initData(data: List<HomeProductEntity>?) {
        // Replaces every row with a mutable copy of the data; null is passed straight to the
        // adapter.
        mRecentlyViewedAdapter.setNewInstance(data?.toMutableList())
    }

    override fun loadMoreData(data: List<HomeProductEntity>?) {
        // Null pages are ignored, and rows are added only for non-null data.
        data?.let {
            mRecentlyViewedAdapter.addData(it)
        }
    }

    override fun loadMoreEnd() {
        // Ends paging, so the load-more listener stops firing.
        mRecentlyViewedAdapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * Finishes the current page load so that the next one can start.
     */
    override fun loadMoreComplete() {
        mRecentlyViewedAdapter.loadMoreModule.loadMoreComplete()
    }

    fun hideAllSimilarMask() {
        // Also runs on pause and on every scroll-state change.
        mRecentlyViewedAdapter.hideAllSimilarMask()
    }
}
