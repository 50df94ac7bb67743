/*
 * Binds the product page's module list on top of ProductDetailAdapter. In init, each row type is
 * registered under its ProductType ordinal. convert lets the parent bind a row and then attaches
 * this page's listeners by model type, except for the banner, which bindBanner draws as a pager of
 * the product's pictures. The companion's handlers receive the taps from those listeners; most
 * reach the hosting ProductDetailActivity through the tapped view's context, and the rest hand off
 * to the parent adapter's matching code. The banner's chosen picture is kept in
 * ProductBannerModel.selectPosition, which is written when the banner changes page and read when
 * the banner itself is tapped.
 */
package com.zalleren.android.business.product.adapter

import com.zalleren.android.business.gift.view.GiftViewDispatchFunction
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.image.EImagePlaceholder
import androidx.appcompat.widget.AppCompatImageView
import android.content.Intent
import android.view.View
import com.zalleren.android.ui.view.detailcouponview.DetailCouponView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.business.product.services.NewUserPriceModel
import com.zalleren.android.business.product.services.ProductNewSpecificationModel
import com.zalleren.android.business.product.services.ProductReviewQaModel
import com.zalleren.android.business.product.services.ProductTopicModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalleren.android.entity.product.CombineSaleInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.telnedor.litbcore.widget.banner.with
import android.widget.ImageView
import android.widget.TextView
import com.zalleren.android.business.product.quick.preview.ProductPreviewMediator
import com.zalleren.android.business.product.services.ProductNewTag
import com.zalleren.android.entity.product.ProductItemEntity
import com.telnedor.litbcore.widget.banner.indicator.LineDotBannerIndicator
import com.zalleren.android.R
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.flash.alias.FlashSaleActivity
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.product.detail.ProductDetailAdapter
import com.zalleren.android.business.product.detail.PRODUCT_MODULE_LAYOUTS
import com.zalleren.android.business.product.services.ProductBannerModel
import com.zalleren.android.business.product.services.ProductHotProductModel
import com.zalleren.android.business.product.ProductItemClickListener
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.product.widget.ProductTiledSkuLayout
import androidx.core.view.children
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.ProductMultiModel
import com.zalleren.android.business.product.services.ProductSkuTiledModel
import com.zalleren.android.business.product.services.ProductTitleInfoModel
import com.zalleren.android.business.review.BabyReviewActivityV2
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemReviewEntity
import com.zalleren.android.entity.product.ProductType
import com.zalleren.android.entity.product.SkuInfoValue
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.review.ReviewLikeRequest

/**
 * The module list of the product page (ProductActivity): the detail page's modules (one row per
 * ProductMultiModel), each row then taking this page's own listeners (title bar actions, reviews,
 * banner, a recommended product's picture opening it on this page).
 */
class ProductAdapter(productId: String? = null) : ProductDetailAdapter(productId) {

    /** The product shown, once the page set it. */
    val productEntity: ProductEntity? get() = commonInfo?.productInfo

    /** The product's custom designs and SKU groups, and the title info callback (DesignClickListener 0, 1, 2). */
    @Suppress("UNCHECKED_CAST")
    val designList = DesignClickListener(this, 0) as () -> List<Any>
    /**
     * This is a function and not a list, so each call reads the product's current SKU groups.
     */
    @Suppress("UNCHECKED_CAST")
    val skuList = DesignClickListener(this, 1) as () -> List<Any?>
    /**
     * Replaceable; convert calls it on every bind of the title row, not once.
     */
    @Suppress("UNCHECKED_CAST")
    var titleInfoCallback = DesignClickListener(this, 2) as () -> Any

    /**
     * Each (type, layout) pair registers the layout under the type's ordinal, so a row's
     * ProductType decides which layout it inflates.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        (AppFactorySupplier(13).invoke() as List<Pair<ProductType, Int>>).forEach { (type, layout) -> addItemType(type.ordinal, layout) }
    }

    override fun convert(holder: BaseViewHolder, item: ProductMultiModel) {
        // This page's banner is a pager of the product's pictures (item_product_banner), not the detail page's banner card.
        if (item is ProductBannerModel) return bindBanner(holder, item)
        // The parent binds the row's content first; listeners set below on the same views replace
        // any the parent set.
        super.convert(holder, item)
        when (item) {
            is ProductHotProductModel -> {
                // A product without an id gives an empty string, which is also what the tag and
                // the quick add receive.
                val id = item.item?.itemId?.toString().orEmpty()
                // The picture's tag carries the product id for the click listener set on it.
                holder.getView<View>(R.id.ivProduct).apply {
                    tag = id
                    setOnClickListener(ProductItemClickListener())
                }
                // The listener is built with the row's adapter position as it is at bind time.
                @Suppress("UNCHECKED_CAST")
                val fastAdd = FastAddCartClickListener(this, holder.bindingAdapterPosition, 0) as (String, String?, String?, ProductDetailGetParams) -> Any?
                holder.getView<View>(R.id.ivFastToCartV2).setOnClickListener {
                    // Every tap asks for a quick add without a SKU or value, with QuickCart as the
                    // source.
                    fastAdd(id, null, null, ProductDetailGetParams(id, from = SkuBottomFrom.QuickCart))
                }
            }
            is ProductSkuTiledModel -> {
                holder.itemView.setOnClickListener(ProductSkuClickListener(item, this))
                val entity = item.productEntity
                @Suppress("UNCHECKED_CAST")
                val onSkuClick = IndexedDetailAction(this, entity, selectedSkus, 0) as Function6<SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Any?>
                // Only children that are ProductTiledSkuLayout get the handler; other views inside
                // llSkuGroups are left alone.
                holder.getView<LinearLayout>(R.id.llSkuGroups).children.filterIsInstance<ProductTiledSkuLayout>().forEach { it.onSkuClick = onSkuClick }
                // ArrayList copies the SKU groups as they are at bind time, so the listener keeps
                // that snapshot.
                holder.getView<View>(R.id.tvSkuSelect).setOnClickListener(
                    MultiItemAdapterClickListener(false, item, this, ArrayList(skuList()), 0))
            }
            is ProductTitleInfoModel -> {
                titleInfoCallback()
                holder.itemView.setOnClickListener(ActivityProvider(this, 5))
                val titleLayout = holder.getView<RelativeLayout>(R.id.rlTitle)
                titleLayout.setOnClickListener(ExpandToggleClickListener(holder.getView(R.id.tvTitleCollapsed), titleLayout, 0))
            }
            is ProductReviewQaModel -> {
                ClickListener(item, holder, 0).run()
                ClickListener(item, holder, 1).run()
                ClickListener(item, holder, 2).run()
                // Each review row opens the reviews; the like line under it likes the review (ReviewItemClickListener 1, 0).
                val rows = holder.getView<LinearLayout>(R.id.llReviews)
                // Review i owns children 2i (its row) and 2i + 1 (its like line): review 0 uses
                // children 0 and 1, and review 2 uses 4 and 5; getChildAt returns null past the
                // end, so a review without views gets no listener.
                item.reviews.forEachIndexed { i, review ->
                    rows.getChildAt(2 * i)?.setOnClickListener(ReviewItemClickListener(this, review, i, 1))
                    rows.getChildAt(2 * i + 1)?.setOnClickListener(ReviewItemClickListener(this, review, i, 0))
                }
            }
            is ProductNewTag -> if (designList().isEmpty()) holder.itemView.setOnClickListener(null)
            is NewUserPriceModel -> holder.itemView.setOnClickListener(NewUserPriceClickListener(item, productEntity?.pId, 0))
            is ProductNewSpecificationModel -> holder.getView<View>(R.id.tvSpecLabel).setOnClickListener(
                SpecToggleClickListener(holder.getView(R.id.llSpecifications), holder.getView(R.id.ivSpecLabel), 0))
            is ProductTopicModel -> holder.getView<View>(R.id.btn_topic).setOnClickListener(View.OnClickListener(SkuDetailClickListener(item, null, 0) as (View) -> Unit))
        }
    }

    /**
     * The banner row: the product's pictures in an EzBannerView, whose page taps and page changes reach this adapter
     * (ProductBannerFunction3 0 and 1); a single picture shows alone and its tap does what a page's does.
     */
    private fun bindBanner(holder: BaseViewHolder, model: ProductBannerModel) {
        // The banner is set up again on every bind, each time with a new page adapter.
        val banner = holder.getView<EzBannerView>(R.id.productBanner)
        // The height is set to the screen width in pixels, so a banner spanning the screen is as
        // tall as it is wide.
        banner.layoutParams.height = context.resources.displayMetrics.widthPixels
        // A product without pictures gives an empty pager.
        val images = model.itemImgs.orEmpty()
        val pages = object : EzBannerAdapter<ProductItemEntity.ProductItemImage>() {
            override fun getLayoutResId(): Int = R.layout.banner_imageview
            override fun bindData(helper: EzBannerAdapter.ItemHelper, data: ProductItemEntity.ProductItemImage) {
                helper.findViewById<ImageView>(R.id.imageView)?.loadBitmap(data.imgUrl.orEmpty(), EImagePlaceholder.BIG_LOGO_PH)
            }
        }
        pages.setData(images)
        holder.itemView.setOnClickListener { GiftViewDispatchFunction(this, model, 20).invoke(it) }
        @Suppress("UNCHECKED_CAST")
        val click = ProductBannerFunction3(this, model, 0) as (EzBannerAdapter<*>, View, Int) -> Unit
        // The same click function serves the page taps here and the single-picture tap below.
        pages.setOnItemClickListener(click)
        banner.with {
            adapter = pages
            onPageSelect = { position -> ProductBannerFunction3(this@ProductAdapter, model, 1).invoke(pages, banner, position) }
            // Interval of 3000 milliseconds.
            interval = 3000L
            listCount = images.size
            indicator = LineDotBannerIndicator(context)
            onlyImage = { it.loadBitmap(images.firstOrNull()?.imgUrl.orEmpty(), EImagePlaceholder.BIG_LOGO_PH) }
            // A lone picture's tap goes through the page-tap function as position 0.
            setOnOnlyImageClick { view: View -> click(pages, view, 0) }
        }
    }

    companion object {
        /** Taps on a view that only blocks clicks (IndexedClickRouter 10) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit

        /** The default list-change callback (old and new lists): nothing to do. */
        @JvmStatic
        fun onListsChanged(old: List<*>?, new: List<*>?): Unit? = Unit
        /** The banner itself tapped: its chosen picture is the page's. */
        @JvmStatic
        fun onBannerClick(adapter: ProductAdapter, model: ProductBannerModel, view: View): Any {
            // Uses the picture chosen by the last page change; an index outside the list, or no
            // pictures, does nothing.
            val image = model.itemImgs?.getOrNull(model.selectPosition) ?: return Unit
            // The host is told about the chosen picture, as it is after a page change.
            host(view)?.onProductBannerChangeListener(image, false)
            return Unit
        }
        /** Two SKU value ids as one SKU code ("|" between them), as the cart takes it. */
        @JvmStatic
        fun joinStrings(first: String, second: String): String = "$first|$second"

        /** The photos module unfolded (true) or folded, as on the detail page. */
        @JvmStatic
        fun onStateChanged(adapter: ProductAdapter, expand: Boolean): Any = ProductDetailAdapter.invokeTabModelToggle(adapter, expand)

        /**
         * Null when the view is null or its context is not a ProductDetailActivity; every handler
         * that calls it then does nothing.
         */
        private fun host(view: View?): ProductDetailActivity? = view?.context as? ProductDetailActivity

        // The module settings this page shares with the detail page's module list (ProductDetailAdapter).
        /** The detail page's module layouts, this page's banner a picture pager. */
        @JvmStatic fun provideValueFirst() = ProductDetailAdapter.provideValueFirst()
            .map { if (it.first == ProductType.BANNER) ProductType.BANNER to R.layout.item_product_banner else it }
        /**
         * The remaining module settings are the detail page's, unchanged.
         */
        @JvmStatic fun provideValueSecond() = ProductDetailAdapter.provideValueSecond()
        @JvmStatic fun provideValueThird() = ProductDetailAdapter.provideValueThird()
        @JvmStatic fun provideValueFourth() = ProductDetailAdapter.provideValueFourth()
        @JvmStatic fun provideValueFifth() = ProductDetailAdapter.provideValueFifth()
        @JvmStatic fun provideValueSixth() = ProductDetailAdapter.provideValueSixth()

        @JvmStatic
        fun onCartClick(adapter: ProductAdapter, view: View) =
            view.context.startActivity(Intent(view.context, CartActivityV2::class.java))

        @JvmStatic
        fun onSaleClick(adapter: ProductAdapter, view: View) =
            view.context.startActivity(Intent(view.context, FlashSaleActivity::class.java))

        @JvmStatic
        fun onShareClick(adapter: ProductAdapter, view: View) {
            host(view)?.shareProduct()
        }

        /** The coupon row: the product's promotions. */
        @JvmStatic
        fun onCouponClick(adapter: ProductAdapter, view: View) {
            host(view)?.showPromotionDialog(null)
        }

        /** A promotion label tapped: its page opens when it has one, else the product's promotions show. */
        @JvmStatic
        fun onPromotionLabelClick(adapter: ProductAdapter, label: com.zalleren.android.entity.product.ProductItemEntity.PromotionLabel, view: View) {
            // An empty link falls back to the product's promotions dialog.
            if (label.link.isNotEmpty()) com.zalleren.android.api.WebUrlManager.open(view.context, label.link)
            else host(view)?.showPromotionDialog(null)
        }

        /** The heart: adds the product to the wish list or takes it off (signed out: sign-in first). */
        @JvmStatic
        fun onWishlistClick(adapter: ProductAdapter, view: View) {
            // A tap from any view that is not a CheckBox is ignored.
            val box = view as? CheckBox ?: return
            host(view)?.toggleFavorite(box)
        }

        @JvmStatic
        fun onTitleClick(adapter: ProductAdapter, view: View) {
            // Scrolls to the first title-info row; with none, null is passed to scrollToModule.
            host(view)?.scrollToModule(adapter.data.firstOrNull { it.productType == ProductType.TITLE_INFO })
        }

        @JvmStatic
        fun bindCouponInfo(layout: LinearLayout, couponView: DetailCouponView, model: ProductTitleInfoModel): Any =
            ProductDetailAdapter.bindCouponInfo(layout, couponView, model)

        @JvmStatic
        fun onBannerPageSelected(indicator: LineDotBannerIndicator, position: Int) = indicator.onPageSelected(position)

        /** The banner's picture tapped: the product's pictures full screen, from that one. */
        @JvmStatic
        fun onBannerClick(adapter: ProductAdapter, model: ProductBannerModel, bannerAdapter: EzBannerAdapter<*>?, view: View, position: Int): Any {
            // A position outside the picture list, or no pictures at all, opens nothing.
            val images = model.itemImgs?.takeIf { position in it.indices } ?: return Unit
            val product = adapter.productEntity
            // A missing category id and a missing edm key are sent as empty strings.
            ProductPreviewMediator.launchPreview(view.context, product?.pId, images, position, cId = product?.cId ?: "",
                edmKey = adapter.commonInfo?.edmKey ?: "", productInfo = product, sourceType = true)
            return Unit
        }

        /** The banner moved to another picture: it is the module's chosen one, and the page's. */
        @JvmStatic
        fun onBannerPageChanged(adapter: ProductAdapter, model: ProductBannerModel, bannerAdapter: EzBannerAdapter<*>?, view: View, position: Int): Any {
            val image = model.itemImgs?.getOrNull(position) ?: return Unit
            // Stored on the model, so a later tap on the banner itself (onBannerClick with the
            // model) reports the same picture.
            model.selectPosition = position
            host(view)?.onProductBannerChangeListener(image, false)
            return Unit
        }

        /** The product's custom designs. */
        @JvmStatic
        fun getDesignList(adapter: ProductAdapter): List<Any> = listOfNotNull(adapter.productEntity?.design)

        /** The product's SKU attribute groups. */
        @JvmStatic
        fun getSkuList(adapter: ProductAdapter): List<Any?> = adapter.productEntity?.skuModel?.skuMap?.values?.toList().orEmpty()

        /** The title-info callback of this page does nothing. */
        @JvmStatic
        fun noopTitleInfoCallback(adapter: ProductAdapter): Any = Unit

        @JvmStatic
        fun expandTitleInfo(titleView: AppCompatTextView, layout: RelativeLayout, view: View) =
            ProductDetailAdapter.expandTitleInfo(titleView, layout, view)

        /** A recommended product's add button: the page's quick add (its fastAddCartClick) for that product. */
        @JvmStatic
        fun onFastToCartClick(adapter: ProductAdapter, position: Int, productId: String, sku: String?, bsc: String?,
                              params: ProductDetailGetParams): Any = adapter.fastAddCartClick(productId, sku, bsc, params) ?: Unit

        /**
         * Records the choice in the SKU map through the parent's chooseSku, then tells the
         * activity hosting the list, if it is a ProductDetailActivity, which value was tapped.
         */
        @JvmStatic
        fun invokeCreateSkuLayout(adapter: ProductAdapter, entity: ProductEntity, skuMap: MutableMap<String, String>?,
                                  value: SkuInfoValue, pair: Pair<*, *>?, selected: Boolean, name: String?,
                                  custom: Boolean, customText: String?): Any {
            ProductDetailAdapter.chooseSku(entity, skuMap, value, selected)
            (adapter.recyclerViewOrNull?.context as? ProductDetailActivity)?.skuClick(null, value)
            return Unit
        }

        /** Shows the first of the images (their URLs) in the view. */
        @JvmStatic
        fun loadImages(images: List<*>, view: AppCompatImageView): Unit? {
            (images.firstOrNull() as? String)?.let { view.loadBitmap(it, EImagePlaceholder.SMALL_LOGO_PH) }
            // Returns Unit whether or not anything was shown; an empty list or a first item that
            // is not a String shows nothing.
            return Unit
        }

        @JvmStatic
        fun createSkuLayout(entity: ProductEntity, skuCode: String?): Any = ProductDetailAdapter.createSkuLayout2(entity, skuCode)

        /**
         * Both this listed variant and the plain row tap below open the hosting page's SKU dialog.
         */
        @JvmStatic
        fun onSkuTiledClickWithList(isZh: Boolean, model: ProductSkuTiledModel, adapter: ProductAdapter, list: ArrayList<*>?, view: View) {
            host(view)?.showSkuDialog()
        }

        @JvmStatic
        fun onSkuTiledClick(adapter: ProductAdapter, model: ProductSkuTiledModel, view: View) {
            host(view)?.showSkuDialog()
        }

        @JvmStatic
        fun onSkuBottomClick(adapter: ProductAdapter, model: ProductSkuTiledModel, view: View) {
            host(view)?.showSkuTipsDialog()
        }

        /** A review's like: asks for the opposite of its state; the review and its row follow the answer. */
        @JvmStatic
        fun onReviewLikeClick(adapter: ProductAdapter, info: ProductItemReviewEntity.ItemReviewInfo, position: Int, view: View) {
            // A null isLike counts as not liked, so the tap asks to like.
            val like = info.isLike != true
            // The request sends the item and review ids as text, empty when null, together with
            // the wanted state.
            ReviewLikeRequest(object : RequestResultListener {
                override fun onSuccess(requestType: RequestType, result: Any?) {
                    info.isLike = like
                    // The count moves by one and never drops below zero: with reviewLike null and
                    // an unlike, 0 - 1 = -1 is clamped to 0.
                    info.reviewLike = ((info.reviewLike ?: 0) + if (like) 1 else -1).coerceAtLeast(0)
                    // The view's state and text change only after a successful answer; the liked
                    // and unliked strings both take the new count.
                    view.isSelected = like
                    (view as? TextView)?.text = view.context.getString(if (like) R.string.pdp_review_liked else R.string.pdp_review_likes, info.reviewLike ?: 0)
                }
            }).get(info.itemId?.toString().orEmpty(), info.reviewId?.toString().orEmpty(), like)
        }

        /** A user's review tapped: the product's reviews. */
        @JvmStatic
        fun onUserReviewClick(adapter: ProductAdapter, review: com.zalleren.android.model.UserReview, view: View) {
            host(view)?.openProductPage(BabyReviewActivityV2::class.java)
        }

        /** The flash-sale product tapped: its page opens. */
        @JvmStatic
        fun onFlashProductClick(adapter: ProductAdapter, model: com.zalleren.android.business.product.services.FlashProductDetailModel, view: View) {
            // An empty or missing product id opens nothing.
            model.productId?.takeIf { it.isNotEmpty() }?.let { ProductDetailActivity.start(view.context, it) }
        }

        /** A review tapped: the product's reviews. */
        @JvmStatic
        fun onReviewDetailClick(adapter: ProductAdapter, info: ProductItemReviewEntity.ItemReviewInfo, position: Int, view: View) {
            host(view)?.openProductPage(BabyReviewActivityV2::class.java)
        }

        /**
         * Selects the tapped tab and scrolls the combined-sale product list to that tab's first
         * product.
         */
        @JvmStatic
        fun onCombineSaleTabClick(tabAdapter: CombineSaleTabAdapter, list: RecyclerView, adapter: BaseQuickAdapter<*, *>,
                                  view: View, position: Int) = CombineSaleContainerAdapter.selectTab(tabAdapter, list, position)

        /** A product of the combined sale tapped: its detail. */
        @JvmStatic
        fun combineSaleItemClick(adapter: ProductAdapter, position: Int, info: CombineSaleInfo.CombineSaleContainerInfo): Any {
            // Before the adapter is attached to a RecyclerView there is no context, so nothing
            // opens; a missing itemId also opens nothing.
            val context = adapter.recyclerViewOrNull?.context ?: return Unit
            info.itemId?.let { ProductDetailActivity.start(context, it) }
            return Unit
        }

        @JvmStatic
        fun bindReviewQaCard(model: ProductReviewQaModel, holder: BaseViewHolder) = ProductDetailAdapter.bindReviewQaCard(model, holder)

        @JvmStatic
        fun bindReviewQaSummary(model: ProductReviewQaModel, holder: BaseViewHolder) = ProductDetailAdapter.bindReviewQaSummary(model, holder)

        @JvmStatic
        fun bindReviewQaFooter(model: ProductReviewQaModel, holder: BaseViewHolder) = ProductDetailAdapter.bindReviewQaFooter(model, holder)

        @JvmStatic
        fun onTopicClick(model: ProductTopicModel, bean: CTRLogBean?, view: View): Any = ProductDetailAdapter.onTopicClick(model, bean, view)

        @JvmStatic
        fun onNewUserPriceClick(model: NewUserPriceModel, key: String?, view: View) =
            ProductDetailAdapter.onNewUserPriceClick(model, key, view)

        @JvmStatic
        fun invokeSpecificationNewModel(layout: LinearLayout, box: AppCompatCheckBox, view: View) =
            ProductDetailAdapter.invokeSpecificationNewModel(layout, box, view)

        /** The older specification list's "more": all rows while checked, the first six otherwise. */
        @JvmStatic
        fun invokeSpecToggle(layout: LinearLayout, box: AppCompatCheckBox, view: View) =
            ProductDetailAdapter.toggleRows(layout, box, AppFactorySupplier(17).invoke() as Int)

        @JvmStatic
        fun invokeSellingPointModel(layout: LinearLayout, box: AppCompatCheckBox, view: View) =
            ProductDetailAdapter.invokeSellingPointModel(layout, box, view)

        /** The default position callback: nothing listens, nothing happens. */
        @JvmStatic
        fun onItemPositionChanged(position: Int?, offset: Int?, visible: Boolean?, total: Int?): Unit? = Unit

        /** The default quick-add callback (item id, sku id, value id, params): nothing listens, nothing happens. */
        @JvmStatic
        fun openProductDetail(itemId: String?, skuId: String?, valueId: String?, params: ProductDetailGetParams?): Unit? = Unit
    }
}
