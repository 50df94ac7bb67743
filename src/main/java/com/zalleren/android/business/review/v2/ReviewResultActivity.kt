/*
 * Builds its screen in code: a title bar holding a back arrow, the title and done, above a list
 * that joins the result header adapter and the suggestions adapter through a ConcatAdapter. Views,
 * adapters, the page state and the request are lazy properties made on first read, so the reads in
 * onCreate decide when each is built. Suggestion pages come from HomeRequest's personal
 * recommendation call in loadPage. The page number, the rows loaded and the loading and has-more
 * flags live in a ViewModel, so after a rotation the rows are set back without a new request.
 * Results come back through the companion's static handlers, which fill the ViewModel and the
 * adapter together.
 */
package com.zalleren.android.business.review.v2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.home.HomeDispatchFunction
import com.zalleren.android.business.gift.view.GiftViewDispatchFunction
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import androidx.recyclerview.widget.ConcatAdapter
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.R
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.home.HomeRequest
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.ToastUtil

/**
 * Shown once a review is posted: the thanks and the points it earned ("points" extra), the ways on
 * (my reviews, continue shopping), then suggested products page by page as the list is scrolled,
 * each going into the cart from here.
 */
class ReviewResultActivity : BaseActivity() {

    /** The suggestion pages loaded; it outlives a rotation. */
    class RecommendPages : ViewModel() {
        /**
         * Rows of every page loaded so far, kept in step with the suggestions adapter so that
         * onCreate can restore them after the activity is recreated.
         */
        val products = ArrayList<ReviewResultMultiModel>()
        /**
         * The next page to ask for. It starts at 1 and rises only after a page arrives, so a
         * failed page is asked for again.
         */
        var pageNo = 1
        /**
         * Turns false once a page comes back empty, and loadPage does nothing after that.
         */
        var hasMore = true
        /**
         * True while a request is running, so further bottom-of-list events start no second
         * request for the same page.
         */
        var loading = false
    }

    /**
     * Each of these lazies runs its supplier once, on first read (see supplied).
     */
    private val points: Int by supplied(0)
    private val success: Boolean by supplied(1)
    private val recyclerView: RecyclerView by supplied(2)
    private val adapter: ReviewResultAdapter by supplied(3)
    /** The suggested products under the result's header. */
    private val recommendAdapter by lazy { StaticFactoryInvoker(16).invoke() as ReviewResultAdapter }
    private val header: View by supplied(4)
    private val layoutManager: StaggeredGridLayoutManager by supplied(5)
    private val pages: RecommendPages by supplied(6)
    private val titleBar: LinearLayout by supplied(7)
    private val tvTitle: TextView by supplied(8)
    private val homeRequest: HomeRequest by supplied(9)
    private val root: LinearLayout by supplied(10)
    private val tvDone: TextView by supplied(11)

    /**
     * The cast to () -> T is unchecked. If a kind's supplier returns another type, the failure is
     * a ClassCastException at the property's first use, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> supplied(kind: Int): Lazy<T> = lazy(ReviewResultActivitySupplier(this, kind) as () -> T)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.setText(R.string.submit_success)
        // The back arrow is built here rather than as a property. It is added first, so the bar
        // reads arrow, title, done.
        titleBar.addView(TextView(this).apply {
            text = "\u2190"
            textSize = 20f
            setPadding(24, 24, 24, 24)
            setOnClickListener(ReviewResultClickListener(this@ReviewResultActivity, 0))
        })
        // A width of 0 with weight 1 gives the title all the width that the arrow and done leave
        // free.
        titleBar.addView(tvTitle, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        titleBar.addView(tvDone)
        tvDone.setOnClickListener(ReviewResultClickListener(this, 1))
        root.addView(titleBar)
        // A height of 0 with weight 1 lets the list fill whatever the title bar leaves of the
        // root.
        root.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        recyclerView.layoutManager = layoutManager
        // Both are ReviewResultAdapters: their view types (header, product) are shared as they are.
        recyclerView.adapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), adapter, recommendAdapter)
        // Reading the lazy header runs its initializer once, before the first page loads. The
        // value is not used here.
        header
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll event while the end of the list is in view, so
                // repeated calls in a row are expected.
                if (!view.canScrollVertically(1)) ListenerDispatcher(this@ReviewResultActivity, 9).onLoadMore()
            }
        })
        // A recreated activity finds rows in the retained ViewModel and shows them without a
        // request. An empty list means a first open or an empty first page; in the second case
        // loadPage returns at once, because hasMore is false.
        if (pages.products.isEmpty()) loadPage() else recommendAdapter.setList(pages.products)
    }

    /**
     * Without the reset below, a request cut off with this screen would leave loading true in the
     * retained ViewModel, and loadPage would return at once on every later call.
     */
    override fun onDestroy() {
        // A page still loading is dropped with this screen's requests: the next screen loads it again.
        pages.loading = false
        super.onDestroy()
    }

    private fun loadPage() {
        // Nothing starts while a page is in flight or after an empty page. For example, two
        // bottom-scroll events in a row start one request, because the first sets loading.
        if (pages.loading || !pages.hasMore) return
        pages.loading = true
        // This is read before the request, because pageNo rises in the success callback. Page 1
        // gives first = true and pageNo becomes 2; the next call then sends 2 with first = false.
        val first = pages.pageNo == 1
        // The success lambda turns the pair's list into product rows with handleResource. It hands
        // them to callback kind 4 for the first page and kind 2 for later ones.
        homeRequest.fetchHomePersonalRecommendProducts(pages.pageNo, { result ->
            pages.loading = false
            // pageNo is advanced only here, so after an error the same page is requested again.
            pages.pageNo++
            ReviewResultActivityCallback(this, if (first) 4 else 2).invoke(handleResource(Resource.success(result.second)))
        }, { error ->
            pages.loading = false
            // The error path leaves pageNo and hasMore as they were; only loading is cleared, so a
            // later call can retry.
            ReviewResultActivityCallback(this, 3).invoke(error.message)
        }, HomeDispatchFunction(2) as (Pair<Int, List<MultiItemEntity>>) -> Unit)
    }

    companion object {
        /**
         * Intent extra keys shared by getIntent and the readers of points and success below.
         */
        private const val EXTRA_POINTS = "points"
        private const val EXTRA_SUCCESS = "success"

        /**
         * success defaults to true, so callers that pass only points open the success variant.
         */
        @JvmStatic
        fun getIntent(context: Context, points: Int, success: Boolean = true): Intent =
            Intent(context, ReviewResultActivity::class.java).putExtra(EXTRA_POINTS, points).putExtra(EXTRA_SUCCESS, success)

        @JvmStatic
        fun createResultAdapter(): ReviewResultAdapter = ReviewResultAdapter()

        /** The suggested products' list (the result's header is in [createResultAdapter]'s). */
        @JvmStatic
        fun createRecommendAdapter(): ReviewResultAdapter = ReviewResultAdapter()

        @JvmStatic
        fun createViewModel(): RecommendPages = RecommendPages()

        /**
         * Two columns, laid out top to bottom.
         */
        @JvmStatic
        fun createLayoutManager(): StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        /** The products of a loaded suggestion page as result rows; none while it loads or failed. */
        @JvmStatic
        fun handleResource(resource: Resource<*>): List<ReviewResultMultiModel> {
            // Any status other than SUCCESS yields no rows.
            if (resource.status != Status.SUCCESS) return emptyList()
            // Data that is not a list counts as empty, and elements that are not ProductItemEntity
            // are dropped. For example, a list of three with one other object gives two rows.
            return (resource.data as? List<*>).orEmpty().filterIsInstance<ProductItemEntity>().map { ReviewResultProductModel(it) }
        }

        /**
         * A missing extra reads as 0 points.
         */
        @JvmStatic
        fun lazyInit0(activity: ReviewResultActivity): Int = activity.intent.getIntExtra(EXTRA_POINTS, 0)

        /**
         * A missing extra reads as success.
         */
        @JvmStatic
        fun lazyInit1(activity: ReviewResultActivity): Boolean = activity.intent.getBooleanExtra(EXTRA_SUCCESS, true)

        @JvmStatic
        fun lazyInit2(activity: ReviewResultActivity): RecyclerView = RecyclerView(activity)

        @JvmStatic
        fun lazyInit3(activity: ReviewResultActivity): ReviewResultAdapter = StaticFactoryInvoker(15).invoke() as ReviewResultAdapter

        /**
         * Each call inflates another header and adds it to the adapter through bindHeader, so it
         * must run only once per adapter.
         */
        @JvmStatic
        fun lazyInit4(activity: ReviewResultActivity): View =
            activity.adapter.bindHeader(activity.recyclerView, activity.success, activity.points)

        @JvmStatic
        fun lazyInit5(activity: ReviewResultActivity): StaggeredGridLayoutManager = StaticFactoryInvoker(18).invoke() as StaggeredGridLayoutManager

        /**
         * ViewModelProvider hands back the RecommendPages already stored for this activity after a
         * rotation. The factory runs only when none is stored.
         */
        @JvmStatic
        fun lazyInit6(activity: ReviewResultActivity): RecommendPages =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = StaticFactoryInvoker(17).invoke() as T
            })[RecommendPages::class.java]

        @JvmStatic
        fun lazyInit7(activity: ReviewResultActivity): LinearLayout = LinearLayout(activity).apply { gravity = Gravity.CENTER_VERTICAL }

        @JvmStatic
        fun lazyInit8(activity: ReviewResultActivity): TextView = TextView(activity).apply { gravity = Gravity.CENTER }

        @JvmStatic
        fun lazyInit9(activity: ReviewResultActivity): HomeRequest = HomeRequest(activity)

        @JvmStatic
        fun lazyInit10(activity: ReviewResultActivity): LinearLayout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

        @JvmStatic
        fun lazyInit11(activity: ReviewResultActivity): TextView = TextView(activity).apply {
            setText(R.string.done)
            setPadding(24, 24, 24, 24)
        }

        /** The back arrow. */
        @JvmStatic
        fun onViewClick0(activity: ReviewResultActivity, view: View) = activity.finish()

        /** Done: the home tab, as continue shopping. */
        @JvmStatic
        fun onViewClick1(activity: ReviewResultActivity, view: View) = ReviewResultAdapter.onViewClick1(activity.adapter, view)

        /** The list reached its end: the next suggestion page. */
        @JvmStatic
        fun onLoadMoreRequested(activity: ReviewResultActivity) = activity.loadPage()

        /** A product went into the cart: the cart's message, or "added to cart". */
        @JvmStatic
        fun handleAddCartEntity(activity: ReviewResultActivity, entity: ProductAddCartEntity): Any? {
            ProductAddCartEntity.toastMessage(entity) { ToastUtil.showToast(activity.getString(R.string.added_to_cart)) }
            return Unit
        }

        /** A product's cart button: its quick cart sheet; a product added comes back to handleAddCartEntity. */
        @JvmStatic
        fun handleText1(activity: ReviewResultActivity, productId: String): Any? {
            // An empty product id opens nothing.
            if (productId.isEmpty()) return Unit
            // The detail request is marked as coming from the quick cart.
            QuickAddCartWrapper(activity).openQuickAddCartFragment(ProductDetailGetParams(productId, from = SkuBottomFrom.QuickCart),
                GiftViewDispatchFunction(productId, activity, 25) as (InvisibleAddCartFragment) -> Unit)
            return Unit
        }

        @JvmStatic
        fun onAddCartFragmentReady(productId: String, activity: ReviewResultActivity, fragment: InvisibleAddCartFragment): Any? {
            // A success that brings no entity shows nothing.
            fragment.setOnAddCartSuccessCallBack { entity -> if (entity != null) ReviewResultActivityCallback(activity, 0).invoke(entity) }
            return Unit
        }

        /** A further suggestion page: appended; an empty page ends the list. */
        @JvmStatic
        fun handleList2(activity: ReviewResultActivity, rows: List<*>): Any? {
            // Rows of other types are dropped before anything is kept.
            val models = rows.filterIsInstance<ReviewResultMultiModel>()
            // An empty page ends paging, and loadPage returns at once from then on.
            if (models.isEmpty()) activity.pages.hasMore = false
            // The ViewModel and the adapter are appended alike, so a rotation restores what was
            // shown.
            activity.pages.products.addAll(models)
            activity.recommendAdapter.addData(models)
            return Unit
        }

        /** The suggestions could not be loaded: the message; scrolling again retries. */
        @JvmStatic
        fun handleText3(activity: ReviewResultActivity, message: String?): Any? {
            // A null or empty message shows no toast. loading is already cleared, so a later
            // loadPage call asks for the same page again.
            if (!message.isNullOrEmpty()) ToastUtil.showToast(message)
            return Unit
        }

        /** The first suggestion page: the list under the header. */
        @JvmStatic
        fun handleList4(activity: ReviewResultActivity, rows: List<*>): Any? {
            val models = rows.filterIsInstance<ReviewResultMultiModel>()
            // An empty first page stops paging at once, and the header is left on its own.
            activity.pages.hasMore = models.isNotEmpty()
            // The rows are cleared and then filled, and setList replaces the adapter's list. So
            // the first page replaces any rows held rather than adding to them.
            activity.pages.products.clear()
            activity.pages.products.addAll(models)
            activity.recommendAdapter.setList(models)
            return Unit
        }
    }
}
