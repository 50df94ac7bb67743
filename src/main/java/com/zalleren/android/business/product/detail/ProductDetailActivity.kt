package com.zalleren.android.business.product.detail

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.google.android.material.motion.AnimatorUpdateDispatcher
import com.zalleren.android.business.product.ProductActivity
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
import com.zalleren.android.business.product.SkuInfoBottomDialogFragment
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.entity.product.EcologyInfoDto
import com.zalleren.android.entity.product.SupplierCompanyInfoDto
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.review.ReviewLikeRequest

/**
 * The product detail screen. It reads the product id from its intent, loads the item through
 * vela.item.get and shows its cover, name, prices with the discount, reviews summary and its
 * attribute groups; picking one value per group selects the SKU (ProductSkuSelection) with its
 * stock and quantity limits, and the add-to-cart button puts that SKU into the cart through
 * vela.shoppingcart.add.
 */
open class ProductDetailActivity : FavBaseActivityV2() {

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
        private set

    /** Ids of the products this page shows; SKU taps of other products (a combined sale's) are reported. */
    val detailReportIds = mutableSetOf<String>()

    /** The page's views. */
    lateinit var binding: ActvityProductDetailV2Binding
        private set

    /** The SKU sheet of a combined-sale product, while one is shown. */
    var combineSkuFragment: CombineSaleSkuBottomDialogFragment? = null

    private var skuIds: String = ""
    private var skuValueIds: String = ""
    private var addCartClicks = 0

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
        findViewById<View>(R.id.btnAddCart)?.setOnClickListener { addToCart() }
        findViewById<View>(R.id.btnQtyAdd)?.setOnClickListener { skuSelection?.changeQty(1); bindSkuState() }
        findViewById<View>(R.id.btnQtyMinus)?.setOnClickListener { skuSelection?.changeQty(-1); bindSkuState() }
        findViewById<View>(R.id.tvReviewSummary)?.setOnClickListener { openProductPage(BabyReviewActivityV2::class.java) }
        findViewById<View>(R.id.tvProductQa)?.setOnClickListener { openProductPage(ProductQAListActivity::class.java) }
        findViewById<View>(R.id.tvShare)?.setOnClickListener { shareProduct() }
        findViewById<CheckedTextView>(R.id.tv_details)?.isChecked = true
        if (productId.isBlank()) {
            LogUtils.d(TAG, "no product id, nothing to load")
            finish()
            return
        }
        loadProduct()
    }

    /** Loads the item; on success binds it, on failure shows the error. */
    fun loadProduct() {
        showLoadingDialog()
        LitbVelaService.with(this).path("vela.item.get").parameters(
            listOf(
                Pair("item_id", productId),
                Pair("is_contain_freegifts", 1),
                Pair("edmdiscountkey", edmKey),
                Pair("useConfig", 1),
                Pair("show_item_reachable", true)
            )
        ).get<JsonObject>({
            hideLoadingDialog()
            itemInfo = it
            bindProduct(it)
        }, {
            hideLoadingDialog()
            ToastUtil.showMessage(this, it.message)
        })
    }

    private fun bindProduct(item: JsonObject) {
        item.str("item_name")?.let { title = it }
        val images = item.getAsJsonArray("item_imgs") ?: item.getAsJsonArray("images")
        val cover = images?.firstOrNull()?.asJsonObject?.let { it.str("img_url") ?: it.str("image_url") }
        findViewById<ImageView>(R.id.ivProductCover)?.loadImage(this, cover)
        val entity = Gson().fromJson(item, ProductItemEntity::class.java)
        if (entity.displayText.isNullOrBlank()) entity.displayText = item.str("item_name")
        productEntity = entity
        productInfo = ProductEntity().also { it.pId = productId; it.itemName = entity.displayText.orEmpty(); it.productItem = entity }
        detailReportIds.add(productId)
        val titleInfo = ProductTitleInfoModel.map(entity)
        findViewById<TextView>(R.id.tvProductName)?.text = titleInfo.title
        findViewById<TextView>(R.id.tvSalePrice)?.text =
            getString(R.string.pdp_price, titleInfo.currency, titleInfo.salePrice)
        val discount = titleInfo.discountPercent
        findViewById<TextView>(R.id.tvOriginPrice)?.apply {
            visibility = if (discount > 0) View.VISIBLE else View.GONE
            text = getString(R.string.pdp_price, titleInfo.currency, titleInfo.originalPrice)
        }
        findViewById<TextView>(R.id.tvDiscount)?.apply {
            visibility = if (discount > 0) View.VISIBLE else View.GONE
            text = getString(R.string.pdp_off, discount)
        }
        findViewById<TextView>(R.id.tvReviewSummary)?.text =
            getString(R.string.pdp_reviews, entity.reviewCount ?: 0, titleInfo.reviewAvgRating)
        skuSelection = ProductSkuSelection(entity).also { preselect(it) }
        bindSkuGroupViews()
        val inStock = remainStock(item) > 0
        findViewById<TextView>(R.id.tvSoldOut)?.visibility = if (inStock) View.GONE else View.VISIBLE
        bindSkuState()
        BrowseHistory.getInstance().update(productId, item.str("price_usd") ?: "")
        findViewById<CheckBox>(R.id.checkBoxFav)?.setOnClickListener { toggleFavorite(it as CheckBox) }
    }

    /** The heart adds the product to the wish list or takes it off; signed out, it opens sign-in instead. */
    fun toggleFavorite(box: CheckBox) {
        if (AppUtil.jumpLogin(this, "fromProductDetail")) {
            box.isChecked = !box.isChecked
            return
        }
        if (box.isChecked) FavoriteAddRequest().addItem(productId) else FavoriteRemoveRequest().removeItem(productId)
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
        val info = itemInfo?.let { ProductTitleInfoModel.map(Gson().fromJson(it, ProductItemEntity::class.java)) }
        val product = UserReview().apply {
            pid = productId; productDetail = title?.toString(); sale_price = (info?.salePrice ?: 0.0).toString()
        }
        startActivity(Intent(this, page).putExtra("user_review", product).putExtra("item_info", product)
            .putExtra("item_id", productId).putExtra("product_name", product.productDetail))
    }

    /** Chooses the values the screen was opened with (skuValueIds: value ids, comma separated). */
    /** The share sheet for this product's page; its links go out as the backend's short links. */
    fun shareProduct() {
        val item = itemInfo ?: return
        val name = findViewById<TextView>(R.id.tvProductName)?.text?.toString().orEmpty()
        LitbSharePopupWindow(this, name, name, item.str("item_url") ?: item.str("url"), null, -1,
            LitbSharePopupWindow.TYPE_SHARE_PRODUCT, "product_detail", true, null)
            .showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    private fun preselect(selection: ProductSkuSelection) {
        val wanted = skuValueIds.split(',', '|', ' ').filter { it.isNotBlank() }.toSet()
        if (wanted.isEmpty()) return
        selection.groups().forEach { (key, group) ->
            group?.values?.firstOrNull { it.valueId in wanted }?.let { selection.select(key, it) }
        }
    }

    private fun bindSkuGroupViews() {
        val container = findViewById<LinearLayout>(R.id.llSkuGroups) ?: return
        bindSkuGroups(container, skuSelection ?: return) { bindSkuState() }
    }

    /** Shows which values are chosen or not selectable, the chosen SKU's stock and the quantity. */
    private fun bindSkuState() {
        val selection = skuSelection ?: return
        findViewById<LinearLayout>(R.id.llSkuGroups)?.let { refreshSkuGroups(it, selection) }
        val stock = selection.chosenStock
        findViewById<TextView>(R.id.tvSkuStock)?.text = when {
            !selection.isComplete -> getString(R.string.pdp_select_sku, selection.missingGroupName ?: "")
            stock == 0 -> getString(R.string.pdp_sold_out)
            stock != null -> getString(R.string.pdp_in_stock, stock)
            else -> ""
        }
        findViewById<TextView>(R.id.tvQty)?.text = selection.qty.toString()
        findViewById<View>(R.id.btnAddCart)?.isEnabled = selection.canAddToCart
    }

    /** The stock the item reports; a reply without it counts as in stock. */
    private fun remainStock(item: JsonObject): Int =
        item.get("remainStock")?.takeIf { it.isJsonPrimitive }?.asInt ?: Int.MAX_VALUE

    /** Puts the chosen SKU in the chosen quantity into the cart; an incomplete or unbuyable choice says why. */
    fun addToCart() {
        val item = itemInfo ?: return
        if (remainStock(item) <= 0) return
        val selection = skuSelection
        if (selection != null && !selection.canAddToCart) {
            val message = when {
                !selection.isComplete -> getString(R.string.pdp_select_sku, selection.missingGroupName ?: "")
                selection.chosenStock == 0 -> getString(R.string.pdp_sold_out)
                else -> getString(R.string.pdp_qty_limit, selection.minQty(), selection.maxQty())
            }
            ToastUtil.showMessage(this, message)
            return
        }
        sendOffCTR()
        showLoadingDialog()
        val params = mutableListOf<Pair<String, Any?>>(
            Pair("item_id", productId),
            Pair("qty", selection?.qty ?: 1)
        )
        val skus = selection?.skusParam().orEmpty()
        if (skus.isNotEmpty()) params.add(Pair("skus", Gson().toJson(skus)))
        else if (skuValueIds.isNotBlank()) params.add(Pair("skus", skuValueIds))
        if (edmKey.isNotBlank()) params.add(Pair("edmdiscountkey", edmKey))
        LitbVelaService.with(this).path("vela.shoppingcart.add").parameters(params)
            .get<JsonObject>({
                hideLoadingDialog()
                addToCartSuccess(ProductAddCartEntity(Gson().fromJson(it, CartEntity::class.java)), true)
            }, {
                hideLoadingDialog()
                ToastUtil.showMessage(this, it.message)
            })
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

    /** Records one add-to-cart click of this product for the click-through report. */
    fun sendOffCTR() {
        addCartClicks++
        LogUtils.d(TAG, "add to cart click $addCartClicks for $productId")
    }

    /** A SKU value tapped (on the page or in a SKU sheet): chooses it in its attribute group. */
    fun skuClick(view: View?, value: SkuInfoValue) {
        val selection = skuSelection ?: return
        val key = selection.groups().keys.firstOrNull { it.second == value.skuId } ?: return
        val chosen = selection.groups()[key]?.values?.firstOrNull { it.valueId == value.valueId } ?: return
        selection.select(key, chosen)
        bindSkuState()
    }

    /** Scrolls the page to the attribute groups, where the SKU is picked. */
    fun showSkuDialog() = scrollTo(R.id.llSkuGroups)

    /** Scrolls to the page's part of that module (SKU, title; the top otherwise). */
    fun changeModuleCallback(model: ProductMultiModel?) = when (model?.productType) {
        ProductType.SKU -> scrollTo(R.id.llSkuGroups)
        ProductType.TITLE_INFO -> scrollTo(R.id.tvProductName)
        else -> findViewById<ScrollView>(R.id.svDetailContent)?.smoothScrollTo(0, 0)
    }

    /** Another product chosen on the page (a SKU standing for another item) replaces the shown one. */
    fun changeProductEntity(resource: Resource<ProductEntity>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.pId?.takeIf { it.isNotBlank() && it != productId }?.let {
                productId = it
                loadProduct()
            }
            Status.ERROR -> ToastUtil.showMessage(this, resource.throwable?.message)
            else -> Unit
        }
    }

    /** Shows the banner image at [position] as the cover. */
    private fun showCover(position: Int) {
        val images = itemInfo?.getAsJsonArray("item_imgs") ?: itemInfo?.getAsJsonArray("images") ?: return
        val image = images.takeIf { position in 0 until it.size() }?.get(position)?.asJsonObject ?: return
        findViewById<ImageView>(R.id.ivProductCover)?.loadImage(this, image.str("img_url") ?: image.str("image_url"))
    }

    /** The banner card moved to another picture: the cover shows it too. */
    fun onProductBannerChangeListener(bannerImage: ProductItemEntity.ProductItemImage, isDetailStyle: Boolean) {
        val images = itemInfo?.getAsJsonArray("item_imgs") ?: itemInfo?.getAsJsonArray("images") ?: return
        val position = images.indexOfFirst { it.asJsonObject.let { o -> (o.str("img_url") ?: o.str("image_url")) == bannerImage.imgUrl } }
        if (position >= 0) showCover(position)
    }

    /** The banner switched to its full-screen detail style (or back): the page stops (or resumes) scrolling. */
    fun updateBannerStyle(bannerImage: ProductItemEntity.ProductItemImage?, isDetailStyle: Boolean) {
        canScrollVertically = !isDetailStyle
    }

    /** A product of a combined sale tapped: opens its detail. */
    fun combineItemClick(itemId: String) = start(this, itemId)

    /** Tells which attribute still has to be picked. */
    fun showSkuTipsDialog() {
        val selection = skuSelection ?: return
        if (!selection.isComplete) showInfo(null, listOf(getString(R.string.pdp_select_sku, selection.missingGroupName ?: "")))
    }

    fun showPromotionDialog(labels: List<ProductItemEntity.PromotionLabel>?) =
        showInfo(getString(R.string.pdp_promotions), labels.orEmpty().map { "${it.name}  ${it.desc}" })

    fun showSkuServiceDialog(services: List<ProductItemEntity.SkuServiceInfo>?) =
        showInfo(getString(R.string.pdp_services), services.orEmpty().map { "${it.name.orEmpty()}  ${it.desc.orEmpty()}" })

    fun onShippingDetailClick(tip: ProductItemEntity.ShipTipInfo) = showInfo(
        tip.shippingMethod ?: getString(R.string.pdp_shipping),
        listOfNotNull(tip.supportedShipMethodsDesc) +
            tip.list.orEmpty().map { "${it.qty ?: 1}: ${it.totalShippingFeeText ?: it.totalShippingFee.orEmpty()}" }
    )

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

    private fun scrollTo(id: Int) {
        val target = findViewById<View>(id) ?: return
        findViewById<ScrollView>(R.id.svDetailContent)?.smoothScrollTo(0, target.top)
    }

    private fun showInfo(title: CharSequence?, lines: List<CharSequence>) {
        if (lines.isEmpty() || isFinishing) return
        AlertDialog.Builder(this).setTitle(title).setMessage(lines.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null).show()
    }

    private fun JsonObject.str(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        private const val TAG = "ProductDetailActivity"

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

        /** A review's like on the module list: asks for [like] on that review, then rebinds its row. */
        @JvmStatic
        fun onReviewLikeClick(adapter: ProductDetailAdapter, activity: ProductDetailActivity, itemId: Int?, reviewId: Int?,
                              like: Boolean, position: Int): Any = likeReview(adapter, itemId, reviewId, like, position)

        @JvmStatic
        fun likeReview(adapter: RecyclerView.Adapter<*>, itemId: Int?, reviewId: Int?, like: Boolean, position: Int) {
            ReviewLikeRequest(object : RequestResultListener {
                override fun onSuccess(requestType: RequestType, result: Any?) {
                    if (position in 0 until adapter.itemCount) adapter.notifyItemChanged(position)
                }
            }).get(itemId?.toString().orEmpty(), reviewId?.toString().orEmpty(), like)
        }

        /** A recommended product's add button on the module list: its SKU sheet, which adds it to the cart. */
        @JvmStatic
        fun onMAdapterParamsReceived(activity: ProductDetailActivity, adapter: ProductDetailAdapter, productId: String,
                                     sku: String?, bsc: String?, params: ProductDetailGetParams): Any =
            SkuInfoBottomDialogFragment.newInstance(productId, params.edmKey, activity.productId, true)
                .show(activity.supportFragmentManager, "fastAddCart")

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
