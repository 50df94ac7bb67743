/*
 * Shows the user's personal recommendations in a two-column staggered grid, one page at a time.
 * When the account page hosts it, the list reuses that page's adapter, layout manager and spacing,
 * so the rows live in the host's adapter. Otherwise it uses its own. Each load asks for pageNo:
 * page 1 replaces the list, later pages append, and an empty page ends load-more.
 */
package com.zalleren.android.business.account.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.home.HomeDispatchFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalleren.android.business.account.MineRecommendAdapter
import com.zalleren.android.business.home.HomeRequest
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView

/**
 * The account page's "Recommendations" tab: the user's personal recommendations, two a row,
 * a page more each time the list nears its end, until a page comes back empty.
 */
class MineRecommendFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = MineRecommendFragment()
    }

    /** The account page that hosts this tab: its recommend rows, layout manager and spacing are the list's. */
    private val host get() = parentFragment as? MyLitbNewFragmentFeatureBV2
    /**
     * Lazy, so the host is looked up on first use in onCreateView, once the fragment is attached;
     * with no such host a standalone adapter is used.
     */
    private val adapter by lazy { host?.recommendAdapter ?: MineRecommendAdapter() }
    private var request: HomeRequest? = null
    /**
     * The next page to request; at 1 the response replaces the rows instead of appending to them.
     */
    private var pageNo = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = host?.recommendLayoutManager ?: StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            host?.recommendDecoration?.let { addItemDecoration(it) }
            adapter = this@MineRecommendFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        request = HomeRequest(viewLifecycleOwner)
        adapter.loadMoreModule.run {
            isEnableLoadMore = true
            isAutoLoadMore = true
            loadMoreView = LitbCommonLoadMoreView(true)
            setOnLoadMoreListener { loadPage() }
        }
        // Reset so a recreated view starts over and its first page replaces any rows the shared
        // adapter still holds.
        pageNo = 1
        loadPage()
    }

    private fun loadPage() {
        // A failed page leaves pageNo unchanged, so the load-more retry asks for the same page
        // again.
        request?.fetchHomePersonalRecommendProducts(pageNo, { (_, products) ->
            if (pageNo == 1) adapter.setList(products) else adapter.addData(products)
            // Example: page 1 arrives and is set, pageNo becomes 2, and the next load-more appends
            // page 2.
            pageNo++
            if (products.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }, { adapter.loadMoreModule.loadMoreFail() }, HomeDispatchFunction(2) as (Pair<Int, List<MultiItemEntity>>) -> Unit, fromHome = false)
    }
}
