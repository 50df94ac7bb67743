package com.zalleren.android.business.product.detail

import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.view.View
import com.zalleren.android.entity.product.ProductItemReviewEntity
import com.zalleren.android.business.review.itemview.ReviewsView
import com.zalleren.android.api.LitbService
import com.zalleren.android.entity.coupon.Coupon
import com.zalleren.android.ui.view.detailcouponview.CouponBean
import com.zalleren.android.ui.view.detailcouponview.DetailCouponView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.adapter.ClickListener
import com.zalleren.android.business.product.adapter.NewUserPriceClickListener
import com.zalleren.android.business.product.services.NewUserPriceModel
import com.zalleren.android.business.product.services.ProductNewSpecificationModel
import com.zalleren.android.business.product.services.ProductReviewQaModel
import com.zalleren.android.business.product.services.ProductTopicModel
import java.util.Locale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalleren.android.business.product.adapter.CombineSaleContainerAdapter
import com.zalleren.android.business.product.adapter.CombineSaleTabAdapter
import com.zalleren.android.entity.product.CombineSaleInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.widget.banner.indicator.LineDotBannerIndicator
import com.zalleren.android.R
import com.zalleren.android.business.product.SkuInfoBottomDialogFragment
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.ProductMultiModel
import com.zalleren.android.business.product.services.ProductSkuTiledModel
import com.zalleren.android.business.product.services.ProductTitleInfoModel
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductType
import com.zalleren.android.entity.product.SkuInfoValue
import com.zalleren.android.entity.product.EcologyInfoDto
import com.zalleren.android.entity.product.SupplierCompanyInfoDto
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher
import com.zalleren.android.business.product.adapter.SpecToggleClickListener
import com.zalleren.android.business.product.adapter.SkuDetailClickListener
import com.zalleren.android.business.product.services.ProductPhotosModel
import com.zalleren.android.business.product.services.ProductBannerModel
import com.zalleren.android.business.product.detail.modules.banner.ProductBannerCard
import com.zalleren.android.business.product.detail.common.bean.ProductCommonInfo
import com.zalleren.android.business.product.widget.ProductTiledSkuLayout
import com.zalleren.android.business.product.widget.TiledSkuListFlagFunction
import com.zalleren.android.business.product.adapter.IndexedDetailAction
import com.zalleren.android.business.product.adapter.ProductDesignAction
import com.zalleren.android.business.product.adapter.MultiItemAdapterClickListener
import com.zalleren.android.business.product.adapter.ExpandToggleClickListener
import com.zalleren.android.business.product.adapter.CouponFetchCallback
import com.zalleren.android.business.cart.FourArgFunction
import com.bumptech.glide.Glide
import android.widget.TextView
import com.zalleren.android.business.product.adapter.FastAddCartClickListener
import com.zalleren.android.business.product.services.ProductDetailsTitleModel
import com.zalleren.android.business.product.services.ProductHotProductModel
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.databinding.ItemProductDetailSpecificationChildBinding
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalleren.android.business.product.adapter.IndexedCombineSaleAction
import com.zalleren.android.business.product.services.ProductCombineSaleModel
import com.zalleren.android.business.product.services.ProductNewTag
import com.zalleren.android.business.product.RecommendFragment
import unnamed.DelegatingFunction2
import android.widget.ImageView
import com.zalleren.android.business.product.mapper

/** The layout of each module row of a product page, by its type. */
internal val PRODUCT_MODULE_LAYOUTS = listOf(
    ProductType.BANNER to R.layout.item_product_banner_card,
    ProductType.NEW_TAG to R.layout.item_product_new_tag,
    ProductType.TITLE_INFO to R.layout.item_product_details_title,
    ProductType.HOT_PRODUCT_DETAILS_TITLE to R.layout.item_product_title,
    ProductType.SKU to R.layout.item_product_sku_tiled,
    ProductType.PHOTOS to R.layout.item_product_photos_layout,
    ProductType.BEYOND_COMPARE to R.layout.item_product_beyond_compare_layout,
    ProductType.HOT_PRODUCT to R.layout.item_product_hot_product,
    ProductType.REVIEW_QA to R.layout.item_product_reviews_and_qa,
    ProductType.TOPIC to R.layout.item_product_topic_layout_v2,
    ProductType.NEW_USER_PRICE to R.layout.item_product_new_user_layout,
    ProductType.NEW_SPECIFICATION to R.layout.item_product_detail_new_specification_v2,
    ProductType.COMBINE_SALE to R.layout.item_product_combine_sale,
    ProductType.RECOMMEND to R.layout.item_product_recommend,
    ProductType.YOU_MAY_ALSO_LIKE to R.layout.layout_recommend
)

/**
 * The module list of a product page (banner, title, SKU, photos, recommendations): one row per
 * ProductMultiModel, its view type the module's type. Its click handlers act through the detail
 * screen that shows the list.
 */
open class ProductDetailAdapter(var productId: String? = null) :
    BaseMultiItemQuickAdapter<ProductMultiModel, BaseViewHolder>() {

    /** The title's tag is reported once per page. */
    var isFirstTitleInfoTagReport = true

    /** Whether the page's deal label (the promotion row) is shown. */
    var showDealLabel = true

    /** The processing-time tip tapped: (SKU type names, fast-delivery tips). The page sets its own. */
    @Suppress("UNCHECKED_CAST")
    var skuProcessTimeTipClick = ProductFunction2Dispatcher(2) as (List<String>?, List<String>) -> Any?

    /** The ecology / supplier-company note tapped. The page sets its own. */
    @Suppress("UNCHECKED_CAST")
    var ecologyInfoClick = ProductFunction2Dispatcher(3) as (EcologyInfoDto?, SupplierCompanyInfoDto?) -> Any?

    /** The product and e-mail key the banner card reports with; the page sets them once loaded (its deal label shows again). */
    var commonInfo: ProductCommonInfo? = null
        set(value) {
            field = value
            showDealLabel = true
            ProductDetailAdapterFunction0(this, 1).invoke()
        }

    /** The chosen value of each SKU attribute (sku id -> value id), as the page keeps it. */
    val selectedSkus: MutableMap<String, String> = mutableMapOf()

    /** The SKU module's line under the values: what is still to pick, or the chosen SKU's stock. */
    var skuTip: CharSequence = ""

    /** The shipping time the SKU sheet last showed, under the stock line. */
    var skuShipTime: CharSequence = ""

    // The page's callbacks (set in ProductDetailActivity.onMAdapterReady); none does anything until then.
    var promotionClick: (List<ProductItemEntity.PromotionLabel>?) -> Unit = {}
    var skuDialogClick: () -> Unit = {}
    var skuServiceClick: (List<ProductItemEntity.SkuServiceInfo>?) -> Unit = {}
    var preSaleClick: () -> Unit = {}
    var edmPriceClick: () -> Unit = {}
    var designTagClick: () -> Unit = {}
    var shippingDetailClick: (ProductItemEntity.ShipTipInfo) -> Unit = {}
    @Suppress("UNCHECKED_CAST")
    var reviewLikeClick = FourArgFunction(8) as (Int?, Int?, Boolean, Int) -> Any?
    @Suppress("UNCHECKED_CAST")
    var fastAddCartClick = FourArgFunction(7) as (String, String?, String?, ProductDetailGetParams) -> Any?
    var combineItemClick: (String, Int, String) -> Unit = { _, _, _ -> }
    var customProductClick: () -> Unit = {}
    var skuTipsClick: () -> Unit = {}
    var supplierInfoClick: () -> Unit = {}
    var moduleClick: (ProductMultiModel?) -> Unit = {}
    var bannerStyleChangeListener: ProductBannerCard.OnStyleChangeListener? = null
    /** The banner card moved to another picture (the page's BannerChangeRef). */
    var bannerChangeListener: ((ProductItemEntity.ProductItemImage, Boolean) -> Unit)? = null

    /** A recommended product's "view more": (product id, value ids). The page sets its own. */
    @Suppress("UNCHECKED_CAST")
    var viewMoreClick = ProductFunction2Dispatcher(4) as (String, String) -> Any?

    init {
        @Suppress("UNCHECKED_CAST")
        (AppFactorySupplier(24).invoke() as List<Pair<ProductType, Int>>).forEach { (type, layout) -> addItemType(type.ordinal, layout) }
    }

    override fun convert(holder: BaseViewHolder, item: ProductMultiModel) {
        holder.itemView.tag = item
        when (item) {
            is ProductBannerModel -> (holder.itemView as ProductBannerCard).let {
                it.setOnStyleChangeListener(bannerStyleChangeListener)
                it.onBannerChangeListener = bannerChangeListener
                it.bindData(item, commonInfo ?: ProductCommonInfo(null, null), true)
            }
            is ProductSkuTiledModel -> bindSkuTiled(holder, item)
            is ProductPhotosModel -> (holder.itemView as com.zalleren.android.business.product.detail.modules.photos.ProductPhotosCard).bindData(item)
            is ProductTitleInfoModel -> {
                holder.itemView.setOnClickListener(ProductDetailAdapterClickListener(this, 1))
                bindTitleInfo(holder, item)
            }
            is ProductReviewQaModel -> {
                ClickListener(item, holder, 3).run()
                ClickListener(item, holder, 5).run()
                ClickListener(item, holder, 4).run()
                bindReviewQaFooter(item, holder)
                bindReviews(holder, item)
            }
            is ProductNewTag -> holder.itemView.setOnClickListener(ProductDetailAdapterClickListener(this, 5))
            is ProductNewSpecificationModel -> {
                bindSpecification(holder, item)
                holder.itemView.setOnClickListener(ProductSpecificationClickListener(this, item, 0))
                holder.getView<View>(R.id.tvSpecLabel).setOnClickListener(
                    SpecToggleClickListener(holder.getView(R.id.llSpecifications), holder.getView(R.id.ivSpecLabel), 3))
            }
            is ProductDetailsTitleModel -> holder.setText(R.id.tvTitleLabel, item.title)
            is ProductHotProductModel -> bindHotProduct(holder, item)
            is com.zalleren.android.business.product.services.ProductAlsoLikeModel -> bindAlsoLike(holder, item)
            is ProductCombineSaleModel -> bindCombineSale(holder, item)
            is NewUserPriceModel -> holder.itemView.setOnClickListener(NewUserPriceClickListener(item, productId, 1))
            is ProductTopicModel -> holder.setText(R.id.btn_topic, item.title).getView<View>(R.id.btn_topic).setOnClickListener(View.OnClickListener(SkuDetailClickListener(item, null, 1) as (View) -> Unit))
            is com.zalleren.android.business.product.services.ProductBeyondCompareModel ->
                (holder.itemView as com.zalleren.android.business.product.detail.modules.compare.ProductBeyondCompareCard).bindData(item)
            else -> if (item.productType == ProductType.RECOMMEND) bindRecommend(holder)
        }
    }

    /** The title module: prices with the discount, the name (folded to two lines), coupons, reviews. */
    private fun bindTitleInfo(holder: BaseViewHolder, item: ProductTitleInfoModel) {
        val ctx = holder.itemView.context
        val off = item.discountPercent
        holder.setText(R.id.tvSalePrice, ctx.getString(R.string.pdp_price, item.currency, item.salePrice))
            .setText(R.id.tvOriginPrice, ctx.getString(R.string.pdp_price, item.currency, item.originalPrice))
            .setGone(R.id.tvOriginPrice, off <= 0)
            .setText(R.id.tvDiscount, ctx.getString(R.string.pdp_off, off))
            .setGone(R.id.tvDiscount, off <= 0)
            .setText(R.id.tvReviewSummary, ctx.getString(R.string.pdp_reviews,
                commonInfo?.productInfo?.productItem?.reviewCount ?: 0, item.reviewAvgRating))
        val titleView = holder.getView<AppCompatTextView>(R.id.tvTitleCollapsed)
        titleView.text = item.title
        val titleLayout = holder.getView<RelativeLayout>(R.id.rlTitle)
        titleLayout.setOnClickListener(ExpandToggleClickListener(titleView, titleLayout, 1))
        commonInfo?.productInfo?.productTags?.firstOrNull { !it.itemUrl.isNullOrEmpty() }?.let { tag ->
            Glide.with(titleView).load(tag.itemUrl).into(TitleInfoTarget(holder, item, tag, this, holder.getView(R.id.tvTitleExpanded)))
        }
        CouponFetchCallback(holder.getView(R.id.llCoupon), holder.getView(R.id.couponView), item, 1).invoke()
        bindDealLabel(holder)
        (ctx as? ProductDetailActivity)?.let { a ->
            mapOf(R.id.tvReviewSummary to 5, R.id.tvProductQa to 12, R.id.tvShare to 13).forEach { (id, case) ->
                holder.getView<View>(id).setOnClickListener(ProductDetailActivityClickListener(a, case))
            }
        }
    }

    /**
     * The deal label: the product's promotions, each a line opening the promotion's page, else its text
     * (PromotionLabelClickListener 1), its "details" the promotion's text (0); closed (ProductDetailAdapterFunction0 0)
     * it stays hidden until the page shows another product.
     */
    private fun bindDealLabel(holder: BaseViewHolder) {
        val product = commonInfo?.productInfo?.productItem
        val labels = product?.promotionInfo?.mapper(product.currency, product.itemId).orEmpty()
        val rows = holder.getView<LinearLayout>(R.id.llPromotionLabels)
        rows.removeAllViews()
        holder.setGone(R.id.llPromotion, !showDealLabel || labels.isEmpty())
        labels.forEach { label ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_product_promotion_label, rows, false)
            row.findViewById<TextView>(R.id.tvPromotionLabel).text = androidx.core.text.HtmlCompat.fromHtml("${label.name}: ${label.desc}", 0)
            row.setOnClickListener(PromotionLabelClickListener(this, label, 1))
            row.findViewById<View>(R.id.tvPromotionArrow).setOnClickListener(PromotionLabelClickListener(this, label, 0))
            rows.addView(row)
        }
        val close = ProductDetailAdapterFunction0(this, 0)
        holder.getView<View>(R.id.tvDealClose).setOnClickListener { close() }
    }

    /**
     * The tiled SKU module: each attribute's values in a wrapping grid (ProductTiledSkuLayout) with the
     * page's choice; a tap chooses on the page (IndexedDetailAction). The size chart, the line of what
     * is still to pick (or the stock) and the shipping rule sit under the values.
     */
    private fun bindSkuTiled(holder: BaseViewHolder, item: ProductSkuTiledModel) {
        val ctx = holder.itemView.context
        val entity = item.productEntity
        val container = holder.getView<LinearLayout>(R.id.llSkuGroups)
        container.removeAllViews()
        @Suppress("UNCHECKED_CAST")
        val onSkuClick = IndexedDetailAction(this, entity, selectedSkus, 1) as Function6<SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Any?>
        entity.skuModel?.skuMap?.forEach { (key, group) ->
            group ?: return@forEach
            val values = group.values.orEmpty()
            group.defaultPosition = values.indexOfFirst { it.valueId == selectedSkus[it.skuId] }.takeIf { it >= 0 }
            val layout = ProductTiledSkuLayout(ctx, key, group)
            layout.onSkuClick = onSkuClick
            TiledSkuListFlagFunction(layout, values, 1).invoke(true)
            container.addView(layout)
        }
        ProductDesignAction(entity, 1).invoke(selectedSkus.values.joinToString("|"))
        holder.getView<View>(R.id.tvSkuSelect).setOnClickListener(
            MultiItemAdapterClickListener(false, item, this, ArrayList(entity.skuModel?.skuMap?.values.orEmpty()), 1))
        holder.setGone(R.id.tvSizeChart, entity.skuModel?.charts.isNullOrEmpty())
        val sizeChart = SizeChartClickFunction(this)
        holder.getView<View>(R.id.tvSizeChart).setOnClickListener { sizeChart() }
        holder.setText(R.id.tvSkuStock, listOf(skuTip, skuShipTime).filter { it.isNotEmpty() }.joinToString("\n"))
        holder.getView<View>(R.id.tvSkuStock).setOnClickListener(ProductDetailSkuClickListener(item, this))
        bindSupplier(holder, item)
        val shipTip = entity.productItem?.shipTipInfo
        holder.setGone(R.id.tvShippingRule, shipTip == null)
        holder.getView<View>(R.id.tvShippingRule).setOnClickListener { shipTip?.let(shippingDetailClick) }
    }

    /** A third-party supplier's product: "sold by" it, its name opening its products (SkuSupplierSpan), beside its store information. */
    private fun bindSupplier(holder: BaseViewHolder, item: ProductSkuTiledModel) {
        val name = item.productEntity.thirdSupplierInfo?.name
        holder.setGone(R.id.llSkuSupplier, name.isNullOrEmpty())
        if (name.isNullOrEmpty()) return
        val line = context.getString(R.string.pdp_sold_by, name)
        val start = line.indexOf(name)
        holder.getView<TextView>(R.id.tvSkuSupplier).apply {
            text = android.text.SpannableString(line).apply { setSpan(SkuSupplierSpan(holder.itemView, item), start, start + name.length, 0) }
            movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
        holder.getView<View>(R.id.tvSkuSupplierInfo).setOnClickListener { supplierInfoClick() }
    }

    /** The specification: a (name, values) row each; past the first rows only while "all" is checked. */
    private fun bindSpecification(holder: BaseViewHolder, item: ProductNewSpecificationModel) {
        val rows = holder.getView<LinearLayout>(R.id.llSpecifications)
        val box = holder.getView<AppCompatCheckBox>(R.id.ivSpecLabel)
        rows.removeAllViews()
        item.specs.forEach { (name, value) ->
            ItemProductDetailSpecificationChildBinding.inflate(LayoutInflater.from(rows.context), rows, true).apply { tvLeft.text = name; tvRight.text = value }
        }
        val folded = AppFactorySupplier(25).invoke() as Int
        for (i in 0 until rows.childCount) rows.getChildAt(i).visibility = if (box.isChecked || i < folded) View.VISIBLE else View.GONE
        holder.setGone(R.id.ivSpecLabel, item.specs.size <= folded)
    }

    /**
     * A recommended product: its picture, name and prices; a tap opens it (HotProductClickListener),
     * its cart button opens its SKU sheet (FastAddCartClickListener).
     */
    private fun bindHotProduct(holder: BaseViewHolder, model: ProductHotProductModel) {
        val item = model.item ?: return
        val id = item.itemId?.toString().orEmpty()
        holder.setText(R.id.tvProductTitle, item.displayText ?: item.itemName)
            .setText(R.id.tvProductPrice, context.getString(R.string.pdp_price, item.currency.orEmpty(), item.salePrice ?: 0.0))
            .setText(R.id.tvProductOriginalPrice, context.getString(R.string.pdp_price, item.currency.orEmpty(), item.originalPrice ?: 0.0))
            .setGone(R.id.tvProductOriginalPrice, item.originalPrice == null || item.originalPrice == item.salePrice)
            .setText(R.id.ratingDesc, (item.reviewRating ?: 0f).toString())
            .setGone(R.id.llRating, (item.reviewRating ?: 0f) == 0f)
        holder.getView<RatingBar>(R.id.rating).rating = item.reviewRating ?: 0f
        holder.getView<ImageView>(R.id.ivProduct).loadBitmap(item.mainImgUrl, EImagePlaceholder.SMALL_LOGO_PH)
        holder.itemView.setOnClickListener(HotProductClickListener(holder, this, item, productId.orEmpty()))
        @Suppress("UNCHECKED_CAST")
        val fastAdd = FastAddCartClickListener(this, holder.bindingAdapterPosition, 1) as (String, String?, String?, ProductDetailGetParams) -> Any?
        holder.getView<View>(R.id.ivFastToCartV2).setOnClickListener {
            fastAdd(id, null, null, ProductDetailGetParams(id, from = SkuBottomFrom.QuickCart))
        }
    }

    /**
     * "You may also like": its cards in a sideways row (MightAlsoLikeAdapter) that snaps a card at a time
     * (YouAlsoLikeScrollListener; the card snapped to, GiftViewDispatchFunction 19); a card's cart icon is this
     * page's quick add; the cards on screen are reported as shown.
     */
    private fun bindAlsoLike(holder: BaseViewHolder, model: com.zalleren.android.business.product.services.ProductAlsoLikeModel) {
        holder.setText(R.id.tv_title, context.getString(R.string.pdp_you_may_like))
        val list = holder.getView<RecyclerView>(R.id.recyclerView)
        val cards = list.adapter as? com.zalleren.android.business.product.adapter.MightAlsoLikeAdapter
            ?: com.zalleren.android.business.product.adapter.MightAlsoLikeAdapter().also { cards ->
                list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                list.adapter = cards
                val snap = androidx.recyclerview.widget.PagerSnapHelper().also { it.attachToRecyclerView(list) }
                @Suppress("UNCHECKED_CAST")
                val snapped = com.zalleren.android.business.gift.view.GiftViewDispatchFunction(cards, list, 19) as (Int) -> Any
                list.addOnScrollListener(YouAlsoLikeScrollListener(context, snap, 0, false) { snapped(it) })
            }
        cards.fastAddCartClick = fastAddCartClick
        cards.setList(model.items)
        cards.reportShown(holder, list)
    }

    /**
     * The combined sale: its tabs above its products, both scrolling sideways. A tab tapped scrolls the products to
     * it (IndexedCombineSaleAction); the products scrolled select the tab of the first one shown (CombineSaleScrollListener);
     * a product tapped opens it (DelegatingFunction2 18).
     */
    private fun bindCombineSale(holder: BaseViewHolder, model: ProductCombineSaleModel) {
        val tabs = holder.getView<RecyclerView>(R.id.rvCombineTabs)
        val products = holder.getView<RecyclerView>(R.id.rvCombineItems)
        val tabAdapter = CombineSaleTabAdapter(model.info.tabs)
        val container = CombineSaleContainerAdapter(model.info.items)
        tabs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        products.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tabs.adapter = tabAdapter
        products.adapter = container
        tabAdapter.setOnItemClickListener(IndexedCombineSaleAction(tabAdapter, products, 1))
        products.clearOnScrollListeners()
        products.addOnScrollListener(CombineSaleScrollListener(products, container, tabAdapter))
        @Suppress("UNCHECKED_CAST")
        val itemClick = DelegatingFunction2(this, 18) as (Int, CombineSaleInfo.CombineSaleContainerInfo) -> Any?
        container.setOnItemClickListener { _, _, position -> itemClick(position, container.getItem(position)) }
    }

    /**
     * The recommend module, the page's last row: the product's RecommendFragment (its scene's tabs and their products)
     * in a row as high as the page's list, whose inner list takes the drags once the row reaches the top.
     */
    private fun bindRecommend(holder: BaseViewHolder) {
        val activity = context as? FragmentActivity ?: return
        recyclerViewOrNull?.height?.takeIf { it > 0 }?.let { holder.itemView.layoutParams.height = it }
        holder.itemView.post {
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved || fm.isDestroyed || !holder.itemView.isAttachedToWindow || fm.findFragmentByTag(RECOMMEND_TAG)?.view?.parent === holder.itemView) return@post
            fm.beginTransaction().replace(R.id.flProductRecommend, RecommendFragment.newInstance(productId.orEmpty(), 0), RECOMMEND_TAG).commitNow()
        }
    }

    /** The first reviews, a line each; "view all" and the questions line (shown once it has a count) open the reviews and the questions. */
    private fun bindReviews(holder: BaseViewHolder, model: ProductReviewQaModel) {
        val rows = holder.getView<LinearLayout>(R.id.llReviews)
        rows.removeAllViews()
        model.reviews.forEachIndexed { i, review ->
            rows.addView(TextView(context).apply {
                text = context.getString(R.string.pdp_review_line, review.customerName.orEmpty(), review.destContent.orEmpty())
                setPadding(0, 8, 0, 8)
            })
            // Its like line asks the page for the opposite of its state (the page's ProductDetailFunction4 0).
            rows.addView(TextView(context).apply {
                text = context.getString(if (review.isLike == true) R.string.pdp_review_liked else R.string.pdp_review_likes, review.reviewLike ?: 0)
                isSelected = review.isLike == true
                setOnClickListener { reviewLikeClick(review.itemId, review.reviewId, review.isLike != true, i) }
            })
        }
        holder.setGone(R.id.tvQaLabel, model.qaCount == 0)
        (context as? ProductDetailActivity)?.let { a ->
            holder.getView<View>(R.id.tvViewMoreReview).setOnClickListener(ProductDetailActivityClickListener(a, 5))
            holder.getView<View>(R.id.tvQaLabel).setOnClickListener(ProductDetailActivityClickListener(a, 12))
        }
    }

    /** The size chart asked for: the product's size chart. */
    fun sizeChartClick() {
        val activity = recyclerViewOrNull?.context as? ProductDetailActivity ?: return
        activity.showSizeChart()
    }

    companion object {
        private const val RECOMMEND_TAG = "productRecommend"

        /** The layout of each module row, by its type. */
        @JvmStatic fun provideValueFirst(): List<Pair<ProductType, Int>> = PRODUCT_MODULE_LAYOUTS

        /** The rows the new specification shows while folded. */
        @JvmStatic fun provideValueSecond(): Int = 4

        /** The selling points shown while folded. */
        @JvmStatic fun provideValueThird(): Int = 3

        /** The lines the title shows while folded. */
        @JvmStatic fun provideValueFourth(): Int = 2

        /** The rows the older specification list shows while folded. */
        @JvmStatic fun provideValueFifth(): Int = 6

        /** The request of the coupons offered on a product. */
        @JvmStatic fun provideValueSixth(): LitbRequestWrapper = LitbService.with().path("/coupons")
        /** The defaults of the three callbacks above, used until the page sets its own: nothing. */
        @JvmStatic
        fun invokeSkuProcessTimeTipClick(typeNames: List<*>?, tips: List<*>?): Any = Unit

        @JvmStatic
        fun ecologyInfoClick(ecology: EcologyInfoDto?, company: SupplierCompanyInfoDto?): Any = Unit

        @JvmStatic
        fun invokeViewMoreClick(productId: String?, valueIds: String?): Any = Unit

        /** A review picture tapped in the reviews card (RoutedFunction2 3): the review's pictures open at it. */
        @JvmStatic
        fun reviewQaCallback(reviewsView: ReviewsView, adapter: ProductDetailAdapter, reviews: List<*>, position: Int,
                             images: List<ProductItemReviewEntity.ItemReviewImg>): Unit? {
            val infos = reviews.filterIsInstance<ProductItemReviewEntity.ItemReviewInfo>().toMutableList()
            reviewsView.doReviewImageClick(reviewsView.context, position, images, infos, (infos.firstOrNull()?.itemId ?: 0).toString(), false)
            return Unit
        }

        /** The coupon line of the title: the coupons offered on the product (/coupons); hidden while there is none. */
        @JvmStatic
        fun bindCouponInfo(layout: LinearLayout, couponView: DetailCouponView, model: ProductTitleInfoModel): Any {
            // Asked through the page's model (ProductDetailDispatcher 9).
            val host = layout.context as? ProductDetailActivity ?: return Unit
            @Suppress("UNCHECKED_CAST")
            val liveData = com.zalleren.android.business.product.services.ProductDetailDispatcher(host.viewModel, 9).invoke(model.itemId)
                as androidx.lifecycle.LiveData<com.telnedor.litbcore.http.Resource<List<Coupon>>>
            // A rebound row drops the observer of its previous bind.
            @Suppress("UNCHECKED_CAST")
            (layout.getTag(R.id.llCoupon) as? Pair<androidx.lifecycle.LiveData<com.telnedor.litbcore.http.Resource<List<Coupon>>>,
                androidx.lifecycle.Observer<com.telnedor.litbcore.http.Resource<List<Coupon>>>>)?.let { (old, obs) -> old.removeObserver(obs) }
            val observer = androidx.lifecycle.Observer<com.telnedor.litbcore.http.Resource<List<Coupon>>> { res ->
                val coupons = res.data.orEmpty()
                if (res.status != com.telnedor.litbcore.http.Status.LOADING) couponView.setCoupons(coupons.map { CouponBean.converBean(it, false) })
                layout.visibility = if (coupons.isEmpty()) View.GONE else View.VISIBLE
            }
            layout.setTag(R.id.llCoupon, liveData to observer)
            liveData.observe(host, observer)
            return Unit
        }

        private fun host(view: View?): ProductDetailActivity? = view?.context as? ProductDetailActivity

        /** The title's tag tapped: the page's design tags. */
        @JvmStatic
        fun onTitleInfoTagClick(adapter: ProductDetailAdapter, view: View) {
            adapter.designTagClick()
        }

        /** The title tapped: the page scrolls to it. */
        @JvmStatic
        fun onTitleInfoClick(adapter: ProductDetailAdapter, view: View) {
            adapter.moduleClick(adapter.data.firstOrNull { it.productType == ProductType.TITLE_INFO })
        }

        /** The title module [model] tapped: the page scrolls to it. */
        @JvmStatic
        fun titleInfoModelClick(model: ProductTitleInfoModel, adapter: ProductDetailAdapter, view: View) {
            adapter.moduleClick(model)
        }

        /** A user's review of the reviews card tapped: the product's reviews. */
        @JvmStatic
        fun reviewQaClick(adapter: ProductDetailAdapter, review: com.zalleren.android.model.UserReview, view: View) {
            host(view)?.openProductPage(com.zalleren.android.business.review.BabyReviewActivityV2::class.java)
        }

        /** The flash sale's "more" tapped: the flash-sale page. */
        @JvmStatic
        fun onFlashMoreClick(root: View, model: com.zalleren.android.business.product.services.FlashProductDetailModel, view: View) =
            view.context.startActivity(android.content.Intent(view.context, com.zalleren.android.business.flash.alias.FlashSaleActivity::class.java))

        /** The empty (failed) page tapped: loads the product again. */
        @JvmStatic
        fun emptyModelClick(adapter: ProductDetailAdapter, view: View) {
            host(view)?.loadProduct()
        }

        /** The specification row tapped: the SKU choice. */
        @JvmStatic
        fun specificationClick(adapter: ProductDetailAdapter, view: View) {
            adapter.skuDialogClick()
        }

        /** The model's size row tapped: the size chart. */
        @JvmStatic
        fun modelSizeClick(adapter: ProductDetailAdapter, view: View) = adapter.sizeChartClick()

        /** The new-product tag tapped: the design tags it stands for. */
        @JvmStatic
        fun invokeBindNewTag(adapter: ProductDetailAdapter, view: View) {
            adapter.designTagClick()
        }

        /** The tiled SKU module tapped: the SKU choice. */
        @JvmStatic
        fun onSkuV2Click(adapter: ProductDetailAdapter, model: ProductSkuTiledModel, view: View) {
            adapter.skuDialogClick()
        }

        /** The SKU module's bottom line (stock, shipping) tapped: which attribute is still to pick. */
        @JvmStatic
        fun onSkuBottomClick(adapter: ProductDetailAdapter, model: ProductSkuTiledModel, view: View) {
            adapter.skuTipsClick()
        }

        @JvmStatic
        fun onSkuTiledClick(isZh: Boolean, model: ProductSkuTiledModel, adapter: ProductDetailAdapter, list: ArrayList<*>?, view: View) {
            adapter.skuDialogClick()
        }

        /** One discount label's arrow: that promotion's text. */
        @JvmStatic
        fun showArrowDiscountClick(adapter: ProductDetailAdapter, label: ProductItemEntity.PromotionLabel, view: View) {
            adapter.promotionClick(listOf(label))
        }

        /** The promotions row's arrow: the promotion's own page when it has one, else its text. */
        @JvmStatic
        fun onPromotionArrowClick(adapter: ProductDetailAdapter, label: ProductItemEntity.PromotionLabel, view: View) {
            if (label.link.isNotBlank()) LitbRouter.navigation(label.link) else adapter.promotionClick(listOf(label))
        }

        /** The photos module unfolded (true) or folded: its rows keep the state, so a rebind shows it. */
        @JvmStatic
        fun invokeTabModelToggle(adapter: BaseMultiItemQuickAdapter<ProductMultiModel, BaseViewHolder>, expand: Boolean): Any {
            adapter.data.forEachIndexed { index, model ->
                if (model is ProductPhotosModel && model.photoExpand != expand) {
                    model.photoExpand = expand
                    adapter.notifyItemChanged(index)
                }
            }
            return Unit
        }

        /** The deal label tapped: it hides until the page refreshes it. */
        @JvmStatic
        fun dealLabelClick(adapter: ProductDetailAdapter): Any {
            adapter.showDealLabel = false
            return refreshDealLabel(adapter)
        }

        /** Rebinds the title module, where the deal label sits. */
        @JvmStatic
        fun refreshDealLabel(adapter: ProductDetailAdapter): Any {
            val position = adapter.data.indexOfFirst { it.productType == ProductType.TITLE_INFO }
            if (position >= 0) adapter.notifyItemChanged(position)
            return Unit
        }

        /** A recommended product's add button: its SKU sheet, which adds it to the cart. */
        @JvmStatic
        fun tabModelClick(adapter: ProductDetailAdapter, position: Int, productId: String, sku: String?, bsc: String?,
                          params: ProductDetailGetParams): Any = adapter.fastAddCartClick(productId, sku, bsc, params) ?: Unit

        internal fun fastAddToCart(adapter: BaseMultiItemQuickAdapter<*, *>, productId: String, params: ProductDetailGetParams) {
            val activity = adapter.recyclerViewOrNull?.context as? FragmentActivity ?: return
            SkuInfoBottomDialogFragment.newInstance(productId, params.edmKey, (activity as? ProductDetailActivity)?.productId, true)
                .show(activity.supportFragmentManager, "fastAddCart")
        }

        /** A SKU value tapped in the module: chosen on the page, and kept as this group's choice. */
        @JvmStatic
        fun invokeCreateSkuLayout(adapter: ProductDetailAdapter, entity: ProductEntity, skuMap: MutableMap<String, String>?,
                                  value: SkuInfoValue, pair: Pair<*, *>?, selected: Boolean, name: String?,
                                  custom: Boolean, customText: String?): Any {
            chooseSku(entity, skuMap, value, selected)
            (adapter.recyclerViewOrNull?.context as? ProductDetailActivity)?.skuClick(null, value)
            return Unit
        }

        internal fun chooseSku(entity: ProductEntity, skuMap: MutableMap<String, String>?, value: SkuInfoValue, selected: Boolean) {
            val skuId = value.skuId ?: return
            if (selected) value.valueId?.let { skuMap?.put(skuId, it) } else skuMap?.remove(skuId)
            entity.selectedSkuCode = skuMap?.values?.reduceOrNull(ProductFunction2Dispatcher(0) as (String, String) -> String) ?: skuMap?.let { "" }
        }

        /** The SKU code the SKU layout settled on is kept on the product. */
        @JvmStatic
        fun createSkuLayout2(entity: ProductEntity, skuCode: String?): Any {
            entity.selectedSkuCode = skuCode
            return Unit
        }

        /** A combined-sale tab tapped: selected, and the offer's list scrolls to its products. */
        @JvmStatic
        fun onCombineSaleTabClick(tabAdapter: CombineSaleTabAdapter, list: RecyclerView, adapter: BaseQuickAdapter<*, *>,
                                  view: View, position: Int) = CombineSaleContainerAdapter.selectTab(tabAdapter, list, position)

        /** A product of the combined sale tapped: its SKU sheet. */
        @JvmStatic
        fun combineSaleItemClick(adapter: ProductDetailAdapter, position: Int, info: CombineSaleInfo.CombineSaleContainerInfo): Any {
            info.itemId?.let { adapter.combineItemClick(it, position, info.tabIndex.toString()) }
            return Unit
        }

        /** The reviews card: how many reviews, with their average rating. */
        @JvmStatic
        fun bindReviewQaCard(model: ProductReviewQaModel, holder: BaseViewHolder) {
            holder.setText(R.id.tvReviewsLabel,
                holder.itemView.context.getString(R.string.pdp_reviews, model.reviewCount, model.avgRating))
        }

        /** The questions line: how many questions the product has. */
        @JvmStatic
        fun bindReviewQaItem(model: ProductReviewQaModel, holder: BaseViewHolder) {
            holder.setText(R.id.tvQaLabel, holder.itemView.context.getString(R.string.pdp_qa, model.qaCount))
        }

        /** The rating stars and their value. */
        @JvmStatic
        fun bindReviewQaSummary(model: ProductReviewQaModel, holder: BaseViewHolder) {
            holder.getViewOrNull<RatingBar>(R.id.rating)?.rating = model.avgRating
            holder.setText(R.id.ratingDesc, String.format(Locale.US, "%.1f", model.avgRating))
        }

        /** "View more" shows while the product has more reviews than the card lists. */
        @JvmStatic
        fun bindReviewQaFooter(model: ProductReviewQaModel, holder: BaseViewHolder) {
            holder.setGone(R.id.tvViewMoreReview, model.reviewCount <= model.reviews.size)
        }

        /** A review's like tapped in the reviews card (info: that review, position: its row): it is liked, or the like taken back. */
        @JvmStatic
        fun invokeReviewQaModelV2(adapter: ProductDetailAdapter, info: com.zalleren.android.entity.product.ProductItemReviewEntity.ItemReviewInfo,
                                  position: Int, item: com.zalleren.android.business.review.itemview.ProductReviewsInfoModel.ReviewItemInfo): Any {
            val like = info.isLike != true
            com.zalleren.android.request.review.ReviewLikeRequest(com.zalleren.android.request.RequestResultListener { _, _ ->
                info.isLike = like
                info.reviewLike = ((info.reviewLike ?: 0) + if (like) 1 else -1).coerceAtLeast(0)
                if (position >= 0 && position < adapter.itemCount) adapter.notifyItemChanged(position)
            }).get((info.itemId ?: item.productId).toString(), (info.reviewId ?: item.reviewId).toString(), like)
            return Unit
        }

        /** A topic tapped: its page opens and the tap is reported with [bean]. */
        @JvmStatic
        fun onTopicClick(model: ProductTopicModel, bean: CTRLogBean?, view: View): Any {
            model.link?.takeIf { it.isNotBlank() }?.let { LitbRouter.navigation(it) }
            bean?.let { ReportUtils.sendReportEvent(it, ECtrLogAction.CLICK) }
            return Unit
        }

        /** The new-customer price tapped: the offer's page; the tap is reported under [key]. */
        @JvmStatic
        fun onNewUserPriceClick(model: NewUserPriceModel, key: String?, view: View) {
            val link = model.link?.takeIf { it.isNotBlank() } ?: return
            LitbRouter.navigation(link)
            ReportUtils.sendReportEvent(CTRLogBean("product_info", "new_user_price", "").also { it.key = key }, ECtrLogAction.CLICK)
        }

        /** The specification tapped: all its rows in a dialog. */
        @JvmStatic
        fun onSpecificationClick(adapter: ProductDetailAdapter, model: ProductNewSpecificationModel, view: View) {
            if (model.specs.isEmpty()) return
            AlertDialog.Builder(view.context).setMessage(model.specs.joinToString("\n") { "${it.first}: ${it.second}" })
                .setPositiveButton(android.R.string.ok, null).show()
        }

        /** The specification's fold arrow: expands or folds the module. */
        @JvmStatic
        fun specificationModelClick(adapter: ProductDetailAdapter, model: ProductNewSpecificationModel, view: View) {
            model.isExpand = !model.isExpand
            val position = adapter.data.indexOf(model)
            if (position >= 0) adapter.notifyItemChanged(position)
        }

        /** The title's expand arrow: all its lines, or two again. */
        @JvmStatic
        fun expandTitleInfo(titleView: AppCompatTextView, layout: RelativeLayout, view: View) {
            val expand = titleView.maxLines != Int.MAX_VALUE
            titleView.maxLines = if (expand) Int.MAX_VALUE else AppFactorySupplier(27).invoke() as Int
            layout.isSelected = expand
        }

        @JvmStatic
        fun invokeIndicatorPageSelected(indicator: LineDotBannerIndicator, position: Int) = indicator.onPageSelected(position)

        /** The specification's "more": all rows while checked, the first four otherwise. */
        @JvmStatic
        fun invokeSpecificationNewModel(layout: LinearLayout, box: AppCompatCheckBox, view: View) = toggleRows(layout, box, AppFactorySupplier(25).invoke() as Int)

        /** The selling points' "more": all points while checked, the first three otherwise. */
        @JvmStatic
        fun invokeSellingPointModel(layout: LinearLayout, box: AppCompatCheckBox, view: View) = toggleRows(layout, box, AppFactorySupplier(26).invoke() as Int)

        internal fun toggleRows(layout: LinearLayout, box: AppCompatCheckBox, collapsedRows: Int) {
            box.isChecked = !box.isChecked
            for (i in 0 until layout.childCount) {
                layout.getChildAt(i).visibility = if (box.isChecked || i < collapsedRows) View.VISIBLE else View.GONE
            }
        }

        /** The default position callback: nothing listens, nothing happens. */
        @JvmStatic
        fun onItemPositionChanged(position: Int?, offset: Int?, visible: Boolean?, total: Int?): Unit? = Unit

        /** The default quick-add callback (item id, sku id, value id, params): nothing listens, nothing happens. */
        @JvmStatic
        fun openProductDetail(itemId: String?, skuId: String?, valueId: String?, params: ProductDetailGetParams?): Unit? = Unit
    }
}
