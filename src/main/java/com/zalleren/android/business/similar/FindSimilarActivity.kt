package com.zalleren.android.business.similar

import android.widget.Spinner
import com.telnedor.litbcore.widget.banner.ClickListener
import com.zalleren.android.util.refreshCartNum
import android.widget.LinearLayout
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.review.ReviewTogetherActivity
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import com.zalleren.android.util.AppUtil
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.android.business.product.services.ProductDetailViewModel
import androidx.activity.viewModels
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.listing.request.ProductListRequest
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchType
import com.zalleren.android.ui.activity.BaseActivity

/**
 * Products like a given one: the best sellers of its category, the product itself left out.
 */
class FindSimilarActivity : BaseActivity() {

    private lateinit var emptyView: TextView
    private lateinit var list: RecyclerView
    /** The bar's cart count, as the lists' bars show it once a product goes into the cart. */
    private lateinit var cartCount: TextView

    /** Adds a product to the wish list or takes it off (its state before the tap, its id). */
    private val favoriteViewModel by viewModels<ProductDetailViewModel> { StaticFactoryInvoker(26).invoke() as ViewModelProvider.Factory }

    /** The order of the best sellers (one of [SORTS]). */
    private var sortedBy = SORTS[0].second

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_screen)
        findViewById<View>(R.id.list_screen_back).setOnClickListener(FindSimilarClickListener(this, 0))
        findViewById<TextView>(R.id.list_screen_title).setText(R.string.find_similar_title)
        cartCount = findViewById(R.id.tvCartCount)

        val container = findViewById<FrameLayout>(R.id.list_screen_container)
        val list = RecyclerView(this)
        list.layoutManager = FindSimilarSupplier(this, 3).invoke() as GridLayoutManager
        list.adapter = FindSimilarSupplier(this, 2).invoke() as FindSimilarAdapter
        // The filter above the list: the order the best sellers come in.
        val sorts = StaticFactoryInvoker(28).invoke() as ReviewTogetherActivity.RowsAdapter
        SORTS.forEach { sorts.rows.add(getString(it.first)) }
        val filter = Spinner(this).apply { adapter = sorts }
        filter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (SORTS[position].second == sortedBy) return
                sortedBy = SORTS[position].second
                load(FindSimilarSupplier(this@FindSimilarActivity, 0).invoke() as String,
                    FindSimilarSupplier(this@FindSimilarActivity, 1).invoke() as String, list)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(filter)
        column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        container.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        emptyView = TextView(this)
        emptyView.setText(R.string.find_similar_none)
        emptyView.visibility = View.GONE
        emptyView.setOnClickListener(FindSimilarClickListener(this, 1))
        container.addView(emptyView)
        this.list = list
        val loadMore = ListenerDispatcher(this, 13)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !view.canScrollVertically(1)) loadMore.onLoadMore()
            }
        })

        favoriteViewModel.productFavoriteResource.observe(this) { FindSimilarCallback(this, 1).invoke(it) }
        load(FindSimilarSupplier(this, 0).invoke() as String, FindSimilarSupplier(this, 1).invoke() as String, list)
    }

    /** The page shown last (from 1), whether more may follow, and whether one is on its way. */
    private var pageNo = 1
    private var hasMore = false
    private var loading = false

    /** Page [page] of the best sellers: the first replaces those shown, a later one is added. */
    private fun load(productId: String, categoryId: String, list: RecyclerView, page: Int = 1) {
        val req = SearchReq(
            searchType = if (categoryId.isEmpty()) SearchType.HotSelection else SearchType.Category,
            categoryId = categoryId,
            pageNo = page,
            pageSize = PAGE_SIZE,
            sortedBy = sortedBy,
            seedProductIds = productId,
        )
        val sort = sortedBy
        loading = true
        ProductListRequest.getProductList(req, this, { resp ->
            if (sort != sortedBy) return@getProductList
            loading = false
            pageNo = page
            hasMore = resp.productDtoList.size >= PAGE_SIZE
            val adapter = list.adapter as FindSimilarAdapter
            if (page == 1) adapter.products.clear()
            adapter.products.addAll(resp.productDtoList.filter { it.productId != productId })
            adapter.notifyDataSetChanged()
            emptyView.visibility = if (adapter.products.isEmpty()) View.VISIBLE else View.GONE
        }, {
            if (sort != sortedBy) return@getProductList
            loading = false
            if (page == 1) emptyView.visibility = View.VISIBLE
        })
    }

    companion object {
        /** The filter's orders (label, key of the search): hot first, as the page opens. */
        private val SORTS = listOf(R.string.sort_by_hot to "6d", R.string.sort_popular to "7d", R.string.sort_lowest_price to "4")

        /** Where a product's wish-list state is changed. */
        @JvmStatic
        fun createViewModel(): ViewModelProvider.Factory = InjectorUtil.getProductDetailViewModelFactory()

        /** The similar products' cards (the page sets the product they are like). */
        @JvmStatic
        fun createProductAdapter() = FindSimilarAdapter("find_similar")

        /** The rows of the filter's orders. */
        @JvmStatic
        fun createFilterAdapter() = ReviewTogetherActivity.RowsAdapter()

        /** A product's heart (its state before the tap): sign-in first when needed, else the card flips and the change is sent. */
        @JvmStatic
        fun onFavoriteToggle(activity: FindSimilarActivity, productId: String, position: Int, favourite: Boolean?): Any {
            // a guest signs in first: the card shows its state before the tap again
            val guest = AppUtil.jumpLogin(activity)
            val adapter = activity.list.adapter as? FindSimilarAdapter
            adapter?.products?.getOrNull(position)?.let {
                it.isFavorite = if (guest) favourite else favourite != true
                adapter.notifyItemChanged(position)
            }
            if (guest) return Unit
            activity.favoriteViewModel.productFavoriteEvent.value = (favourite ?: false) to productId
            return Unit
        }

        /** The product the page is about. */
        @JvmStatic
        fun createLazyValue0(activity: FindSimilarActivity): String = activity.intent.getStringExtra(EXTRA_PRODUCT_ID).orEmpty()

        /** Its category, whose best sellers are shown. */
        @JvmStatic
        fun createLazyValue1(activity: FindSimilarActivity): String = activity.intent.getStringExtra(EXTRA_CATEGORY_ID).orEmpty()

        @JvmStatic
        fun createLazyValue2(activity: FindSimilarActivity) = (StaticFactoryInvoker(27).invoke() as FindSimilarAdapter).apply {
            sourceProductId = createLazyValue0(activity)
            onOpen = { FindSimilarCallback(activity, 2).invoke(it) }
            onAddCart = { FindSimilarCallback(activity, 3).invoke(it) }
            @Suppress("UNCHECKED_CAST")
            onFavorite = ClickListener(activity, 10) as (String, Int, Boolean?) -> Unit
        }

        @JvmStatic
        fun createLazyValue3(activity: FindSimilarActivity) = GridLayoutManager(activity, 2)

        /** A request's reply: a refusal is told. */
        @JvmStatic
        fun onBaseResult(activity: FindSimilarActivity, result: BaseResultEntity<*>): Unit? {
            if (!result.isSucceed) ToastUtil.showToast(result.errorMsg ?: activity.getString(R.string.common_network_error))
            return Unit
        }

        @JvmStatic
        fun onResource(activity: FindSimilarActivity, resource: Resource<*>): Unit? {
            if (resource.status == Status.ERROR) ToastUtil.showToast(resource.throwable?.message ?: activity.getString(R.string.common_network_error))
            return Unit
        }

        /** A similar product tapped: its detail opens. */
        @JvmStatic
        fun handleStringCallback2(activity: FindSimilarActivity, productId: String?): Unit? {
            if (!productId.isNullOrEmpty()) NativeJumper.jumpProductDetail(activity, productId)
            return Unit
        }

        /** A similar product's cart button: its quick add-to-cart sheet opens. */
        @JvmStatic
        fun handleStringCallback3(activity: FindSimilarActivity, productId: String?): Unit? {
            if (productId.isNullOrEmpty()) return Unit
            QuickAddCartWrapper(activity).openQuickAddCartFragment(ProductDetailGetParams(productId, from = SkuBottomFrom.QuickCart)) {
                DispatchingFunction1(productId, activity, 0).invoke(this)
            }
            return Unit
        }

        /** The quick add-to-cart fragment for [productId] is set up: a success is told. */
        @JvmStatic
        fun onAddCartFragment(productId: String, activity: FindSimilarActivity, fragment: InvisibleAddCartFragment): Unit? {
            fragment.setOnAddCartSuccessCallBack { FindSimilarCallback(activity, 4).invoke(it) }
            return Unit
        }

        @JvmStatic
        fun onProductAddCart(activity: FindSimilarActivity, entity: ProductAddCartEntity?): Unit? {
            ProductAddCartEntity.toastMessage(entity) { ToastUtil.showToast(activity.getString(R.string.added_to_cart)) }
            activity.cartCount.refreshCartNum(entity?.totalResults ?: 0)
            return Unit
        }

        /** Back: closes the page. */
        @JvmStatic
        fun onViewClick0(activity: FindSimilarActivity, view: View?) {
            activity.finish()
        }

        /** The empty or failed list's note: asks again. */
        @JvmStatic
        fun onViewClick1(activity: FindSimilarActivity, view: View?) {
            activity.load(activity.intent.getStringExtra(EXTRA_PRODUCT_ID).orEmpty(),
                activity.intent.getStringExtra(EXTRA_CATEGORY_ID).orEmpty(), activity.list)
        }

        /** The list's end was reached: the next page, if there is one and none is on its way. */
        @JvmStatic
        fun onLoadMoreRequested(activity: FindSimilarActivity) {
            if (!activity.hasMore || activity.loading) return
            activity.load(activity.intent.getStringExtra(EXTRA_PRODUCT_ID).orEmpty(),
                activity.intent.getStringExtra(EXTRA_CATEGORY_ID).orEmpty(), activity.list, activity.pageNo + 1)
        }

        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_CATEGORY_ID = "categoryId"
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun start(context: Context, productId: String?, categoryId: String?) {
            context.startActivity(Intent(context, FindSimilarActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_CATEGORY_ID, categoryId))
        }
    }
}
