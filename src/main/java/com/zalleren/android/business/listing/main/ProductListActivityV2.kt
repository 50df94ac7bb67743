/*
 * Runs the product listing screen for search results and category pages. initParams reads
 * ProductListParams from the intent and passes them to ProductListViewModelV2. initView wires the
 * staggered grid, the drawer and the toolbar, and initDataObserver observes two streams before
 * asking for the first page: eventResource, a search reply that builds the filter tabs, side
 * drawer and drop menu, and resultListResource, pages of rows fed into the adapter. Filter, sort
 * and category picks are written into ProductListViewModel's LiveData, whose observers call
 * filterList again. The companion's static functions take the activity as an argument and are what
 * the click routers and dispatchers call.
 */
package com.zalleren.android.business.listing.main

import com.zalleren.android.entity.listing.CategoryInfo
import app.click.ClickRouter
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.telnedor.litbcore.http.Resource
import com.zalleren.android.business.account.view.IndexedClickRouter
import com.zalleren.android.business.home.HomeDispatchFunction
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.glide.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalleren.android.business.listing.CheckitemInfo
import com.telnedor.litbcore.utils.KeyboardUtils
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.actionBarHeight
import com.google.android.material.appbar.AppBarLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.report.W2AAdsReportService
import com.zalleren.android.analytics.visibleReport
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.flash.SkuImageLiveData
import com.zalleren.android.business.listing.CategoryMenuAdapter
import com.zalleren.android.business.listing.ProductListFilterOptFragment
import com.zalleren.android.business.listing.ProductListSequenceFunction
import com.zalleren.android.business.listing.ProductListSideFilterFragment
import com.zalleren.android.business.listing.ProductListViewModel
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.listing.main.model.EProductFromType
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.searchv2.SearchWordsActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.PlaceholderShapeType
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.widget.LITBStaggeredGridLayoutManager
import com.zalleren.android.databinding.ActivityProductListBinding
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import com.zalleren.android.entity.listing.ProductListFilterEntity
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.entity.listing.SearchType
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.enumtype.CheckInTaskType
import com.zalleren.android.model.BusEvent
import com.zalleren.android.request.advertisement.AdvertisementRequest
import com.zalleren.android.request.checkIn.CheckTaskRequest
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import com.zalleren.android.util.AnimationUtil
import com.zalleren.android.util.AppBarStateChangeListener
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.CheckInTask
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.JupiterLogUtil
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.util.refreshCartNum
import com.zalleren.android.viewmodel.InjectorUtil
import com.velsatia.uimodel.skeleton.SkeletonView
import io.supercharge.shimmerlayout.ShimmerLayout
import org.greenrobot.eventbus.Subscribe
import java.util.LinkedList
import kotlin.math.abs

@Suppress("DEPRECATION")
open class ProductListActivityV2 : BaseActivityV2() {
    /**
     * Looked up lazily, so the first read must come after setContentView. It is nullable because
     * findViewById returns null when the id is absent. loadCartCount makes it visible once a cart
     * count has been fetched.
     */
    private val cartCountContainer: View? by lazy { findViewById<View>(R.id.iv_to_cart) }
    /**
     * Created once in initParams, through a factory that receives the params and pageConfig(). A
     * later intent, or a provider that already holds an instance, skips the factory, and setParams
     * alone passes in the new params. It is null until initParams runs.
     */
    private var mainViewModel: ProductListViewModelV2? = null
    /**
     * Holds the filter state shared by the fragments and the menu: the selected attribute map and
     * its LiveData, the current sort value, the selected filters, the price inputs and the
     * selected category.
     */
    private val viewModel by viewModels<ProductListViewModel>()
    /**
     * The factory is whatever StaticFunctionDispatcher(1) returns, cast to
     * ViewModelProvider.Factory. The cast throws if it returns another type, and it runs on the
     * first access to cartViewModel.
     */
    private val cartViewModel by viewModels<CartViewModel> { StaticFunctionDispatcher(1).invoke() as ViewModelProvider.Factory }
    /**
     * Same pattern as cartViewModel with StaticFunctionDispatcher(0). doFavoriteAction posts to
     * this model's productFavoriteEvent, and initDataObserver observes its
     * productFavoriteResource.
     */
    private val favoriteViewModel by viewModels<ProductDetailViewModel> { StaticFunctionDispatcher(0).invoke() as ViewModelProvider.Factory }
    /**
     * Rebuilt from each search reply by addSearchOptFragment, addFilterOptFragment and
     * onSearchFilterDone. initCategoryInfo reads its categoryInfoList to build the chip row.
     */
    private var filterEntity: ProductListFilterEntity? = null
    /**
     * Aggregate cards removed while list style is on, keyed by the position they held before
     * removal. The map is emptied when grid style restores them or a first page replaces the rows.
     */
    private var tempQualityInfoMap: HashMap<Int, AggEntity> = HashMap()

    /**
     * Created in initView. Every page of rows, the empty view and the load-more state go through
     * this adapter, and the companion handlers also modify its data list directly.
     */
    private var productListAdapter: ProductListRvAdapter? = null
    /**
     * Set by onPause and cleared once pauseCountDownTimer has started a new timer. While it is
     * true, remainingTime holds the milliseconds the stopped countdown still had.
     */
    private var isPaused: Boolean = false
    /**
     * Milliseconds left on the check-in countdown. The countdown's callback keeps it current, and
     * pauseCountDownTimer starts a new timer with this value.
     */
    private var remainingTime: Long = 0
    /**
     * Total length of the current check-in task in milliseconds. Each tick sets the progress bar
     * to taskTime minus the time left, so a 30000 ms task with 12000 ms left shows 18000.
     */
    var taskTime: Long = 0
    /**
     * The live countdown. onPause cancels it and sets it to null, and a later resume replaces it
     * with a new timer.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * The "taskId" intent extra, or -1 when it is missing. It is used only when params.taskId is
     * null or -1.
     */
    private var categoryTaskId = 0
    val request = CheckTaskRequest()
    /**
     * Assigned in initParams. A read before onCreate reaches initParams throws
     * UninitializedPropertyAccessException, which is why screenName() calls initParams itself.
     */
    private lateinit var params: ProductListParams
    /**
     * When it is non-empty, onResume logs a category view with it and reportBi adds it as the
     * top_category query.
     */
    private var mTopCategoryId: String? = null
    private var skeletonView: SkeletonView? = null
    lateinit var viewBinding: ActivityProductListBinding
    /**
     * Keeps getCheckTask to one call per activity instance, although eventResource emits again
     * after a new intent or a sign-in.
     */
    private var isTaskExecuted: Boolean = false
    /**
     * Set by onCategoryItemClick after a chip opens a new category list. From then on onResume no
     * longer calls pauseCountDownTimer, so this page's countdown is not restarted.
     */
    private var isHideCountDown: Boolean = false
    /**
     * Tab views reported by the filter-bar fragment. The last one holds the tvFilterCount badge.
     * On the search page index 1 is the category tab, and the tabs after it carry their attribute
     * key in their tag.
     */
    private var mTabViews: Sequence<View> = emptySequence()
    /**
     * Index of the tab whose drop menu is open, or -1 when the menu is closed. isShowing() tests
     * it, and showFilterMenu(false) resets it.
     */
    private var currentTabPosition = -1

    /**
     * The drawer fragment. It is created at most once, by the first tab-views callback that finds
     * neither this field nor a fragment registered under its class name.
     */
    private var filterSideFragment: ProductListSideFilterFragment? = null

    /**
     * The Y position reported by the filter fragment's bottom-line callback, stored by
     * setDefaultFilterLineY.
     */
    private var defaultFilterMenuBottomLineY = 0

    /**
     * True only when fromType is "search". It turns on the badge refresh in onSearchTabViewsBound
     * and lets onRefreshSearchDone forward replies.
     */
    private var isNarrowSearchOpt: Boolean = false
    /**
     * True only for "category_type" pages. The result observer then marks rows as NARROW_SEARCH
     * once any attribute has been picked.
     */
    var isFromCategory: Boolean = false

    /**
     * Inner name of the current sort. It starts as the first sort entry of each reply and changes
     * when the user picks a sort. Every click report sends it as ccid.
     */
    var ctrFilterValue = ""

    /**
     * Built on the first tab callback. The search page then updates it in place, and the category
     * page builds a new one on each callback.
     */
    private var categoryMenuAdapter: CategoryMenuAdapter? = null
    /**
     * Running sum of the recycler's dy since the last backToTop. It decides whether the
     * back-to-top button shows.
     */
    private var totalScrollOffset: Int = 0

    /**
     * Public read-only access to the params, used by reportClick.
     */
    val intentParams: ProductListParams
        get() = params

    @SuppressLint("NotifyDataSetChanged")
    private fun changeViewType(viewType: ProductStyleManager.StyleEnum) {
        ProductStyleManager.restoreStyle(viewType)
        productListAdapter?.run {
            notifyDataSetChanged()
        }
    }

    private fun initCategoryInfo() {
        // A closing activity gets no chips. Otherwise the row is emptied before rebuilding, so a
        // second reply replaces the chips instead of adding to them.
        if (!isFinishing) {
            // The chip row is shown only when the reply has at least one category.
            viewBinding.categoryScrollView.isVisible = !filterEntity?.categoryInfoList.isNullOrEmpty()
            viewBinding.categoryRoot.removeAllViews()
            filterEntity?.let { entity ->
                entity.categoryInfoList?.forEach { info ->
                    val categoryView = LayoutInflater.from(this)
                        .inflate(R.layout.item_filter_top_category_info, viewBinding.categoryRoot, false)
                    // Any touch on a chip closes the drop menu. Returning false lets the touch go
                    // on to the click listener.
                    categoryView.setOnTouchListener { _, _ ->
                        showFilterMenu(false)
                        false
                    }
                    // Each chip shows the category name and its image, cropped into a circle with
                    // a square logo placeholder.
                    categoryView.findViewById<TextView>(R.id.tvCategory).text = info.name
                    categoryView.findViewById<ImageView>(R.id.ivCategoryCover)
                        .loadBitmap(
                            info.img,
                            EImagePlaceholder.BOX_LOGO_SQUARE_PH,
                            ImageView.ScaleType.CENTER_CROP,
                            PlaceholderShapeType.CIRCLE
                        )
                    // ClickRouter receives the chip's CategoryInfo and this activity, and is
                    // assigned per chip.
                    categoryView.setOnClickListener(ClickRouter(info, this, 29))
                    viewBinding.categoryRoot.addView(categoryView)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before recreatePage, because every step after it reads
        // viewBinding.
        viewBinding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        recreatePage()
    }

    /**
     * The order matters. Params come first because the view model and views read them. Views come
     * before the skeleton, which reads the recycler and the style. Observers come last, since
     * initDataObserver sends the first fetch.
     */
    private fun recreatePage() {
        initParams()
        initView()
        refreshSkeletonView(true)
        initDataObserver()
    }

    private fun initParams() {
        categoryTaskId = intent.getIntExtra("taskId", -1)
        // API 33 and later use the typed getSerializableExtra. Older versions cast with as?, so a
        // missing or wrongly typed extra gives a default ProductListParams on both paths.
        params = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("params", ProductListParams::class.java)
        } else {
            intent?.getSerializableExtra("params") as? ProductListParams
        }) ?: ProductListParams()

        // Both flags are recomputed on each recreatePage, so a new intent with another fromType
        // switches the page's behavior.
        isFromCategory = params.fromType == "category_type"
        isNarrowSearchOpt = params.fromType == "search"

        // When the provider already holds a ProductListViewModelV2 for this activity, it returns
        // that instance and the factory is not called, so setParams below is what delivers the
        // current params.
        if (mainViewModel == null) {
            mainViewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return ProductListViewModelV2(params, pageConfig()) as T
                    }
                }
            )[ProductListViewModelV2::class.java]
        }
        mainViewModel?.setParams(params)

        // A positive "pageSize" extra overrides the request's page size. The default 0, or a
        // negative value, leaves the request's own size in place.
        val baseSearchSize: Int = intent.getIntExtra("pageSize", 0)
        if (baseSearchSize > 0) {
            mainViewModel?.searchReq?.pageSize = baseSearchSize
        }

        viewModel.init()

        // A sort given in the params becomes the current sort only when it is not blank. An empty
        // string keeps the view model's value.
        params.sortBy?.let { sort ->
            LogUtils.d("doCategoryResultRoute", "sortCode = $sort")
            if (sort.isNotBlank()) viewModel.currentSortAttrValue = sort
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // The APP_LOGO title style shows the logo and hides both the search box and the style
        // toggle. Any other style does the reverse.
        if (pageConfig().moduleConfig.titleStyle == ProductListTitleStyle.APP_LOGO) {
            viewBinding.appLogo.isVisible = true
            viewBinding.searchEdit.isVisible = false
            viewBinding.ivChangeViewType.isVisible = false
        } else {
            viewBinding.appLogo.isVisible = false
            viewBinding.searchEdit.isVisible = true
            viewBinding.ivChangeViewType.isVisible = true
        }

        // flMask is the dimmed area shown together with the drop menu by showFilterMenu.
        viewBinding.flMask.setOnClickListener(ProductListClickListener(this, 0))
        // Giving the drop menu a click listener makes it clickable. It then consumes taps on its
        // own area, and they never reach the mask behind it.
        viewBinding.dropMenu.setOnClickListener(IndexedClickRouter(8))

        viewBinding.recyclerView.apply {
            // Keeps up to 10 off-screen holders, so short back-and-forth scrolls rebind fewer
            // rows.
            setItemViewCacheSize(10)
            layoutManager = ProductListActivityFunction0(this@ProductListActivityV2, 1).invoke() as RecyclerView.LayoutManager
            // No item animator, so setList, addData, removeAt and notifyDataSetChanged redraw
            // without change animations.
            itemAnimator = null
            productListAdapter = ProductListActivityFunction0(this@ProductListActivityV2, 0).invoke() as ProductListRvAdapter
            adapter = productListAdapter
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The threshold is twice the recycler's height. With a height of 1000 px, the
                // button appears once the summed dy reaches 2000 and hides again when scrolling
                // brings it below 2000. The offset is a sum of deltas, which is why backToTop
                // resets it.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val distance = recyclerView.measuredHeight * 2
                    totalScrollOffset += dy
                    if (totalScrollOffset >= distance && viewBinding.backToTop.isGone) {
                        viewBinding.backToTop.isVisible = true
                    } else if (totalScrollOffset < distance && viewBinding.backToTop.isVisible) {
                        viewBinding.backToTop.isVisible = false
                    }
                }
            })
        }
        // Locked closed, so a swipe never opens the drawer. openDrawer from the filter button
        // still opens it, because the lock only blocks user gestures.
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The division runs first: a width of 1080 gives 180 × 5 = 900, and 1085 also gives 900,
        // because the remainder is dropped.
        val drawerWidth = AppUtil.getScreenWidth() / 6 * 5
        viewBinding.relDrawer.layoutParams = viewBinding.relDrawer.layoutParams.also {
            it.width = drawerWidth
        }
        viewBinding.backToTop.setOnClickListener(ProductListClickListener(this, 1))
        viewBinding.leftbutton.setOnClickListener(ProductListClickListener(this, 2))

        // The search field holds the keywords but cannot take focus. A tap therefore reaches its
        // click listener instead of opening the keyboard.
        viewBinding.searchEdit.apply {
            setText(params.keywords.orEmpty())
            isFocusable = false
            isFocusableInTouchMode = false
        }

        viewBinding.searchEdit.setOnClickListener(ProductListClickListener(this, 3))

        viewBinding.ivChangeViewType.apply {
            // The icon shows the style a tap switches to: list style shows the grid icon.
            refreshDisplayStyleIcon()
            setOnClickListener(ProductListClickListener(this@ProductListActivityV2, 4))
        }
        viewBinding.ivToCart.setOnClickListener(ProductListClickListener(this, 5))

        // Setting even a null listener makes the drawer container clickable. Taps on its empty
        // parts then stop there instead of reaching the list underneath.
        viewBinding.relDrawer.setOnClickListener(null)

        viewBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // Any non-zero offset, meaning the app bar is no longer fully expanded, closes the
            // drop menu.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int, verticalOffset: Int) {
                if (abs(verticalOffset) != 0) {
                    showFilterMenu(false)
                }
            }
        })

        // Each SkuImageLiveData value is passed to the activity's dispatcher while the activity is
        // at least started.
        SkuImageLiveData.getInstance().observe(this) { ProductListActivityFunction1(this, 3).invoke(it) }
    }

    private fun refreshDisplayStyleIcon() {
        // The icon depends only on ProductStyleManager's current style, so it has to be called
        // again after every style change.
        viewBinding.ivChangeViewType.setImageResource(if (ProductStyleManager.isListStyle()) R.drawable.icon_grid_view_type else R.drawable.icon_list_view_type)
    }

    private fun refreshSkeletonView(visible: Boolean) {
        // While loading, the recycler is hidden and a skeleton is built over fl_container in the
        // style's layout. Its category-header placeholders are shown only on "category_type"
        // pages.
        if (visible) {
            viewBinding.recyclerView.visibility = View.GONE
            skeletonView = createSkeletonView(if (ProductStyleManager.isListStyle()) R.layout.item_product_list_skeleton_list_layout_2 else R.layout.item_product_list_skeleton_grid_layout_2)
            skeletonView?.targetView?.findViewById<ShimmerLayout>(R.id.v_holder_grid)?.apply {
                isVisible = params.fromType == "category_type"
            }
            skeletonView?.targetView?.findViewById<ShimmerLayout>(R.id.v_holder_list)?.apply {
                isVisible = params.fromType == "category_type"
            }
        } else {
            // Hiding the skeleton shows the recycler again. Each call with true builds a new
            // skeleton view.
            viewBinding.recyclerView.visibility = View.VISIBLE
            skeletonView?.hide()
        }
    }

    /**
     * Returns null, and shows nothing, when the layout has no fl_container.
     */
    private fun createSkeletonView(layoutId: Int): SkeletonView? = findViewById<View>(R.id.fl_container)?.let { targetView ->
        SkeletonView.Builder(this)
            .loadView(layoutId)
            .onBindView(targetView)
            .addShimmerViews(
                R.id.v_holder_grid,
                R.id.shimmer_layout_grid_filter,
                R.id.shimmer_grid_layout_1,
                R.id.shimmer_grid_layout_2,
                R.id.shimmer_grid_layout_3,
                R.id.shimmer_grid_layout_4,
                R.id.shimmer_grid_layout_5,
                R.id.shimmer_grid_layout_6,
                R.id.v_holder_list,
                R.id.shimmer_layout_list_filter,
                R.id.shimmer_list_layout_1,
                R.id.shimmer_list_layout_2,
                R.id.shimmer_list_layout_3,
                R.id.shimmer_list_layout_4,
                R.id.shimmer_list_layout_5,
                R.id.shimmer_list_layout_6
            ).show()
    }

    private fun initDataObserver() {
        // recreatePage runs again on a new intent with the same view models: the observers of the
        // earlier run go first, so each result is handled once.
        mainViewModel?.resultListResource?.removeObservers(this)
        mainViewModel?.eventResource?.removeObservers(this)
        // Each page hides the loading dialog and the skeleton first, so an empty or last page also
        // ends the loading state.
        mainViewModel?.resultListResource?.observe(this) { list ->
            hideLoadingDialog()
            refreshSkeletonView(false)
            // A first page (after a sort or filter change too) replaces the rows shown, and the
            // aggregate cards parked from them.
            if (mainViewModel?.isFirstPage == true) {
                productListAdapter?.setList(null)
                tempQualityInfoMap.clear()
            }
            // On a category page with at least one attribute picked, rows render as NARROW_SEARCH.
            // Otherwise they use the request's own search type.
            productListAdapter?.searchType =
                if (viewModel.currentSelectAttrMap.isNotEmpty() && isFromCategory) {
                    SearchType.NARROW_SEARCH
                } else {
                    mainViewModel?.searchReq?.searchType
                }
            if (!list.isNullOrEmpty()) {
                // A page with real products removes any leftover search-empty row first.
                excludeErrorView(list)
                if (ProductStyleManager.isListStyle()) {
                    // In list style, aggregate cards are taken out of each incoming page before it
                    // reaches the adapter. They are parked in tempQualityInfoMap so switching back
                    // to grid can restore them. The index counts from the start of the full list:
                    // the rows shown and the cards parked before this page.
                    var index = (productListAdapter?.data?.size ?: 0) + tempQualityInfoMap.size
                    // For example, with 20 rows shown and 2 cards already parked, index starts at
                    // 22. An incoming page of product, card, product then parks the card under 23
                    // and passes two rows on.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val entity = iterator.next()
                        if (entity is AggEntity) {
                            tempQualityInfoMap[index] = entity
                            iterator.remove()
                        }
                        index++
                    }
                }
                // Rows are appended after existing ones. When the adapter is empty, as after a
                // first page's setList(null), the page replaces the data instead.
                if (!productListAdapter?.data.isNullOrEmpty()) {
                    productListAdapter?.addData(list)
                } else {
                    productListAdapter?.setList(list)
                }
                // The reported rows are those actually handed to the adapter. In list style these
                // no longer include aggregate cards.
                W2AAdsReportService.reportViewListEvent(list)
                // Marks this load as done so the next approach to the end can trigger another one.
                productListAdapter?.loadMoreModule?.loadMoreComplete()
            } else {
                // An empty page after rows are shown ends load-more. An empty first page shows the
                // not-found view, whose string is rendered as HTML.
                if (!productListAdapter?.data.isNullOrEmpty()) {
                    productListAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    val emptyView = LayoutInflater.from(this)
                        .inflate(R.layout.item_product_search_empty_layout, productListAdapter?.recyclerView, false)
                    val nullPageView = emptyView.findViewById<TextView>(R.id.tv_null_page)
                    val emptyText = nullPageView.resources.getString(R.string.not_found_what_you_need_email_us)
                    nullPageView.text = HtmlCompat.fromHtml(emptyText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    productListAdapter?.setEmptyView(emptyView)
                }
            }
            // Runs after every page, empty ones included, so newly visible rows are reported.
            viewBinding.recyclerView.visibleReport()
        }

        mainViewModel?.eventResource?.observe(this) { resp ->
            if (TextUtils.isEmpty(params.keywords)) {
                viewBinding.searchEdit.setText(resp?.categoryInfo?.name)
            }
            // Resets the reported sort to the reply's first sort entry, or an empty string when
            // the reply has none.
            ctrFilterValue = resp?.sortByRefList?.firstOrNull()?.innerName ?: ""
            // Each reply empties the list before its filter UI is rebuilt, so rows from an earlier
            // query never mix with the new ones.
            productListAdapter?.setList(null)
            initFilterView(resp)
            // The check-in task is fetched on the first reply only, and only when the page config
            // enables it.
            if (pageConfig().moduleConfig.enableCheckTask && !isTaskExecuted) {
                isTaskExecuted = true
                getCheckTask()
            }
        }

        favoriteViewModel.productFavoriteResource.observe(this) { HomeDispatchFunction(18).invoke(it) }

        // Requests the first page. Sign-in calls it with true as well, and load-more calls
        // fetchNetData() with no argument.
        mainViewModel?.fetchNetData(true)
        // The new-user banner is requested only when the page config enables it, with the page's
        // category id.
        if (pageConfig().moduleConfig.enableNewUserBanner) {
            loadNewUserModule(params.cid)
        }
    }

    private fun loadNewUserModule(cid: String?) {
        // The listener receives this activity and handles the banner reply. The position id is a
        // fixed value passed as it stands.
        val newUserBannerRequest = AdvertisementRequest(NewUserBannerRequestListener(this))
        newUserBannerRequest.setPositionId("8532")
        newUserBannerRequest.get(cid)
    }

    private fun backToTop() {
        // Resetting the offset makes the two-screen threshold count from the top again.
        totalScrollOffset = 0
        // Jumps without animation. The button is hidden directly and the app bar is expanded
        // without animation, so the header shows at once.
        viewBinding.recyclerView.layoutManager?.scrollToPosition(0)
        viewBinding.backToTop.visibility = View.GONE
        viewBinding.appbarLayout.setExpanded(true, false)
    }

    private fun excludeErrorView(resultList: List<MultiItemEntity>) {
        // Only a page holding at least one product that is not a recommendation removes a
        // search-empty row, and only the first such row. A page of recommendations alone keeps it.
        if (resultList.find { it is ProductViewInfoModel && it.type != EProductFromType.RECOMMEND_PRODUCT } != null) {
            val deleteIndex = productListAdapter?.data?.indexOfFirst { it.itemType == EProductListItemType.SEARCH_EMPTY.ordinal } ?: -1
            if (deleteIndex != -1) {
                productListAdapter?.removeAt(deleteIndex)
            }
        }
    }

    private fun createRvAdapter() = ProductListRvAdapter().apply {
        // Load-more starts when 4 rows remain unseen, and it runs even when the first page does
        // not fill the screen.
        animationEnable = false
        loadMoreModule.apply {
            preLoadNumber = 4
            loadMoreView = LitbCommonLoadMoreView()
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
            // 如果上爬加载开关关，则不监听，直接结束
            if (pageConfig().moduleConfig.enableLoadMore) {
                setOnLoadMoreListener(ListenerDispatcher(this@ProductListActivityV2, 3))
            } else {
                loadMoreEnd()
            }
        }
        // Whole-row taps and taps on the fast-cart and favorite buttons go to
        // ProductListItemClickListener, which receives both the adapter and this activity.
        setOnItemClickListener(ProductListItemClickListener(this, this@ProductListActivityV2))
        addChildClickViewIds(R.id.ivFastCart, R.id.btn_favorite)
        setOnItemChildClickListener(ProductListItemClickListener(this, this@ProductListActivityV2))
    }

    private fun doFavoriteAction(entity: MultiItemEntity, view: View) {
        // Users who are not signed in are sent to sign-in, and nothing changes. A row that is not
        // a product, or has a blank productId, is ignored.
        if (AppUtil.isLogin()) {
            if (entity is ProductViewInfoModel) {
                val productId = entity.info.productId
                if (productId.isNullOrBlank()) return
                // The favorite state flips before the request and the event carries the previous
                // state. The button therefore updates without waiting for the response.
                val oldFavorite = entity.info.isFavorite
                entity.info.isFavorite = !oldFavorite
                view.isSelected = entity.info.isFavorite
                favoriteViewModel.productFavoriteEvent.value =
                    Pair(oldFavorite, productId)
                // Reports the favorite tap with the product id, whichever way it toggled.
                ReportUtils.sendReportEvent(
                    ReportUtils.createCategorylistFavoriteClickEvent(productId),
                    ECtrLogAction.CLICK
                )
            }
        } else {
            AppUtil.jumpLogin(this)
        }
    }

    private fun doQuickAddCartAction(entity: MultiItemEntity) {
        if (entity is ProductViewInfoModel) {
            val productId = entity.info.productId
            if (productId.isNullOrBlank()) return
            // The selected color variant becomes the preselected SKU only when both its skuId and
            // valueId are non-blank. With skuId "s1" and valueId "v1" the map is {s1=v1}, and
            // without them the sheet opens with no preselection.
            val defaultColorSkuInfo = entity.info.colorSkuList?.firstOrNull { it.selected }
            val defaultSkuId = defaultColorSkuInfo?.skuId
            val defaultValueId = defaultColorSkuInfo?.valueId
            val defaultSkuMap = if (!defaultSkuId.isNullOrBlank() && !defaultValueId.isNullOrBlank()) {
                mapOf(defaultSkuId to defaultValueId)
            } else {
                null
            }
            (ProductListActivityFunction0(this, 6).invoke() as QuickAddCartWrapper)
                .openQuickAddCartFragment(
                    ProductDetailGetParams(
                        productId,
                        skuInfoList = defaultSkuMap,
                        from = SkuBottomFrom.QuickCart
                    )
                ) {
                    // Runs on the quick-add fragment before it is passed on. Its CTR bean takes
                    // the page name, the area, this page's cid and the current sort as ccid.
                    val bean = CTRLogBean(ctrPageName(), "cartpopup_addtocart", ctrArea())
                    bean.pid = bean.pid
                    bean.cid = this@ProductListActivityV2.params.cid
                    bean.pids = bean.pid
                    bean.cpid = bean.pid
                    bean.ccid = this@ProductListActivityV2.ctrFilterValue
                    ctrLogBean = bean
                    // The configured fragment is handed to the activity's dispatcher.
                    ProductListActivityFunction1(this@ProductListActivityV2, 14).invoke(this)
                }

            // One add-to-cart click is reported for every tap on the cart button.
            ReportUtils.sendReportEvent(
                ReportUtils.createFastAddCartEvent(
                    ctrPageName(),
                    ctrArea(),
                    "product_addtocart",
                    cid = params.cid, cpid = entity.info.productId,
                    ccid = ctrFilterValue
                ), ECtrLogAction.CLICK
            )

            // A product with an X-item-Y-discount tag sends a second report, whose area names the
            // discount rule and whose entity is "addcart".
            entity.info.xItemYDiscountTag?.let {
                ReportUtils.sendReportEvent(
                    ReportUtils.createFastAddCartEvent(
                        ctrPageName(),
                        ctrArea(),
                        "product_addtocart",
                        cid = params.cid, cpid = entity.info.productId,
                        ccid = ctrFilterValue
                    ).apply {
                        this.area = "X item Y discount-" + it.discountRuleId
                        this.entity = "addcart"
                    }, ECtrLogAction.CLICK
                )
            }
        }
    }

    private fun showFilterMenu(show: Boolean) {
        // The mask and the menu always show and hide together.
        viewBinding.flMask.isVisible = show
        viewBinding.dropMenu.isVisible = show
        // Closing resets both the tracked tab and the menu's page to -1. isShowing() then turns
        // false, and the next tab tap opens the menu fresh.
        if (!show) {
            currentTabPosition = -1
            viewBinding.dropMenu.setCurrentItem(-1)
        }
    }

    fun doOpenProductAction(info: ProductViewInfo) {
        if (info.productId.isNullOrBlank()) return
        var productSkuId: String? = ""
        var productAttrId: String? = ""
        var productId: String? = null
        // The selected color variant's SKU, attribute and product id are used only when the user
        // changed the SKU on the card.
        val skuColorInfo = info.colorSkuList?.firstOrNull { it.selected }
        if (skuColorInfo != null && info.hasChangedSku) {
            productSkuId = skuColorInfo.skuId
            productAttrId = skuColorInfo.valueId
            productId = skuColorInfo.productID
        }
        // If either id is still blank, both come from defaultSku instead. For example, with
        // hasChangedSku false the defaultSku pair is used as it stands.
        if (productSkuId.isNullOrBlank() || productAttrId.isNullOrBlank()) {
            val defaultSku = info.defaultSku
            productSkuId = defaultSku?.first
            productAttrId = info.defaultSku?.second
        }
        // The variant's product id wins over the card's own, and missing SKU or attribute ids are
        // passed as empty strings.
        NativeJumper.jumpProductDetail(this, productId ?: info.productId, productSkuId ?: "", productAttrId ?: "")
    }

    private fun initFilterView(resp: SearchResp?) {
        // Search pages go through refreshSearchFilter. Narrow-search and category pages add the
        // filter fragment, and category pages also get the chip row. Any other fromType builds no
        // filter UI.
        when (params.fromType) {
            "search" -> {
                refreshSearchFilter(resp, true)
            }
            "NARROW_SEARCH_TYPE" -> {
                addFilterOptFragment(resp)
            }
            "category_type" -> {
                addFilterOptFragment(resp)
                initCategoryInfo()
            }
            else -> {
                // 什么都不做
            }
        }
    }

    private fun onSearchFilterDone(resp: SearchResp?) {
        // Only the narrow-search callback reaches here. The filter entity and the source list
        // built from it are replaced by this reply's data.
        filterEntity = ProductListFilterEntity(
            params.fromType ?: "",
            resp?.categoryInfoList ?: arrayListOf(),
            resp?.sortByRefList ?: arrayListOf(),
            resp?.relatedCategoriesDetail,
            resp?.attributeGroupDtoMap,
            resp?.searchFilterRefList ?: arrayListOf()
        )
        viewModel.filterSourceDataList = filterEntity?.map()?.toMutableList() ?: arrayListOf()

        val fragment =
            (supportFragmentManager.findFragmentByTag(ProductListFilterOptFragment::class.java.name) as? ProductListFilterOptFragment)
        // An existing filter fragment only rebuilds its tabs. Without one, a new fragment is
        // added.
        if (fragment != null) {
            fragment.initTab()
        } else {
            addSearchOptFragment(resp)
        }
        // The drawer fragment, if it exists, reloads its data from the new source list.
        filterSideFragment?.updateAllFilterData()
    }

    private fun refreshSearchFilter(resp: SearchResp?, isClear: Boolean) {
        // Each search reply (a sign-in refetch too) comes here again: the observers of the earlier
        // reply go first, so one filter change asks for the list once.
        viewModel.selectAttrMapEvent.removeObservers(this)
        viewModel.currentSelectedCategoryInfoLiveData.removeObservers(this)
        viewModel.selectAttrMapEvent.observe(this) {
            // Every attribute change scrolls to the top and syncs the drawer's selection first.
            backToTop()
            filterSideFragment?.notifyDefaultSelect(it)
            // The badge counts attributes with at least one value, plus one for a selected
            // category. For example, {color=[red], size=[]} with a category picked gives 2.
            var selectedCount = it.values.count { values -> values.isNotEmpty() }
            if (!viewModel.currentSelectedCategoryInfoLiveData.value?.second.isNullOrEmpty()) {
                selectedCount++
                mTabViews.elementAtOrNull(1)?.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT_BOLD
            } else {
                mTabViews.elementAtOrNull(1)?.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
            }
            // A count of 0 hides the badge but keeps its space (INVISIBLE).
            mTabViews.lastOrNull()?.findViewById<TextView>(R.id.tvFilterCount)?.let { countView ->
                countView.visibility = if (selectedCount == 0) View.INVISIBLE else View.VISIBLE
                countView.text = selectedCount.toString()
            }
            if (selectedCount == 0) {
                mTabViews.forEachIndexed { index, tabView ->
                    if (index != 0) {
                        tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
                    }
                }
            } else {
                // Tabs from index 2 are bold when their tag's attribute has values. Tab 1 was
                // already set from the category state above.
                mTabViews.forEachIndexed { index, tabView ->
                    if (index > 1) {
                        val tag = tabView.tag
                        val entry = it.entries.firstOrNull { attr -> attr.key == tag }
                        if (entry != null) {
                            tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface =
                                if (entry.value.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                        } else {
                            tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
            showLoadingDialog()
            // The request's category becomes the selected one, or an empty string when none is
            // selected.
            mainViewModel?.searchReq?.categoryId =
                viewModel.currentSelectedCategoryInfoLiveData.value?.first ?: ""
            // Sends the sort, the attribute map and the selected filters. If the filters are not
            // an ArrayList, the as? gives null.
            mainViewModel?.filterList(
                viewModel.currentSortAttrValue,
                it,
                viewModel.currentSelectFilters as? ArrayList<ListFilter>,
                ProductListActivityFunction1(this, 12) as (SearchResp?) -> Unit
            )
        }
        // Each call to refreshSearchFilter registers this observer again after removing the
        // earlier one.
        viewModel.currentSelectedCategoryInfoLiveData.observe(this) { pair ->
            filterSideFragment?.setResetEnabled()
            // A null selection sends no request. Otherwise the category, the attributes and the
            // filters are written into the request, and filterList runs with its defaults for
            // everything else.
            if (pair != null) {
                showLoadingDialog()
                mainViewModel?.searchReq?.let { searchReq ->
                    searchReq.categoryId = pair.first
                    viewModel.selectAttrMapEvent.value?.let { searchReq.selectedAttributes = it }
                    (viewModel.currentSelectFilters as? ArrayList<ListFilter>)?.let { searchReq.filters = it }
                }
                mainViewModel?.filterList(onDone = ProductListActivityFunction1(this, 6) as (SearchResp?) -> Unit)
            }
        }

        // Registered again for each reply, with the listener that syncs the price inputs when the
        // keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, ProductListSoftInputListener(this, 0))
        // The search page always builds a new filter fragment here, replacing the one under the
        // same tag.
        addSearchOptFragment(resp)
        // Set, not added: it takes the place of the listener an earlier reply set.
        viewBinding.drawerLayout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // no op
            }

            // The drawer fragment is told when the drawer opens and when it closes, so it can
            // track whether it is visible.
            override fun onDrawerOpened(drawerView: View) {
                filterSideFragment?.setDrawerOpened(true)
                filterSideFragment?.onDrawerOpened()
            }

            override fun onDrawerClosed(drawerView: View) {
                filterSideFragment?.setDrawerOpened(false)
            }

            override fun onDrawerStateChanged(newState: Int) {
                // no op
            }
        })
    }

    private fun openDrawer() {
        // openDrawer works despite the closed lock, because the lock affects only user gestures.
        viewBinding.drawerLayout.openDrawer(viewBinding.relDrawer)
    }

    private fun closeDrawer() {
        viewBinding.drawerLayout.closeDrawer(viewBinding.relDrawer)
    }

    private fun onAddCartSuccess(entity: ProductAddCartEntity?) {
        // The toast comes first. Its callback then runs the fly-to-cart animation with the
        // entity's total, or 0 when the entity is null.
        ProductAddCartEntity.toastMessage(entity) {
            showAddCartAnimation(entity?.totalResults ?: 0)
        }
    }

    private fun onSortChanged(filter: FilterValue) {
        // The menu closes and the loading dialog shows before the request.
        showFilterMenu(false)
        showLoadingDialog()
        // The new sort goes into the request directly. The view model's sort and ctrFilterValue
        // are stored only afterwards.
        mainViewModel?.filterList(filter.value, onDone = ProductListActivityFunction1(this, 5) as (SearchResp?) -> Unit)
        viewModel.currentSortAttrValue = filter.value
        ctrFilterValue = filter.innerName
    }

    private fun getCheckTask() {
        // The params' task id wins unless it is null or -1. Otherwise the intent extra is used
        // unless it is -1. For example, params null and extra 7 give 7, and both -1 hides the
        // progress bar.
        val taskId = params.taskId?.takeIf { it != -1 } ?: categoryTaskId.takeIf { it != -1 }
        if (taskId != null) {
            request.getCheckTask(taskId, ProductListCheckItemFunction(this, taskId, 1) as (CheckitemInfo?) -> Unit)
        } else
            viewBinding.task.clProgress?.visibility = View.GONE
    }

    private fun pauseCountDownTimer() {
        // With no usable params task id this falls back to categoryTaskId, even when that is -1.
        val taskId = params.taskId?.takeIf { it != -1 } ?: categoryTaskId
        // On the first resume isPaused is still false, so the progress bar stays hidden until a
        // task arrives.
        if (isPaused) {
            // Resume the check-in countdown from where it stopped in onPause
            mCountDownTimer = object : CountDownTimer(remainingTime, 1000) {
                // Ticks once a second. For example, with taskTime 30000 and 12000 ms left, the
                // label reads "12s", the bar shows 18000, and the dispatcher receives 12000.
                override fun onTick(millisUntilFinished: Long) {
                    val sec = millisUntilFinished / 1000
                    viewBinding.task.clProgress.visibility = View.VISIBLE
                    viewBinding.task.tvTime.text = sec.toString() + "s"
                    viewBinding.task.pbProgress.progress = (taskTime - millisUntilFinished).toInt()
                    ProductListActivityFunction1(this@ProductListActivityV2, 13).invoke(millisUntilFinished)
                }

                override fun onFinish() {
                    // At zero the check-in task is completed with its full length and id.
                    CheckInTask(viewBinding.task.clProgress).finishCheckTask(taskTime, taskId)
                }
            }
            mCountDownTimer?.start()
            // Cleared only after a new timer has started, so a second resume without a pause does
            // nothing.
            isPaused = false
        } else {
            viewBinding.task.clProgress?.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes initParams read the new extras. recreatePage then reruns on this same
        // activity and its view models.
        setIntent(intent)
        recreatePage()
    }

    private fun showAddCartAnimation(cartNUm: Int) {
        // The picture loaded into ivProductCover is what flies into the cart count view.
        val productCover = findViewById<View>(R.id.ivProductCover)
        AnimationUtil.addCartSuccessAnimation(
            AnimationUtil.AddCartAnimationParams(
                productCover,
                viewBinding.tvCartCount,
                onAnimationEnd = ProductListCheckItemFunction(this, cartNUm, 0) as (Boolean) -> Unit,
                actionBarHeight = actionBarHeight()
            )
        )
    }

    @Subscribe
    fun onReceiveEvent(event: BusEvent) {
        // After sign-in the first page is fetched again, and eventResource then emits a new reply.
        if (event.eventContent == "busevent_login_success") {
            mainViewModel?.fetchNetData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart count is fetched again on every resume, because it may have changed on another
        // screen.
        loadCartCount()
        // Category pages log the view with their keywords, cid and top category only when a top
        // category is known.
        if (!TextUtils.isEmpty(mTopCategoryId) && params.fromType == "category_type") {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("c/%s_%s?top_category=%s",
                params.keywords, params.cid, mTopCategoryId)
        }
        // The countdown resumes unless a chip has already opened another category list.
        if (!isHideCountDown) {
            pauseCountDownTimer()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first, and only otherwise leaves the screen.
        if (viewBinding.drawerLayout.isDrawerOpen(viewBinding.relDrawer)) {
            closeDrawer()
        } else {
            super.onBackPressed()
        }
    }

    private fun reportBi() {
        // The query gets a trailing "&" that the substring then cuts. For example, a top category
        // of "12" gives "top_category=12".
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(mTopCategoryId)) {
            builder.append("top_category=").append(mTopCategoryId).append("&")
        }
        var query = ""
        if (builder.isNotEmpty()) {
            query = builder.substring(0, builder.length - 1)
        }
        var keywords = ""
        if (!TextUtils.isEmpty(params.keywords)) {
            // Spaces in the keywords become underscores: "red dress" becomes "red_dress".
            keywords = params.keywords!!.replace(" ", "_")
        }
        if (TextUtils.isEmpty(query)) {
            // A search has no category: its template takes the keywords alone.
            JupiterLogUtil.getInstance().sendMsgJupiterLog(if (params.cid.isNullOrEmpty()) "c/%s" else "c/%s_%s", keywords, params.cid, "")
        } else {
            // With a query, the narrow template is logged with keywords, cid and query.
            JupiterLogUtil.getInstance()
                .sendMsgJupiterLog("narrow/%s_%s?%s", keywords, params.cid, query)
        }
    }

    /**
     * A tab counts as open whenever currentTabPosition is not -1.
     */
    private fun isShowing() = currentTabPosition != -1

    private fun ctrPageName(): String {
        // Category pages report as "products_category"; every other fromType reports as
        // "advanced_search_result".
        return if (params.fromType == "category_type") "products_category" else "advanced_search_result"
    }

    private fun ctrArea(): String {
        // A Boolean from ProductListActivityFunction0(this, 3) decides whether clicks report the
        // narrowed area. The cast throws if it is not a Boolean.
        return if (ProductListActivityFunction0(this, 3).invoke() as Boolean) "ns_product_list" else "product_list"
    }

    private fun getHasSelectSearchAttrs(): Boolean {
        // True when any attribute has values, the review-score filter is on, either price bound is
        // non-empty, or the selected category list has entries. A failed as? cast counts as
        // nothing selected.
        return (((viewModel.selectAttrMapEvent.value as? HashMap<String, HashSet<FilterValue>>)?.values?.count { it.isNotEmpty() } ?: 0) > 0
                || viewModel.isCheckReviewScoreFilter
                || viewModel.maxPrice.isNotEmpty()
                || viewModel.minPrice.isNotEmpty()
                || ((viewModel.currentSelectedCategoryInfoLiveData.value as? Pair<String, LinkedList<FilterValue>>)?.second?.isNotEmpty() == true))
    }

    private fun addSearchOptFragment(resp: SearchResp?) {
        // Same filter entity and source list as onSearchFilterDone, built from this reply.
        filterEntity = ProductListFilterEntity(
            params.fromType ?: "",
            resp?.categoryInfoList ?: arrayListOf(),
            resp?.sortByRefList ?: arrayListOf(),
            resp?.relatedCategoriesDetail,
            resp?.attributeGroupDtoMap,
            resp?.searchFilterRefList ?: arrayListOf()
        )
        viewModel.filterSourceDataList = filterEntity?.map()?.toMutableList() ?: arrayListOf()
        val fragment = ProductListActivityFunction0(this, 4).invoke() as ProductListFilterOptFragment

        // The tab-ready, bottom-line and tab-click callbacks come from the activity's dispatchers,
        // cast to the fragment's expected function types.
        fragment.setOnTabAddComplete(ProductListActivityFunction2(this, 3) as (Int, Sequence<View>) -> Unit)
        fragment.setOnInitBottomLineLocation(ProductListActivityFunction1(this, 2) as (Int) -> Unit)
        fragment.setOnTabClick(ProductListActivityFunction3(this, 1) as (Int, Int, String?) -> Unit)
        // The filter button closes any open drop menu, clears the tab position and opens the
        // drawer.
        fragment.setOnFilterClick {
            if (isShowing()) {
                showFilterMenu(false)
            }
            currentTabPosition = -1
            openDrawer()
        }
        viewBinding.searchFragment.isVisible = true
        // Replaces, under the class-name tag, any filter fragment added before.
        // commitAllowingStateLoss lets this run after the state has been saved, at the cost of
        // losing the change if the activity is then recreated.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.search_fragment, fragment, ProductListFilterOptFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    private fun addFilterOptFragment(resp: SearchResp?) {
        filterEntity = ProductListFilterEntity(
            params.fromType ?: "",
            resp?.categoryInfoList ?: arrayListOf(),
            resp?.sortByRefList ?: arrayListOf(),
            resp?.relatedCategoriesDetail,
            resp?.attributeGroupDtoMap,
            resp?.searchFilterRefList ?: arrayListOf()
        )
        // The source list is rebuilt on every reply, even when the fragment below is kept.
        viewModel.filterSourceDataList = filterEntity?.map()?.toMutableList() ?: arrayListOf()
        // As in refreshSearchFilter: the observer of an earlier reply goes first.
        viewModel.selectAttrMapEvent.removeObservers(this)
        viewModel.selectAttrMapEvent.observe(this) {
            // The category menu and the drawer fragment both sync their selection to the new map.
            categoryMenuAdapter?.notifyDefaultSelect(it)
            filterSideFragment?.notifyDefaultSelect(it)
            // Unlike the search page there is no category tab, so the count covers attributes
            // only. For example, {color=[red], size=[]} gives 1.
            val selectedCount = it.values.count { values -> values.isNotEmpty() }
            mTabViews.lastOrNull()?.findViewById<TextView>(R.id.tvFilterCount)?.let { countView ->
                countView.visibility = if (selectedCount == 0) View.INVISIBLE else View.VISIBLE
                countView.text = selectedCount.toString()
            }
            if (selectedCount == 0) {
                mTabViews.forEachIndexed { index, tabView ->
                    if (index != 0) {
                        tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
                    }
                }
            } else {
                // Every tab after the first is checked against its tag.
                mTabViews.forEachIndexed { index, tabView ->
                    if (index != 0) {
                        val tag = tabView.tag
                        val entry = it.entries.firstOrNull { attr -> attr.key == tag }
                        if (entry != null) {
                            tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface =
                                if (entry.value.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                        } else {
                            tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
            showLoadingDialog()
            // The selected filters are passed without the ArrayList cast used on the search page.
            mainViewModel?.filterList(
                viewModel.currentSortAttrValue,
                it,
                viewModel.currentSelectFilters,
                ProductListActivityFunction1(this, 12) as (SearchResp?) -> Unit
            )
        }
        KeyboardUtils.registerSoftInputChangedListener(this, ProductListSoftInputListener(this, 1))
        // The fragment is added only when none is registered under its tag. Later replies keep the
        // existing fragment and only register the observer again.
        if (supportFragmentManager.findFragmentByTag(ProductListFilterOptFragment::class.java.name) == null) {
            val fragment = ProductListActivityFunction0(this, 4).invoke() as ProductListFilterOptFragment

            fragment.setOnTabAddComplete(ProductListActivityFunction2(this, 1) as (Int, Sequence<View>) -> Unit)
            fragment.setOnInitBottomLineLocation(ProductListActivityFunction1(this, 7) as (Int) -> Unit)
            fragment.setOnTabClick(ProductListActivityFunction3(this, 2) as (Int, Int, String?) -> Unit)
            fragment.setOnFilterClick {
                if (isShowing()) {
                    showFilterMenu(false)
                }
                currentTabPosition = -1
                openDrawer()
            }
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.search_fragment,
                    fragment,
                    ProductListFilterOptFragment::class.java.name
                )
                .commitAllowingStateLoss()
            viewBinding.searchFragment.isVisible = true
        }
    }

    public override fun onPause() {
        super.onPause()
        // The timer is cancelled so it stops ticking in the background. Setting isPaused makes the
        // next resume start a new timer from remainingTime.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        isPaused = true
    }

    override fun onDestroy() {
        // The flag is saved before super.onDestroy, so it is written however the screen ends.
        FileUtil.saveBoolean("first_enter_sku_with_color", false)
        super.onDestroy()
        KeyboardUtils.unregisterKeyboard(this)
        // Cancelled again in case a timer started after the last onPause.
        mCountDownTimer?.cancel()
    }

    private fun loadCartCount() {
        // The block suspends while the activity is not resumed, so the view is updated only while
        // the screen is in front.
        lifecycleScope.launchWhenResumed {
            val source = cartViewModel.cartStoreInfo(ShoppingCartUtil.getPreorderId().toString())
            cartCountContainer?.visibility = View.VISIBLE
            // Null quantities count as 0. For example, quantities 2, null and 1 give 3, and a
            // missing entity gives 0.
            val cartCount = source.entity?.cartItems?.sumOf { it.itemQty ?: 0 } ?: 0
            viewBinding.tvCartCount.refreshCartNum(cartCount)
        }
    }

    fun reportClick(position: Int, itemInfo: ProductViewInfo) {
        // Positions are reported 1-based: row 0 is reported as "1".
        val bean = ReportUtils.createProductsCategory(
            (position + 1).toString(), pids = "", cid = intentParams.cid,
            cpid = itemInfo.productId, ccid = ctrFilterValue
        )
        ReportUtils.sendReportEvent(bean, ECtrLogAction.CLICK)
        // A product with an X-item-Y-discount tag gets a second report with the rule's area and
        // the "details" entity.
        itemInfo.xItemYDiscountTag?.let {
            val discountBean = ReportUtils.createProductsCategory(
                (position + 1).toString(), pids = "", cid = intentParams.cid,
                cpid = itemInfo.productId, ccid = ctrFilterValue
            ).apply {
                area = "X item Y discount-" + it.discountRuleId
                entity = "details"
            }
            ReportUtils.sendReportEvent(discountBean, ECtrLogAction.CLICK)
        }
    }

    /**
     * Subclasses override this to change the title style and to turn load-more, check tasks or the
     * new-user banner on or off.
     */
    open fun pageConfig(): ProductListPageConfig = ProductListPageConfig()

    override fun screenName(): String {
        // Runs initParams on every call, including the view-model init and setParams, so params is
        // set whenever the screen name is asked for.
        initParams()
        return if (params.fromType == "category_type") "category.sub" else "listing.searchresult"
    }

    override fun trackProperties(): Map<String, Any> =
        mutableMapOf<String, Any>().apply {
            // Only non-empty ids and keywords are included, so a search page without a category
            // sends only its keywords.
            if (!params.cid.isNullOrEmpty()) {
                put("categoryid", params.cid.orEmpty())
            }
            if (!params.keywords.isNullOrEmpty()) {
                put("keywords", params.keywords.orEmpty())
            }
        }

    companion object {
        /** Taps on a view that only blocks clicks (IndexedClickRouter 8) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit
        /**
         * A category chip tapped: a routed category URL takes priority; without one a new category
         * list opens, and the check-in countdown stays hidden once the user has left through it.
         */
        @JvmStatic
        fun onCategoryItemClick(info: CategoryInfo, activity: ProductListActivityV2, view: View) {
            // Only opening a native list hides the countdown. Following a routed URL leaves it
            // unchanged.
            if (openCategoryChip(info, activity)) activity.isHideCountDown = true
        }

        /** Opens a category chip's routed URL (false), or else a new list of that category (true). */
        @JvmStatic
        fun openCategoryChip(info: CategoryInfo, activity: ProductListActivityV2): Boolean {
            val url = info.handleCategoryUrl()
            if (!url.isNullOrEmpty()) {
                LitbRouter.navigation(url)
                return false
            }
            // The new list gets only fromType, cid and the category name as keywords, so its
            // search box shows the name.
            val listParams = ProductListParams()
            listParams.fromType = "category_type"
            listParams.cid = info.categoryId
            listParams.keywords = info.name
            NativeJumper.jumpProductList(activity, listParams)
            return true
        }
        @JvmStatic
        fun onSearchTabViewsReady(activity: ProductListActivityV2, tabCount: Int, tabViews: Sequence<View>): Unit? =
            onSearchTabViewsBound(activity, tabCount, tabViews)

        /** A favourite toggle's result: the heart already shows the new state, nothing else follows. */
        @JvmStatic
        fun onResourceIgnored(resource: Resource<*>?): Any = Unit

        @JvmStatic
        fun onAddCartSuccessCallback(activity: ProductListActivityV2, entity: ProductAddCartEntity?): Unit? = onQuickCartSuccess(activity, entity)

        @JvmStatic
        fun onCheckTaskLoaded(activity: ProductListActivityV2, taskId: Int, info: CheckitemInfo?): Unit? {
        with(activity) {
                // A countdown starts only while the activity is not finishing, for a search or
                // browsing task whose status is 0.
                if (!isFinishing
                    && info != null
                    && (info.taskType == CheckInTaskType.SEARCH_TASK.ordinal
                            || info.taskType == CheckInTaskType.BROWSING_TASK.ordinal)
                    && info.status == 0
                ) {
                    val seconds = info.taskTime
                    // The task time is given in seconds: 15 becomes 15000 ms, and a null time
                    // gives 0.
                    val totalTime = if (seconds != null) (seconds * 1000).toLong() else 0L
                    taskTime = totalTime
                    // When a pause came first, the stored remaining time is subtracted from the
                    // total: for example, 15000 total and 4000 stored give 11000. Otherwise the
                    // full total is used.
                    remainingTime = if (isPaused) totalTime - remainingTime else totalTime
                    val timer = CheckInTask(viewBinding.task.clProgress)
                        .startTaskCountDown(taskTime, taskId) { remaining ->
                            remainingTime = remaining
                        }
                    mCountDownTimer = timer
                    timer?.start()
                }
            
        }
            return Unit
        }

        @JvmStatic
        fun updateCartCount(activity: ProductListActivityV2, cartNUm: Int, success: Boolean): Unit? {
        with(activity) {
                    // The count is written whatever value success has.
                    viewBinding.tvCartCount.refreshCartNum(cartNUm, true)
                
        }
            return Unit
        }

        @JvmStatic
        fun onFilterMaskClick(activity: ProductListActivityV2, view: View) {
        with(activity) {
            // Closes the drop menu and resets the tracked tab.
            showFilterMenu(false)
        
        }
        }

        @JvmStatic
        fun onBackToTopClick(activity: ProductListActivityV2, view: View) {
        with(activity) {
            backToTop()
        
        }
        }

        @JvmStatic
        fun onBackClick(activity: ProductListActivityV2, view: View) {
        with(activity) {
            finish()
        
        }
        }

        @JvmStatic
        fun openSearchWords(activity: ProductListActivityV2, view: View) {
        with(activity) {
            // The search page receives the current keywords in a bundle and the category id as its
            // own extra.
            val searchIntent = Intent(this, SearchWordsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("search_words", params.keywords)
            searchIntent.putExtra("search_category_id", params.cid)
            searchIntent.putExtras(bundle)
            startActivity(searchIntent)
        
        }
        }

        @JvmStatic
        fun onDisplayStyleToggle(activity: ProductListActivityV2, view: View) {
        with(activity) {
                ProductStyleManager.reverseStyle()
                refreshDisplayStyleIcon()
                // List style hides aggregate cards and remembers their positions; grid style puts them back
                if (ProductStyleManager.isListStyle()) {
                    // For example, rows [P0, A1, P2, A3] park A1 under 1 and A3 under 3 and leave
                    // [P0, P2]. The index counts removed rows too, so keys are the original
                    // positions.
                    var index = 0
                    val iterator = productListAdapter?.data?.iterator()
                    while (iterator != null && iterator.hasNext()) {
                        val entity = iterator.next()
                        if (entity is AggEntity) {
                            tempQualityInfoMap[index] = entity
                            iterator.remove()
                        }
                        index++
                    }
                } else if (tempQualityInfoMap.size > 0) {
                    // Each card goes back at its stored index when that index is inside the list,
                    // or is appended when the index equals the size, lowest index first. A key
                    // beyond the current size is dropped, and the map is cleared either way.
                    for (entry in tempQualityInfoMap.toSortedMap().entries) {
                        val size = productListAdapter?.data?.size ?: 0
                        if (size > entry.key) {
                            productListAdapter?.data?.add(entry.key, entry.value)
                            continue
                        }
                        if (productListAdapter?.data?.size == entry.key) {
                            productListAdapter?.data?.add(entry.value)
                        }
                    }
                    tempQualityInfoMap.clear()
                }
                // The data list was changed directly, without notifying the adapter, so the full
                // redraw after scrolling to the top is required.
                backToTop()
                productListAdapter?.notifyDataSetChanged()
            
        }
        }

        @JvmStatic
        fun onCartClick(activity: ProductListActivityV2, view: View) {
        with(activity) {
            // The cart opens first, and the click is reported after it.
            startActivity(Intent(this, CartActivityV2::class.java))
            val bean = CTRLogBean(ctrPageName(), "cart", "cart")
            // cid is added to the report only when the bean's type equals "category_type".
            if (bean.type == "category_type") {
                bean.cid = params.cid
            }
            ReportUtils.sendReportEvent(bean, ECtrLogAction.CLICK)
        
        }
        }

        @JvmStatic
        fun onItemClick(rvAdapter: ProductListRvAdapter, activity: ProductListActivityV2, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(activity) {
            with(rvAdapter) {
            val item = getItemOrNull(position)
            val itemType = item?.itemType
            // Only product-list and product-card rows respond. A null row, a header or a
            // recommendation section returns with no report.
            if (itemType != EProductListItemType.PRODUCT_LIST.ordinal && itemType != EProductListItemType.PRODUCT_CARD.ordinal) {
                return
            }
            if (item is ProductViewInfoModel) {
                // The click is reported before the detail page opens.
                reportClick(position, item.info)
                doOpenProductAction(item.info)
            }
        
            }
        }
        }

        @JvmStatic
        fun onItemChildClick(rvAdapter: ProductListRvAdapter, activity: ProductListActivityV2, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(activity) {
            with(rvAdapter) {
            // A tap outside the known rows does nothing. Otherwise the tapped view's id picks
            // favorite or quick add-to-cart.
            getItemOrNull(position)?.let {
                when (view.id) {
                    R.id.btn_favorite -> {
                        doFavoriteAction(it, view)
                    }

                    R.id.ivFastCart -> {
                        doQuickAddCartAction(it)
                    }
                }
            }
        
            }
        }
        }

        @JvmStatic
        fun onPriceFilterChanged(activity: ProductListActivityV2, height: Int) {
        with(activity) {
            // Keyboard hidden: sync the typed price range into the selected filters
            if (height == 0) {
                // For example, minPrice "10" and maxPrice "50" become one FilterValue that
                // replaces the price filter's values. The filter is added only when no selected
                // filter has the same id. Emitting the map again sends a new request through the
                // observer.
                if (viewModel.inputPriceFilter != null) {
                    val priceValue = FilterValue()
                    priceValue.num1 = viewModel.minPrice
                    priceValue.num2 = viewModel.maxPrice
                    viewModel.inputPriceFilter?.let { priceFilter ->
                        priceFilter.values = arrayListOf(priceValue)
                        if (viewModel.currentSelectFilters.firstOrNull { it.filterId == priceFilter.filterId } == null) {
                            viewModel.currentSelectFilters.add(priceFilter)
                        }
                        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                    }
                } else {
                    // This runs inside a null check on inputPriceFilter itself, so it does nothing
                    // when there is no price filter.
                    viewModel.inputPriceFilter?.let { priceFilter ->
                        viewModel.currentSelectFilters.firstOrNull { it.filterId == priceFilter.filterId }?.let {
                            viewModel.currentSelectFilters.remove(it)
                        }
                        viewModel.inputPriceFilter = null
                        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                    }
                }
            }
        
        }
        }

        @JvmStatic
        fun onPriceFilterSelected(activity: ProductListActivityV2, height: Int) {
        with(activity) {
            // Keyboard hidden: sync the typed price range into the selected filters
            if (height == 0) {
                if (viewModel.inputPriceFilter != null) {
                    val priceValue = FilterValue()
                    priceValue.num1 = viewModel.minPrice
                    priceValue.num2 = viewModel.maxPrice
                    viewModel.inputPriceFilter?.let { priceFilter ->
                        priceFilter.values = arrayListOf(priceValue)
                        if (viewModel.currentSelectFilters.firstOrNull { it.filterId == priceFilter.filterId } == null) {
                            viewModel.currentSelectFilters.add(priceFilter)
                        }
                        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                    }
                } else {
                    viewModel.inputPriceFilter?.let { priceFilter ->
                        viewModel.currentSelectFilters.firstOrNull { it.filterId == priceFilter.filterId }?.let {
                            viewModel.currentSelectFilters.remove(it)
                        }
                        viewModel.inputPriceFilter = null
                        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                    }
                }
            }
        
        }
        }

        @JvmStatic
        fun onSearchReviewScoreChanged(activity: ProductListActivityV2, filter: ListFilter, isChecked: Boolean): Unit? {
        with(activity) {
                    // The flag is always updated. The map is emitted again only when the selected
                    // filters actually change, so checking an already selected filter sends no
                    // request.
                    viewModel.isCheckReviewScoreFilter = isChecked
                    val selected = viewModel.currentSelectFilters.firstOrNull { it.filterId == filter.filterId }
                    if (selected != null) {
                        if (!isChecked) {
                            viewModel.currentSelectFilters.remove(selected)
                            viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                        }
                    } else if (isChecked) {
                        val checkedValue = FilterValue()
                        checkedValue.isChecked = true
                        filter.values = arrayListOf(checkedValue)
                        viewModel.currentSelectFilters.add(filter)
                        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                    }
                
        }
            return Unit
        }

        @JvmStatic
        fun onReviewScoreChanged(activity: ProductListActivityV2, filter: ListFilter, isChecked: Boolean): Unit? {
        with(activity) {
                        // Same steps as onSearchReviewScoreChanged, for the category page's
                        // drawer.
                        viewModel.isCheckReviewScoreFilter = isChecked
                        val selected = viewModel.currentSelectFilters.firstOrNull { it.filterId == filter.filterId }
                        if (selected != null) {
                            if (!isChecked) {
                                viewModel.currentSelectFilters.remove(selected)
                                viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                            }
                        } else if (isChecked) {
                            val checkedValue = FilterValue()
                            checkedValue.isChecked = true
                            filter.values = arrayListOf(checkedValue)
                            viewModel.currentSelectFilters.add(filter)
                            viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                        }
                    
        }
            return Unit
        }

        @JvmStatic
        fun onCategoryTabChanged(activity: ProductListActivityV2, categoryId: String?, selectedCategories: LinkedList<FilterValue>): Unit? {
        with(activity) {
                    // A null category id becomes an empty string. The pair is passed on to the
                    // activity's dispatcher.
                    ProductListActivityFunction1(activity, 16).invoke(Pair(categoryId ?: "", selectedCategories))
                
        }
            return Unit
        }

        @JvmStatic
        fun onSearchTabViewsBound(activity: ProductListActivityV2, tabCount: Int, tabViews: Sequence<View>): Unit? {
        with(activity) {
            // The latest tab views replace the earlier ones, so the badge and bold updates act on
            // the current tabs.
            mTabViews = tabViews
            // On the narrow-search page the badge and bold states are set again here, because the
            // tabs may be newly built after the last attribute change.
            if (isNarrowSearchOpt) {
                var selectedCount = viewModel.selectAttrMapEvent.value?.values?.count { it.isNotEmpty() } ?: 0
                if (!viewModel.currentSelectedCategoryInfoLiveData.value?.second.isNullOrEmpty()) {
                    selectedCount++
                    mTabViews.elementAtOrNull(1)?.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT_BOLD
                } else {
                    mTabViews.elementAtOrNull(1)?.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
                }
                mTabViews.lastOrNull()?.findViewById<TextView>(R.id.tvFilterCount)?.let { countView ->
                    countView.visibility = if (selectedCount == 0) View.INVISIBLE else View.VISIBLE
                    countView.text = selectedCount.toString()
                }
                if (selectedCount == 0) {
                    mTabViews.forEachIndexed { index, tabView ->
                        if (index != 0) {
                            tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
                        }
                    }
                } else {
                    mTabViews.forEachIndexed { index, tabView ->
                        if (index > 1) {
                            val tag = tabView.tag
                            val entry = viewModel.selectAttrMapEvent.value?.entries?.firstOrNull { it.key == tag }
                            if (entry != null) {
                                tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface =
                                    if (entry.value.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                            } else {
                                tabView.findViewById<TextView>(R.id.tvAttrName)?.typeface = Typeface.DEFAULT
                            }
                        }
                    }
                }
            }
            // The drawer fragment is created only once. Its tab count is tabCount - 2, and it
            // receives the keywords.
            if (filterSideFragment == null
                && supportFragmentManager.findFragmentByTag(ProductListSideFilterFragment::class.java.name) == null
            ) {
                val sideFragment = ProductListSideFilterFragment.newInstance(tabCount - 2, params.keywords)
                sideFragment.setOnCloseClick {
                    closeDrawer()
                }
                sideFragment.setOnReviewScoreCheckedChange(ProductListActivityFunction2(this, 4) as (ListFilter, Boolean) -> Unit)
                // Once the drawer has loaded its data, attributes passed in the params are copied
                // into the map and emitted, which sends the first filtered request.
                sideFragment.setOnInitDataComplete {
                    if (!params.attr.isNullOrEmpty()) {
                        params.attr?.forEach { (key, value) ->
                            viewModel.currentSelectAttrMap[key] = value
                        }
                        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                    }
                }
                filterSideFragment = sideFragment
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.rel_drawer, filterSideFragment!!, ProductListSideFilterFragment::class.java.name)
                    .commitAllowingStateLoss()
            }
            // Takes the first tabCount source pairs that hold at least one non-search filter. From
            // each, it takes the second entry when there are several and the first otherwise: [a,
            // b] gives b and [c] gives c. The any check ensures first() has an entry.
            val menuFilters = ArrayList<ListFilter>()
            viewModel.filterSourceDataList
                .filter { pair -> pair.second.any { !it.isSearchFilter } }
                .take(tabCount)
                .map { pair -> menuFilters.add(if (pair.second.size > 1) pair.second[1] else pair.second.first()) }
            val menuAdapter = categoryMenuAdapter
            if (menuAdapter == null) {
                // Built once, from the request's current sort. The cast in filterOpt requires the
                // filter fragment to be registered under its class name.
                val adapter = CategoryMenuAdapter(menuFilters, mainViewModel?.searchReq?.sortedBy)
                adapter.cid = params.cid ?: ""
                adapter.filterOpt = supportFragmentManager.findFragmentByTag(ProductListFilterOptFragment::class.java.name) as ProductListFilterOptFragment
                adapter.query = params.keywords
                adapter.setOnSortItemClick(ProductListActivityFunction1(activity, 0) as (FilterValue) -> Unit)
                adapter.setOnCategoryItemClick(ProductListActivityFunction2(this, 0) as (String?, LinkedList<FilterValue>) -> Unit)
                adapter.setOnFilterMenuItemClick(ProductListActivityFunction3(activity, 0) as (Int, List<FilterValue>, String) -> Unit)
                adapter.setOnDoneBtnClick {
                    showFilterMenu(false)
                }
                categoryMenuAdapter = adapter
                val dropMenu = viewBinding.dropMenu
                dropMenu.setAdapter(categoryMenuAdapter)
                // Closing a menu turns its tab's arrow down, and opening turns it up.
                // ProductListSequenceFunction picks the tab view by index.
                dropMenu.setOnMenuClose { index ->
                    (ProductListSequenceFunction(tabViews, 3).invoke(index) as View?)?.findViewById<ImageView>(R.id.ivArrow)
                        ?.setImageResource(R.drawable.icon_below)
                }
                dropMenu.setOnMenuOpen { index ->
                    (ProductListSequenceFunction(tabViews, 3).invoke(index) as View?)?.findViewById<ImageView>(R.id.ivArrow)
                        ?.setImageResource(R.drawable.icon_top)
                    // Opening a menu also reports the attribute rows now visible in it.
                    viewBinding.dropMenu.getCurrentItem(index)?.findViewById<RecyclerView>(R.id.rvAttrMenu)
                        ?.visibleReport()
                }
            } else {
                // Later calls keep the adapter and give it the open tab, the new filters and the
                // current category and attribute selection.
                menuAdapter.updateData(
                    currentTabPosition,
                    menuFilters,
                    viewModel.currentSelectedCategoryInfoLiveData.value?.first,
                    viewModel.currentSelectedCategoryInfoLiveData.value?.second ?: LinkedList(),
                    viewModel.selectAttrMapEvent.value
                )
            }
        
        }
            return Unit
        }

        @JvmStatic
        fun onFilterTabViewsReady(activity: ProductListActivityV2, tabCount: Int, tabViews: Sequence<View>): Unit? {
        with(activity) {
                // Same side-drawer setup as the search page. The menu adapter, however, is built
                // again on every call, and it has no category callback.
                mTabViews = tabViews
                if (filterSideFragment == null
                    && supportFragmentManager.findFragmentByTag(ProductListSideFilterFragment::class.java.name) == null
                ) {
                    val sideFragment = ProductListSideFilterFragment.newInstance(tabCount - 2, params.keywords)
                    sideFragment.setOnCloseClick {
                        closeDrawer()
                    }
                    sideFragment.setOnReviewScoreCheckedChange(ProductListActivityFunction2(this, 2) as (ListFilter, Boolean) -> Unit)
                    sideFragment.setOnInitDataComplete {
                        if (!params.attr.isNullOrEmpty()) {
                            params.attr?.forEach { (key, value) ->
                                viewModel.currentSelectAttrMap[key] = value
                            }
                            viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
                        }
                    }
                    filterSideFragment = sideFragment
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.rel_drawer, filterSideFragment!!, ProductListSideFilterFragment::class.java.name)
                        .commitAllowingStateLoss()
                }
                val menuFilters = ArrayList<ListFilter>()
                viewModel.filterSourceDataList
                    .filter { pair -> pair.second.any { !it.isSearchFilter } }
                    .take(tabCount)
                    .map { pair -> menuFilters.add(if (pair.second.size > 1) pair.second[1] else pair.second.first()) }
                // Each call replaces categoryMenuAdapter and sets it on the drop menu again, so
                // earlier menu state is dropped.
                val adapter = CategoryMenuAdapter(menuFilters, mainViewModel?.searchReq?.sortedBy)
                adapter.cid = params.cid ?: ""
                adapter.filterOpt = supportFragmentManager.findFragmentByTag(ProductListFilterOptFragment::class.java.name) as ProductListFilterOptFragment
                adapter.setOnSortItemClick(ProductListActivityFunction1(activity, 8) as (FilterValue) -> Unit)
                adapter.setOnFilterMenuItemClick(ProductListActivityFunction3(activity, 3) as (Int, List<FilterValue>, String) -> Unit)
                adapter.setOnDoneBtnClick {
                    showFilterMenu(false)
                }
                categoryMenuAdapter = adapter
                val dropMenu = viewBinding.dropMenu
                dropMenu.setAdapter(categoryMenuAdapter)
                dropMenu.setOnMenuClose { index ->
                    (ProductListSequenceFunction(tabViews, 3).invoke(index) as View?)?.findViewById<ImageView>(R.id.ivArrow)
                        ?.setImageResource(R.drawable.icon_below)
                }
                dropMenu.setOnMenuOpen { index ->
                    (ProductListSequenceFunction(tabViews, 3).invoke(index) as View?)?.findViewById<ImageView>(R.id.ivArrow)
                        ?.setImageResource(R.drawable.icon_top)
                }
            
        }
            return Unit
        }
        /** The favourites' view model (ProductDetailViewModel) factory. */
        @JvmStatic
        fun createFavoriteViewModelFactory(): ViewModelProvider.Factory = InjectorUtil.getProductDetailViewModelFactory()

        @JvmStatic
        fun getCartViewModelFactory(): ViewModelProvider.Factory = InjectorUtil.getCartViewModelFactory()

        // Lazy parts, observers and tab callbacks the page's dispatchers (ProductListActivityFunction0/1/3) name.
        @JvmStatic
        fun createProductAdapter(activity: ProductListActivityV2): ProductListRvAdapter = activity.createRvAdapter()

        @JvmStatic
        fun createLayoutManager(activity: ProductListActivityV2): RecyclerView.LayoutManager =
            LITBStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also {
                it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }

        @JvmStatic
        fun createItemDecoration(activity: ProductListActivityV2): RecyclerView.ItemDecoration =
            androidx.recyclerview.widget.DividerItemDecoration(activity, RecyclerView.VERTICAL)

        @JvmStatic
        fun getFilterState(activity: ProductListActivityV2): Boolean = activity.getHasSelectSearchAttrs()

        @JvmStatic
        fun createFilterHelper(activity: ProductListActivityV2): ProductListFilterOptFragment =
            ProductListFilterOptFragment.newInstance(activity.params.fromType, activity.params.keywords)

        @JvmStatic
        fun createViewModel(activity: ProductListActivityV2): ProductListViewModel = activity.viewModel

        @JvmStatic
        fun createCartHelper(activity: ProductListActivityV2): QuickAddCartWrapper = QuickAddCartWrapper(activity)

        @JvmStatic
        fun createRecommendAdapter(activity: ProductListActivityV2): ProductListRvAdapter = ProductListRvAdapter()

        @JvmStatic
        fun createHeaderView(activity: ProductListActivityV2): View =
            LayoutInflater.from(activity).inflate(R.layout.item_product_list_section_header_layout, activity.viewBinding.recyclerView, false)

        @JvmStatic
        fun onSearchSortSelected(activity: ProductListActivityV2, value: FilterValue): Unit? = activity.onSortChanged(value)

        @JvmStatic
        fun onSortSelected(activity: ProductListActivityV2, value: FilterValue): Unit? = activity.onSortChanged(value)

        @JvmStatic
        fun onFilterAttrsChanged(activity: ProductListActivityV2, attrs: HashMap<String, HashSet<FilterValue>>): Unit? {
            // Emitting the map triggers whichever attribute observer the current page registered.
            activity.viewModel.selectAttrMapEvent.value = attrs
            return Unit
        }

        @JvmStatic
        fun onSearchAttrsChanged(activity: ProductListActivityV2, attrs: HashMap<String, HashSet<FilterValue>>) =
            onFilterAttrsChanged(activity, attrs)

        @JvmStatic
        fun setDefaultFilterLineY(activity: ProductListActivityV2, y: Int): Unit? {
            // Stores the value for the activity.
            activity.defaultFilterMenuBottomLineY = y
            return Unit
        }

        @JvmStatic
        fun setDefaultFilterMenuBottomLineY(activity: ProductListActivityV2, y: Int) = setDefaultFilterLineY(activity, y)

        @JvmStatic
        fun loadProductCover(activity: ProductListActivityV2, imageUrl: String?): Unit? {
            // The cover loaded here is the view that showAddCartAnimation flies into the cart.
            activity.viewBinding.ivProductCover.loadImage(activity, imageUrl)
            return Unit
        }

        @JvmStatic
        fun onQuickCartSuccess(activity: ProductListActivityV2, entity: ProductAddCartEntity?): Unit? = activity.onAddCartSuccess(entity)

        /** The list's end was reached: the next page of results is fetched. */
        @JvmStatic
        fun onRvAdapterRefresh(activity: ProductListActivityV2) {
            // Called without the first-page flag, so the page after those shown is fetched.
            activity.mainViewModel?.fetchNetData()
        }

        @JvmStatic
        fun configureQuickAddCart(activity: ProductListActivityV2, fragment: InvisibleAddCartFragment): Unit? {
            // The invisible add-to-cart fragment's success result is passed on to the activity's
            // dispatcher.
            fragment.setOnAddCartSuccessCallBack { ProductListActivityFunction1(activity, 4).invoke(it) }
            return Unit
        }

        @JvmStatic
        fun onRefreshSearchDone(activity: ProductListActivityV2, resp: SearchResp?): Unit? {
            // Only narrow-search pages react. Other pages ignore the reply.
            if (activity.isNarrowSearchOpt) activity.onSearchFilterDone(resp)
            return Unit
        }

        @JvmStatic
        fun onNarrowSearchFilterDone(activity: ProductListActivityV2, resp: SearchResp?) = onRefreshSearchDone(activity, resp)

        @JvmStatic
        fun onNarrowSearchDone(activity: ProductListActivityV2, resp: SearchResp?) = onRefreshSearchDone(activity, resp)

        @JvmStatic
        fun onSearchFilterResult(activity: ProductListActivityV2, resp: SearchResp?): Unit? = activity.onSearchFilterDone(resp)

        @JvmStatic
        fun onSearchResultLoaded(activity: ProductListActivityV2, resp: SearchResp?): Unit? {
            // setValue must run on the main thread. It triggers the reply observer in
            // initDataObserver.
            activity.mainViewModel?.eventResource?.value = resp
            return Unit
        }

        @JvmStatic
        fun onProductListLoaded(activity: ProductListActivityV2, rows: List<MultiItemEntity>): Unit? {
            // toMutableList copies the rows. The list-style removal of aggregate cards therefore
            // changes the copy, never the caller's list.
            activity.mainViewModel?.resultListResource?.value = rows.toMutableList()
            return Unit
        }

        @JvmStatic
        fun setRemainingTime(activity: ProductListActivityV2, remaining: Long): Unit? {
            // Keeps the time left, so a pause and resume can continue from it.
            activity.remainingTime = remaining
            return Unit
        }

        @JvmStatic
        fun onCategorySelectionChanged(activity: ProductListActivityV2, selection: Pair<String, LinkedList<FilterValue>>): Unit? {
            // Triggers the category observer, which sends a new request unless the value is null.
            activity.viewModel.currentSelectedCategoryInfoLiveData.value = selection
            return Unit
        }

        /** Picks [values] of the search page's attribute menu [attrKey] (menu [menuIndex]) become that attribute's picks; the list is asked again. */
        @JvmStatic
        fun onFilterAttrSelected(activity: ProductListActivityV2, menuIndex: Int, values: List<FilterValue>, attrKey: String?): Unit? {
            // A menu without an attribute key changes nothing.
            if (attrKey.isNullOrEmpty()) return Unit
            with(activity) {
                backToTop()
                // The picks replace that attribute's earlier values, and toHashSet drops
                // duplicates. The map is then passed to the dispatcher and the selection is
                // logged.
                viewModel.currentSelectAttrMap[attrKey] = values.toHashSet()
                ProductListActivityFunction1(activity, 15).invoke(viewModel.currentSelectAttrMap)
                reportBi()
            }
            return Unit
        }

        /** As [onFilterAttrSelected], on a category page. */
        @JvmStatic
        fun onFilterValueSelected(activity: ProductListActivityV2, menuIndex: Int, values: List<FilterValue>, attrKey: String?): Unit? {
            if (attrKey.isNullOrEmpty()) return Unit
            with(activity) {
                backToTop()
                // Same steps as onFilterAttrSelected through the category page's dispatcher.
                viewModel.currentSelectAttrMap[attrKey] = values.toHashSet()
                ProductListActivityFunction1(activity, 1).invoke(viewModel.currentSelectAttrMap)
                reportBi()
            }
            return Unit
        }

        /**
         * A tap on the search page's filter-bar tab [position] (of [tabCount]): opens its drop menu,
         * another tab's menu in its place, or closes it when it is the open one.
         */
        @JvmStatic
        fun onFilterTabSelected(activity: ProductListActivityV2, tabCount: Int, position: Int, name: String?): Unit? {
            with(activity) {
                var tabPosition = position
                // For example, with tab 2 open, tapping 2 closes the menu and sets the position to
                // -1, while tapping 3 switches the menu to 3.
                if (isShowing()) {
                    if (tabPosition != currentTabPosition) {
                        if (tabPosition > 0) {
                            // Tab 0 is not reported. Tab 1 is reported as "category", and the
                            // others by the attribute key in their tag.
                            val attrName = if (tabPosition != 1) {
                                mTabViews.elementAtOrNull(tabPosition)?.tag as? String
                            } else {
                                "category"
                            }
                            ReportUtils.sendReportEvent(
                                ReportUtils.createSearchAttributesEvent(
                                    "ns_outside", tabPosition.toString(),
                                    cids = attrName, query = params.keywords
                                ), ECtrLogAction.CLICK
                            )
                        }
                        showFilterMenu(true)
                        viewBinding.dropMenu.setCurrentItem(tabPosition)
                    } else {
                        showFilterMenu(false)
                        tabPosition = -1
                    }
                    currentTabPosition = tabPosition
                } else {
                    // The position is stored before the menu opens, because showFilterMenu(true)
                    // leaves it as it is.
                    currentTabPosition = tabPosition
                    showFilterMenu(true)
                    if (tabPosition > 0) {
                        val attrName = if (tabPosition != 1) {
                            mTabViews.elementAtOrNull(tabPosition)?.tag as? String
                        } else {
                            "category"
                        }
                        ReportUtils.sendReportEvent(
                            ReportUtils.createSearchAttributesEvent(
                                "ns_outside", tabPosition.toString(),
                                cids = attrName, query = params.keywords
                            ), ECtrLogAction.CLICK
                        )
                    }
                    viewBinding.dropMenu.setCurrentItem(tabPosition)
                }
            }
            return Unit
        }

        /** As [onFilterTabSelected], on a category page. */
        @JvmStatic
        fun onCategoryTabSelected(activity: ProductListActivityV2, tabCount: Int, position: Int, name: String?): Unit? {
            with(activity) {
                var tabPosition = position
                if (isShowing()) {
                    if (tabPosition != currentTabPosition) {
                        // Unlike the search page, every tab including tab 0 is reported, as a SHOW
                        // event with its name and the page's cid.
                        ReportUtils.sendReportEvent(
                            ReportUtils.createPropertyFilterEvent(name, params.cid),
                            ECtrLogAction.SHOW
                        )
                        showFilterMenu(true)
                        viewBinding.dropMenu.setCurrentItem(tabPosition)
                    } else {
                        showFilterMenu(false)
                        tabPosition = -1
                    }
                    currentTabPosition = tabPosition
                } else {
                    currentTabPosition = tabPosition
                    showFilterMenu(true)
                    ReportUtils.sendReportEvent(
                        ReportUtils.createPropertyFilterEvent(name, params.cid),
                        ECtrLogAction.SHOW
                    )
                    viewBinding.dropMenu.setCurrentItem(tabPosition)
                }
            }
            return Unit
        }

        @JvmStatic
        fun mapSequenceIndex(tabViews: Sequence<View>, index: Int): View? = tabViews.elementAtOrNull(index)

        @JvmStatic
        fun filterSequenceIndex(tabViews: Sequence<View>, index: Int): Boolean = tabViews.elementAtOrNull(index) != null

        @JvmStatic
        fun findSequenceIndex(tabViews: Sequence<View>, index: Int): Boolean = tabViews.elementAtOrNull(index)?.isSelected == true
    }
}
