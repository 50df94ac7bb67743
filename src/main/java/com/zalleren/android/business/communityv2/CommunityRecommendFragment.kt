/*
 * Shows the community's recommended posts in a two-column staggered grid inside a pull-to-refresh
 * layout, with a horizontal row of buyers' orders above it and an empty note and failure view on
 * top, all built in code. Every page load goes through loadPage, which posts loading, then success
 * or error, into one of three LiveData targets: first load, refresh or next page.
 * onInitialResource, onRefreshResource and onLoadMoreResource hand each finished result to
 * applyPage, which replaces or extends model.reviews. The adapter shows that same list as its
 * data. The list state lives in the view model's RecommendModel, so a re-created view reuses the
 * loaded posts. Pull-down and returning from a post both set refreshRequest.
 */
package com.zalleren.android.business.communityv2

import com.telnedor.litbcore.widget.banner.ClickListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.widget.EzRefreshLayout
import com.zalleren.android.api.LitbService
import com.zalleren.android.business.communityv2.common.ECommunityTab
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.ui.widget.LoadingInfoView
import com.zalleren.android.util.AppUtil

/**
 * The community's recommended posts (reviews with their pictures), page by page as the list is
 * scrolled to its end, below what other buyers bought; pulling the list down loads it again. A post
 * opens with its replies, where it can be answered; back on the list, it shows the new reply.
 */
class CommunityRecommendFragment : BaseFragment() {
    /**
     * Built on first access; the model and the list state below come from it, so they last as long
     * as the view model rather than the view.
     */
    private val viewModel by lazy(CommunityRecommendFunction0(this, 2) as () -> CommunityViewModel)
    private val model: RecommendModel get() = viewModel.recommend
    private val adapter by lazy(CommunityRecommendFunction0(this, 0) as () -> CommunityRecommendAdapter)
    private val exploreAdapter by lazy(CommunityRecommendFunction0(this, 1) as () -> CommunityExploreAdapter)
    /**
     * These view references are cleared in onDestroyView, so callbacks that arrive without a view
     * find null and skip their work.
     */
    private var emptyView: TextView? = null
    private var failedView: LoadingInfoView? = null
    private var exploreList: RecyclerView? = null
    private var refreshLayout: EzRefreshLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val empty = TextView(context).apply { visibility = View.GONE }
        // loading failed: Try again loads the first page again
        val failed = LoadingInfoView(context).apply {
            visibility = View.GONE
            // Try again reloads page 1 into the first-load target and reloads the buyers' orders
            // as well.
            setRefreshListener { showLoading(); loadPage(viewModel.recommendInitial, 1); loadExplore() }
        }
        val explore = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = exploreAdapter
            visibility = View.GONE
        }
        val list = CommunityRecommendFunction0(this, 3).invoke() as RecyclerView
        val refresh = EzRefreshLayout(context)
        CommunityRecommendFunction1(this, 1).invoke(refresh)
        refresh.setRefreshContent(list)
        // The three wrap-content views take their height first; the refresh layout gets height 0
        // with weight 1, so it fills the rest.
        root.addView(empty, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(failed, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(explore, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(refresh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        emptyView = empty
        failedView = failed
        exploreList = explore
        refreshLayout = refresh
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for a new view.
        viewModel.recommendInitial.observe(owner) { CommunityRecommendFunction1(this, 3).invoke(it) }
        viewModel.recommendRefresh.observe(owner) { CommunityRecommendFunction1(this, 0).invoke(it) }
        viewModel.recommendLoadMore.observe(owner) { CommunityRecommendFunction1(this, 2).invoke(it) }
        viewModel.exploreOrders.observe(owner) { CommunityRecommendFunction1(this, 4).invoke(it) }
        viewModel.emptyLabel.observe(owner) { CommunityRecommendFunction1(this, 5).invoke(it) }
        viewModel.refreshRequest.observe(owner) { CommunityRecommendFunction1(this, 6).invoke(it) }
        viewModel.productFavoriteResource.observe(owner) { }
        // Posts already held by the model are shown again without a request, because the adapter's
        // data is that same list.
        if (model.reviews.isEmpty()) {
            loadPage(viewModel.recommendInitial, 1)
            loadExplore()
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the index of the REVIEWS tab in communityTabs to the view model; this is -1 if
        // the tab is not in the list.
        CommunityViewModelFunction1(viewModel, 1).invoke(ECommunityTab.communityTabs.indexOf(ECommunityTab.REVIEWS))
    }

    override fun onDestroyView() {
        emptyView = null
        failedView = null
        exploreList = null
        refreshLayout = null
        super.onDestroyView()
    }

    /** Loads page into target (first load, refresh or next page); one load runs at a time. */
    private fun loadPage(target: androidx.lifecycle.MutableLiveData<Resource<CommunityRecommendData>>, page: Int) {
        // Only one request runs at a time, so a call made while one is in flight is dropped. Both
        // callbacks clear the flag. For example, reaching the end of the list during a refresh
        // does not start a next-page load.
        if (model.loading) return
        model.loading = true
        target.value = Resource.loading()
        LitbService.with(viewLifecycleOwner).path("/community/recommend/reviews")
            .parameters(listOf("page_no" to page, "page_size" to PAGE_SIZE))
            .get<CommunityRecommendData>({ data ->
                model.loading = false
                // pageNo changes only on success. If page 2 fails, pageNo stays 1 and the next
                // scroll to the end asks for page 2 again.
                model.pageNo = page
                target.value = Resource.success(data)
            }, { error ->
                model.loading = false
                target.value = Resource.error(Exception(error.message))
            })
    }

    /** What other buyers bought, shown above the posts when there is any. */
    private fun loadExplore() {
        // A failure or a null body yields an empty list, which hides the orders row in
        // onProductsChanged.
        LitbService.with(viewLifecycleOwner).path("/bi/recommend/recommendOrders")
            .parameters(listOf("page_no" to 1, "page_size" to PAGE_SIZE))
            .get<CommunityExploreData>({ data ->
                viewModel.exploreOrders.value = data?.communityRecommendOrderList ?: mutableListOf()
            }, { viewModel.exploreOrders.value = mutableListOf() })
    }

    /** Applies a loaded page: a first page replaces the posts, a next page adds to them. */
    private fun applyPage(resource: Resource<CommunityRecommendData>, refresh: Boolean) {
        // Loading states are ignored here; the views change only once a request has finished.
        if (resource.status == Status.LOADING) return
        if (resource.status == Status.SUCCESS) {
            failedView?.hide()
            val items = resource.data?.communityRecommendReviewList ?: mutableListOf()
            // On refresh, the shared list is cleared and refilled in place, so the adapter keeps
            // the same instance.
            if (refresh) model.reviews.clear()
            model.reviews.addAll(items)
            // A full page means there may be more. With 20 items hasMore stays true, and with 13
            // it becomes false. If the last page holds exactly 20, one more request returns 0
            // items and ends paging.
            model.hasMore = items.size >= PAGE_SIZE
            adapter.notifyDataSetChanged()
            // Set after every successful load; onLabelChanged shows the note only while no posts
            // are held.
            viewModel.emptyLabel.value = getString(com.zalleren.android.R.string.load_no_more_items)
        } else {
            // A failure keeps any posts already shown, and the failure view appears only when the
            // list is empty.
            if (model.reviews.isEmpty()) failedView?.showError(true)
        }
    }

    /** A post opens with its text, pictures and replies; back on the list, its replies are loaded again. */
    private fun openReview(review: CommunityRecommendData.ReviewDto) {
        val context = context ?: return
        val intent = Intent(context, ReviewDetailAndWaterFallActivityV2::class.java)
        intent.putExtra("review_id", review.reviewId?.toString())
        intent.putExtra("product_id", review.productId?.toString())
        // REQUEST_POST lets onActivityResult recognise the return from this screen.
        startActivityForResult(intent, REQUEST_POST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, a cancel included, asks for a refresh with the source "post".
        if (requestCode == REQUEST_POST) viewModel.refreshRequest.value = "post"
    }

    /** What the list holds across view re-creation. */
    class RecommendModel {
        /**
         * The adapter displays this list directly, so it must be changed only together with a
         * notify call on the adapter.
         */
        val reviews = mutableListOf<CommunityRecommendData.ReviewDto>()
        /**
         * The last page loaded successfully; 0 before any load, so the first next-page load asks
         * for page 1.
         */
        var pageNo = 0
        var hasMore = true
        /**
         * Set by loadPage while a request is in flight and cleared by both of its callbacks.
         */
        var loading = false
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val REQUEST_POST = 9527

        @JvmStatic
        fun newInstance(): CommunityRecommendFragment = CommunityRecommendFragment()

        @JvmStatic
        fun createRecommendModel(): RecommendModel = RecommendModel()

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createRecommendAdapter(fragment: CommunityRecommendFragment): CommunityRecommendAdapter =
            CommunityRecommendAdapter { fragment.openReview(it) }.apply {
                // The adapter's data is the model's own list, which applyPage mutates in place;
                // the cast only changes the element type seen by the adapter.
                setNewInstance(fragment.model.reviews as MutableList<MultiItemEntity>)
                onFastCart = { id -> com.zalleren.android.business.product.detail.ProductDetailActivity.start(fragment.requireContext(), id) }
            }

        /** Buyers' orders; a product's favourite toggles through [onFavoriteToggle]. */
        @JvmStatic
        fun createExploreAdapter(fragment: CommunityRecommendFragment): CommunityExploreAdapter =
            CommunityExploreAdapter(ClickListener(fragment, 6) as (String, Int, Boolean) -> Unit)

        @JvmStatic
        fun createViewModel(fragment: CommunityRecommendFragment): CommunityViewModel =
            ViewModelProvider(fragment)[CommunityViewModel::class.java]

        /** The posts' list; reaching its end loads the next page. */
        @JvmStatic
        fun provideRecyclerView(fragment: CommunityRecommendFragment): RecyclerView =
            RecyclerView(fragment.requireContext()).apply {
                layoutManager = CommunityRecommendFunction0(fragment, 4).invoke() as RecyclerView.LayoutManager
                adapter = fragment.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // When the grid can no longer scroll down, every further scroll event
                        // calls this; hasMore and the loading flag keep repeated calls from
                        // requesting more than one page.
                        if (!recyclerView.canScrollVertically(1)) loadMoreRecommendations(fragment)
                    }
                })
                // Each row that attaches or detaches passes its post's id and product count to the
                // view model through shown or gone.
                val shown = CommunityViewModelFunction1(fragment.viewModel, 0)
                val gone = CommunityViewModelFunction1(fragment.viewModel, 3)
                addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) { trackedPost(this@apply, view)?.let { shown.invoke(it) } }
                    override fun onChildViewDetachedFromWindow(view: View) { trackedPost(this@apply, view)?.let { gone.invoke(it) } }
                })
            }

        /** The post a row shows: its id and how many products it shows (0 or 1). */
        private fun trackedPost(list: RecyclerView, row: View): Pair<String, Int>? {
            // A detached row can have no adapter position (-1); getOrNull then yields null, and
            // rows that are not reviews are skipped the same way.
            val review = (list.adapter as? CommunityRecommendAdapter)?.data?.getOrNull(list.getChildAdapterPosition(row))
                as? CommunityRecommendData.ReviewDto ?: return null
            // The tweet id stands in when the post has no review id.
            return (review.reviewId ?: review.tweetId).toString() to (if (review.productRetrenchedInfoDto == null) 0 else 1)
        }

        @JvmStatic
        fun createLayoutManager(fragment: CommunityRecommendFragment): RecyclerView.LayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        /** Pull-down asks for the first page again. */
        @JvmStatic
        fun bindRefreshLayout(fragment: CommunityRecommendFragment, layout: EzRefreshLayout): Any {
            // Only sets refreshRequest; its observer performs the load, so the same path serves
            // pull-down and return from a post.
            layout.setOnRefreshListener { fragment.viewModel.refreshRequest.value = "pull" }
            return Unit
        }

        /** The next page, while there is one. */
        @JvmStatic
        fun loadMoreRecommendations(fragment: CommunityRecommendFragment) {
            // viewLifecycleOwner throws when there is no view, so loadPage is called only while
            // the fragment's view exists.
            if (fragment.model.hasMore && fragment.view != null) fragment.loadPage(fragment.viewModel.recommendLoadMore, fragment.model.pageNo + 1)
        }

        @JvmStatic
        fun onRefreshRequested(fragment: CommunityRecommendFragment, source: String?): Any {
            // Passes 1 to the view model before reloading, whatever the source of the request.
            CommunityViewModelFunction1(fragment.viewModel, 2).invoke(1)
            if (fragment.view != null) fragment.loadPage(fragment.viewModel.recommendRefresh, 1)
            return Unit
        }

        @JvmStatic
        fun onInitialResource(fragment: CommunityRecommendFragment, resource: Resource<CommunityRecommendData>): Any {
            fragment.applyPage(resource, true)
            return Unit
        }

        @JvmStatic
        fun onRefreshResource(fragment: CommunityRecommendFragment, resource: Resource<CommunityRecommendData>): Any {
            fragment.applyPage(resource, true)
            // The spinner stops only once the result arrives, and finishRefresh is told whether
            // the request succeeded.
            if (resource.status != Status.LOADING) fragment.refreshLayout?.finishRefresh(resource.status == Status.SUCCESS)
            return Unit
        }

        @JvmStatic
        fun onLoadMoreResource(fragment: CommunityRecommendFragment, resource: Resource<CommunityRecommendData>): Any {
            fragment.applyPage(resource, false)
            return Unit
        }

        /** Buyers' orders arrived: shown above the posts, hidden when there are none. */
        @JvmStatic
        fun onProductsChanged(fragment: CommunityRecommendFragment, orders: List<CommunityExploreData.OrderProductDto>): Any {
            // setList replaces all orders each time, and the row stays hidden while there are
            // none.
            fragment.exploreAdapter.setList(orders)
            fragment.exploreList?.visibility = if (orders.isEmpty()) View.GONE else View.VISIBLE
            return Unit
        }

        /** The note shown when there are no posts. */
        @JvmStatic
        fun onLabelChanged(fragment: CommunityRecommendFragment, label: String?): Any {
            val empty = fragment.emptyView ?: return Unit
            // Any post held hides the note, whatever label arrives.
            if (fragment.model.reviews.isEmpty()) {
                empty.text = label
                empty.visibility = View.VISIBLE
            } else {
                empty.visibility = View.GONE
            }
            return Unit
        }

        /**
         * A product's favourite tapped in the buyers' orders (state before the tap): sign-in first
         * when needed, else the favourite is added or removed.
         */
        @JvmStatic
        fun onFavoriteToggle(fragment: CommunityRecommendFragment, productId: String, position: Int, favourite: Boolean?): Any {
            val activity = fragment.activity ?: return Unit
            // When jumpLoginForResult returns true, nothing more happens here. Otherwise the state
            // before the tap, with null read as false, and the product id go to
            // productFavoriteEvent.
            if (!AppUtil.jumpLoginForResult(activity, "fromCommunity", 0)) {
                fragment.viewModel.productFavoriteEvent.value = (favourite ?: false) to productId
            }
            return Unit
        }
    }
}
