/*
 * Binds recommended products into list rows. A single adapter instance serves one row layout,
 * fixed at construction, and convert branches on that layout to fill prices, images, ratings,
 * tags, frames and quick add-to-cart buttons. Each branch also attaches analytics show and click
 * events built from tabIndex, tabId, productId and the row's 1-based adapter position. Row taps
 * open product detail through NativeJumper. Quick add clicks are reported first and then passed to
 * the assignable newFastAddToCart or onFastAddCartClick callbacks. pageType must be set before
 * rows are bound, because only PageType.NOTIFICATION adds the notification-specific reports.
 */
package com.zalleren.android.business.product.adapter

import com.zalleren.android.business.listing.ListingDispatchFunction2
import com.zalleren.android.business.account.view.RoutedFunction2
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.product.setDiscount
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.ProductHotProductModel
import com.zalleren.android.business.product.services.ProductMultiModel
import com.zalleren.android.business.product.widget.ProductCardView
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.business.productitem.v2.RecommendFeatureBCardBinder
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.ProductAreaEnum
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.enumtype.FastAddToCartType
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ProductReferenceManager
import com.zalleren.android.business.cart.FiveArgFunction

/**
 * layoutResId is both the inflated row layout and the switch that convert uses to pick a binding
 * branch, so a layout id not matched there yields rows with no data bound. tabIndex and tabId go
 * into every analytics event, and productId is the page product that recommendations are reported
 * against.
 */
class RecommendTabsAdapter(
    val productId: String,
    @param:LayoutRes private val layoutResId: Int,
    val tabIndex: Int = 0,
    private val tabId: String = ""
) : BaseQuickAdapter<ProductMultiModel, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * Replace this to handle quick add from the product-card, notification and feature-B rows. It
     * is invoked with the product id, a FastAddToCartType name, a tab index, null params and the
     * 1-based row position as a string.
     */
    @Suppress("UNCHECKED_CAST")
    var newFastAddToCart: (String, String, Int, ProductDetailGetParams?, String) -> Unit = FiveArgFunction(2) as (String, String, Int, ProductDetailGetParams?, String) -> Unit
    /**
     * Used only by the item_product_tab_recommend branch. When it is null, a tap still sends the
     * add-to-cart report but triggers no cart action, because the report is sent before this is
     * invoked.
     */
    var onFastAddCartClick: ((String, String, String, ProductDetailGetParams?) -> Unit)? = null
    var favCheckCallback: ((Boolean, String) -> Unit)? = null

    /**
     * Read at bind time and again at click time. Changing it after rows are bound affects later
     * clicks but not show events that are already attached.
     */
    var pageType = PageType.DETAIL

    /**
     * Items that are not ProductHotProductModel are left unbound. The layout_new_product_item case
     * returns before the generic show and click events are attached, so feature-B rows carry only
     * the events their own binder sets.
     */
    override fun convert(holder: BaseViewHolder, item: ProductMultiModel) {
        if (item is ProductHotProductModel) {
            if (layoutResId == R.layout.layout_new_product_item) {
                bindFeatureBProduct(holder, item)
                return
            }
            // Positions are 1-based and fixed when the row is bound: the adapter's first row
            // reports "1". If rows shift later without being rebound, the attached events keep the
            // old number.
            holder.itemView.setCtrShowEvent(
                ReportUtils.createProductDetailRecommendEvent(
                    tabIndex,
                    tabId,
                    (holder.absoluteAdapterPosition + 1).toString(),
                    null,
                    null,
                    "",
                    item.item?.uuid.toString(),
                    productId,
                    (item.item?.itemId ?: 0).toString()
                )
            )
            holder.itemView.setCtrClickEvent(
                ReportUtils.createProductDetailRecommendEvent(
                    tabIndex,
                    tabId,
                    (holder.absoluteAdapterPosition + 1).toString(),
                    "",
                    item.item?.uuid,
                    item.item?.itemId.toString(),
                    null,
                    productId,
                    ""
                )
            )
            // This branch assumes product_card is the row root, since its layout params are cast
            // to RecyclerView.LayoutParams and any other parent type would throw
            // ClassCastException. The top margin is cleared on every bind.
            if (layoutResId == R.layout.item_product_card_layout) {
                val info = ProductViewInfoModel.mapper(item).info
                holder.itemView.findViewById<ProductCardView>(R.id.product_card).bindData(info)
                val productCard = holder.itemView.findViewById<View>(R.id.product_card)
                val layoutParams = (productCard.layoutParams as RecyclerView.LayoutParams)
                layoutParams.topMargin = 0
                productCard.layoutParams = layoutParams

                val fastCartView = holder.itemView.findViewById<View>(R.id.ivFastCart)
                fastCartView.setOnClickListener { convertFastCartClick(info, holder, it) }
                holder.itemView.setOnClickListener(ProductViewInfoClickListener(0, info))
            } else if (layoutResId == R.layout.item_product_hot_product) {
                // On notification pages a second show event, shaped for notification reporting, is
                // set on the same item view.
                if (pageType == PageType.NOTIFICATION) {
                    holder.itemView.setCtrShowEvent(
                        ReportUtils.createNotificationRecommend(
                            entity = "product_info",
                            area = "tab${tabIndex}",
                            pos = (holder.absoluteAdapterPosition + 1).toString(),
                            pids = item.item?.itemId?.toString()
                        )
                    )
                }
                val ivProduct = holder.getView<AppCompatImageView>(R.id.ivProduct)
                val productFrameIv = holder.getViewOrNull<ImageView>(R.id.iv_frame)
                val rating = holder.getView<AppCompatRatingBar>(R.id.rating)
                val llRating = holder.getView<LinearLayout>(R.id.llRating)
                val ivFastCart = holder.getView<LitbIconView>(R.id.ivFastToCartV2)
                val cl_container = holder.getView<ConstraintLayout>(R.id.cl_container)
                val llDiscount = holder.getView<RelativeLayout>(R.id.llDiscount)
                // If the entry has no item, binding stops here and the row shows no product data,
                // although the show and click events above are already attached.
                val data = item.item ?: return

                //标签
                val ivTopLabel =
                    holder.getViewOrNull<ImageView>(R.id.ivTopLabel)
                val ivTopRightLabel =
                    holder.getViewOrNull<ImageView>(R.id.ivTopRightLabel)
                val ivBottomLabel =
                    holder.getViewOrNull<ImageView>(R.id.ivBottomLabel)
                // The helper gets the three optional label views keyed by slot number. Slots whose
                // view is absent from the layout are passed as null.
                val imageViewMap = mapOf(
                    1 to ivTopLabel,
                    2 to ivTopRightLabel,
                    8 to ivBottomLabel,
                )
                ProductTagsHelper.handleProductTags(imageViewMap, data.productTagsV2)
                ProductTagsHelper.handleNewUserPriceView(
                    holder.getViewOrNull<TextView>(R.id.tvProductPrice),
                    data.productTagsV2
                )

                // Null sales, prices and ratings fall back to zero, so a product with missing data
                // still renders a formatted zero price rather than blank text.
                val sales = data.salesCountFake ?: 0
                val originalPrice = (data.originalPrice ?: 0.0).textSymbolPrice(data.currency)
                val salesPrice = (data.salePrice ?: 0.0).textSymbolLeftPrice(data.currency)
                // Positive seconds left on the flash sale countdown mark an active flash sale.
                // This hides the original price and changes the price and discount styling below.
                val flashEnd =
                    (data.newFlashSaleInfoRef?.countdownToEnd ?: 0) > 0

                //图片
                var image = data.cateShowImgs?.grid?.square
                var frame = data.atmosphereBox?.square
                // Any shape value other than "square", including null, switches both the product
                // image and the atmosphere frame to their rectangle variants. The image view's
                // ratio follows the chosen shape.
                val shapeEnum = if (data.cateItemImgShape != "square") {
                    image = data.cateShowImgs?.grid?.rectangle
                    frame = data.atmosphereBox?.rectangle
                    ProductPhotoHelper.PictureShapeEnum.RECTANGLE
                } else {
                    ProductPhotoHelper.PictureShapeEnum.SQUARE
                }
                ImagePlaceholderHelper.updateImageRatio(
                    ivProduct,
                    shapeEnum.ratio
                )
                ivProduct.loadBitmap(
                    image,
                    EImagePlaceholder.SMALL_LOGO_PH
                )
                // Visibility is reset on every bind so a recycled row does not keep a previous
                // product's frame. Glide loads only when a non-blank frame URL makes the view
                // visible.
                if (productFrameIv != null) {
                    productFrameIv.visibility = if (frame.isNullOrBlank()) View.GONE
                    else View.VISIBLE
                    if (productFrameIv.isVisible) {
                        Glide.with(productFrameIv)
                            .load(frame)
                            .dontAnimate()
                            .dontTransform()
                            .into(productFrameIv)
                    }
                }
                // Counts below 10000 show as is, and larger ones are truncated to thousands: 9999
                // gives "9999", while 12345 gives 12345/1000 = 12, shown as "12K+".
                val productSoldFormat = if (sales < 10000) sales.toString() else "${sales / 1000}K+"
                holder.setText(R.id.tvProductPrice, salesPrice)
                    .setText(R.id.tvProductOriginalPrice, originalPrice)
                    .setText(R.id.ratingDesc, data.reviewAvgRating?.toString() ?: "0")
                    .setText(
                        R.id.tvProductSold,
                        String.format(context.getString(R.string.group_buy_sold_amount), productSoldFormat)
                    )
                    .setText(R.id.tvProductTitle, data.displayText ?: "")
                    .setGone(
                        R.id.tvProductOriginalPrice,
                        data.originalPrice == data.salePrice || flashEnd
                    )
                rating.rating = data.reviewAvgRating ?: 0f
                // Elvis binds tighter than ==, so a null rating counts as 0f. INVISIBLE rather
                // than GONE keeps the rating row's space so rows with and without ratings stay
                // aligned.
                val noRating = data.reviewAvgRating ?: 0f == 0f
                holder.setGone(R.id.tvProductSold, true)
                // The quick cart button gets a transparent rounded rectangle with a 1dp grey
                // stroke. Style, show event and click handler are then applied in that order on
                // every bind.
                ivFastCart.background = ivFastCart.context.createRectShape(
                    R.color.transparent,
                    12,
                    strokePixel = 1.getDp(),
                    strokeColor = R.color.color_999999
                )
                initRecommendAddToCartStyle(ivFastCart)
                bindRecommendAddToCartShow(ivFastCart, data.itemId.toString())
                // In this branch a tap reports the recommend add-to-cart click, calls
                // newFastAddToCart, and also sends a notification add-to-cart report, whatever
                // pageType is.
                bindRecommendAddToCartClick(ivFastCart, data.itemId?.toString()) {
                    convertNotificationFastCart(holder, data, item)
                }
                if (noRating) {
                    llRating.visibility = View.INVISIBLE
                } else {
                    llRating.visibility = View.VISIBLE
                }
                holder.itemView.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(view: View?) {
                        super.onClick(view)
                        // The position is read at click time, unlike the bind-time position in the
                        // events above. The `!!` throws if the reference manager returns no code
                        // for this position.
                        val pagePrmCode = ProductReferenceManager.getInstance()
                            .getPagePrmCode(
                                "-3.3.734.",
                                holder.absoluteAdapterPosition + 1
                            )
                        with(NativeJumper) {
                            this@RecommendTabsAdapter.context.jumpProductDetail(
                                data.itemId?.toString() ?: "",
                                fromPage = pagePrmCode!!
                            )
                        }
                        // Detail taps in this layout are traced as RCMD_TRENDS, while the two tab
                        // layouts below trace RCMD_TAB.
                        TrackHooker.INSTANCE.traceProductArea(ProductAreaEnum.RCMD_TRENDS, productId)
                        if (pageType == PageType.NOTIFICATION) {
                            ReportUtils.sendReportEvent(
                                ReportUtils.createNotificationRecommend(
                                    "product_info",
                                    "tab${tabIndex}",
                                    (holder.absoluteAdapterPosition + 1).toString(),
                                    null,
                                    item.item?.itemId?.toString()
                                ),
                                ECtrLogAction.CLICK
                            )
                        }
                    }
                })
                ProductTagsHelper.handleFlashSalePriceView(
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvProductPrice),
                    flashEnd
                )
                // A null flash sale discount is passed as 0, together with the flash state, to the
                // discount badge.
                setDiscount(
                    data.newFlashSaleInfoRef?.offNum ?: 0,
                    llDiscount,
                    flashEnd
                )
            } else if (layoutResId == R.layout.item_product_tab_recommend_v2) {
                val data = item.item ?: return
                val ivProductV2 = holder.itemView.findViewById<ImageView>(R.id.ivProduct)
                val originalPrice = (data.originalPrice ?: 0.0).textSymbolPrice(data.currency)
                val salesPrice = (data.salePrice ?: 0.0).textSymbolLeftPrice(data.currency)
                // This visibility is overridden by the setGone at the end of the text chain below,
                // which hides the original price only when it equals the sale price.
                holder.setGone(R.id.tvProductOriginalPrice, TextUtils.isEmpty(originalPrice))
                val nw = 42.getDp()
                val cardView = holder.getView<View>(R.id.cvProduct)
                val layoutParams = cardView
                    .layoutParams as ConstraintLayout.LayoutParams
                // Three cards fit per screen width after reserving the converted 42 units for
                // spacing. For example, with a 1080 screen width and nw of 126, each card is (1080
                // - 126) / 3 = 318 wide.
                layoutParams.width = (AppUtil.getScreenWidth() - nw) / 3
                cardView.layoutParams = layoutParams

                ivProductV2.loadBitmap(
                    data.cateShowImgs?.grid?.rectangle,
                    EImagePlaceholder.BOX_LOGO_PH,
                    ImageView.ScaleType.CENTER_CROP
                )
                val productFrameIv =
                    holder.getViewOrNull<ImageView>(R.id.iv_frame)
                if (productFrameIv != null) {
                    val frame = data.atmosphereBox?.rectangle
                    productFrameIv.visibility =
                        if (frame.isNullOrBlank()) View.GONE else View.VISIBLE
                    if (productFrameIv.isVisible) {
                        Glide.with(productFrameIv)
                            .load(frame)
                            .dontAnimate()
                            .dontTransform()
                            .into(productFrameIv)
                    }
                }
                holder.setText(R.id.tvProductPrice, salesPrice)
                    .setText(R.id.tvProductOriginalPrice, originalPrice)
                    .setGone(R.id.tvProductOriginalPrice, data.originalPrice == data.salePrice)
                holder.itemView.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(view: View?) {
                        super.onClick(view)
                        val pagePrmCode = ProductReferenceManager.getInstance()
                            .getPagePrmCode(
                                "-3.3.734.",
                                holder.absoluteAdapterPosition + 1
                            )
                        with(NativeJumper) {
                            this@RecommendTabsAdapter.context.jumpProductDetail(
                                data.itemId?.toString() ?: "",
                                fromPage = pagePrmCode!!
                            )
                        }
                        TrackHooker.INSTANCE.traceProductArea(
                            ProductAreaEnum.RCMD_TAB, productId
                        )
                    }
                })
            } else if (layoutResId == R.layout.item_product_tab_recommend) {
                val data = item.item ?: return
                // The `!!` makes this layout require an ivAddToCartV2 view. Quick add here goes to
                // onFastAddCartClick with the tab index instead of a row position.
                val ivAddToCartV2 = holder.itemView.findViewById<LitbIconView>(R.id.ivAddToCartV2)!!
                initRecommendAddToCartStyle(ivAddToCartV2)
                bindRecommendAddToCartShow(ivAddToCartV2, data.itemId.toString())
                bindRecommendAddToCartClick(
                    ivAddToCartV2,
                    data.itemId?.toString()
                ) { convertOnFastAddCart(data) }
                val originalPrice = (data.originalPrice ?: 0.0).textSymbolPrice(data.currency)
                val salesPrice = (data.salePrice ?: 0.0).textSymbolLeftPrice(data.currency)
                holder.setGone(R.id.tvProductOriginalPrice, TextUtils.isEmpty(originalPrice))
                //显示边框
                val productFrameIv = holder.getViewOrNull<ImageView>(R.id.iv_frame)
                if (productFrameIv != null) {
                    val frame = data.atmosphereBox?.square
                    productFrameIv.visibility =
                        if (frame.isNullOrBlank()) View.GONE else View.VISIBLE
                    if (productFrameIv.isVisible) {
                        Glide.with(productFrameIv)
                            .load(frame)
                            .dontAnimate()
                            .dontTransform()
                            .into(productFrameIv)
                    }
                }
                val ivProductV2 = holder.itemView.findViewById<ImageView>(R.id.ivProduct)
                ivProductV2.loadBitmap(
                    data.cateShowImgs?.grid?.square,
                    EImagePlaceholder.BOX_LOGO_PH,
                    ImageView.ScaleType.CENTER_CROP
                )
                holder.setText(R.id.tvProductPrice, salesPrice)
                    .setText(R.id.tvProductOriginalPrice, originalPrice)
                    .setGone(R.id.tvProductOriginalPrice, data.originalPrice == data.salePrice)
                holder.itemView.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(view: View?) {
                        super.onClick(view)
                        val pagePrmCode = ProductReferenceManager.getInstance()
                            .getPagePrmCode(
                                "-3.3.734.",
                                holder.absoluteAdapterPosition + 1
                            )
                        with(NativeJumper) {
                            this@RecommendTabsAdapter.context.jumpProductDetail(
                                data.itemId?.toString() ?: "",
                                fromPage = pagePrmCode!!
                            )
                        }
                        TrackHooker.INSTANCE.traceProductArea(ProductAreaEnum.RCMD_TAB, productId)
                    }
                })
            }
        }
    }

    /**
     * 绑定特征B推荐商品
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindFeatureBProduct(
        holder: BaseViewHolder,
        item: ProductHotProductModel
    ) {
        // Rows whose root is not a NewProductItemLayout are skipped entirely. The white background
        // is set before the item null check, so a row without an item still gets it.
        val layout = holder.itemView as? NewProductItemLayout ?: return
        layout.setBackgroundColor(ContextCompat.getColor(layout.context, R.color.white))
        val data = item.item ?: return
        val pid = data.itemId?.toString().orEmpty()
        val position = (holder.absoluteAdapterPosition + 1).toString()

        // A notification show event is passed to the card binder only on notification pages.
        // Otherwise the binder receives null.
        val ctrEvent = if(pageType == PageType.NOTIFICATION) ReportUtils.createNotificationRecommend(
            "product_info", "tab${tabIndex}", position, pid)   else null

        // Product taps and quick-cart taps are supplied as function objects that capture this
        // holder, the adapter, the 1-based position string and the product id.
        RecommendFeatureBCardBinder.bindProduct(
            layout,
            data,
            ctrEvent,
            onProductClick = ListingDispatchFunction2(1, holder, this, position, pid) as (View, String) -> Unit,
            onFastCartClick = @Suppress("UNCHECKED_CAST") (RoutedFunction2(this, 2, position, pid) as (String, View) -> Unit)
        )
    }

    /**
     * 特征B推荐商品点击跳转PDP
     */
    private fun bindFeatureBProductClick(
        holder: BaseViewHolder,
        adapter: RecommendTabsAdapter,
        position: String,
        pid: String,
        view: View,
        itemId: String
    ) {
        // The position is recomputed from the holder at click time, while the notification report
        // below uses the position string captured at bind time. The `!!` throws when no code is
        // returned.
        val pagePrmCode = ProductReferenceManager.getInstance()
            .getPagePrmCode(
                "-3.3.734.",
                holder.absoluteAdapterPosition + 1
            )
        with(NativeJumper) {
            adapter.context.jumpProductDetail(
                itemId,
                fromPage = pagePrmCode!!
            )
        }
        TrackHooker.INSTANCE.traceProductArea(ProductAreaEnum.RCMD_TRENDS, adapter.productId)
        // pid is sent as the reported product id, and itemId is the id used for navigation.
        if(adapter.pageType == PageType.NOTIFICATION) ReportUtils.sendReportEvent(ReportUtils.createNotificationRecommend( "product_info", "tab${adapter.tabIndex}", position, null, pid), ECtrLogAction.CLICK)
    }

    /**
     * Runs on every attach, so the margins are reapplied even to recycled rows. Only
     * staggered-grid rows are changed: two neighbouring columns with 4.5 each leave a 9 gap,
     * matching the 9 bottom margin.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.rightMargin = 4.5.getDp()
            layoutParams.leftMargin = 4.5.getDp()
            layoutParams.bottomMargin = 9.getDp()
            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * The button is forced visible and restyled on every bind, so earlier visibility changes on a
     * recycled view do not persist.
     */
    private fun initRecommendAddToCartStyle(view: LitbIconView) {
        view.visibility = View.VISIBLE
        view.setIcon(R.string.icon_favorite_add_cart)
        view.setIconSize(20f)
        val color11282C = ContextCompat.getColor(view.context, R.color.color_333333)
        view.setIconColor(color11282C)
        view.setGravity(Gravity.CENTER)
    }

    /**
     * The same show event shape as the click report below, tagged "product_list" and carrying the
     * row's item id. A null id becomes the string "null" here.
     */
    private fun bindRecommendAddToCartShow(view: LitbIconView, itemId: String) {
        view.setCtrShowEvent(
            ReportUtils.createProductInfoRecommendEvent(
                tabIndex,
                "product_list",
                productId,
                itemId
            )
        )
    }

    /**
     * The report is sent before the supplied action, so the click is recorded even when the action
     * does nothing, such as a null callback.
     */
    private fun bindRecommendAddToCartClick(
        view: LitbIconView,
        itemId: String?,
        onAddToCartClick: () -> Unit
    ) {
        view.setOnClickListener {
            reportRecommendAddToCartClick(itemId)
            onAddToCartClick()
        }
    }

    //点击推荐购物车按钮上报
    private fun reportRecommendAddToCartClick(itemId: String?) {
        ReportUtils.sendReportEvent(
            ReportUtils.createProductInfoRecommendEvent(
                tabIndex,
                "product_addtocart",
                productId,
                null,
                itemId
            ),
            ECtrLogAction.CLICK
        )
    }

    /**
     * The product-card quick add always uses the WHATISHOT type and tab index 0, whatever this
     * adapter's tabIndex is. A missing product id becomes an empty string.
     */
    private fun convertFastCartClick(
        info: ProductViewInfo,
        holder: BaseViewHolder,
        view: View
    ) {
        newFastAddToCart(
            info.productId ?: "",
            FastAddToCartType.WHATISHOT.toString(),
            0,
            null,
            (holder.absoluteAdapterPosition + 1).toString()
        )
    }

    /**
     * Passes the tab index as a string and no row position, which differs from the
     * position-carrying newFastAddToCart calls.
     */
    private fun convertOnFastAddCart(item: ProductRecommendEntity.RecommendItem) {
        onFastAddCartClick?.invoke(
            item.itemId?.toString().orEmpty(),
            FastAddToCartType.RECOMMEND.toString(),
            tabIndex.toString(),
            null
        )
    }

    /**
     * data must be a ProductHotProductModel, because the cast below throws otherwise. The only
     * in-file caller is the hot-product branch, which has already checked this type.
     */
    private fun convertNotificationFastCart(
        holder: BaseViewHolder,
        item: ProductRecommendEntity.RecommendItem,
        data: ProductMultiModel
    ) {
        newFastAddToCart(
            item.itemId?.toString().orEmpty(),
            FastAddToCartType.RECOMMEND.toString(),
            tabIndex,
            null,
            (holder.absoluteAdapterPosition + 1).toString()
        )
        val itemIds = (data as ProductHotProductModel).item?.itemId?.toString()
        ReportUtils.sendReportEvent(ReportUtils.createNotificationRecommend(
            "product_addtocart", "tab${tabIndex}", (holder.absoluteAdapterPosition + 1).toString(), null, itemIds), ECtrLogAction.CLICK)
    }

    /**
     * Static wrappers take the adapter explicitly and return Unit where a value is expected,
     * exposing these behaviours to callers outside an adapter instance.
     */
    companion object {
        /** The default fast add-to-cart callback: does nothing. */
        @JvmStatic
        fun openRecommendedProduct(itemId: String?, type: String?, tabIndex: Int?, params: ProductDetailGetParams?, position: String?): Unit? = Unit

        /** A feature-B card's quick add (RoutedFunction2 2): adds [itemId] to the cart and reports it on notification pages. */
        @JvmStatic
        fun onProductClick(adapter: RecommendTabsAdapter, position: String, pid: String, itemId: String, view: View): Unit? {
            // Adds with the RECOMMEND type using the caller's position string and the adapter's
            // current tabIndex.
            adapter.newFastAddToCart(
                itemId,
                FastAddToCartType.RECOMMEND.toString(),
                adapter.tabIndex,
                null,
                position
            )
            // The add-to-cart report is sent only on notification pages, with pid as the reported
            // product.
            if(adapter.pageType == PageType.NOTIFICATION) ReportUtils.sendReportEvent(
                ReportUtils.createNotificationRecommend(
                    "product_addtocart", "tab${adapter.tabIndex}", position, null, pid),
                ECtrLogAction.CLICK)
            return Unit
        }

        /** A recommended product's quick add button: the adapter's add-to-cart callback gets it. */
        @JvmStatic
        fun handleRecommendItem(adapter: RecommendTabsAdapter, item: ProductRecommendEntity.RecommendItem): Any {
            // Delegates to convertOnFastAddCart, so nothing happens when onFastAddCartClick is
            // null.
            adapter.convertOnFastAddCart(item)
            return Unit
        }

        /** A feature-B card tapped: opens the product and reports the tap on notification pages. */
        @JvmStatic
        fun onTabProductClick(holder: BaseViewHolder, adapter: RecommendTabsAdapter, position: String, pid: String, view: View, itemId: String): Any {
            // Passes the adapter both as receiver and as argument, so pageType, tabIndex and
            // productId are read from that adapter at click time.
            adapter.bindFeatureBProductClick(holder, adapter, position, pid, view, itemId)
            return Unit
        }

        /** The notification tab's quick add-to-cart of [item] (ListingSupplierFunction0 case 1). */
        @JvmStatic
        fun onRecommendItemExposed(adapter: RecommendTabsAdapter, item: ProductRecommendEntity.RecommendItem, holder: BaseViewHolder, data: ProductMultiModel): Unit? =
            adapter.convertNotificationFastCart(holder, item, data)

        /** A product of a tab tapped: its detail, when it has a product id. */
        @JvmStatic
        fun onTabClick(info: ProductViewInfo, view: View) {
            val productId = info.productId
            // A null or blank product id skips navigation silently, without showing any message.
            if (!productId.isNullOrBlank()) NativeJumper.jumpProductDetail(view.context, productId)
        }
    }
}
