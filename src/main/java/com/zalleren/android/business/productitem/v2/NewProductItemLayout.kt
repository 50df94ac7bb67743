/*
 * A product card view that inflates its layout once, takes any of three upstream product models,
 * turns each into one ProductItemData and draws the title, cover, frame overlay, tags, video mark,
 * price, flash-sale state, discount badge and rating from it. Each public bindData overload maps
 * its input, then delegates to the ProductItemData overload, which also re-attaches both click
 * listeners for the new item. The companion functions hand a tap to the onItemClick or
 * onFastCartClick callback stored on the layout, and do nothing while that callback is null.
 */
package com.zalleren.android.business.productitem.v2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getPx
import com.google.android.material.imageview.ShapeableImageView
import com.zalleren.android.R
import com.zalleren.android.business.communityv2.CommunityRecommendData
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.business.productitem.NewProductTagInfo
import com.zalleren.android.business.productitem.ProductImageInfo
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.entity.product.Atmosphere
import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.extensions.setAtmosphereTitle
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.extensions.textSymbolPriceSmallSymbol
import com.zalleren.android.ui.widget.LitbIconView
import ui.productitem.click.ProductItemClickListener

/**
 * The class is open and its main bindData is open, so a subclass can change the rendering while
 * the three typed overloads still funnel through it.
 */
open class NewProductItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks start as null, and the companion functions skip the call when they are null,
     * so taps are ignored until a caller sets them.
     */
    var onItemClick: ((ProductItemData) -> Unit)? = null
    var onFastCartClick: ((ProductItemData) -> Unit)? = null

    /** A fast-cart tap runs [click] (the card's current item is known to the caller). */
    fun setOnFastCartClick(click: () -> Unit) {
        // The ProductItemData argument is dropped here, and any earlier fast-cart callback is
        // replaced.
        onFastCartClick = { click() }
    }

    val rlProductItem: View
    val ivProductCover: ShapeableImageView
    val ivFrame: ShapeableImageView
    val ivVideo: ImageView
    val tvProductTitle: TextView
    val ivFlash: ImageView
    val tvProductPrice: TextView
    val tvProductOriginalPrice: TextView
    val llDiscount: RelativeLayout
    val tvDiscount: TextView

    // 商品标签
    val ivTopLabel: ImageView
    val ivTopLabel2: ImageView
    val ivTopRightLabel: ImageView
    val ivBottomLabel: ImageView
    val ivBottomRightLabel: ImageView
    val ivBottomOfNameLabel: ImageView

    val ivFastCart: LitbIconView

    val llRating: View
    val rating: RatingBar
    val tvRatingDesc: TextView


    /**
     * Inflating with attachToRoot true has to come first, because every view property below is
     * looked up in this layout's own children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_community_recommend_product, this, true)

        rlProductItem = findViewById(R.id.rlProductItem)
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        setBackgroundColor(whiteColor)
        rlProductItem.setBackgroundColor(whiteColor)
        ivProductCover = findViewById(R.id.ivProductCover)
        ivFrame = findViewById(R.id.iv_frame)
        ivVideo = findViewById(R.id.ivVideo)
        tvProductTitle = findViewById(R.id.tvProductTitle)
        ivFlash = findViewById(R.id.ivFlash)
        tvProductPrice = findViewById(R.id.tvProductPrice)
        tvProductOriginalPrice = findViewById(R.id.tvProductOriginalPrice)
        llDiscount = findViewById(R.id.llDiscount)
        tvDiscount = findViewById(R.id.tvDiscount)

        ivTopLabel = findViewById(R.id.ivTopLabel)
        ivTopLabel2 = findViewById(R.id.ivTopLabel2)
        ivTopRightLabel = findViewById(R.id.ivTopRightLabel)
        ivBottomLabel = findViewById(R.id.ivBottomLabel)
        ivBottomRightLabel = findViewById(R.id.ivBottomRightLabel)
        ivBottomOfNameLabel = findViewById(R.id.ivBottomOfNameLabel)

        ivFastCart = findViewById(R.id.ivFastCart)

        llRating = findViewById(R.id.llRating)
        rating = findViewById(R.id.rating)
        tvRatingDesc = findViewById(R.id.ratingDesc)


        val bgShape = createRectShape(
            context, R.color.white, 12, 0, 1.getDp(), R.color.color_333333
        )
        // bringToFront makes the cart button draw above its sibling views in the RelativeLayout,
        // and it is shown whatever item is bound.
        ivFastCart.apply {
            bringToFront()
            isVisible = true
            gravity = Gravity.CENTER
            background = bgShape
            setIcon(R.string.icon_new_fast_cart)
            setIconSize(16f)
            setIconColor(ContextCompat.getColor(context, R.color.color_333333))
        }


    }

    /**
     * 多种数据结构适配
     * ProductItemData -> 内部使用的数据结构
     */

    fun bindData(item: CommunityRecommendData.ReviewDto) {
        // Each overload only converts its model with the matching private mapper, so one rendering
        // path serves all three sources.
        bindData(mapper(item))
    }

    fun bindData(item: ProductItemEntity) {
        bindData(mapper(item))
    }

    fun bindData(item: ProductRecommendEntity.RecommendItem) {
        bindData(mapper(item))
    }


    /**
     * Listeners are set again on every bind and replace the old ones, so a reused card reports the
     * item it shows now, not an earlier one.
     */
    open fun bindData(data: ProductItemData) {
        setOnClickListener(ProductItemClickListener(this, data, 0))

        ivFastCart.setOnClickListener(ProductItemClickListener(this, data, 1))

        tvProductTitle.apply {
            // A null or empty title removes the view from layout (GONE) instead of leaving blank
            // space.
            visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            setAtmosphereTitle(data.title, data.atmosphere)
        }
        val pictureShapeEnum =
            if (data.isCoverRectangle) ProductPhotoHelper.PictureShapeEnum.RECTANGLE else ProductPhotoHelper.PictureShapeEnum.SQUARE

        // The cover's aspect ratio is set from the chosen shape before the image loads, so the
        // card keeps its size while loading.
        ImagePlaceholderHelper.updateImageRatio(ivProductCover, pictureShapeEnum.ratio)
        ivProductCover.loadBitmap(
            data.coverImageUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP
        )

        // The frame overlay uses the URL that matches the cover's shape, and it is hidden when
        // that URL is null or blank, so a reused card shows no stale frame.
        val borderUrl = if (data.isCoverRectangle) data.frameRectangleUrl else data.frameSquareUrl
        ivFrame.isVisible = !borderUrl.isNullOrBlank()
        if (ivFrame.isVisible) {
            ivFrame.loadBitmap(
                borderUrl, EImagePlaceholder.BOX_LOGO_PH, ImageView.ScaleType.CENTER_CROP
            )
        }

        // 处理商品标签
        ProductTagsHelper.handleProductTags(
            mapOf(
                1 to ivTopLabel,
                7 to ivTopLabel2,
                2 to ivTopRightLabel,
                8 to ivBottomLabel,
                3 to ivBottomRightLabel,
                6 to ivBottomOfNameLabel,
            ), data.productTags
        )
        ivVideo.isVisible = data.hasSimpleVideo
        // When salePrice is null the text is set to null and the price view is cleared. The size
        // passed for the currency symbol is the text size run through getPx, minus 4.
        tvProductPrice.text = data.salePrice?.textSymbolPriceSmallSymbol(
            data.currency,
            tvProductPrice.textSize.getPx() - 4
        )
        // A flash sale is inferred from a positive countdown only: the flash icon shows and the
        // price turns red, otherwise both are reset for reuse.
        if (data.isFlash) {
            ivFlash.isVisible = true
            tvProductPrice.setTextColor(ContextCompat.getColor(context, R.color.color_E33124))
        } else {
            ivFlash.isVisible = false
            tvProductPrice.setTextColor(ContextCompat.getColor(context, R.color.color_333333))

        }
        // The struck-through original price needs a value that differs from the sale price, and it
        // is never shown during a flash sale. For example, 20.0 against 15.0 shows it when not a
        // flash sale, and hides it when the countdown is above 0.
        val isShowOriginPrice =
            data.originalPrice != null && data.originalPrice != data.salePrice && !data.isFlash
        tvProductOriginalPrice.isVisible = isShowOriginPrice
        // The text is filled even while the view is hidden, and set to empty when there is no
        // original price.
        tvProductOriginalPrice.text = data.originalPrice?.textSymbolPrice(data.currency) ?: ""

        // The badge shows only when a flash sale and a positive discount come together. An offNum
        // of 30 gives "-30%", while 0 or less leaves the text empty.
        llDiscount.isVisible = data.isFlash && data.offNum > 0
        tvDiscount.text = if (data.offNum > 0) "-" + data.offNum + "%" else ""

        val reviewAvgRating = data.reviewAvgRating
        // a missing rating is shown as "0"
        tvRatingDesc.text = (reviewAvgRating ?: 0).toString()
        // Null is drawn as zero stars, and the whole rating row is hidden unless the average is
        // above 0.
        rating.rating = reviewAvgRating ?: 0f
        llRating.visibility = if ((reviewAvgRating ?: 0f) > 0) View.VISIBLE else View.GONE

    }

    /**
     * This source supplies no currency, so currency stays null. The title text and the flash
     * countdown both come from the nested title object, and a null productId becomes an empty
     * string.
     */
    private fun mapper(item: ProductItemEntity): ProductItemData {
        val mainImageInfo: ProductImageInfo? = item.mainImageInfo
        val productId = item.productId.orEmpty()
        val title = item.title?.textInfo?.content
        val salePrice = item.salePrice
        val originalPrice = item.originalPrice
        val discount = item.offNum
        val flashCountDownToEnd = item.title?.countdownToEnd ?: 0L
        val coverUrl = mainImageInfo?.imgUrl
        val coverW = mainImageInfo?.w ?: 0
        val coverH = mainImageInfo?.h ?: 0
        val atmosphereBox: ProductFrameBean? = item.atmosphereBox
        val borderSquare = atmosphereBox?.square
        val borderRectangle = atmosphereBox?.rectangle
        val productTags: List<NewProductTagInfo>? = item.productTagsV2?.toList()
        // The video mark is derived from a non-blank video URL rather than from a flag.
        val hasSimpleVideo = !item.videoUrl.isNullOrBlank()
        val reviewAvgRating = item.reviewAvgRating
        val atmosphere = item.atmosphere
        return ProductItemData(
            productId,
            title,
            salePrice = salePrice,
            originalPrice = originalPrice,
            offNum = discount,
            flashSaleCountDownToEnd = flashCountDownToEnd,
            coverImageUrl = coverUrl,
            coverImageWidth = coverW,
            coverImageHeight = coverH,
            frameSquareUrl = borderSquare,
            frameRectangleUrl = borderRectangle,
            productTags = productTags,
            hasSimpleVideo = hasSimpleVideo,
            reviewAvgRating = reviewAvgRating,
            atmosphere = atmosphere,
        )
    }

    /**
     * Most fields come from the nested productRetrenchedInfoDto, while the cover image comes from
     * the review's own imageDto. No atmosphere is passed, so the title is styled with a null
     * atmosphere.
     */
    private fun mapper(item: CommunityRecommendData.ReviewDto): ProductItemData {
        val retrenchedItem = item.productRetrenchedInfoDto
        val flashSaleRef = retrenchedItem?.newFlashSaleInfoRef
        val flashCountDownToEnd = flashSaleRef?.countdownToEnd
        val productId = item.productId?.toString().orEmpty()
        val title = retrenchedItem?.itemName
        val currency = retrenchedItem?.currency
        val salePrice = retrenchedItem?.salePrice
        val originalPrice = retrenchedItem?.originalPrice
        val discount = flashSaleRef?.offNum ?: 0
        // Without a flash-sale reference the countdown is 0L, which makes isFlash false. The
        // discount also falls back to 0 in that case.
        val countDown = flashCountDownToEnd?.toLong() ?: 0L

        val imageDto = item.imageDto
        val cover = imageDto?.url
        val coverW = imageDto?.w ?: 0
        val coverH = imageDto?.h ?: 0


        // A frame on the review itself takes precedence over the one on the retrenched product
        // info.
        val atmosphereBox: ProductFrameBean? =
            item.atmosphereBox ?: retrenchedItem?.atmosphereBox
        val borderSquare = atmosphereBox?.square
        val borderRectangle = atmosphereBox?.rectangle
        val productTags = retrenchedItem?.productTagsV2?.toList()

        // Comparing with == true turns a missing flag into false.
        val hasSimpleVideo = retrenchedItem?.hasSimpleVideo == true


        val reviewAvgRating = retrenchedItem?.reviewAvgRating
        // The arguments are positional, so they must keep the constructor's order. salePrice and
        // originalPrice share the type Double?, so swapping them would still compile.
        return ProductItemData(
            productId,
            title,
            currency,
            salePrice,
            originalPrice,
            discount,
            countDown,
            cover,
            coverW,
            coverH,
            borderSquare,
            borderRectangle,
            productTags,
            hasSimpleVideo,
            reviewAvgRating,
        )
    }


    private fun mapper(item: ProductRecommendEntity.RecommendItem): ProductItemData {
        val itemImagesInfo: ProductRecommendEntity.ItemImagesInfo? = item.itemImagesInfo
        val imageUrl: ProductRecommendEntity.ImageUrlDto? = item.imageUrlDto
        // The cover is the first non-null of four sources: grid square image, small image URL, big
        // image URL, then main image URL.
        val cover = item.cateShowImgs?.grid?.square ?: imageUrl?.smallImageUrl
        ?: imageUrl?.bigImageUrl ?: item.mainImgUrl
        val productId = item.itemId?.toString().orEmpty()
        // Width and height arrive as strings. Text that is not a number, such as "auto", parses to
        // 0, and the cover is then treated as square.
        val coverW = itemImagesInfo?.width?.toIntOrNull() ?: 0
        val coverH = itemImagesInfo?.height?.toIntOrNull() ?: 0
        val title = item.itemName
        val currency = item.currency
        val salePrice = item.salePrice
        val originalPrice = item.originalPrice
        val flashSaleRef = item.newFlashSaleInfoRef
        // The discount prefers the flash-sale offNum, then the item's own discount, then 0.
        val discount = flashSaleRef?.offNum ?: item.discount ?: 0
        val countDown = flashSaleRef?.countdownToEnd?.toLong() ?: 0L

        val atmosphereBox: ProductFrameBean? = item.atmosphereBox
        val borderSquare = atmosphereBox?.square
        val borderRectangle = atmosphereBox?.rectangle
        val productTags = item.productTagsV2?.toList()
        val hasSimpleVideo = item.hasSimpleVideo == true

        val reviewAvgRating = item.reviewAvgRating
        // reviewRating is used only when reviewAvgRating is null, through the ?: in the
        // constructor call below.
        val reviewRating = item.reviewRating


        return ProductItemData(
            productId,
            title,
            currency,
            salePrice,
            originalPrice,
            discount,
            countDown,
            cover,
            coverW,
            coverH,
            borderSquare,
            borderRectangle,
            productTags,
            hasSimpleVideo,
            reviewAvgRating ?: reviewRating,
            atmosphere = item.atmosphere
        )
    }

    companion object {
        /** A tap on the card: [layout]'s item callback gets the card's product. */
        @JvmStatic
        fun onItemClick(layout: NewProductItemLayout, data: ProductItemData, view: View?) {
            layout.onItemClick?.invoke(data)
        }

        /** A tap on the quick add-to-cart button: [layout]'s cart callback gets the card's product. */
        @JvmStatic
        fun onAddToCartClick(layout: NewProductItemLayout, data: ProductItemData, view: View?) {
            layout.onFastCartClick?.invoke(data)
        }
    }

    /**
     * The single model the card renders. Every field except productId has a default, so the
     * mappers can leave out whatever their source lacks.
     */
    data class ProductItemData(
        val productId: String,
        val title: String? = null,
        val currency: String? = null,
        val salePrice: Double? = null,
        val originalPrice: Double? = null,
        val offNum: Int = 0,
        val flashSaleCountDownToEnd: Long = 0L,
        val coverImageUrl: String? = null,
        val coverImageWidth: Int = 0,
        val coverImageHeight: Int = 0,
        val frameSquareUrl: String? = null,
        val frameRectangleUrl: String? = null,
        val productTags: List<NewProductTagInfo>? = null,
        val hasSimpleVideo: Boolean = false,
        val reviewAvgRating: Float? = null,
        val atmosphere: Atmosphere? = null,
    ) {
        /**
         * The cover counts as rectangular only when both sizes are known and differ. For example,
         * 600x800 is a rectangle, while 500x500 or 0x800 fall back to square.
         */
        val isCoverRectangle: Boolean
            get() = coverImageWidth != 0 && coverImageHeight != 0 && coverImageWidth != coverImageHeight

        /**
         * Any countdown above 0 counts as a flash sale. Mappers write 0L when there is no flash
         * data.
         */
        val isFlash: Boolean
            get() = flashSaleCountDownToEnd > 0
    }

}
