/*
 * Binds "what's hot" products shown for one page product into a RecyclerView list with load-more
 * support. Only ProductHotProductModel items are drawn, and layoutId picks one of two paths. With
 * the product card layout, a mapped ProductViewInfo goes to ProductCardView and the card's
 * listeners. With any other layout, the image, labels, prices, rating and a quick add-to-cart
 * button are filled by hand, and the report tags, cart event and detail jump all carry the page's
 * productId next to the item's id. Margins for staggered grids are applied when each row attaches,
 * not when it binds.
 */
package com.zalleren.android.business.product.adapter

import com.zalleren.android.business.mine.MineSwitchClickListener
import com.zalleren.android.business.product.beans.ProductViewInfo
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
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.business.product.services.ProductHotProductModel
import com.zalleren.android.business.product.services.ProductMultiModel
import com.zalleren.android.business.product.widget.ProductCardView
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.ProductAreaEnum
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.enumtype.FastAddToCartType
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.business.product.setDiscount
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.ProductReferenceManager

/**
 * productId belongs to the page showing this list, not to any row, and it goes into every report
 * event and the area trace. layoutId is handed to the base adapter as the row layout, and convert
 * compares it with item_product_card_layout to choose its binding path.
 */
class WhatIsHotProductAdapter(
    private val productId: String,
    @LayoutRes var layoutId: Int
) : BaseQuickAdapter<ProductMultiModel, BaseViewHolder>(layoutId), LoadMoreModule {

    var favCheckCallback: ((isChecked: Boolean, itemId: String) -> Unit)? = null
    /**
     * Called by the non-card cart button and by onFastAddToCartClick, always with
     * FastAddToCartType.WHATISHOT as the type string. Assign a new function to change what adding
     * to cart does.
     */
    @Suppress("UNCHECKED_CAST")
    var newFastAddToCart: (productId: String, type: String) -> Unit = ProductFunction2Dispatcher(1) as (String, String) -> Unit


    /**
     * Items of any other ProductMultiModel type get no binding at all.
     */
    override fun convert(holder: BaseViewHolder, item: ProductMultiModel) {
        if (item is ProductHotProductModel) {
            if (layoutId == R.layout.item_product_card_layout) {
                // The model is mapped once, and the same info feeds the card binding and both
                // listeners.
                val cardInfo = ProductViewInfoModel.mapper(item).info
                holder.itemView.findViewById<ProductCardView>(R.id.product_card).bindData(cardInfo)
                val cardView = holder.itemView.findViewById<View>(R.id.product_card)
                // The cast needs the card view to be the row's direct RecyclerView child, because
                // only such a view carries RecyclerView.LayoutParams.
                cardView.layoutParams =
                    (cardView.layoutParams as RecyclerView.LayoutParams).apply {
                        topMargin = 0
                    }
                holder.itemView.findViewById<View>(R.id.ivFastCart)
                    .setOnClickListener(MineSwitchClickListener(this, cardInfo, 16))
                holder.itemView.setOnClickListener(ProductViewInfoClickListener(1, cardInfo))
            } else {
                // Both tags carry a 1-based position taken at bind time, so the third row gets
                // "3". clickTag uses the four-argument createHotEvent and eventTag the
                // three-argument one.
                holder.itemView.setTag(
                    R.id.clickTag, ReportUtils.createHotEvent(
                        "${(holder.absoluteAdapterPosition + 1)}",
                        productId,
                        "",
                        item.item?.itemId.toString()
                    )
                )
                holder.itemView.setTag(
                    R.id.eventTag, ReportUtils.createHotEvent(
                        "${(holder.absoluteAdapterPosition + 1)}",
                        productId, "${item.item?.itemId}"
                    )
                )
            val ivProduct = holder.getView<AppCompatImageView>(R.id.ivProduct)
            // The getViewOrNull lookups cover views that only some layouts contain, while the
            // getView lookups expect the view in every non-card layout.
            val ivFrame = holder.getViewOrNull<ImageView>(R.id.iv_frame)
            val ratingBar = holder.getView<AppCompatRatingBar>(R.id.rating)
            val llRating = holder.getView<LinearLayout>(R.id.llRating)
            val ivFastToCart = holder.getView<LitbIconView>(R.id.ivFastToCartV2)
            val llDiscount = holder.getView<RelativeLayout>(R.id.llDiscount)
            val clContainer = holder.getView<ConstraintLayout>(R.id.cl_container)
            // A row whose model has no item keeps its report tags but gets no other binding.
            item.item?.let {
                val ivTopLabel = holder.getViewOrNull<ImageView>(R.id.ivTopLabel)
                val ivBottomLabel = holder.getViewOrNull<ImageView>(R.id.ivBottomLabel)
                val ivTopRightLabel = holder.getViewOrNull<ImageView>(R.id.ivTopRightLabel)
                // Keys are passed unchanged to handleProductTags along with the tag list, and a
                // label view missing from the layout is stored as null.
                val viewMap = mapOf(
                    1 to ivTopLabel,
                    2 to ivTopRightLabel,
                    8 to ivBottomLabel
                )
                ProductTagsHelper.handleProductTags(viewMap, it.productTagsV2)
                ProductTagsHelper.handleNewUserPriceView(holder.getViewOrNull<TextView>(R.id.tvProductPrice), it.productTagsV2)
                val salesCountFake = it.salesCountFake ?: 0
                val originalPrice = (it.originalPrice ?: 0.0).textSymbolPrice(it.currency)
                val salePrice = (it.salePrice ?: 0.0).textSymbolLeftPrice(it.currency)
                // A flash sale counts as live only while countdownToEnd is above zero, so null
                // info or a zero countdown gives false.
                val isFlashSale = it.newFlashSaleInfoRef?.countdownToEnd?.let { it > 0 } ?: false
                // Hides the struck price when its formatted text is empty. The setGone at the end
                // of the text chain runs later and sets the final state.
                holder.setGone(R.id.tvProductOriginalPrice, TextUtils.isEmpty(originalPrice))
                // Non-square items use the rectangle image and frame
                var imgSquare = it.cateShowImgs?.grid?.square
                var atmosphereSquare = it.atmosphereBox?.square
                var shape = ProductPhotoHelper.PictureShapeEnum.SQUARE
                // Any shape value other than exactly "square", null included, switches the image,
                // the frame and the ratio to the rectangle variants.
                if (it.cateItemImgShape != "square") {
                    imgSquare = it.cateShowImgs?.grid?.rectangle
                    atmosphereSquare = it.atmosphereBox?.rectangle
                    shape = ProductPhotoHelper.PictureShapeEnum.RECTANGLE
                }
                ImagePlaceholderHelper.updateImageRatio(ivProduct, shape.ratio)
                ivProduct.loadBitmap(imgSquare, EImagePlaceholder.SMALL_LOGO_PH)
                // The frame overlay is shown and loaded only for a non-blank URL. Otherwise it is
                // GONE and Glide is not called.
                ivFrame?.visibility = if(atmosphereSquare.isNullOrBlank()) View.GONE else View.VISIBLE
                if (ivFrame?.visibility == View.VISIBLE) {
                    Glide.with(ivFrame)
                        .load(atmosphereSquare)
                        .dontTransform().dontAnimate()
                        .into(ivFrame)
                }
                // Counts from 10000 up are shown in whole thousands, truncated, so 12345 gives
                // "12K+" while 9999 stays "9999".
                val soldCount = if (salesCountFake >= 10000) {
                    "${salesCountFake / 1000}K+"
                } else {
                    salesCountFake.toString()
                }

                // A null reviewAvgRating shows as "0". The last call hides the original price when
                // it equals the sale price, which includes both being null, or while a flash sale
                // is live.
                holder.setText(R.id.tvProductPrice, salePrice)
                    .setText(R.id.tvProductOriginalPrice, originalPrice)
                    .setText(R.id.ratingDesc, (it.reviewAvgRating ?: 0).toString())
                    .setText(R.id.tvProductSold, context.getString(R.string.group_buy_sold_amount).format(soldCount))
                    .setText(R.id.tvProductTitle, it.displayText.orEmpty())
                    .setGone(R.id.tvProductOriginalPrice, it.originalPrice == it.salePrice || isFlashSale)

                ratingBar.rating = it.reviewRating ?: 0f
                // A null or zero reviewRating counts as no rating.
                val isHideRatingBar = (it.reviewRating ?: 0f) == 0f
                holder.setGone(R.id.llRating, isHideRatingBar)
                // The sold text is filled above but always hidden here.
                holder.setGone(R.id.tvProductSold, true)

                // The cart button is restyled on every bind with a 1dp outline on a transparent
                // fill and a centred 20f icon.
                val strokeWidth = getDp(1)
                ivFastToCart.background =
                    createRectShape(
                        context,
                        R.color.transparent,
                        12,
                        0,
                        strokeWidth,
                        R.color.color_999999
                    )
                ivFastToCart.visibility = View.VISIBLE
                ivFastToCart.gravity = Gravity.CENTER
                ivFastToCart.setIcon(R.string.icon_favorite_add_cart)
                ivFastToCart.setIconSize(20f)
                ivFastToCart.setIconColor(
                    ContextCompat.getColor(
                        ivFastToCart.context,
                        R.color.color_333333
                    )
                )
                // The click first reports the add-to-cart event with the item id as cpid and the
                // page product as pid, then runs the base listener. It then calls newFastAddToCart
                // with the item id, or an empty string when the id is null.
                ivFastToCart.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(v: View?) {
                        v?.setCtrClickEvent(
                            ReportUtils.createFastAddCartEvent(
                                "product_info",
                                "whats_hot",
                                "product_addtocart",
                                cpid = it.itemId.toString(),
                                pid = productId
                            )
                        )
                        super.onClick(v)
                        newFastAddToCart(
                            it.itemId?.toString() ?: "",
                            FastAddToCartType.WHATISHOT.toString()
                        )
                    }
                })
                // With no rating the row ends up INVISIBLE rather than GONE, so it still takes its
                // space in the layout. This overrides the setGone above.
                if (isHideRatingBar) {
                    llRating.visibility = View.INVISIBLE
                } else {
                    llRating.visibility = View.VISIBLE
                }
                // The whole row opens the item's detail page. The prm code uses the position at
                // click time, which can differ from the bind-time position stored in the tags.
                holder.itemView.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        val prmCode = ProductReferenceManager.getInstance()
                            .getPagePrmCode(
                                "-3.3.734.",
                                holder.absoluteAdapterPosition
                            )
                        NativeJumper.jumpProductDetail(
                            context,
                            it.itemId?.toString() ?: "",
                            prmCode = prmCode
                        )
                        // The area trace is keyed by the page's productId, not by the tapped item.
                        TrackHooker.INSTANCE.traceProductArea(ProductAreaEnum.RECOMMENDATION, productId)
                    }
                })
                    // Flash sale price styling and the discount badge are applied last. offNum
                    // falls back to 0 when there is no flash sale info.
                    ProductTagsHelper.handleFlashSalePriceView(
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvProductPrice),
                        isFlashSale
                    )
                    setDiscount(it.newFlashSaleInfoRef?.offNum ?: 0, llDiscount, isFlashSale)
                }
            }
        }
    }

    /**
     * Only rows under a StaggeredGridLayoutManager get 4.5dp side margins and a 9dp bottom margin.
     * Reassigning layoutParams makes the change take effect, and each later attach sets the same
     * values again.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.rightMargin = getDp(4.5)
            lp.leftMargin = getDp(4.5)
            lp.bottomMargin = getDp(9)
            holder.itemView.layoutParams = lp
        }
    }

    companion object {
        /** The cart button's handler until one is assigned: nothing. */
        @JvmStatic
        fun fastAddToCartNoOp(productId: String, type: String): Any = Unit

        /** The card's cart button tapped: the product goes to quick add-to-cart. */
        @JvmStatic
        fun onFastAddToCartClick(adapter: WhatIsHotProductAdapter, info: ProductViewInfo, view: View) {
            // A null productId is passed on as an empty string.
            adapter.newFastAddToCart(info.productId ?: "", FastAddToCartType.WHATISHOT.toString())
        }

        /** A product card tapped: its detail, when the card has a product id. */
        @JvmStatic
        fun jumpToProductDetail(info: ProductViewInfo, view: View) {
            // productId is read once, so the blank check and the jump use the same value. A null
            // or blank id does nothing.
            val cardProductId = info.productId
            if (!cardProductId.isNullOrBlank()) NativeJumper.jumpProductDetail(view.context, cardProductId)
        }
    }
}
