package com.zalleren.android.ui.fragment

import com.zalleren.android.business.flash.alias.ListenerDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.product.RecommendFragment
import com.zalleren.android.business.product.RecommendFragmentFunction5
import com.zalleren.android.business.product.adapter.PageType
import com.zalleren.android.business.product.adapter.RecommendTabsAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalleren.android.R
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.order.v2.presenter.OrderReturnCallback
import com.zalleren.android.viewmodel.RecommendViewModel
import com.zalleren.android.business.pay.widget.PayValueHandler
import com.zalleren.android.entity.product.ProductAddCartEntity

/**
 * One page of the recommendation tabs under the message list: the recommended products of the
 * tab key in [TabParams], two columns, loaded a page at a time while scrolling.
 */
class RecommendTabFragment : BaseFragmentV2() {

    /** Told the new cart count after a product of this page is added to the cart. */
    var onAddSuccess: ((Int) -> Unit)? = null
    /** Told whether the back-to-top button should show, from how far the list is scrolled. */
    var onShowTopButton: ((Boolean) -> Unit)? = null

    private val params by lazy { arguments?.getSerializable(KEY_PARAMS) as? TabParams ?: TabParams("common", 0) }
    private val viewModel by lazy { ViewModelProvider(this).get(RecommendViewModel::class.java) }
    private val adapter by lazy { createSkuManager(params.index) }
    private var page = 1

    private val quickAddCart by lazy { QuickAddCartWrapper(requireActivity()) }

    override fun getLayoutId(): Int = R.layout.fragment_product_recommend

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        adapter.newFastAddToCart = RecommendFragmentFunction5(this, 1) as (String, String, Int, ProductDetailGetParams?, String) -> Unit
        adapter.loadMoreModule.setOnLoadMoreListener(ListenerDispatcher(this, 0))
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Shown once the list is scrolled past its first screen.
                onShowTopButton?.invoke(recyclerView.computeVerticalScrollOffset() > recyclerView.height)
            }
        })
        load()
    }

    override fun onResume() {
        super.onResume()
        // The picked page (resumed once the pager settles): its products may have come while the
        // pager scrolled it off and back on the way here, and the window drops the layout its list
        // asked for while detached; without a layout the list stays blank.
        view?.requestLayout()
    }

    private fun load() {
        viewModel.getRecommendProducts(params.key ?: "", page, PAGE_SIZE, { products, total ->
            val items = products.map(RecommendFragment::cardOf) // as the product page's recommendation cards
            if (page == 1) adapter.setList(items) else adapter.addData(items)
            page++
            if (items.size < PAGE_SIZE || adapter.data.size >= total) adapter.loadMoreModule.loadMoreEnd()
            else adapter.loadMoreModule.loadMoreComplete()
        }) { adapter.loadMoreModule.loadMoreFail() }
    }

    companion object {
        private const val KEY_PARAMS = "tab_params"
        private const val PAGE_SIZE = 20

        /** The list's end was reached: the tab's next page. */
        @JvmStatic
        fun onLoadMoreRequested(fragment: RecommendTabFragment) = fragment.load()

        /** The quick add-to-cart of a product on this page is ready: its adds tell the page the new cart count. */
        @JvmStatic
        fun onAddCartFragmentReady(position: Int, productId: String, source: String, fragment: RecommendTabFragment,
                                   addCart: InvisibleAddCartFragment): Unit? {
            @Suppress("UNCHECKED_CAST")
            addCart.setOnAddCartSuccessCallBack(PayValueHandler(fragment, 15) as (ProductAddCartEntity?) -> Unit)
            return Unit
        }

        /** A product went into the cart from its quick add-to-cart sheet: [onAddSuccess] hears the cart's count. */
        @JvmStatic
        fun onAddCartResult(fragment: RecommendTabFragment, entity: ProductAddCartEntity?): Any {
            entity?.totalResults?.let { fragment.onAddSuccess?.invoke(it) }
            return Unit
        }

        /** A product's fast-cart: its quick add-to-cart sheet; an add tells [onAddSuccess] the cart's count. */
        @JvmStatic
        fun loadRecommendTabs(fragment: RecommendTabFragment, itemId: String, type: String, tabIndex: Int,
                              params: ProductDetailGetParams?, position: String): Any {
            fragment.activity ?: return Unit
            @Suppress("UNCHECKED_CAST")
            fragment.quickAddCart.openQuickAddCartFragment(params ?: ProductDetailGetParams(itemId, from = SkuBottomFrom.QuickCart),
                OrderReturnCallback(tabIndex, itemId, type, fragment) as InvisibleAddCartFragment.() -> Unit)
            return Unit
        }

        /** The page's products list (its reports name the page's tab number), two columns of the recommendation cards (a tap opens the product, the cart its quick add), with its load-more footer. */
        @JvmStatic
        @JvmOverloads
        fun createSkuManager(tabIndex: Int = 0): RecommendTabsAdapter = RecommendTabsAdapter("", R.layout.layout_new_product_item, tabIndex).apply { pageType = PageType.NOTIFICATION }

        @JvmStatic
        fun newInstance(params: TabParams): RecommendTabFragment = RecommendTabFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_PARAMS, params) }
        }
    }
}
