/*
 * Renders one product card in a list by filling an inflated view binding from a ProductViewInfo:
 * image, title, color-SKU strip, tags, rating, price style and spacing between elements. Image
 * choice lives in the companion's bindProductImage. A SKU tap in onSkuColorClick updates the
 * shared info's currMainImagePosition and then re-runs the same invoker that bindData ran first.
 * Spacing is set by walking info.elementViewList in order, where each element's top margin depends
 * on the type of the element before it, tracked in a Ref.ObjectRef. All view access goes through
 * the nullable viewBinding, so binding does nothing while it is null.
 */
package com.zalleren.android.business.product.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.product.common.ECardElementType
import com.zalleren.android.business.product.common.EProductCardElement
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.databinding.ViewProductListBinding
import com.zalleren.android.extensions.setAtmosphereTitle
import com.zalleren.android.extensions.textSymbolPriceSmallSymbol
import com.zalleren.android.util.AppUtil
import kotlin.jvm.internal.Ref

class ProductListViewV2(
    val ctx: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {

    /**
     * Inflated and attached to this layout at construction; every use goes through a safe call, so
     * a null binding turns bindData and findViewByElement into no-ops.
     */
    private var viewBinding: ViewProductListBinding? =
        ViewProductListBinding.inflate(LayoutInflater.from(ctx), this, true)

    companion object {

        /** Loads the main image and the atmosphere frame. */
        @JvmStatic
        fun bindProductImage(info: ProductViewInfo, binding: ViewProductListBinding) {
            // Category cards that have images use the image at currMainImagePosition when the SKU
            // strip is shown, otherwise the first image; all other cards use mainImageInfo. For
            // example, with 3 images and currMainImagePosition 5, getOrNull yields null and
            // loadBitmap receives a null URL.
            val imgUrl = if (info.isCategory && info.imgList.isNotEmpty()) {
                if (info.showSku) {
                    info.imgList.getOrNull(info.currMainImagePosition)?.imgUrl
                } else {
                    info.imgList.firstOrNull()?.imgUrl
                }
            } else {
                info.mainImageInfo?.imgUrl
            }
            binding.ivProduct.loadBitmap(
                imgUrl,
                EImagePlaceholder.BOX_LOGO_PH,
                ImageView.ScaleType.CENTER_CROP
            )
            // The square frame is the default; a rectangle shape replaces it with the rectangle
            // URL even when that one is null and the square one is not.
            var frameUrl = info.atmosphereBox?.square
            if (info.shape == ProductPhotoHelper.PictureShapeEnum.RECTANGLE) {
                frameUrl = info.atmosphereBox?.rectangle
            }
            // The frame view is hidden when the URL is blank, but Glide is still asked to load it,
            // null included.
            binding.ivProductFrame.visibility = if (frameUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            Glide.with(binding.ivProductFrame)
                .load(frameUrl)
                .dontAnimate()
                .dontTransform()
                .into(binding.ivProductFrame)
        }

        @JvmStatic
        private fun onSkuColorClick(
            adapter: ProductInnerSkuColorAdapter,
            info: ProductViewInfo,
            invoker: () -> Unit,
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            // An unknown position is ignored, and tapping the already selected color returns
            // early, so hasChangedSku and the main image stay unchanged.
            adapter.getItemOrNull(position)?.let {
                val lastSelectedIndex = adapter.data.indexOfFirst { it.selected }
                if (position == lastSelectedIndex) {
                    return
                }

                // The new item is selected before the old one is cleared, and both rows are
                // notified individually. If nothing was selected before, indexOfFirst gives -1 and
                // the indices check skips the deselect.
                info.hasChangedSku = true
                it.selected = true
                adapter.notifyItemChanged(position)
                if (lastSelectedIndex in adapter.data.indices) {
                    adapter.data.getOrNull(lastSelectedIndex)?.selected = false
                    adapter.notifyItemChanged(lastSelectedIndex)
                }

                // Finds the imgList entry whose position field equals the tapped color's
                // imagePosition. If none matches, the selection still moves but the main image and
                // the invoker are left alone.
                val index =
                    info.imgList.indexOfFirst { imgInfo -> imgInfo.position == it.imagePosition }
                if (index < 0 || index >= info.imgList.size) {
                    return@let
                }

                // Stores the list index, not the position field, because bindProductImage reads
                // currMainImagePosition as an index into imgList.
                info.currMainImagePosition = index
                invoker.invoke()
            }
        }

        // Top margin by type pair: TEXT after TEXT gets 2dp; PICTURE after PICTURE 7dp; PICTURE
        // after anything else 4dp; any other change of type 4dp; a repeated type that is neither
        // keeps its margin. A null previous type counts as a change. Elements with no mapped view
        // or without MarginLayoutParams are skipped.
        @JvmStatic
        private fun applyElementTopMargin(
            v: ProductListViewV2, prevElementRef: Ref.ObjectRef<EProductCardElement>,
            index: Int, element: EProductCardElement
        ) {
            v.findViewByElement(element)?.run {
                val params = layoutParams
                when (params) {
                    is ViewGroup.MarginLayoutParams -> {
                        params.run {
                            val prevType = prevElementRef.element?.type
                            topMargin = if (element.type == ECardElementType.TEXT &&
                                element.type == prevType
                            ) {
                                v.dp2px(2.0f)
                            } else if (element.type == ECardElementType.PICTURE) {
                                if (element.type == prevType) {
                                    v.dp2px(7.0f)
                                } else {
                                    v.dp2px(4.0f)
                                }
                            } else if (element.type != prevType) {
                                v.dp2px(4.0f)
                            } else {
                                // same type as the previous element: keep the current margin
                                topMargin
                            }
                        }
                        // Assigning layoutParams back makes the view request a new layout with the
                        // changed margin.
                        layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * The result is truncated toward zero, e.g. 2dp at density 2.75 gives 5.5 and returns 5.
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Only these four elements map to views; any other element returns null, so
     * applyElementTopMargin leaves it untouched.
     */
    private fun findViewByElement(element: EProductCardElement): View? {
        return when (element) {
            EProductCardElement.TITLE -> {
                viewBinding?.tvTitle
            }

            EProductCardElement.PRICE_CONTAINER -> {
                viewBinding?.llPriceContainer
            }

            EProductCardElement.COLOR_SKU -> {
                viewBinding?.llSkuContainer
            }

            EProductCardElement.LABEL -> {
                viewBinding?.ivBottomOfNameLabel
            }

            else -> {
                null
            }
        }
    }

    fun bindData(info: ProductViewInfo) {
        viewBinding?.run {
            btnFavorite.visibility = GONE
            // 加购
            val roundFrame = context.createRectShape(
                fillColor = R.color.white,
                topLeftR = 12,
                borderWidth = getDp(1),
                borderColor = R.color.color_333333
            )
            ivFastCart.apply {
                bringToFront()
                visibility = VISIBLE
                gravity = Gravity.CENTER
                background = roundFrame
                setIcon(R.string.icon_new_fast_cart)
                setIconSize(16f)
                setIconColor(ContextCompat.getColor(context, R.color.color_333333))
            }


            // The aspect ratio from the picture shape is applied only when the card's params are
            // ConstraintLayout params.
            cvProduct.layoutParams.run {
                (this as? ConstraintLayout.LayoutParams)?.dimensionRatio = info.shape.ratio
            }

            // loads the main image and the atmosphere frame
            @Suppress("UNCHECKED_CAST")
            val invoker = ProductListInvoker(info, this, 1) as () -> Unit
            // This same invoker instance is captured by the SKU click handler below, so a color
            // tap re-runs it against the updated info.
            invoker.invoke()

            tvTitle.run {
                visibility = if (AppUtil.isEmptyString(info.productName)) View.GONE else View.VISIBLE
                setAtmosphereTitle(
                    info.productName,
                    info.atmosphere
                )
                // Without the SKU strip the title gets two lines unless a tag with displayPosition
                // 6 has a URL; that tag is drawn under the name in ivBottomOfNameLabel. With the
                // strip it always gets one line.
                if (!info.showSku) {
                    val voucherUrl =
                        info.productTagList?.firstOrNull { it.displayPosition == 6 }?.url
                    maxLines = if (voucherUrl.isNullOrBlank()) 2 else 1
                } else {
                    maxLines = 1
                }

            }

            llSkuContainer.visibility = if (info.showSku) View.VISIBLE else View.GONE
            if (info.showSku) {
                rvColorSku.setItemViewCacheSize(10)
                // A new adapter is built on every bind over info.colorSkuList, and the click
                // lambda closes over this adapter, info and invoker, so taps change this info
                // object.
                val adapter = ProductInnerSkuColorAdapter(info.colorSkuList)
                adapter.animationEnable = false
                val skuColorOnItemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit =
                    { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                        onSkuColorClick(
                            adapter,
                            info,
                            invoker,
                            baseAdapter,
                            view,
                            position
                        )
                    }
                adapter.setOnItemClickListener(skuColorOnItemClick)
                rvColorSku.adapter = adapter
                // Clearing first stops a recycled card from piling up scroll listeners from
                // earlier products.
                rvColorSku.clearOnScrollListeners()
                // Only when there are more colors than defaultSizeOfColorSku does scrolling toggle
                // ivSkuMore, hiding it once the last color is fully visible; other layout managers
                // leave it alone.
                if (info.colorSkuList.size > ProductStyleManager.defaultSizeOfColorSku) {
                    rvColorSku.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            val lm = rvColorSku.getLayoutManager()
                            if (lm is LinearLayoutManager) {
                                ivSkuMore.visibility =
                                    if (lm.findLastCompletelyVisibleItemPosition() == info.colorSkuList.lastIndex) View.INVISIBLE else View.VISIBLE
                            }
                        }
                    })
                }

                // Starts hidden and is shown only when the list overflows and the selected color
                // is not last. With 8 colors, a default of 5 and selected index 3 it shows; with
                // selected index 7 it stays hidden.
                ivSkuMore.visibility = View.INVISIBLE
                val index = info.colorSkuList.indexOfFirst { it.selected }
                if (index in info.colorSkuList.indices) {
                    rvColorSku.scrollToPosition(index)
                    if (info.colorSkuList.size > ProductStyleManager.defaultSizeOfColorSku &&
                        index != info.colorSkuList.lastIndex
                    ) {
                        ivSkuMore.visibility = View.VISIBLE
                    }
                }
            }

            // Maps tag displayPosition values to the image slots that show them.
            ProductTagsHelper.handleProductTags(
                mapOf<Int, ImageView>(
                    1 to ivTopLabel,
                    7 to ivTopLabel2,
                    8 to ivBottomLabel,
                    6 to ivBottomOfNameLabel,
                ),
                info.productTagList
            )

            // The rating frame wraps its content only for square cards with the SKU strip;
            // otherwise its height is set to 0.
            flRating.layoutParams?.apply {
                height =
                    if (info.showSku && info.shape == ProductPhotoHelper.PictureShapeEnum.SQUARE) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        0
                    }

            }
            // 评分
            val productScore = info.score
            llRating.visibility = if (productScore != null) View.VISIBLE else View.GONE
            // The score both fills the stars and is shown as text; a null score hides the whole
            // rating row.
            if (productScore != null) {
                rating.rating = productScore
                ratingDesc.text = productScore.toString()
            }

            // Both views are reset before the price branch so a recycled card keeps no line price
            // or drop label from an earlier product; the branches below turn on only what they
            // need.
            tvLinePrice.visibility = View.GONE
            tvPriceDropLabel.visibility = View.GONE
            // A null sale price is shown as 0.0.
            tvPrice.textSymbolPriceSmallSymbol(
                "",
                info.salePrice ?: 0.0,
            )
            tvPrice.paint?.run {
                style = Paint.Style.FILL_AND_STROKE // 先描边再填充
                strokeWidth = 0.8f // 描边宽度
            }
            // CROSSED_PRICE formats lastPriceNumber, with 0.0 for null, while NEW_USER_PRICE shows
            // the lastPrice string as given. FLASH_PRICE and NEW_USER_PRICE leave text styling to
            // the helpers instead of setting a color here.
            when (info.priceType) {
                ProductViewInfo.ProductPriceEnum.CROSSED_PRICE -> {
                    tvPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    tvLinePrice.visibility = View.VISIBLE
                    tvLinePrice.textSymbolPriceSmallSymbol(
                        "",
                        info.lastPriceNumber ?: 0.0,
                    )
                }

                ProductViewInfo.ProductPriceEnum.FLASH_PRICE -> {
                    tvPriceDropLabel.visibility = View.VISIBLE
                    ProductTagsHelper.handleFlashSalePriceView(tvPrice, true)
                    tvPriceDropLabel.text = info.discount
                }

                ProductViewInfo.ProductPriceEnum.NEW_USER_PRICE -> {
                    // 新用户优惠价
                    ProductTagsHelper.handleNewUserPriceView(
                        tvPrice,
                        info.productTagList
                    )
                    tvLinePrice.visibility = View.VISIBLE
                    tvLinePrice.text = info.lastPrice
                }

                ProductViewInfo.ProductPriceEnum.NORMAL -> {
                    tvPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                }
            }

            btnFavorite.isSelected = info.isFavorite

            // Seeded with TITLE, so the first element walked is compared against TITLE's type.
            // TITLE and SCORE are filtered out, so their own margins are never changed. The
            // reference moves to each element even when it has no mapped view.
            val prevElementRef = Ref.ObjectRef<EProductCardElement>().also {
                it.element = EProductCardElement.TITLE
            }
            info.elementViewList?.filter {
                it !in listOf(
                    EProductCardElement.TITLE,
                    EProductCardElement.SCORE,
                )
            }?.forEachIndexed { index, element ->
                applyElementTopMargin(this@ProductListViewV2, prevElementRef, index, element)
                prevElementRef.element = element
            }

            // The video marker is set on both branches so recycled cards do not carry it over.
            if (info.hasVideo) {
                ivVideo.visibility = View.VISIBLE
            } else {
                ivVideo.visibility = View.GONE
            }
        }
    }

}
