/*
 * Shows one aggregate's products in a two-column staggered list and pages them as the list
 * scrolls. onCreate wires the bar and the list, then asks for page 1. Load-more asks for pageNo,
 * and both the product and aggregate success callbacks funnel into addPage, which advances the
 * paging state. A failure leaves pageNo alone, so a retry asks for the same page. The cart count
 * is refreshed on resume and after a quick add, and requests are cancelled on destroy.
 */
package com.zalleren.android.business.home.agglist

import com.zalleren.android.viewmodel.InjectorUtil
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.searchv2.SearchWordsActivity
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.util.refreshCartNum
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.R
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.entity.product.ProductAddCartEntity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.api.LitbError
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.home.HomeRequest
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter
import com.zalleren.android.databinding.ActivityAggListBinding
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import java.io.Serializable

/**
 * The products of one recommendation aggregate (a home "group" card), paged from the personal
 * recommend list with the aggregate's type, object id and product id.
 */
class AggListActivity : BaseActivityV2() {
    private lateinit var binding: ActivityAggListBinding
    /**
     * A missing extra, or one of another type, falls back to an empty Params, so every field is
     * null and the adapter gets "" as its type.
     */
    private val params: Params by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(EXTRA_PARAMS) as? Params ?: Params()
    }
    private val request by lazy { HomeRequest(null) }
    private val cartViewModel by viewModels<CartViewModel> { StaticFactoryFunction0(17).invoke() as ViewModelProvider.Factory }
    private val adapter by lazy {
        // The quick-add hook uses only the product id and ignores the other two arguments.
        HomeJustForYouAdapter(null, null, false, params.aggType ?: "", this).apply { fastAddToCart = { pid, _, _ -> fastAddCart(pid) } }
    }
    /**
     * The next page to request; it starts at 1 and advances only in addPage.
     */
    private var pageNo = 1
    /**
     * Despite its name, it sums the item counts of the pages added so far.
     */
    private var totalPageSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAggListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.leftbutton.setOnClickListener { finish() }
        binding.searchEdit.setOnClickListener { startActivity(Intent(this, SearchWordsActivity::class.java)) }
        binding.ivToCart.setOnClickListener { startActivity(Intent(this, CartActivityV2::class.java)) }
        binding.recyclerView.layoutManager = StaticFactoryFunction0(16).invoke() as StaggeredGridLayoutManager
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.apply {
            loadMoreView = LitbCommonLoadMoreView(true)
            setOnLoadMoreListener { fetchProducts() }
            isAutoLoadMore = true
            // Lets load-more fire even when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
        }
        binding.backToTop.visibility = View.GONE
        binding.backToTop.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            binding.backToTop.visibility = View.GONE
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Visible whenever the list can still scroll up, that is, whenever it is not at
                // the top.
                binding.backToTop.visibility =
                    if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
        fetchProducts()
    }

    private fun fetchProducts() {
        request.fetchHomePersonalRecommendProducts(
            pageNo,
            this::loadProducts,
            this::onFailure,
            this::loadAggProducts,
            params.aggType,
            params.objId,
            params.pId,
            false,
            onAggSuccess = this::showAgg
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches a new coroutine. Null quantities count as 0, so 2, null and 1 show
        // 3; a missing entity shows 0.
        lifecycleScope.launchWhenResumed {
            val source = cartViewModel.cartStoreInfo(ShoppingCartUtil.getPreorderId().toString())
            binding.tvCartCount.refreshCartNum(source.entity?.cartItems?.sumOf { it.itemQty ?: 0 } ?: 0)
        }
    }

    /** A card's cart button: its quick add-to-cart sheet; once added, the cart's message and the bar's count. */
    private fun fastAddCart(pid: String) {
        QuickAddCartWrapper(this).openQuickAddCartFragment(ProductDetailGetParams(pid, from = SkuBottomFrom.QuickCart)) {
            setOnAddCartSuccessCallBack {
                ProductAddCartEntity.toastMessage(it) { ToastUtil.showToast(getString(R.string.added_to_cart)) }
                // The count comes from the add-to-cart response's total, and null gives 0.
                binding.tvCartCount.refreshCartNum(it?.totalResults ?: 0)
            }
        }
    }

    /** The aggregate's titles name the page in the search box. */
    private fun showAgg(agg: AggEntity) {
        // Titles "Rings" and "Gold" give "Rings Gold"; an empty second title leaves "Rings". An
        // empty result keeps the box's current text.
        val title = if (TextUtils.isEmpty(agg.aggTitle2)) agg.aggTitle1 else "${agg.aggTitle1} ${agg.aggTitle2}"
        if (!title.isNullOrEmpty()) {
            binding.searchEdit.setText(title)
        }
    }

    private fun loadProducts(result: Pair<Int, List<HomeProductEntity>>) {
        addPage(result.first, result.second)
    }

    private fun loadAggProducts(result: Pair<Int, List<MultiItemEntity>>) {
        addPage(result.first, result.second)
    }

    private fun addPage(total: Int, items: List<MultiItemEntity>) {
        if (items.isNotEmpty()) {
            adapter.addData(items)
        }
        // Compares the count before this page is added. Example with total 40 and pages of 20: the
        // first response moves 0 to 20 and pageNo to 2, the second moves 20 to 40 and pageNo to 3,
        // and the third sees 40 >= 40 and ends paging.
        if (totalPageSize >= total) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            pageNo++
            totalPageSize += items.size
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun onFailure(error: LitbError) {
        // Re-enabled so the failed view can be tapped to retry the same pageNo.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun onDestroy() {
        // Cancelled before super so no callback reaches the views after the screen is gone.
        request.cancelAllRequest()
        super.onDestroy()
    }

    companion object {
        /** Aggregate-products slot for a list that shows no aggregate floor: nothing to add. */
        @JvmStatic
        fun onPairLoaded(result: Pair<*, *>): Any = Unit

        /**
         * Shared key: openActivity writes the extra under it and params reads it back.
         */
        private const val EXTRA_PARAMS = "agg_list_params"

        /**
         * Travels as a Serializable intent extra. Of its fields, only aggType, objId and pId are
         * read here.
         */
        class Params : Serializable {
            var pId: String? = null
            var ctrArea: String? = null
            var objId: String? = null
            var ctrEntity: String? = null
            var cid: String? = null
            var categoryId: String? = null
            var aggType: String? = null
        }

        fun openActivity(params: Params, context: Context?) {
            val ctx = context ?: return
            val intent = Intent(ctx, AggListActivity::class.java).putExtra(EXTRA_PARAMS, params)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; a
            // null context starts nothing.
            if (ctx !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }

        /** The aggregate's products, two columns, paged as the list scrolls. */
        @JvmStatic
        fun createAggListAdapter(): StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        @JvmStatic
        fun createViewModelFactory(): ViewModelProvider.Factory = InjectorUtil.getCartViewModelFactory()
    }
}
