/*
 * Shows a product's recommendation tabs and pages through the products of the picked tab.
 * requestRecommend fills the TabLayout from the view model. A tab selection stores the tab's key
 * in tabKey and loads its first page, and reaching the list's end asks for the next page through
 * loadProducts. Each answer is appended to recommendProducts and posted on the pages LiveData,
 * whose observer runs with the view lifecycle; onResourceLoaded then redraws the list and sets the
 * load-more state. pageIndex, tabKey and recommendProducts are shared by these steps, and answers
 * for a tab that is no longer current are dropped.
 */
package com.zalleren.android.business.product

import com.zalleren.android.business.flash.alias.ListenerDispatcher
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.R
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.adapter.RecommendTabsAdapter
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.ProductHotProductModel
import com.zalleren.android.business.product.services.ProductMultiModel
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.entity.product.CateShowImgEntity
import com.zalleren.android.entity.product.CateShowImgGrid
import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.model.RecommendParams
import com.zalleren.android.model.RecommendTabEntity
import com.zalleren.android.viewmodel.RecommendViewModel
import com.zalleren.android.business.pay.widget.PayValueHandler

/**
 * A product's recommendations: the tabs of the recommendation scene and, for the picked tab, its
 * products in [spanCount] column(s), rows as the page's own recommended rows, a page at a time (more at the list's end); a product's fast-cart
 * opens its quick add-to-cart sheet. Arguments: the product id and the scene.
 */
@Suppress("UNCHECKED_CAST")
class RecommendFragment : BaseFragmentV2() {

    /**
     * Read once, on first use; a missing argument gives an empty id.
     */
    private val productId by lazy { arguments?.getString(KEY_PRODUCT_ID).orEmpty() }
    private val viewModel by lazy { ViewModelProvider(this)[RecommendViewModel::class.java] }
    private val tabs: TabLayout get() = (RecommendFragmentGetter(this, 0) as () -> TabLayout).invoke()
    private val adapter by lazy(RecommendFragmentGetter(this, 1) as () -> RecommendTabsAdapter)
    private val spanCount by lazy(RecommendFragmentGetter(this, 4) as () -> Int)
    private val emptyView: TextView get() = (RecommendFragmentGetter(this, 5) as () -> TextView).invoke()
    private val footer by lazy(RecommendFragmentGetter(this, 6) as () -> View)
    private val quickAddCart by lazy { QuickAddCartWrapper(requireActivity()) }
    /**
     * Carries each page's outcome to the view: on success, null data marks the last page and a
     * list means more may follow.
     */
    private val pages = MutableLiveData<Resource<List<ProductMultiModel>>>()

    /** The next page of the current tab (from 1). */
    private var pageIndex = 1
    /**
     * Key of the tab whose products are shown; loadProducts compares each answer with it to
     * discard answers for a tab the user has left.
     */
    private var tabKey = ""
    /**
     * Every card loaded so far for the current tab, across its pages; it is cleared only when a
     * first page answers, so the previous tab's cards stay on screen until then.
     */
    private val recommendProducts = mutableListOf<ProductMultiModel>()

    override fun getLayoutId(): Int = R.layout.fragment_recommend

    /**
     * The tab listener is attached before requestRecommend runs, so selections made while the tabs
     * are being filled already reach it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(ListenerDispatcher(this, 6))
        // Observed with the view's lifecycle owner, so updates stop reaching this observer once
        // the view is destroyed.
        pages.observe(viewLifecycleOwner, PayValueHandler(this, 3)::invoke)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab without a String tag loads under the empty key.
                RecommendFragmentFunction2(this@RecommendFragment, 2).invoke(true, tab.tag as? String ?: "")
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Missing arguments and a missing scene both end as "0"; requestRecommend parses the text
        // back to an Int.
        RecommendFragmentFunction2(this, 1).invoke(productId, arguments?.getInt(KEY_SCENE)?.toString() ?: "0")
    }

    companion object {
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_SCENE = "scene"
        /**
         * Also used as the last-page test: a page with fewer items than this ends the list.
         */
        private const val PAGE_SIZE = 20

        /**
         * The scene is stored as an Int, turned into text in onViewCreated and parsed back in
         * requestRecommend.
         */
        @JvmStatic
        fun newInstance(productId: String, scene: Int): RecommendFragment = RecommendFragment().apply {
            arguments = Bundle().apply { putString(KEY_PRODUCT_ID, productId); putInt(KEY_SCENE, scene) }
        }

        /**
         * requireView throws IllegalStateException when the fragment has no view, so this lookup
         * works only while the view exists.
         */
        @JvmStatic
        fun getTabs(fragment: RecommendFragment): TabLayout = fragment.requireView().findViewById(R.id.tabLayout)

        @JvmStatic
        fun getAdapter(fragment: RecommendFragment): RecommendTabsAdapter =
            RecommendTabsAdapter(fragment.productId, R.layout.item_product_hot_product).apply {
                newFastAddToCart = RecommendFragmentFunction5(fragment, 0) as (String, String, Int, ProductDetailGetParams?, String) -> Unit
            }

        @JvmStatic
        fun getPageIndex(fragment: RecommendFragment): Int = fragment.pageIndex

        @JvmStatic
        fun getRecommendProducts(fragment: RecommendFragment): List<ProductMultiModel> = fragment.recommendProducts

        /**
         * The column count is one, whatever the fragment.
         */
        @JvmStatic
        fun getSpanCount(fragment: RecommendFragment): Int = 1

        @JvmStatic
        fun getEmptyView(fragment: RecommendFragment): TextView = fragment.requireView().findViewById(R.id.tvEmpty)

        /** A recommended product as the recommendation tabs' card reads it. */
        @JvmStatic
        fun cardOf(p: RecommendViewModel.RecommendProduct) = ProductHotProductModel(ProductRecommendEntity.RecommendItem().apply {
            // An id that is not a whole number becomes null.
            itemId = p.productId?.toIntOrNull()
            displayText = p.title?.text
            itemName = p.title?.text
            // The same picture URL fills both slots of the grid.
            cateShowImgs = CateShowImgEntity(grid = CateShowImgGrid(p.img?.imgUrl, p.img?.imgUrl))
            salePrice = p.salePrice
            originalPrice = p.originalPrice
            currency = p.currency
            reviewAvgRating = p.reviewAvgRating
        })

        /** The foot under the last page: a blank view (the load-more's end line says the list ended). */
        @JvmStatic
        fun getFooter(fragment: RecommendFragment): View = View(fragment.requireContext())

        /** The scene's tabs for [productId]: one tab each; picking one loads its products. */
        @JvmStatic
        fun requestRecommend(fragment: RecommendFragment, productId: String, scene: String): Any {
            // A scene that does not parse as an Int asks for scene 0.
            fragment.viewModel.getRecommendTabs(RecommendParams(scene.toIntOrNull() ?: 0), { entity: RecommendTabEntity ->
                if (!fragment.isAdded || fragment.view == null) return@getRecommendTabs
                fragment.tabs.removeAllTabs()
                // Each tab's tag is its key, empty when null, and the selection listener reads it
                // back; the first tab added to an emptied TabLayout becomes selected, which fires
                // that listener and loads the tab's first page without a tap.
                entity.tabs.orEmpty().forEach { fragment.tabs.addTab(fragment.tabs.newTab().setText(it.name).setTag(it.key.orEmpty())) }
                // An answer without tabs shows the empty view; a failed request does the same if
                // the view still exists.
                if (entity.tabs.isNullOrEmpty()) fragment.emptyView.visibility = View.VISIBLE
            }) { if (fragment.view != null) fragment.emptyView.visibility = View.VISIBLE }
            return Unit
        }

        /** Tab [key] from its first page. */
        @JvmStatic
        fun refreshRecommend(fragment: RecommendFragment, refresh: Boolean, key: String): Any {
            // Set before the request, so that loadProducts' key check accepts the answer for this
            // tab.
            fragment.tabKey = key
            return loadProducts(fragment, refresh, key)
        }

        /** The next page of tab [key] ([refresh]: its first page again). */
        @JvmStatic
        fun loadProducts(fragment: RecommendFragment, refresh: Boolean, key: String): Any {
            if (refresh) fragment.pageIndex = 1
            // The page is captured here, so the answer records page + 1 even if pageIndex changed
            // in the meantime.
            val page = fragment.pageIndex
            fragment.pages.value = Resource.loading()
            fragment.viewModel.getRecommendProducts(key, page, PAGE_SIZE, { items, total ->
                if (key != fragment.tabKey) return@getRecommendProducts
                val models = items.map(::cardOf)
                // A first page replaces whatever the list held, whether from an earlier refresh or
                // from another tab.
                if (page == 1) fragment.recommendProducts.clear()
                fragment.recommendProducts.addAll(models)
                fragment.pageIndex = page + 1
                // Example with total 45: pages of 20, 20 and 5 arrive, and the third is shorter
                // than PAGE_SIZE, so data is null and the list ends. With total 40, the second
                // page brings the count to 40, which ends the list without asking for a third
                // page.
                fragment.pages.value = Resource.success(if (items.size < PAGE_SIZE || fragment.recommendProducts.size >= total) null else models)
            }) { fragment.pages.value = Resource.error(null) }
            return Unit
        }

        /** A page came (data null: it was the last one) or failed. */
        @JvmStatic
        fun onResourceLoaded(fragment: RecommendFragment, resource: Resource<*>): Any {
            // Once the view is gone there is nothing to update.
            if (fragment.view == null) return Unit
            val more = fragment.adapter.loadMoreModule
            when (resource.status) {
                Status.SUCCESS -> {
                    // A copy is handed to the adapter, so later appends to recommendProducts do
                    // not change the adapter's list behind it.
                    fragment.adapter.setList(fragment.recommendProducts.toList())
                    fragment.emptyView.visibility = if (fragment.recommendProducts.isEmpty()) View.VISIBLE else View.GONE
                    if (resource.data == null) {
                        more.loadMoreEnd()
                        // The footer count check keeps a later last page, such as after a refresh,
                        // from adding a second footer.
                        if (fragment.adapter.footerLayoutCount == 0) fragment.adapter.addFooterView(fragment.footer)
                    } else more.loadMoreComplete()
                }
                // Marks the load-more as failed and keeps the cards already shown.
                Status.ERROR -> more.loadMoreFail()
                Status.LOADING -> {}
            }
            return Unit
        }

        /** The list's end reached: the current tab's next page. */
        @JvmStatic
        fun onLoadMoreRequested(fragment: RecommendFragment) {
            RecommendFragmentFunction2(fragment, 0).invoke(false, fragment.tabKey)
        }

        /** A product's fast-cart: its quick add-to-cart sheet. */
        @JvmStatic
        fun loadRecommendTab(fragment: RecommendFragment, itemId: String, type: String, tabIndex: Int,
                             params: ProductDetailGetParams?, position: String): Any {
            // Nothing opens once the fragment is no longer attached to an activity.
            fragment.activity ?: return Unit
            // Without params, the sheet opens for itemId with QuickCart as its source.
            fragment.quickAddCart.openQuickAddCartFragment(params ?: ProductDetailGetParams(itemId, from = SkuBottomFrom.QuickCart)) {}
            return Unit
        }
    }
}
