/*
 * Shows a "product added" screen that puts a header and a title row above an endless two-column
 * grid of recommended products, with a cart badge and a quick add-to-cart flow. onCreate inflates
 * the binding, builds the title bar and list, seeds the two header rows and then asks the payment
 * view model for page 1. Each result is appended to the adapter. A scroll listener requests the
 * next page near the bottom while hasMore holds, fades the title bar in and toggles the
 * back-to-top button. Quick add-to-cart results show a toast or run a cart animation that updates
 * the shared tvCartNum badge.
 */
package com.zalleren.android.business.order.ui

import com.zalleren.android.business.mine.MineSwitchFunction1
import com.zalleren.android.business.listing.main.StaticFunctionDispatcher
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.initTitleBar
import com.telnedor.litbcore.utils.toast
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.base.InsetMode
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.flash.SkuImageLiveData
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.order.bean.AddedModuleProductTitle
import com.zalleren.android.business.order.bean.AddedTopInfo
import com.zalleren.android.business.order.v2.adapter.AddedSuccessfulAdapter
import com.zalleren.android.business.pay.model.PayResultProductModel
import com.zalleren.android.business.pay.viewmodel.PaymentViewModel
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.common.widget.LITBStaggeredGridLayoutManager
import com.zalleren.android.databinding.ActivityAddedSuccessfulBinding
import com.zalleren.android.entity.pay.PayResultType
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.extensions.statusBar
import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.zalleren.android.ui.view.WaterfallSpacingItemDecoration
import com.zalleren.android.util.AnimationUtil
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.util.refreshCartNum
import com.zalleren.android.viewmodel.InjectorUtil
import kotlin.math.abs

/**
 * Paging state (pageIndex, hasMore) and the adapter's mData list are shared by onCreate, the
 * scroll listener and the resource observer, all on the main thread.
 */
class AddedSuccessfuActivity : BaseActivityV2() {

    /**
     * Resolved once on first access through the dispatcher and cached afterwards; onCreate reads
     * it for the header row.
     */
    val img: String? by lazy(AddedSuccessfuActivityFunction0(this, 0) as () -> String?)

    /**
     * Cached on first access; it is the pid value attached to every report event and to the
     * quick-add CTR bean on this page.
     */
    val pids: String by lazy(AddedSuccessfuActivityFunction0(this, 1) as () -> String)

    /**
     * Returns null when the intent carries no "img" extra.
     */
    private fun getImgFromIntent(): String? {
        return intent.getStringExtra("img")
    }

    /**
     * A missing "pids" extra becomes an empty string, so pids is never null.
     */
    private fun getPidsFromIntent(): String {
        return intent.getStringExtra("pids") ?: ""
    }

    /**
     * The factory comes from the dispatcher; viewModels creates the activity-scoped instance on
     * first access, here during initViewModel.
     */
    private val viewModel: PaymentViewModel by viewModels { StaticFunctionDispatcher(8).invoke() as ViewModelProvider.Factory }
    private val cartViewModel: CartViewModel by viewModels { StaticFunctionDispatcher(9).invoke() as ViewModelProvider.Factory }
    /**
     * mData keeps the two header rows first, and recommended products are appended after them in
     * page order.
     */
    val adapter = AddedSuccessfulAdapter()

    /**
     * Next page number to request; loadRecommend sends the current value and then increments, so
     * the first call sends 1, the second 2.
     */
    var pageIndex = 1
    /**
     * Cleared by loadMoreProduct when a page comes back short; the scroll listener stops asking
     * for pages once it is false.
     */
    var hasMore = true
    /**
     * Assigned near the end of initView, so it must not be touched before initView has run.
     */
    lateinit var tvCartNum: TextView
    private lateinit var binding: ActivityAddedSuccessfulBinding
    private lateinit var titleBar: LinearLayout

    override fun getInsetMode(): InsetMode {
        return InsetMode.NONE
    }

    /**
     * The order matters: the binding must exist before initTitleBar and initView use it. The
     * header rows must be in mData before the first page arrives, because products are inserted
     * after the current size. The resource observer is registered before the first page is
     * requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddedSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initView()
        // The header row at position 0 takes the possibly null image; the title row sits at
        // position 1.
        adapter.mData.add(AddedTopInfo(img))
        adapter.mData.add(AddedModuleProductTitle())
        adapter.pids = pids
        adapter.goToCartClick = AddedSuccessfuActivityFunction0(this, 2) as () -> Unit
        adapter.fastAddCart = AddedSuccessfuActivityFunction1(this, 2) as (String) -> Unit
        initViewModel()
        loadRecommend()
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // activity is started.
        SkuImageLiveData.getInstance().observe(this, AddedSuccessfuActivityFunction1(this, 3) as (String?) -> Unit)
    }

    private fun initTitleBar() {
        // titleBar must be assigned here because the scroll listener and the cart badge lookup in
        // initView both read it.
        titleBar = findViewById(R.id.titleBar)
        initTitleBar(
            toolbar = titleBar,
            title = getString(R.string.added_successfully),
            leftIcon = R.drawable.ic_search_back,
            showLeftIcon = true,
            showShadow = true,
            leftIconClick = null,
            secondIcon = R.drawable.icon_detail_cart,
            secondIconClick = AddedSuccessfuActivityClickListener(this, 1)::onClick,
            niceNightMode = true
        )
        statusBar(true)
    }

    /**
     * The click event is reported before navigation, because goToCart finishes the activity.
     */
    private fun onCartIconClick(view: View) {
        ReportUtils.sendReportEvent(
            ReportUtils.createRepurchaseSuccessPage("cart_icon", pids),
            ECtrLogAction.CLICK
        )
        goToCart()
    }

    /**
     * The button is hidden at once and the list jumps without animation to the header. The next
     * onScrolled call recomputes the button's visibility from the new position.
     */
    private fun onFabTopClick(view: View) {
        view.visibility = View.GONE
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ReportUtils.sendReportEvent(
            ReportUtils.createRepurchaseSuccessPage("back", pids),
            ECtrLogAction.CLICK
        )
    }

    /**
     * Each of the three SHOW events is sent once per onCreate, one for each page element whose
     * clicks are reported later.
     */
    fun initView() {
        ReportUtils.sendReportEvent(
            ReportUtils.createRepurchaseSuccessPage("go_to_cart", pids),
            ECtrLogAction.SHOW
        )
        ReportUtils.sendReportEvent(
            ReportUtils.createRepurchaseSuccessPage("cart_icon", pids),
            ECtrLogAction.SHOW
        )
        ReportUtils.sendReportEvent(
            ReportUtils.createRepurchaseSuccessPage("back", pids),
            ECtrLogAction.SHOW
        )
        // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving items
        // between spans to close gaps after scrolling.
        binding.recyclerView.layoutManager =
            LITBStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        // The decoration asks a function for spacing per view type; a null result leaves that item
        // without spacing.
        binding.recyclerView.addItemDecoration(
            WaterfallSpacingItemDecoration(MineSwitchFunction1(10) as (Int) -> WaterfallItemSpacing?)
        )
        binding.recyclerView.adapter = adapter
        // fabTop is nullable in the binding, so wiring and visibility changes are skipped when the
        // inflated layout lacks that view.
        binding.fabTop?.setOnClickListener(AddedSuccessfuActivityClickListener(this, 0))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var totalScrollOffset = 0

            // Returns the smallest first-visible and the largest last-visible position across
            // spans. For example, start [4, 5] and end [9, 10] give [4, 10]. Both arrays must have
            // at least one element.
            private fun findRange(startPos: IntArray, endPos: IntArray): IntArray {
                var min = startPos[0]
                var max = endPos[0]
                val length = startPos.size
                for (index in 1 until length) {
                    if (startPos[index] < min) {
                        min = startPos[index]
                    }
                }
                val endLength = endPos.size
                for (index in 1 until endLength) {
                    if (endPos[index] > max) {
                        max = endPos[index]
                    }
                }
                return intArrayOf(min, max)
            }

            // The arrays are sized to spanCount (2 here) because the layout manager fills one
            // entry per span.
            private fun findRangeStaggeredGrid(layoutManager: StaggeredGridLayoutManager): IntArray {
                val startPositions = IntArray(layoutManager.spanCount)
                val endPositions = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(startPositions)
                layoutManager.findLastVisibleItemPositions(endPositions)
                return findRange(startPositions, endPositions)
            }

            // Loading is triggered only when scrolling settles, not during a drag or fling. For
            // example, with 22 items (2 headers plus 20 products) a last visible position of 18
            // meets 18 >= 22 - 4 and requests the next page.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hasMore) {
                        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                        val first = findRangeStaggeredGrid(layoutManager)[0]
                        val last = findRangeStaggeredGrid(layoutManager)[1]
                        val itemCount = layoutManager.itemCount
                        if (last >= itemCount - 4) {
                            loadRecommend()
                        }
                    }
                }
            }

            // The title bar background and title fade in over the first 70dp of scroll. The offset
            // is clamped to 500px and then to the 70dp height. With 70dp at 210px, an offset of
            // 105 gives 0.5 and an alpha of 127.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrollOffset = recyclerView.computeVerticalScrollOffset()
                if (totalScrollOffset > 500) {
                    totalScrollOffset = 500
                }
                val height = getDp(70).toFloat()
                val offset = if (totalScrollOffset > height) {
                    height
                } else {
                    totalScrollOffset.toFloat()
                }
                // The value is always in 0..1 because the offset is capped at the height and the
                // scroll offset is not negative.
                var readPercent: Float = abs(offset * 1.0f / height)
                // Below 20% the title bar stays fully transparent
                if (readPercent < 0.2) {
                    readPercent = 0f
                }
                val rgbPercent = (readPercent * 255).toInt()
                val color = Color.argb(rgbPercent, 255, 255, 255)
                titleBar.setBackgroundColor(color)
                titleBar.findViewById<TextView>(R.id.tvBarTitle).alpha = readPercent
                // The title only becomes visible once the fade is past 80%, and it is GONE below
                // that.
                titleBar.findViewById<TextView>(R.id.tvBarTitle).visibility = if (readPercent > 0.8) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Passing null lets the layout manager allocate the array. The position of the
                // first span is used, and an empty result falls back to 0.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as StaggeredGridLayoutManager)
                        .findFirstVisibleItemPositions(null)
                        ?.takeUnless { it.isEmpty() }
                        ?.first()
                        ?: 0
                // The button appears once the first span's top visible item is at position 12 or
                // later, and it hides again above that.
                val showFab = firstVisibleItemPosition >= 12
                binding.fabTop?.visibility = if (showFab) View.VISIBLE else View.GONE
            }
        })
        // The badge lives inside the title bar, so this lookup depends on initTitleBar having run.
        tvCartNum = titleBar.findViewById(R.id.tvTopCartNum)
        loadCartCount()
    }

    /**
     * launchWhenResumed holds the block until the activity is resumed. It sums item quantities
     * with null counted as 0, and a missing entity or item list gives 0. For example, quantities
     * 2, null and 3 show 5.
     */
    private fun loadCartCount() {
        lifecycleScope.launchWhenResumed {
            val result = cartViewModel.cartStoreInfo(ShoppingCartUtil.getPreorderId().toString())
            val cartQty = result.entity?.cartItems?.sumOf { it.itemQty ?: 0 } ?: 0
            refreshCartNum(tvCartNum, cartQty)
        }
    }

    /**
     * The observer is tied to this activity's lifecycle and receives every page result through the
     * dispatcher.
     */
    fun initViewModel() {
        viewModel.homeRecommendProductsResource.observe(
            this,
            AddedSuccessfuActivityFunction1(this, 4) as (Resource<Pair<Int, List<PayResultProductModel>>?>) -> Unit
        )
    }

    /**
     * A SUCCESS with null data is handled like an ERROR. LOADING needs no action because rows are
     * only added on success.
     */
    private fun handleHomeRecommendResource(resource: Resource<Pair<Int, List<PayResultProductModel>>?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val result = resource.data
                if (result != null) {
                    loadMoreProduct(result)
                } else {
                    onProductFailure()
                }
            }
            Status.ERROR -> {
                onProductFailure()
            }
            Status.LOADING -> {
            }
        }
    }

    private fun onProductFailure() {

    }

    fun loadRecommend() {
        // Sets the view model's event LiveData with setValue, which is only allowed on the main
        // thread, and advances pageIndex afterwards.
        viewModel.homeRecommendProductsEvent.value = pageIndex++
    }

    /**
     * The Int in the pair is not read. A null or empty list changes nothing, so hasMore keeps its
     * previous value.
     */
    private fun loadMoreProduct(data: Pair<Int, List<PayResultProductModel>?>) {
        val list = data.second
        val hasData = !list.isNullOrEmpty()
        if (hasData) {
            // A full page holds 20 items; a shorter page means there is nothing more to load
            hasMore = list?.size == 20
            val start = adapter.mData.size
            adapter.mData.addAll(list!!)
            adapter.notifyItemRangeInserted(start, list.size)
        }
    }

    /**
     * When the response carries messages, only the first one is shown as a toast. Otherwise
     * totalResults, with null taken as 0, is passed on as the new cart count for the animation.
     */
    private fun onAddCartSuccess(entity: ProductAddCartEntity?) {
        val errorSize = entity?.messages?.size ?: 0
        if (errorSize > 0) {
            val tip = entity?.messages?.get(0)?.text ?: ""
            toast(tip)
        } else {
            entity?.totalResults.let {
                val cartNum = it ?: 0
                showAddCartAnimation(cartNum)
            }
        }
    }

    private fun openQuickAddCart(pid: String) {
        // The fragment opens for the tapped pid with QuickCart as its source, and the dispatcher
        // callback configures it before use.
        val wrapper = QuickAddCartWrapper(this)
        wrapper.openQuickAddCartFragment(
            ProductDetailGetParams(pid, from = SkuBottomFrom.QuickCart),
            AddedSuccessfuActivityFunction1(this, 0) as InvisibleAddCartFragment.() -> Unit
        )
    }

    /**
     * Every add made from the popup is reported with this page's pids, and its result is routed
     * back to onAddCartSuccess through the dispatcher.
     */
    private fun configureQuickAddCart(listener: InvisibleAddCartFragment) {
        listener.run {
            ctrLogBean = CTRLogBean("repurchase_popup", "cartpopup_addtocart", "also_added").also {
                it.pid = pids
            }
            setOnAddCartSuccessCallBack(AddedSuccessfuActivityFunction1(this@AddedSuccessfuActivity, 1) as (ProductAddCartEntity?) -> Unit)
        }
    }

    private fun loadProductCover(img: String?) {
        binding.ivProductCover.loadImage(this, img)
    }

    private fun onGoToCartClick() {
        ReportUtils.sendReportEvent(
            ReportUtils.createRepurchaseSuccessPage("go_to_cart", pids),
            ECtrLogAction.CLICK
        )
        goToCart()
    }

    /**
     * finish follows startActivity so that backing out of the cart does not return to this screen.
     */
    fun goToCart() {
        startActivity(Intent(this, CartActivityV2::class.java))
        finish()
    }

    /**
     * The product cover image is animated toward the cart badge, and the badge is refreshed with
     * cartNUm on each animation update.
     */
    private fun showAddCartAnimation(cartNUm: Int) {
        AnimationUtil.addCartSuccessAnimation(
            AnimationUtil.AddCartAnimationParams(
                img = findViewById(R.id.ivProductCover),
                tvCartNum = tvCartNum,
                onAnimationUpdate = {
                    onCartAnimationUpdate(cartNUm, it)
                }
            )
        )
    }

    private fun onCartAnimationUpdate(cartNUm: Int, update: Boolean) {
        // Sets the badge to the count taken from the add-to-cart response, passing true as the
        // third argument, whatever the update flag is.
        refreshCartNum(tvCartNum, cartNUm, true)
    }

    companion object {

        @JvmStatic
        fun makeRecommendSpacing(viewType: Int): WaterfallItemSpacing? {
            return if (viewType == PayResultType.RECOMMEND_PRODUCT.ordinal) {
                WaterfallItemSpacing(
                    outerHorizontal = getDp(12),
                    innerHorizontal = getDp(4.5),
                    bottom = getDp(9),
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun getPaymentViewModelFactory(): ViewModelProvider.Factory {
            return InjectorUtil.getPaymentViewModelFactory()
        }

        @JvmStatic
        fun getCartViewModelFactory(): ViewModelProvider.Factory {
            return InjectorUtil.getCartViewModelFactory()
        }

        // The page's listeners and callbacks, for the dispatchers (AddedSuccessfuActivityClickListener,
        // AddedSuccessfuActivityFunction0/1) that stand for them.
        @JvmStatic
        fun onFabTopClick(activity: AddedSuccessfuActivity, view: View): Any = activity.onFabTopClick(view)

        @JvmStatic
        fun onCartIconClick(activity: AddedSuccessfuActivity, view: View): Any = activity.onCartIconClick(view)

        @JvmStatic
        fun getImgFromIntent(activity: AddedSuccessfuActivity): String? = activity.getImgFromIntent()

        @JvmStatic
        fun getPidsFromIntent(activity: AddedSuccessfuActivity): String = activity.getPidsFromIntent()

        @JvmStatic
        fun onGoToCartClick(activity: AddedSuccessfuActivity): Any = activity.onGoToCartClick()

        @JvmStatic
        fun configureQuickAddCart(activity: AddedSuccessfuActivity, fragment: InvisibleAddCartFragment): Any =
            activity.configureQuickAddCart(fragment)

        @JvmStatic
        fun handleAddCartSuccess(activity: AddedSuccessfuActivity, entity: ProductAddCartEntity?): Any =
            activity.onAddCartSuccess(entity)

        @JvmStatic
        fun openQuickAddCart(activity: AddedSuccessfuActivity, pid: String): Any = activity.openQuickAddCart(pid)

        @JvmStatic
        fun loadProductCover(activity: AddedSuccessfuActivity, img: String?): Any = activity.loadProductCover(img)

        @JvmStatic
        fun handleHomeRecommendResource(activity: AddedSuccessfuActivity,
                                        resource: Resource<Pair<Int, List<PayResultProductModel>>?>): Any =
            activity.handleHomeRecommendResource(resource)
    }

}
