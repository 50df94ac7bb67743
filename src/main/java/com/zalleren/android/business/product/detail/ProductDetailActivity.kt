package com.zalleren.android.business.product.detail

import com.zalleren.android.business.gift.view.GiftViewDispatchFunction
import com.zalleren.android.business.product.AbsSkuBottomDialogFragment
import androidx.activity.result.ActivityResult
import com.zalleren.android.business.address.v2.ActivityMessageCallback
import android.os.Message
import android.os.Looper
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.google.android.material.motion.AnimatorUpdateDispatcher
import com.zalleren.android.business.product.ProductActivity
import com.zalleren.android.business.product.ProductActivityGetter
import com.zalleren.android.business.product.ProductActivityFunction1
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.api.LitbVelaService
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.base.impl.FavBaseActivityV2
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.business.product.CombineSaleSkuBottomDialogFragment
import com.zalleren.android.business.product.preSaleTimeDesc
import com.zalleren.android.business.product.services.ProductMultiModel
import com.zalleren.android.business.product.services.ProductTitleInfoModel
import com.zalleren.android.databinding.ActvityProductDetailV2Binding
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductType
import com.zalleren.android.entity.product.SkuInfoValue
import com.zalleren.android.model.CartEntity
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.util.Constants
import com.zalleren.android.business.review.BabyReviewActivityV2
import com.zalleren.android.model.UserReview
import com.zalleren.android.ui.activity.ProductQAListActivity
import com.zalleren.android.request.favorite.FavoriteAddRequest
import com.zalleren.android.request.favorite.FavoriteRemoveRequest
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.BrowseHistory
import com.zalleren.android.util.ToastUtil
import zendesk.chat.Account
import zendesk.chat.AccountStatus
import com.zalleren.android.ui.fragment.LitbSharePopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalleren.android.base.LITBDialog
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.util.refreshCartNum
import com.zalleren.android.business.product.beans.VipRuleBean
import com.zalleren.android.business.product.services.BannerExtInfo
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.entity.product.ProductSkuValidationEntity
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.android.business.product.SkuInfoBottomDialogFragment
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.product.adapter.ShippingInformationAdapter
import com.zalleren.android.business.account.view.DialogClickRouter
import com.zalleren.android.business.product.IProductSkuDialog
import com.zalleren.android.business.product.adapter.ProductSizeChartAdapter
import com.zalleren.android.entity.product.CombineSaleProductEntity
import com.zalleren.android.business.product.wrapper.ShippingRuleWrapper
import com.zalleren.android.business.product.detail.modules.banner.ProductBannerCard
import com.zalleren.android.business.product.detail.common.bean.ProductCommonInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModelLazy
import com.zalleren.android.entity.product.EcologyInfoDto
import com.zalleren.android.entity.product.SupplierCompanyInfoDto
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.review.ReviewLikeRequest
import com.zalleren.android.entity.product.ReviewLikeResponse
import com.zalleren.android.business.product.services.ProductCombineSaleModel
import com.zalleren.android.entity.product.ProductTogetherEntity
import com.zalleren.android.entity.product.MyAlsoLikeEntity
import com.zalleren.android.entity.product.ProductItemReviewEntity
import com.zalleren.android.business.product.services.ItemReviewsParams
import com.zalleren.android.business.product.services.ProductReviewQaModel
import com.zalleren.android.business.product.common.EProductArea
import com.zalleren.android.business.product.AccountChangeListener
import com.zalleren.android.request.NameSpaceAttrName

/** The page's title bar: its tab row, which turns opaque as the page scrolls. */
val ActvityProductDetailV2Binding.titleBar: View get() = llTabContainer

/**
 * The product detail screen. It reads the product id from its intent, loads the item through
 * vela.item.get and shows its cover, name, prices with the discount, reviews summary and its
 * attribute groups; picking one value per group selects the SKU (ProductSkuSelection) with its
 * stock and quantity limits, and the add-to-cart button puts that SKU into the cart through
 * vela.shoppingcart.add.
 */
open class ProductDetailActivity : FavBaseActivityV2(), IProductSkuDialog {

    /** The product shown; empty until the intent is read. */
    var productId: String = ""

    /** The discount key the screen was opened with (from an e-mail or push link). */
    var edmKey: String = ""

    /** The loaded item, null until vela.item.get answers. */
    var itemInfo: JsonObject? = null
        private set

    /** The SKU choice of the loaded item, null until it is loaded. */
    var skuSelection: ProductSkuSelection? = null
        private set

    /** The loaded item as the page's models read it, null until loaded. */
    var productEntity: ProductItemEntity? = null
        private set

    /** Whether the page's module list may scroll vertically; its layout manager reads this on every check. */
    var canScrollVertically = true

    /** The product as the SKU sheets and reports read it, null until loaded. */
    var productInfo: ProductEntity? = null
        @JvmName("productInfoEntity") get
        private set

    /** The SKU sheet shows this page's product. */
    override fun getProductInfo(): ProductEntity? = productInfo

    /** Ids of the products this page shows; SKU taps of other products (a combined sale's) are reported. */
    @Suppress("UNCHECKED_CAST")
    val detailReportIds = AppFactorySupplier(22).invoke() as MutableSet<String>

    /** The page's views. */
    lateinit var binding: ActvityProductDetailV2Binding
        private set

    /** The SKU sheet of a combined-sale product, while one is shown. */
    var combineSkuFragment: CombineSaleSkuBottomDialogFragment? = null

    private var skuIds: String = ""
    private var skuValueIds: String = ""
    private var addCartClicks = 0

    /** The page's state shared with its SKU sheets. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: ProductDetailViewModel by ViewModelLazy(ProductDetailViewModel::class, ViewModelStore2(this),
        (AppFactorySupplier(21) as? () -> ViewModelProvider.Factory) ?: ViewModelFactory1(this), ViewModelCreationExtras3(null, this))

    /** The cart, whose pieces the bar's badge counts whenever the page shows (as the list page's loadCartCount reads them). */
    val cartViewModel: CartViewModel by ViewModelLazy(CartViewModel::class, ViewModelStore5(this), ViewModelFactory4(this), ViewModelCreationExtras6(null, this))

    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenResumed {
            binding.tvCartNum.refreshCartNum(cartViewModel.cartStoreInfo(ShoppingCartUtil.getPreorderId().toString()).entity?.cartItems?.sumOf { it.itemQty ?: 0 } ?: 0)
        }
    }

    /** Reads the item's JSON into its entities and writes the SKU parameters. */
    private val gson by lazy { AppFactorySupplier(23).invoke() as Gson }

    /** The module list's adapter: built with its callbacks into this page (onMAdapterReady); the product page's is its ProductAdapter. */
    @Suppress("UNCHECKED_CAST")
    val mAdapter: ProductDetailAdapter by lazy((if (this is ProductActivity) ProductActivityGetter(this, 7) else ProductDetailActivityFunction0(this, 1)) as () -> ProductDetailAdapter)

    /** The module list's layout manager, which scrolls only while [canScrollVertically]. */
    @Suppress("UNCHECKED_CAST")
    val productLayoutManager: RecyclerView.LayoutManager by lazy(ProductDetailActivityFunction0(this, 11) as () -> RecyclerView.LayoutManager)

    /** The shipping rule of the product, with the VIP offer beside it. */
    @Suppress("UNCHECKED_CAST")
    val shippingRuleWrapper: ShippingRuleWrapper by lazy(ProductDetailActivityFunction0(this, 2) as () -> ShippingRuleWrapper)

    /** The banner card of the module list while it is on screen. */
    val mBannerCardView: ProductBannerCard?
        get() = ProductDetailActivityFunction0(this, 9).invoke() as? ProductBannerCard

    /** Opens the quick add-to-cart sheets of the recommended products. */
    private val quickAddCart by lazy { com.zalleren.android.business.listing.QuickAddCartWrapper(this) }

    /** The banner picture shown as the cover. */
    var bannerPosition = 0
        private set

    /** The VIP offer beside the shipping rules, once both its halves arrived. */
    var vipRule: VipRuleBean? = null
        private set

    /** The SKU sheets answer into the model: the page follows their adds, product switches, prices and cover. */
    private fun observeModel() {
        // The product page (ProductActivity) answers the ones it has its own cases for (productCase).
        @Suppress("UNCHECKED_CAST")
        fun on(case: Int, productCase: Int = -1) = ProductDetailActivitySamAndroidxLifecycleObserver0(
            (if (this is ProductActivity && productCase >= 0) ProductActivityFunction1(this, productCase)
            else ProductDetailActivityFunction1(this, case)) as (Any?) -> Unit)
        viewModel.edmKey = edmKey
        viewModel.productPhotosResource.observe(this, on(0, 3))
        viewModel.productSkuItemPriceResource.observe(this, on(2))
        viewModel.categoryResources.observe(this, on(4))
        viewModel.productFavoriteResource.observe(this, on(5, 7))
        viewModel.skuProcessAndShipTimeResource.observe(this, on(8))
        viewModel.freeVipResource.observe(this, on(9, 9))
        viewModel.productFastDeliveryResource.observe(this, on(11))
        viewModel.skuProcessTimeEvent.observe(this, on(12, 10))
        viewModel.changeProductEntityResource.observe(this, on(13))
        viewModel.vipRuleResource.observe(this, on(14, 11))
        viewModel.productDetailResource.observe(this, on(17))
        viewModel.productSkuAttrInfoResource.observe(this, on(16))
        viewModel.skuCoverUrl.observe(this, on(18, 0))
        viewModel.recommendResource.observe(this, on(20))
        viewModel.alsoLikeResource.observe(this) { onAlsoLikeResource(this, it) }
        viewModel.reviewsResource.observe(this) { onReviewsResource(this, it) }
        viewModel.favoriteResource.observe(this, on(22, 7))
        viewModel.shippingReachableResource.observe(this, on(1, 2))
    }

    /** A resource's error as a toast; true when it carries a success. */
    private fun succeeded(resource: Resource<*>?): Boolean {
        if (resource?.status == Status.ERROR) ToastUtil.showMessage(this, resource.throwable?.message)
        return resource?.status == Status.SUCCESS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActvityProductDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        productId = intent?.getStringExtra(EXTRA_PRODUCT_ID)
            ?: intent?.getStringExtra(EXTRA_PID) ?: ""
        edmKey = intent?.getStringExtra(EXTRA_EDM_KEY) ?: ""
        skuIds = intent?.getStringExtra(EXTRA_SKU_IDS) ?: ""
        skuValueIds = intent?.getStringExtra(EXTRA_SKU_VALUE_IDS) ?: ""
        intent?.getStringExtra("title")?.takeIf { it.isNotBlank() }?.let { title = it }
        mapOf(R.id.btnAddCart to 0, R.id.btn_top to 2, R.id.tv_details to 3, R.id.tv_recommended to 3,
            R.id.tv_reviews to 3, R.id.btnPickUp to 7, R.id.llCart to 9).forEach { (id, case) ->
            findViewById<View>(id)?.setOnClickListener(ProductDetailActivityClickListener(this, case))
        }
        binding.checkBoxFav.setOnClickListener(ProductDetailActivityClickListener(this, 11))
        binding.newTag.root.setOnClickListener(ProductDetailActivityClickListener(this, 8))
        binding.recyclerView.layoutManager = productLayoutManager
        binding.recyclerView.adapter = mAdapter
        followScroll(false)
        observeModel()
        lifecycleScope.launch { launchSkuDialogCollection(this@ProductDetailActivity, Lifecycle.State.STARTED, viewModel.productAddToCartResource.asFlow(), this@ProductDetailActivity) }
        findViewById<CheckedTextView>(R.id.tv_details)?.isChecked = true
        if (productId.isBlank()) {
            LogUtils.d(TAG, "no product id, nothing to load")
            finish()
            return
        }
        BoxApplication.getLocalBroadcastManager().registerReceiver(reviewReceiver, IntentFilter("ACTION_REFRESH_USER_REVIEW").apply { addAction("ACTION_REFRESH_RATE") })
        loadProduct()
        fetchLiveChat()
    }

    /** A review written or changed (the review pages' ACTION_REFRESH_USER_REVIEW, ACTION_REFRESH_RATE): the reviews module and the count are asked again. */
    private val reviewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.reviewsEvent.value = ItemReviewsParams(productId, pageSize = 3)
        }
    }

    /** The chat account's observation, ended with the page. */
    private val chatScope = zendesk.chat.ObservationScope()

    /**
     * The live-chat entry: where the shop opens its chat (OPEN_LIVECHAT), it shows while an agent is online
     * (LiveChatStatusCallback) and follows the chat account's changes (AccountChangeListener).
     */
    private fun fetchLiveChat() {
        InjectorUtil.createChatRepository().getLiveChatConfig { result ->
            val open = (result as? org.json.JSONObject)?.optJSONObject("value")?.optString(NameSpaceAttrName.OPEN_LIVECHAT) == "1"
            val account = zendesk.chat.Chat.INSTANCE.providers()?.accountProvider() ?: return@getLiveChatConfig
            account.getAccount(LiveChatStatusCallback(this, open))
            account.observeAccount(chatScope, AccountChangeListener(this, open))
        }
    }

    /** The module list's scroll listener: the title bar fades in over a product's banner; a page without the product's detail only keeps its offset. */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun followScroll(detail: Boolean) {
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = if (detail) ProductDetailActivityProductOnScrollListener1(this) else ProductDetailActivityProductNoDetailOnScrollListener1()
        scrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
    }

    /** Adds modules to the list before the first one of the [before] types (at its end without one). */
    fun addModules(models: List<ProductMultiModel>, vararg before: ProductType): Any {
        val at = mAdapter.data.indexOfFirst { it.productType in before }
        if (at >= 0) mAdapter.addData(at, models) else mAdapter.addData(models)
        return Unit
    }

    /** Changes the quantity by [delta] within the SKU's limits. */
    fun changeQty(delta: Int) {
        skuSelection?.changeQty(delta)
        bindSkuState()
    }

    /** Loads the product through the page's model (item, details, fast delivery); [onProductLoaded] shows it. */
    fun loadProduct() {
        viewModel.edmKey = edmKey
        viewModel.productDetailEvent.value = ProductDetailGetParams(productId, edmKey, fromType = SkuBottomFrom.QuickCart)
    }

    /** The product arrived: the module list shows the model's modules, the SKU choice starts from its defaults. */
    internal fun onProductLoaded(entity: ProductEntity) {
        val item = entity.productItem ?: return
        if (entity.itemName.isNotBlank()) title = entity.itemName
        productInfo = entity
        productEntity = item
        itemInfo = gson.toJsonTree(item).asJsonObject
        detailReportIds.add(productId)
        skuSelection = ProductSkuSelection(item).also { preselect(it) }
        mAdapter.productId = productId
        mAdapter.commonInfo = ProductCommonInfo(entity, edmKey)
        mAdapter.setList(viewModel.moduleList(entity))
        followScroll(mAdapter.data.any { it.productType == ProductType.BANNER })
        bannerHandler.removeMessages(MSG_BANNER_NEXT)
        if (entity.imageList.size > 1) bannerHandler.sendEmptyMessageDelayed(MSG_BANNER_NEXT, BANNER_INTERVAL)
        binding.tvSoldOut.visibility = if (skuSelection?.chosenStock == 0 && skuSelection?.isComplete == true && skuSelection?.groups().isNullOrEmpty()) View.VISIBLE else View.GONE
        bindSkuState()
        BrowseHistory.getInstance().update(productId, entity.salePriceUsd.toString())
        viewModel.recommendEvent.value = Pair(productId, 1)
        viewModel.fetchAlsoLike(productId)
        viewModel.reviewsEvent.value = ItemReviewsParams(productId, pageSize = 3)
        viewModel.fetchVipRule()
        viewModel.repo.fetchHasFavoriteProduct(productId).asLiveData().observe(this) { onInitResourceReceived(this, it) }
    }

    /** The heart adds the product to the wish list or takes it off; signed out, it opens sign-in instead. */
    fun toggleFavorite(box: CheckBox) {
        if (AppUtil.jumpLogin(this, "fromProductDetail")) {
            box.isChecked = !box.isChecked
            return
        }
        viewModel.favoriteEvent.value = !box.isChecked
    }

    /** The product became a favourite elsewhere (another screen): the heart follows. */
    override fun fetchAddFav(pid: String) {
        if (pid == productId) findViewById<CheckBox>(R.id.checkBoxFav)?.isChecked = true
    }

    override fun fetchRemoveFav(pid: String) {
        if (pid == productId) findViewById<CheckBox>(R.id.checkBoxFav)?.isChecked = false
    }

    /** Opens the product's reviews or questions, which read the product from a UserReview. */
    fun openProductPage(page: Class<out Activity>) {
        val info = itemInfo?.let { ProductTitleInfoModel.map(gson.fromJson(it, ProductItemEntity::class.java)) }
        val product = UserReview().apply {
            pid = productId; productDetail = title?.toString(); sale_price = (info?.salePrice ?: 0.0).toString()
            productImgUrl = productInfo?.imageList?.firstOrNull()?.imgUrl
        }
        startActivity(Intent(this, page).putExtra("user_review", product).putExtra("item_info", product)
            .putExtra("item_id", productId).putExtra("product_name", product.productDetail))
    }

    /** Chooses the values the screen was opened with (skuValueIds: value ids, comma separated). */
    /** The share sheet for this product's page; its links go out as the backend's short links. */
    fun shareProduct() {
        val item = itemInfo ?: return
        val name = findViewById<TextView>(R.id.tvTitleCollapsed)?.text?.toString().orEmpty()
        val images = (item.getAsJsonArray("item_imgs") ?: item.getAsJsonArray("images"))
            ?.mapNotNull { it.asJsonObject.let { o -> o.str("img_url") ?: o.str("image_url") } }.orEmpty()
        val titleInfo = productEntity?.let { ProductTitleInfoModel.map(it) }
        shareSheet(this, binding.productSharePosterView, name, item.str("item_url") ?: item.str("url"), images,
            titleInfo?.currency, titleInfo?.salePrice ?: 0.0, "product_detail")
    }

    private fun preselect(selection: ProductSkuSelection) {
        val wanted = skuValueIds.split(',', '|', ' ').filter { it.isNotBlank() }.toSet()
        if (wanted.isEmpty()) return
        selection.groups().forEach { (key, group) ->
            group?.values?.firstOrNull { it.valueId in wanted }?.let { selection.select(key, it) }
        }
    }

    /** The SKU module shows the chosen values, which values stay pickable and the chosen SKU's stock. */
    internal fun bindSkuState() {
        val selection = skuSelection ?: return
        val stock = selection.chosenStock
        mAdapter.selectedSkus.clear()
        mAdapter.selectedSkus.putAll(selection.skusParam())
        mAdapter.skuTip = when {
            !selection.isComplete -> getString(R.string.pdp_select_sku, selection.missingGroupName ?: "")
            stock == 0 -> getString(R.string.pdp_sold_out)
            stock != null -> getString(R.string.pdp_in_stock, stock)
            else -> ""
        }
        mAdapter.data.indexOfFirst { it.productType == ProductType.SKU }.takeIf { it >= 0 }?.let { mAdapter.notifyItemChanged(it) }
        binding.btnAddCart.isEnabled = !selection.isComplete || selection.canAddToCart
    }

    /**
     * Puts the chosen SKU into the cart through the page's model (vela.shoppingcart.add); while a
     * value is still to pick, the SKU sheet opens instead.
     */
    fun addToCart() {
        val entity = productInfo ?: return
        val selection = skuSelection ?: return
        if (!selection.isComplete) {
            showSkuDialog()
            return
        }
        if (!selection.canAddToCart) {
            ToastUtil.showMessage(this, if (selection.chosenStock == 0) getString(R.string.pdp_sold_out)
                else getString(R.string.pdp_qty_limit, selection.minQty(), selection.maxQty()))
            return
        }
        sendOffCTR()
        viewModel.productAddToCartEvent.value = ProductAddCartParams(productId, selection.skusParam(), selection.qty, 0, 0,
            discountKey = edmKey, salePriceUsd = entity.salePriceUsd, selectedSkuCode = entity.selectedSkuCode,
            isHolidayItem = entity.isHolidayItem)
    }

    /**
     * The add went through: this page, the root screen's cart tab and the lists show the cart's new
     * count; with [showTip], the cart's message about the add (or "added") as a toast.
     */
    fun addToCartSuccess(entity: ProductAddCartEntity?, showTip: Boolean) {
        val count = entity?.totalResults?.toString()
        binding.tvCartNum.visibility = if (count == null) View.GONE else View.VISIBLE
        binding.tvCartNum.text = count
        if (count != null) {
            ValueAnimator.ofFloat(1f, 1.3f, 1f).apply { addUpdateListener(AnimatorUpdateDispatcher(this@ProductDetailActivity, if (this@ProductDetailActivity is ProductActivity) 4 else 5)) }.start()
            Constants.CART_COUNT = count
            BoxApplication.getLocalBroadcastManager().sendBroadcast(
                Intent(RootActivity.ACTION_REFRESH_CART_DATA).putExtra(RootActivity.ACTION_REFRESH_CART_DATA, count)
            )
        }
        if (showTip) ProductAddCartEntity.toastMessage(entity) { ToastUtil.showMessage(this, getString(R.string.added_to_cart)) }
    }

    /** The live-chat entry shows only while an agent is online. */
    fun updateLiveChatVisible(visible: Boolean) {
        binding.ivLiveChat.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The circled navigation icons under the title bar; the scroll listener hides them once the bar is opaque. */
    val titleCircleImage: View get() = binding.tabLine

    /** Plays the banner: every few seconds the next picture becomes the cover (handleCallbackMessage). */
    private val bannerHandler by lazy { Handler(Looper.getMainLooper(), ActivityMessageCallback(this, if (this is ProductActivity) 1 else 2)) }

    override fun onDestroy() {
        bannerHandler.removeCallbacksAndMessages(null)
        chatScope.cancel()
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(reviewReceiver)
        super.onDestroy()
    }

    /** While the banner is on screen it may play; the scroll listener tells. */
    var bannerPlaying = true
        private set

    /** The banner sinks by half the scroll while the page scrolls over it. */
    fun updateBannerMargin(offset: Int) {
        binding.ivProductCover.translationY = offset / 2f
    }

    fun updateBannerPlayStatus(visible: Boolean) {
        bannerPlaying = visible
    }

    /** The navigation icons: [back] as the up button, at [sizeDp] dp. */
    fun titleBarIcon(back: Int, cart: Int, more: Int, sizeDp: Int) {
        supportActionBar?.setHomeAsUpIndicator(back)
    }

    /** The part of the page scrolled to, its tab checked. */
    var productArea = EProductArea.DETAILS
        private set

    /** Checks the tab of the part the page has scrolled to: the reviews, then the recommendations, once their module is reached. */
    fun dispatchEventForTabs() {
        val first = (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        fun reached(vararg types: ProductType) = mAdapter.data.indexOfFirst { it.productType in types }.let { it in 0..first }
        productArea = when {
            reached(ProductType.YOU_MAY_ALSO_LIKE, ProductType.RECOMMEND) -> EProductArea.RECOMMENDED
            reached(ProductType.REVIEW_QA) -> EProductArea.REVIEWS
            else -> EProductArea.DETAILS
        }
        binding.tvDetails.isChecked = productArea == EProductArea.DETAILS
        binding.tvReviews.isChecked = productArea == EProductArea.REVIEWS
        binding.tvRecommended.isChecked = productArea == EProductArea.RECOMMENDED
    }

    /** The back-to-top button shows once the modules have scrolled. */
    fun dispatchPhotosScroll() {
        binding.btnTop.visibility = if (binding.recyclerView.computeVerticalScrollOffset() > 0) View.VISIBLE else View.GONE
    }

    /** A custom-design product: shows its design's tags. */
    fun handleCustomProduct() = onShowDesignTag()

    /** Records one add-to-cart click of this product for the click-through report. */
    fun sendOffCTR() {
        addCartClicks++
        LogUtils.d(TAG, "add to cart click $addCartClicks for $productId")
    }

    /** A SKU value tapped (on the page or in a SKU sheet): chooses it in its attribute group. */
    fun skuClick(view: View?, value: SkuInfoValue) =
        chooseValue(value, false, ProductDetailActivitySkuClick1(this), ProductDetailActivitySkuClick2(this))

    /**
     * Chooses [value] in its attribute group ([keep]: a value already chosen stays chosen) and hands the SKU
     * module to [moduleChanged]; the product of the choice goes to [productChanged]: this one, or the product
     * a mixed group's value stands for ([SkuInfoValue.pId]) once it is loaded.
     */
    private fun chooseValue(value: SkuInfoValue, keep: Boolean, moduleChanged: (ProductMultiModel?) -> Unit,
                            productChanged: (Resource<ProductEntity>) -> Unit) {
        value.pId?.toString()?.takeIf { it != productId }?.let { pid ->
            lifecycleScope.launch {
                viewModel.repo.fetchProductItemInfo(pid, edmKey).collect { productChanged(Resource(it.status, it.data?.productEntity, it.throwable)) }
            }
            return
        }
        val selection = skuSelection ?: return
        val key = selection.groups().keys.firstOrNull { it.second == value.skuId } ?: return
        val chosen = selection.groups()[key]?.values?.firstOrNull { it.valueId == value.valueId } ?: return
        if (!keep || selection.selectSkuMap[key] != chosen.skuAvailable) selection.select(key, chosen)
        moduleChanged(mAdapter.data.firstOrNull { it.productType == ProductType.SKU })
        productInfo?.let { productChanged(Resource.success(it)) }
    }

    /**
     * The SKU sheet of the product: its picks choose the page's values (SkuClickReportListener), its
     * adds go through the page's model and reach the page through launchSkuDialogCollection.
     */
    fun showSkuDialog() {
        val entity = productInfo ?: return
        if (supportFragmentManager.findFragmentByTag(SKU_DIALOG_TAG) != null) return
        SkuInfoBottomDialogFragment.newInstance(productId, edmKey, productId, false, entity).also {
            it.setSkuAttrClickListener(SkuClickReportListener(entity, this))
        }.show(supportFragmentManager, SKU_DIALOG_TAG)
    }

    /** The product's size chart: its first chart's rows (name, then each measure) in a dialog. */
    fun showSizeChart() {
        val chart = productInfo?.skuModel?.charts?.values?.firstOrNull { !it.isNullOrEmpty() } ?: return
        val header = listOf("" to "") + chart.values.first().map { it.first to it.first }
        val rows = listOf(header) + chart.map { (label, cells) -> listOf(label to label) + cells.map { it.first to it.second.first } }
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        AlertDialog.Builder(this).setTitle(R.string.pdp_size_chart).setView(list).setPositiveButton(android.R.string.ok, null).show()
        // the adapter's rows take the width it is given less 24dp: given the dialog's width plus that, the table fits the dialog
        list.post { list.adapter = ProductSizeChartAdapter(list.width + 24.dp).also { it.setList(rows) } }
    }

    /** A module changed: the SKU module shows the page's choice again, another module's row rebinds. */
    fun changeModuleCallback(model: ProductMultiModel?) {
        if (model?.productType == ProductType.SKU) return bindSkuState()
        mAdapter.data.indexOf(model).takeIf { it >= 0 }?.let { mAdapter.notifyItemChanged(it) }
    }

    /** Scrolls the module list to that module (the top when there is none). */
    fun scrollToModule(model: ProductMultiModel?) {
        val position = model?.let { m -> mAdapter.data.indexOfFirst { it.productType == m.productType } }?.takeIf { it >= 0 } ?: 0
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * The product of the chosen values: the SKU sheet, which waits (its spinner) for the page's answer to its
     * pick, asks again for the chosen values of this product or shows the other product; another product
     * (a value standing for another item) replaces the shown one.
     */
    fun changeProductEntity(resource: Resource<ProductEntity>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val other = resource.data?.takeIf { !it.pId.isNullOrBlank() && it.pId != productId }
                (supportFragmentManager.findFragmentByTag(SKU_DIALOG_TAG) as? SkuInfoBottomDialogFragment)?.updateProductEntity(other)
                other?.pId?.let {
                    productId = it
                    loadProduct()
                }
            }
            Status.ERROR -> ToastUtil.showMessage(this, resource.throwable?.message)
            else -> Unit
        }
    }

    /** Turns the banner card to the picture at [position]. */
    internal fun showCover(position: Int) {
        bannerPosition = position
        mBannerCardView?.takeIf { position in it.imageList.indices }?.setCurrentItem(position)
    }

    /**
     * The banner card moved to another picture (BannerChangeRef): the page keeps its position; swiped to a
     * colour's picture, that colour is chosen.
     */
    fun onProductBannerChangeListener(bannerImage: ProductItemEntity.ProductItemImage, isDetailStyle: Boolean) {
        val position = productInfo?.imageList?.indexOf(bannerImage) ?: -1
        if (position >= 0) bannerPosition = position
        bannerImage.skuInfo?.let {
            chooseValue(it, true, ProductDetailActivityOnProductBannerChangeListener4(this), ProductDetailActivityOnProductBannerChangeListener5(this))
        }
    }

    /** The banner switched to its full-screen detail style (or back): the page stops (or resumes) scrolling. */
    fun updateBannerStyle(bannerImage: ProductItemEntity.ProductItemImage?, isDetailStyle: Boolean) {
        canScrollVertically = !isDetailStyle
    }

    /** A product of a combined sale tapped (at [position] of tab [tab]): its SKU sheet, once the product is loaded. */
    fun combineItemClick(itemId: String, position: Int, tab: String) {
        lifecycleScope.launch {
            val answer = Channel<Resource<CombineSaleProductEntity>>(Channel.UNLIMITED)
            @Suppress("UNCHECKED_CAST")
            launch { viewModel.repo.fetchProductItemInfo(itemId, edmKey).collect { answer.send(it as Resource<CombineSaleProductEntity>) }; answer.close() }
            // The answer is read once: the sheet does not open again when the page comes back.
            CombineItemClickLaunch(this@ProductDetailActivity, Lifecycle.State.STARTED, answer.receiveAsFlow(), this@ProductDetailActivity, position, tab)(this)
        }
    }

    /** Tells which attribute still has to be picked. */
    fun showSkuTipsDialog() {
        val selection = skuSelection ?: return
        if (!selection.isComplete) showInfo(null, listOf(getString(R.string.pdp_select_sku, selection.missingGroupName ?: "")))
    }

    fun showPromotionDialog(labels: List<ProductItemEntity.PromotionLabel>?) {
        if (labels.isNullOrEmpty() || isFinishing) return
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        sheet.setContentView(com.zalleren.android.business.product.widget.PromotionLayout(this).apply { bindData(getString(R.string.pdp_promotions), labels) { sheet.dismiss() } })
        sheet.show()
    }

    fun showSkuServiceDialog(services: List<ProductItemEntity.SkuServiceInfo>?) {
        if (services.isNullOrEmpty() || isFinishing) return
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        sheet.setContentView(com.zalleren.android.business.product.widget.SkuServiceLayout(this).apply { bindData(getString(R.string.pdp_services), services) { sheet.dismiss() } })
        sheet.show()
    }

    /**
     * The shipping rule: with a VIP offer its dialog (ShippingRuleWrapper), else the fee for each
     * number of pieces (ShippingInformationAdapter) in a sheet that "got it" closes.
     */
    fun onShippingDetailClick(tip: ProductItemEntity.ShipTipInfo) {
        if (vipRule != null) return shippingRuleWrapper.showShippingDiscountDialog()
        val dialog = CommonDialog.Builder(this).setContentView(R.layout.dialog_product_shipping_information).fromBottom(true).fullWidth().create()
        dialog.show()
        dialog.setText(R.id.tvShippingTitle, tip.shippingMethod ?: getString(R.string.pdp_shipping))
        dialog.setText(R.id.tvShippingDesc, tip.supportedShipMethodsDesc)
        dialog.getView<RecyclerView>(R.id.rvShippingFee).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = ShippingInformationAdapter().also { a -> a.setList(tip.list.orEmpty()) }
        }
        dialog.setOnClickListener(R.id.btnShippingGotIt, DialogClickRouter(dialog, 10))
    }

    /** The pre-sale product's estimated shipping date. */
    fun showPreSaleDialog() {
        val time = productEntity?.preSellInfo?.presellTimeStr ?: return
        showInfo(null, listOf(Html.fromHtml(time.preSaleTimeDesc(), Html.FROM_HTML_MODE_LEGACY)))
    }

    /** The price the e-mail link ([edmKey]) gives this product. */
    fun showEdmPriceDialog() {
        val price = productEntity?.edmPrice?.takeIf { it >= 0 } ?: return
        showInfo(null, listOf(getString(R.string.pdp_edm_price, productEntity?.currency.orEmpty(), price)))
    }

    /** The custom design's tags. */
    fun onShowDesignTag() {
        val tags = productEntity?.design?.designTags ?: return
        showInfo(null, listOf(tags))
    }

    /** The product's ecology and supplier-company notes: the page shows its supplier. */
    fun showEcologyInfoDialog(ecology: EcologyInfoDto?, company: SupplierCompanyInfoDto?) {
        if (ecology != null || company != null) showSupplierInfoDialog()
    }

    fun showSupplierInfoDialog() {
        val supplier = productEntity?.thirdSupplierInfo ?: return
        showInfo(supplier.name, listOfNotNull(supplier.dialogContent))
    }

    /** The title module shows [price] as the sale price. */
    internal fun showPrice(currency: String, price: Double): Any {
        val position = mAdapter.data.indexOfFirst { it is ProductTitleInfoModel }.takeIf { it >= 0 } ?: return Unit
        (mAdapter.data[position] as ProductTitleInfoModel).let { if (currency.isNotEmpty()) it.currency = currency; it.salePrice = price }
        mAdapter.notifyItemChanged(position)
        return Unit
    }

    internal fun showInfo(title: CharSequence?, lines: List<CharSequence>) {
        if (lines.isEmpty() || isFinishing) return
        AlertDialog.Builder(this).setTitle(title).setMessage(lines.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null).show()
    }

    private fun JsonObject.str(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        /**
         * The share sheet of a product (its name, link, pictures and price), as its page and its reviews' page
         * open it; [view] draws the posters, [source] names the page in the share statistics.
         */
        @JvmStatic
        fun shareSheet(a: Activity, view: com.zalleren.android.ui.view.ProductSharePosterView, name: String, url: String?,
                       images: List<String>, priceCurrency: String?, price: Double, source: String) = with(a) {
            val popup = LitbSharePopupWindow(this, name, name, url, null, -1,
                LitbSharePopupWindow.TYPE_SHARE_PRODUCT, source, true, images.firstOrNull())
            // The poster (ProductSharePosterView, with the link's QR code) and the own picture (the poster
            // without it) are drawn from the cover picked among the product's pictures.
            val poster = com.zalleren.android.model.ProductSharePosterData().apply {
                itemDesc = name
                itemUrl = url
                currency = priceCurrency
                productPrice = price
                priceType = 1
            }
            popup.setPicFormData(poster)
            val drawPosters = { cover: android.graphics.Bitmap ->
                poster.coverUri = com.zalleren.android.ui.view.ProductSharePosterView.getPosterShareCoverUri(cover)
                for (qr in listOf(true, false)) {
                    poster.isShowQRCode = qr
                    view.setSharePosterData(poster)
                    view.findViewById<ImageView>(R.id.product_cover).setImageBitmap(cover)
                    view.measure(View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    val uri = view.getSharePosterViewUri(view.sharePosterViewBitmap)
                    if (qr) poster.sharePosterUri = uri else poster.sharePosterCustomUri = uri
                }
                poster.isShowQRCode = true
            }
            val pick = { url: String ->
                com.bumptech.glide.Glide.with(this).asBitmap().load(url).into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
                    override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
                        drawPosters(resource)
                    }

                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                })
            }
            val covers = com.zalleren.android.ui.adapter.PosterShareImageSelectAdapter(this).apply { addData(images) }
            popup.contentView.findViewById<com.zalleren.android.ui.view.ShareFormRadioGroup>(R.id.sfrg_share_popup)
                .setCoverPick(covers) { _, _, position, _ -> pick(images[position]) }
            images.firstOrNull()?.let(pick)
            popup.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        }

        /** A picture of the product made ready: it shows as the page's cover. */
        @JvmStatic fun handleBitmapReady(a: ProductDetailActivity, bitmap: android.graphics.Bitmap) {
            a.findViewById<ImageView>(R.id.ivProductCover)?.setImageBitmap(bitmap)
        }
        /** The custom SKU screen answered: its price becomes the product's sale price. */
        @JvmStatic
        fun onCustomSkuResult(a: ProductDetailActivity, result: ActivityResult) {
            val info = AbsSkuBottomDialogFragment.customSkuOf(result)?.takeIf { it.price > 0 } ?: return
            a.productEntity?.salePrice = info.price
            val currency = a.productEntity?.let { ProductTitleInfoModel.map(it).currency }.orEmpty()
            a.showPrice(currency, info.price)
        }

        /** The shipping detail dialog's "got it" (DialogClickRouter 10): closes it. */
        @JvmStatic fun onShippingDetailClicked(dialog: CommonDialog, view: View) = dialog.dismiss()
        /** Taps on the title bar outside its tabs (IndexedClickRouter 11) stop there instead of reaching the page. */
        @JvmStatic fun onTitleBarClick(v: View?) = Unit
        /** The quick add-to-cart sheet added [productId]: as an add on this page. */
        @JvmStatic
        fun onQuickAddCartSuccess(a: ProductDetailActivity, productId: String, entity: ProductAddCartEntity?): Any = handleAddCartSuccess(a, entity)

        /** The review at [position] of the reviews module was liked or unliked: it takes the answer's state and its row shows it. */
        @JvmStatic
        fun onMAdapterReviewLiked(a: ProductDetailActivity, position: Int, response: ReviewLikeResponse): Any {
            val row = a.mAdapter.data.indexOfFirst { it is ProductReviewQaModel }
            val review = (a.mAdapter.data.getOrNull(row) as? ProductReviewQaModel)?.reviews?.getOrNull(position) ?: return Unit
            review.isLike = response.isLike
            review.reviewLike = response.likeCount
            a.mAdapter.notifyItemChanged(row + a.mAdapter.headerLayoutCount)
            return Unit
        }

        private const val MSG_BANNER_NEXT = 1
        private const val BANNER_INTERVAL = 3000L

        /** The banner's turn: while it is on screen the next picture becomes the cover; the next turn follows. */
        @JvmStatic
        fun handleCallbackMessage(a: ProductDetailActivity, message: Message): Boolean {
            if (message.what != MSG_BANNER_NEXT || a.isFinishing) return false
            val count = a.productInfo?.imageList?.size ?: 0
            if (count > 1) {
                if (a.bannerPlaying) a.showCover((a.bannerPosition + 1) % count)
                a.bannerHandler.sendEmptyMessageDelayed(MSG_BANNER_NEXT, BANNER_INTERVAL)
            }
            return true
        }

        /** The page's view model (ProductDetailViewModel) factory. */
        @JvmStatic fun provideValueFirst(): ViewModelProvider.Factory = InjectorUtil.getProductDetailViewModelFactory()
        @JvmStatic fun provideValueSecond(): MutableSet<String> = mutableSetOf()
        @JvmStatic fun provideValueThird() = Gson()
        @JvmStatic fun handleAddCartSuccess(a: ProductDetailActivity, entity: ProductAddCartEntity?): Any = a.addToCartSuccess(entity, true)
        @JvmStatic fun onTitleBarIconClick(a: ProductDetailActivity, v: View?): Any = onTitleBarIconTapped(a, v)
        /** [adapter] becomes the module list's. */
        @JvmStatic fun onMAdapterReady(a: ProductDetailActivity, adapter: ProductDetailAdapter): Any {
            adapter.promotionClick = ProductDetailActivityMAdapter4(a)
            adapter.skuDialogClick = ProductDetailActivityMAdapter5(a)
            adapter.skuServiceClick = ProductDetailActivityMAdapter6(a)
            adapter.preSaleClick = ProductDetailActivityMAdapter7(a)
            adapter.edmPriceClick = ProductDetailActivityMAdapter8(a)
            adapter.ecologyInfoClick = ProductDetailActivityMAdapter9(a)
            adapter.designTagClick = ProductDetailActivityMAdapter22(a)
            adapter.shippingDetailClick = ProductDetailActivityMAdapter23(a)
            adapter.reviewLikeClick = ProductDetailFunction4(adapter, a) as (Int?, Int?, Boolean, Int) -> Any?
            adapter.fastAddCartClick = ProductDetailFunction4(a, adapter) as (String, String?, String?, ProductDetailGetParams) -> Any?
            adapter.combineItemClick = CombineProductRef(a)
            adapter.customProductClick = HandleCustomProductRef(a)
            adapter.skuTipsClick = ShowSkuTipsRef(a)
            adapter.supplierInfoClick = ShowSupplierInfoRef(a)
            adapter.moduleClick = a::scrollToModule
            adapter.bannerStyleChangeListener = BannerStyleChangeListener(a)
            adapter.bannerChangeListener = BannerChangeRef(a)
            adapter.viewMoreClick = ProductDetailActivityFunction2(a, 0) as (String, String) -> Any?
            return Unit
        }

        private const val TAG = "ProductDetailActivity"
        private const val SKU_DIALOG_TAG = "skuDialog"
        // The page's click cases (ProductDetailActivityClickListener).
        @JvmStatic fun onInitViewClick(a: ProductDetailActivity, v: View?) = a.addToCart()
        @JvmStatic fun onViewClick(a: ProductDetailActivity, v: View?) = a.changeQty(1)
        @JvmStatic fun onViewClick2(a: ProductDetailActivity, v: View?) = a.changeQty(-1)
        @JvmStatic fun onInitViewClick2(a: ProductDetailActivity, v: View?) = a.openProductPage(BabyReviewActivityV2::class.java)
        @JvmStatic fun onInitViewClicked(a: ProductDetailActivity, v: View?) = a.openProductPage(ProductQAListActivity::class.java)
        @JvmStatic fun onInitViewTapped(a: ProductDetailActivity, v: View?) = a.shareProduct()

        /** The back-to-top button. */
        @JvmStatic fun onChangeBtnStatusClick(a: ProductDetailActivity, v: View?) = a.scrollToModule(null)
        @JvmStatic fun onChangeBtnStatusTapped(status: String, a: ProductDetailActivity, v: View?) = onChangeBtnStatusClick(a, v)

        /** A tab of the title bar (details, recommended, reviews): checks it and scrolls to its part. */
        @JvmStatic fun onTitleBarClick(a: ProductDetailActivity, v: View?) {
            listOf(a.binding.tvDetails, a.binding.tvRecommended, a.binding.tvReviews).forEach { it.isChecked = it == v }
            val type = when (v?.id) {
                R.id.tv_reviews -> ProductType.REVIEW_QA
                R.id.tv_recommended -> if (a.mAdapter.data.any { it.productType == ProductType.YOU_MAY_ALSO_LIKE }) ProductType.YOU_MAY_ALSO_LIKE else ProductType.RECOMMEND
                else -> null
            }
            a.scrollToModule(a.mAdapter.data.firstOrNull { it.productType == type })
        }

        @JvmStatic fun onDesignTagDismissClick(a: ProductDetailActivity, v: View?) { a.binding.newTag.root.visibility = View.GONE }
        @JvmStatic fun onPickUpClick(a: ProductDetailActivity, v: View?) = a.showSkuDialog()
        @JvmStatic fun onShowDesignTag2(a: ProductDetailActivity, v: View?) = a.onShowDesignTag()
        @JvmStatic fun onInitEventClicked(a: ProductDetailActivity, v: View?) = a.startActivity(Intent(a, CartActivityV2::class.java))
        @JvmStatic fun onTitleBarIconTapped(a: ProductDetailActivity, v: View?) = getMorePopupWindow2(a)
        @JvmStatic fun onTitleBarIconClicked(a: ProductDetailActivity, v: View?) { (v as? CheckBox)?.let { a.toggleFavorite(it) } }

        // The page's values (ProductDetailActivityFunction0).
        @JvmStatic fun getProductLoadingDialog(a: ProductDetailActivity): Any = LITBDialog.loading(a)
        @JvmStatic fun getMAdapterDelegate(a: ProductDetailActivity): Any =
            ProductDetailAdapter(a.productId).also { androidx.compose.runtime.CapturedPairFunction0Dispatcher(a, it, 22).invoke() }
        @JvmStatic fun getShippingRuleWrapper2(a: ProductDetailActivity): Any = ShippingRuleWrapper(a)
        @JvmStatic fun getBannerCardPosition(a: ProductDetailActivity): Any = a.bannerPosition
        /** The chosen values: sku id -> value id. */
        @JvmStatic fun getDefaultSkuMapValue(a: ProductDetailActivity): Any = a.skuSelection?.skusParam().orEmpty()
        @JvmStatic fun getMorePopupWindow2(a: ProductDetailActivity): Any = a.shareProduct()
        @JvmStatic fun getPromoCode(a: ProductDetailActivity): Any = a.intent?.getStringExtra(EXTRA_PRM_CODE).orEmpty()
        @JvmStatic fun getMAdapterCleared(a: ProductDetailActivity): Any = a.detailReportIds.clear()
        /** The deep link the page was opened with, to follow once it is loaded. */
        @JvmStatic fun getDelayRouteValue(a: ProductDetailActivity): Any = a.intent?.getStringExtra("delay_route").orEmpty()
        @JvmStatic fun getMBannerCardView2(a: ProductDetailActivity): Any? = a.binding.recyclerView.findViewById<ProductBannerCard>(R.id.productBannerCard)
        @JvmStatic fun getEdmKeyOf(a: ProductDetailActivity): Any = a.edmKey
        /** The module list's layout manager; it scrolls vertically only while the page lets it. */
        @JvmStatic fun createProductLayoutManager(a: ProductDetailActivity): Any = ProductDetailActivityProductLayoutManager2Lm1(a)
        @JvmStatic fun onMAdapterAdded(a: ProductDetailActivity): Any = a.detailReportIds.add(a.productId)

        // The model's answers (ProductDetailActivityFunction1, Function2).
        /** The photos module folded (true, as ProductPhotosCard writes it) or unfolded: the page's height changed, its photos dispatch follows as on a scroll. */
        @JvmStatic fun onInitEventFlagChanged(a: ProductDetailActivity, folded: Boolean?): Any = a.dispatchPhotosScroll()
        @JvmStatic fun onSkuAvailabilityChanged(a: ProductDetailActivity, available: Boolean?): Any {
            a.binding.btnAddCart.isEnabled = available == true && a.skuSelection?.let { !it.isComplete || it.canAddToCart } != false
            return Unit
        }
        /** The chosen SKU's price: the sale price shows it (not a recommended product's, asked by its quick sheet). */
        @JvmStatic fun onSkuResourceChanged(a: ProductDetailActivity, resource: Resource<*>?): Any {
            if (a.viewModel.productSkuItemPriceEvent.value?.itemId.let { it != null && it != a.productId }) return Unit
            val price = (resource?.data as? ProductSkuValidationEntity)?.takeIf { a.succeeded(resource) } ?: return Unit
            val currency = price.currency ?: a.productEntity?.let { ProductTitleInfoModel.map(it).currency }.orEmpty()
            return a.showPrice(currency, price.promotionalPrice ?: price.salePrice ?: price.price ?: 0.0)
        }
        @JvmStatic fun onInitEventBooleanChanged(a: ProductDetailActivity, visible: Boolean?): Any = a.updateLiveChatVisible(visible == true)
        /** (category resource, product id): the product's top category, kept for its reports. */
        @JvmStatic fun onPairChanged(a: ProductDetailActivity, pair: Pair<*, *>?): Any = a.succeeded(pair?.first as? Resource<*>)
        /** The favourite toggle's answer: the heart follows it. */
        @JvmStatic fun onInitResourceReceived(a: ProductDetailActivity, resource: Resource<*>?): Any {
            if (a.succeeded(resource)) a.binding.checkBoxFav.isChecked = resource?.data == true
            return Unit
        }
        @JvmStatic fun onBannerExtInfo(a: ProductDetailActivity, info: BannerExtInfo?): Any {
            info ?: return Unit
            a.showCover(info.position)
            return a.updateBannerStyle(null, info.isDetailStyle)
        }
        @JvmStatic fun onIntegerEvent(a: ProductDetailActivity, position: Int?): Any = a.showCover(position ?: 0)
        /** The shipping time the SKU sheet showed: the SKU module shows it under the stock. */
        @JvmStatic fun onProcessResourceChanged(a: ProductDetailActivity, resource: Resource<*>?): Any {
            val times = (resource?.data as? Pair<*, *>)?.takeIf { a.succeeded(resource) } ?: return Unit
            a.mAdapter.skuShipTime = times.second as? CharSequence ?: ""
            return a.bindSkuState()
        }
        /** Joining the gold membership: its error as a toast. */
        @JvmStatic fun onInitEventResourceRefreshed(a: ProductDetailActivity, resource: Resource<*>?): Any = a.succeeded(resource)
        /** Values to choose (sku id -> value id), e.g. from a link. */
        @JvmStatic fun onInitEventMapReceived(a: ProductDetailActivity, values: Map<*, *>?): Any {
            val selection = a.skuSelection ?: return Unit
            values?.forEach { (skuId, valueId) ->
                selection.groups().forEach { (key, group) ->
                    if (key.second == skuId?.toString()) group?.values?.firstOrNull { it.valueId == valueId?.toString() }?.let { selection.select(key, it) }
                }
            }
            return a.bindSkuState()
        }
        /** The product's SKU codes that ship fast: the page's product keeps them (its SKU sheet's processing-time tip reads them). */
        @JvmStatic fun onInitEventResourceUpdated(a: ProductDetailActivity, resource: Resource<*>?): Any {
            val skus = (resource?.data as? List<*>)?.takeIf { a.succeeded(resource) } ?: return Unit
            a.productInfo?.skuModel?.skuTipList = skus.map { it.toString() }.toMutableList()
            return Unit
        }
        /**
         * (SKU type names, fast-delivery SKU codes) for the processing-time tip: the tip's sentence with the
         * first two type names ("Color/Size"), then each fast combination as the sheet names it ("Blue, M").
         */
        @JvmStatic fun onPairUpdate(a: ProductDetailActivity, pair: Pair<*, *>?): Any {
            val groups = a.productInfo?.skuModel?.skuMap?.values.orEmpty()
            val fast = (pair?.second as? List<*>).orEmpty().map { code ->
                groups.mapNotNull { g -> g?.values?.firstOrNull { "-${it.name}-" in "$code-" } }.joinToString(", ") { it.title ?: it.name.orEmpty() }
            }
            return a.showInfo(null, listOf(a.getString(R.string.sku_processing_time_tips,
                (pair?.first as? List<*>).orEmpty().take(2).joinToString("/")), fast.joinToString("; ")))
        }
        @JvmStatic fun onInitEventResourceChanged(a: ProductDetailActivity, resource: Resource<*>?): Any {
            @Suppress("UNCHECKED_CAST")
            (resource as? Resource<ProductEntity>)?.let { a.changeProductEntity(it) }
            return Unit
        }
        @JvmStatic fun onVipRuleReceived(a: ProductDetailActivity, rule: VipRuleBean?): Any { a.vipRule = rule; return Unit }
        /** The SKU sheet added to the cart: the page's cart count follows. */
        @JvmStatic fun onSkuDialogResourceChanged(a: ProductDetailActivity, resource: Resource<*>?): Any =
            if (a.succeeded(resource)) a.addToCartSuccess(resource?.data as? ProductAddCartEntity, false) else Unit
        /** Stock and limits of the SKU chosen in the sheet: the page's stock line shows them. */
        @JvmStatic fun onSkuDialogResourceUpdated(a: ProductDetailActivity, resource: Resource<*>?): Any {
            val sku = (resource?.data as? ProductOverseaSkuEntity)?.takeIf { a.succeeded(resource) } ?: return Unit
            sku.overseaSku?.stockQuantityMax?.let { a.findViewById<TextView>(R.id.tvSkuStock)?.text = if (it > 0) a.getString(R.string.pdp_in_stock, it) else a.getString(R.string.pdp_sold_out) }
            return Unit
        }
        /** The product's load (item, details, fast delivery): loading shows, its product is shown, its error told. */
        @JvmStatic fun onInitEventResourceReceived(a: ProductDetailActivity, resource: Resource<*>?): Any {
            if (resource?.status == Status.LOADING) return a.showLoadingDialog()
            a.hideLoadingDialog()
            if (a.succeeded(resource)) (resource?.data as? CombineSaleProductEntity)?.productEntity?.let { a.onProductLoaded(it) }
            return Unit
        }
        /** The cover the SKU sheet shows for the chosen values. */
        @JvmStatic fun onStringEvent(a: ProductDetailActivity, url: String?): Any {
            val position = a.productInfo?.imageList?.indexOfFirst { it.imgUrl == url } ?: -1
            if (position >= 0) a.showCover(position)
            return Unit
        }
        @JvmStatic fun onPromotionResourceReceived(a: ProductDetailActivity, resource: Resource<*>?): Any = onSkuResourceChanged(a, resource)
        /** The products bought together with the shown one: the combined-sale module, after the product's own modules. */
        @JvmStatic fun onEventResource(a: ProductDetailActivity, resource: Resource<*>?): Any {
            if (resource?.status != Status.SUCCESS || a.mAdapter.data.any { it.productType == ProductType.COMBINE_SALE }) return Unit
            val module = ProductCombineSaleModel.map(resource.data as? ProductTogetherEntity, a.productInfo?.currency) ?: return Unit
            return a.addModules(listOf(module), ProductType.YOU_MAY_ALSO_LIKE, ProductType.RECOMMEND)
        }

        /** The first reviews of the product: the reviews module, after the product's own modules (the Reviews tab scrolls to it). */
        @JvmStatic fun onReviewsResource(a: ProductDetailActivity, resource: Resource<JsonObject>?): Any {
            val json = resource?.takeIf { it.status == Status.SUCCESS }?.data ?: return Unit
            val reviews = a.gson.fromJson(json, ProductItemReviewEntity::class.java)
            val module = ProductReviewQaModel(reviews.totalResults ?: 0, reviews.reviewAvgRating, reviews.reviews.orEmpty())
            val shown = a.mAdapter.data.indexOfFirst { it.productType == ProductType.REVIEW_QA }
            if (shown >= 0) {
                // asked again after a review was written: the module and the title's count and average follow
                a.productEntity?.reviewCount = reviews.totalResults
                a.mAdapter.data.filterIsInstance<ProductTitleInfoModel>().forEach { it.reviewAvgRating = reviews.reviewAvgRating }
                a.mAdapter.setData(shown, module)
                a.mAdapter.notifyItemChanged(a.mAdapter.data.indexOfFirst { it is ProductTitleInfoModel } + a.mAdapter.headerLayoutCount)
                return Unit
            }
            return a.addModules(listOf(module), ProductType.COMBINE_SALE, ProductType.YOU_MAY_ALSO_LIKE, ProductType.RECOMMEND)
        }

        /** What buyers of the product ended up buying: the "You may also like" row before the page's last module. */
        @JvmStatic fun onAlsoLikeResource(a: ProductDetailActivity, resource: Resource<MyAlsoLikeEntity>?): Any {
            val items = resource?.takeIf { it.status == Status.SUCCESS }?.data?.ultimatelyBuy?.items.orEmpty()
            if (items.isEmpty() || a.mAdapter.data.any { it.productType == ProductType.YOU_MAY_ALSO_LIKE }) return Unit
            return a.addModules(listOf(com.zalleren.android.business.product.services.ProductAlsoLikeModel(items)), ProductType.RECOMMEND)
        }
        @JvmStatic fun handleResourceEvent(a: ProductDetailActivity, resource: Resource<*>?): Any = onSkuDialogResourceChanged(a, resource)
        @JvmStatic fun onResourceEvent(a: ProductDetailActivity, resource: Resource<*>?): Any = onInitResourceReceived(a, resource)
        /** Adds to the cart through the model, as the SKU sheets do. */
        @JvmStatic fun onSkuDialogParams(a: ProductDetailActivity, params: ProductAddCartParams?): Any {
            params?.let { a.viewModel.productAddToCartEvent.value = it }
            return Unit
        }
        /** A product id the module list shows; its SKU taps are this page's. */
        @JvmStatic fun onMAdapterStringAdded(a: ProductDetailActivity, productId: String?): Any = productId?.let { a.detailReportIds.add(it) } ?: false
        /** (product id, value ids): opens that product with those values chosen. */
        @JvmStatic fun onMAdapterPairReceived(a: ProductDetailActivity, pair: Pair<*, *>?): Any =
            (pair?.first as? String)?.let { start(a, it, null, pair.second?.toString()) } ?: Unit
        /** (product id, value ids) of a recommended product tapped. */
        @JvmStatic fun onMAdapterStringsReceived(a: ProductDetailActivity, productId: String?, valueIds: String?): Any =
            productId?.let { start(a, it, null, valueIds) } ?: Unit
        /** A module's exposure: counted once for its product. */
        @JvmStatic fun onMAdapterFlagReceived(a: ProductDetailActivity, exposed: Boolean?, productId: String?): Any =
            if (exposed == true && productId != null) a.detailReportIds.add(productId) else false


        /** A frame of the cart badge's pop after an add: the badge takes the animated scale. */
        @JvmStatic
        fun onAddCartAnimationUpdate(activity: ProductDetailActivity, animator: ValueAnimator) {
            val scale = animator.animatedValue as Float
            activity.binding.tvCartNum.scaleX = scale
            activity.binding.tvCartNum.scaleY = scale
        }
        const val EXTRA_PID = "pid"
        const val EXTRA_EDM_KEY = "edmKey"

        /** The extras the router starts this screen with. */
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_SKU_IDS = "sku_ids"
        const val EXTRA_SKU_VALUE_IDS = "sku_value_ids"
        const val EXTRA_PRM_CODE = "prm_code"

        /** The chat account changed: the live-chat entry shows while chat is enabled and an agent is online. */
        @JvmStatic
        fun onLiveChatAccount(enabled: Boolean, activity: ProductDetailActivity, account: Account?) =
            activity.updateLiveChatVisible(enabled && account?.status == AccountStatus.ONLINE)

        /** A review's like in the reviews module: asks for [like] on the review at [position]; the answer goes to its row (GiftViewDispatchFunction 21). */
        @JvmStatic
        fun onReviewLikeClick(adapter: ProductDetailAdapter, activity: ProductDetailActivity, itemId: Int?, reviewId: Int?,
                              like: Boolean, position: Int): Any {
            val review = adapter.data.filterIsInstance<ProductReviewQaModel>().firstOrNull()?.reviews?.getOrNull(position) ?: return Unit
            @Suppress("UNCHECKED_CAST")
            val liked = GiftViewDispatchFunction(activity, position, 21) as (ReviewLikeResponse) -> Any
            ReviewLikeRequest(object : RequestResultListener {
                override fun onSuccess(requestType: RequestType, result: Any?) {
                    liked(ReviewLikeResponse(like, ((review.reviewLike ?: 0) + if (like) 1 else -1).coerceAtLeast(0)))
                }
            }).get(itemId?.toString().orEmpty(), reviewId?.toString().orEmpty(), like)
            return Unit
        }

        @JvmStatic
        fun likeReview(adapter: RecyclerView.Adapter<*>, itemId: Int?, reviewId: Int?, like: Boolean, position: Int) {
            ReviewLikeRequest(object : RequestResultListener {
                override fun onSuccess(requestType: RequestType, result: Any?) {
                    if (position in 0 until adapter.itemCount) adapter.notifyItemChanged(position)
                }
            }).get(itemId?.toString().orEmpty(), reviewId?.toString().orEmpty(), like)
        }

        /** A recommended product's quick add-to-cart sheet is ready: its adds update this screen's cart. */
        @JvmStatic
        fun configureQuickAddCart(productId: String, sku: String, adapter: ProductDetailAdapter, source: String, activity: ProductDetailActivity,
                                  fragment: InvisibleAddCartFragment): Unit? {
            fragment.setOnAddCartSuccessCallBack(GiftViewDispatchFunction(activity, productId, 22) as (ProductAddCartEntity?) -> Unit)
            return Unit
        }

        /** A recommended product's add button on the module list: its quick add-to-cart sheet, whose adds count on this page. */
        @JvmStatic
        fun onMAdapterParamsReceived(activity: ProductDetailActivity, adapter: ProductDetailAdapter, productId: String,
                                     sku: String?, bsc: String?, params: ProductDetailGetParams): Any =
            activity.quickAddCart.openQuickAddCartFragment(params) { configureQuickAddCart(productId, sku.orEmpty(), adapter, bsc.orEmpty(), activity, this) }

        /** Opens the detail of [productId]; skuIds/skuValueIds preselect its SKU. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, productId: String, skuIds: String? = null, skuValueIds: String? = null) {
            if (productId.isBlank()) return
            val intent = Intent(context, ProductDetailActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_SKU_IDS, skuIds.orEmpty())
                .putExtra(EXTRA_SKU_VALUE_IDS, skuValueIds.orEmpty())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
