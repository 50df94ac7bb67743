/*
 * Fills one product card in a list from a ProductViewInfo: bindData sets the photo's aspect ratio,
 * title, color-SKU strip, tag images, rating, price block, favorite state, video badge and the
 * vertical spacing between card elements. The photo binding is wrapped in a no-argument function
 * that bindData runs once and also hands to the SKU click handler, so picking another color can
 * redraw the photo. A click changes the shared ProductViewInfo and adapter items (selected flags,
 * hasChangedSku, currMainImagePosition), and bindProductImage reads currMainImagePosition to pick
 * the photo when a category card shows SKUs. Because a view can be bound again, bindData resets
 * visibilities and scroll listeners before it applies new data.
 */
package com.zalleren.android.business.product.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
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
import com.zalleren.android.R
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.product.common.ECardElementType
import com.zalleren.android.business.product.common.EProductCardElement
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.databinding.ViewProductListBinding
import com.zalleren.android.extensions.setAtmosphereTitle
import com.zalleren.android.util.AppUtil

class ProductListView(
    val ctx: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the card layout becomes this FrameLayout's child
     * as soon as the view is built.
     */
    private var viewBinding: ViewProductListBinding? =
        ViewProductListBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Converts dp to pixels for the current display and truncates the result, e.g. 7dp at density
     * 1.5 gives 10.5, which becomes 10.
     */
    private fun dp2px(dp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).toInt()

    /**
     * Only these four elements have a view whose margin can be adjusted; any other element maps to
     * null and gets no spacing change.
     */
    private fun findViewByElement(element: EProductCardElement): View? {
        return when (element) {
            EProductCardElement.TITLE -> viewBinding?.tvTitle
            EProductCardElement.COLOR_SKU -> viewBinding?.llSkuContainer
            EProductCardElement.LABEL -> viewBinding?.ivBottomOfNameLabel
            EProductCardElement.PRICE_CONTAINER -> viewBinding?.llPriceContainer
            else -> null
        }
    }

    /**
     * Spacing depends only on whether the element's type matches the previous element's type:
     * matching TEXT gives 2dp, matching PICTURE gives 7dp, any other match keeps the current
     * margin, and a type change gives 4dp.
     */
    private fun applyElementTopMargin(
        previousElement: EProductCardElement?,
        element: EProductCardElement
    ) {
        val view = findViewByElement(element) ?: return
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val nowType = element.type
            val preType = previousElement?.type
            layoutParams.topMargin = if (nowType == preType) {
                when (nowType) {
                    ECardElementType.TEXT -> dp2px(2f)
                    ECardElementType.PICTURE -> dp2px(7f)
                    else -> layoutParams.topMargin
                }
            } else {
                dp2px(4f)
            }
            // The changed params are assigned back so the view lays itself out again with the new
            // margin.
            view.layoutParams = layoutParams
        }
    }

    fun bindData(info: ProductViewInfo) {
        viewBinding?.let { binding ->
            val layoutParams = binding.cvProduct.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.dimensionRatio = info.shape.ratio
            }
            // The invoker is cast to a plain function so the same callable can run now and again
            // later from the SKU click handler.
            @Suppress("UNCHECKED_CAST")
            val bindImg = ProductListInvoker(info, binding, 0) as () -> Unit
            bindImg()
            binding.tvTitle.apply {
                visibility = if (AppUtil.isEmptyString(info.productName)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                val atmosphere = info.atmosphere
                setAtmosphereTitle(info.productName, atmosphere)
                // With a SKU strip the title always gets one line. Without one, it gets two lines
                // unless a tag at position 6 has a URL. A null tag list also counts as no URL, so
                // the title gets two lines.
                if (!info.showSku) {
                    // Position 6 is the tag shown under the product name
                    if (info.productTagList
                            ?.find { it.displayPosition == 6 }
                            ?.url
                            .isNullOrBlank()
                    ) {
                        maxLines = 2
                    } else {
                        maxLines = 1
                    }
                } else {
                    maxLines = 1
                }
            }
            binding.llSkuContainer.visibility = if (info.showSku) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (info.showSku) {
                binding.rvColorSku.run {
                    // Keeps up to ten off-screen color rows built so they are not re-bound while
                    // the strip scrolls.
                    setItemViewCacheSize(10)
                    val colorSkuListAdapter =
                        ProductInnerSkuColorAdapter(info.colorSkuList)
                    colorSkuListAdapter.animationEnable = false
                    colorSkuListAdapter.setOnItemClickListener { _, _, position ->
                        onSkuColorItemClick(
                            colorSkuListAdapter,
                            info,
                            bindImg,
                            position
                        )
                    }
                    this.adapter = colorSkuListAdapter
                    // bindData can run again on the same view, so old listeners that hold an
                    // earlier info are removed before a new one is added.
                    clearOnScrollListeners()
                    // The "more" hint is only tracked when there are more colors than the default
                    // visible count. It is hidden once the last color is fully on screen.
                    if (info.colorSkuList.size > ProductStyleManager.defaultSizeOfColorSku) {
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(
                                recyclerView: RecyclerView,
                                dx: Int,
                                dy: Int
                            ) {
                                val layoutManager = this@run.layoutManager
                                if (layoutManager is LinearLayoutManager) {
                                    binding.ivSkuMore.visibility =
                                        if (layoutManager.findLastCompletelyVisibleItemPosition() == info.colorSkuList.lastIndex) {
                                            View.INVISIBLE
                                        } else {
                                            View.VISIBLE
                                        }
                                }
                            }
                        })
                    }
                }
                // INVISIBLE rather than GONE keeps the hint's space reserved, so the strip does
                // not shift when the hint toggles.
                binding.ivSkuMore.visibility = View.INVISIBLE
                val selectedIndex =
                    info.colorSkuList.indexOfFirst { it.selected }
                // On an empty list indices.last is -1, so the range 0..-1 is empty and -1 from
                // indexOfFirst is rejected without an exception.
                if (selectedIndex in 0..info.colorSkuList.indices.last) {
                    binding.rvColorSku.scrollToPosition(selectedIndex)
                    // For example, with 8 colors, a default of 5 and the selection at index 3, the
                    // strip scrolls to 3 and the hint shows because more colors follow.
                    if (info.colorSkuList.size > ProductStyleManager.defaultSizeOfColorSku && selectedIndex != info.colorSkuList.lastIndex) {
                        binding.ivSkuMore.visibility = View.VISIBLE
                    }
                }
            }
            // Tag display positions mapped to the views that show them
            val ivList = mapOf(
                1 to binding.ivTopLabel,
                7 to binding.ivTopLabel2,
                8 to binding.ivBottomLabel,
                6 to binding.ivBottomOfNameLabel
            )
            ProductTagsHelper.handleProductTags(ivList, info.productTagList)
            binding.flRating.layoutParams?.apply {
                // The rating holder only takes height when a square card also shows SKUs; in every
                // other case its height is set to zero.
                height = if (info.showSku && info.shape == ProductPhotoHelper.PictureShapeEnum.SQUARE) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    0
                }
            }
            // Binding the score to a local value lets the null check smart-cast it for the rating
            // widgets.
            info.score.let { score ->
                binding.llRating.visibility =
                    if (score == null) View.GONE else View.VISIBLE
                if (score != null) {
                    binding.rating.rating = score
                    binding.ratingDesc.text = score.toString()
                }
            }
            // Both extra price views start hidden so a reused card does not keep them from an
            // earlier bind; each price branch below shows only what it needs.
            binding.tvLinePrice.visibility = View.GONE
            binding.tvPriceDropLabel.visibility = View.GONE
            binding.tvPrice.text = info.price
            // Fill-and-stroke with a thin stroke thickens the glyphs, giving a bolder price
            // without changing the typeface.
            binding.tvPrice.paint?.let {
                it.style = Paint.Style.FILL_AND_STROKE
                it.strokeWidth = 0.8f
            }
            // Only the crossed and normal branches set the price color here; the new-user and
            // flash branches hand the price view to ProductTagsHelper.
            when (info.priceType) {
                ProductViewInfo.ProductPriceEnum.NEW_USER_PRICE -> {
                    ProductTagsHelper.handleNewUserPriceView(
                        binding.tvPrice,
                        info.productTagList
                    )
                    binding.tvLinePrice.visibility = View.VISIBLE
                    binding.tvLinePrice.text = info.lastPrice
                }
                ProductViewInfo.ProductPriceEnum.FLASH_PRICE -> {
                    binding.tvPriceDropLabel.visibility = View.VISIBLE
                    ProductTagsHelper.handleFlashSalePriceView(binding.tvPrice, true)
                    binding.tvPriceDropLabel.text = info.discount
                }
                ProductViewInfo.ProductPriceEnum.CROSSED_PRICE -> {
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    binding.tvLinePrice.visibility = View.VISIBLE
                    binding.tvLinePrice.text = info.lastPrice
                }
                ProductViewInfo.ProductPriceEnum.NORMAL -> {
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                }
            }
            binding.btnFavorite.isSelected = info.isFavorite

            // Starts from TITLE because the title always sits first, so the first listed element
            // is spaced relative to the title.
            var previousElement: EProductCardElement? = EProductCardElement.TITLE
            info.elementViewList?.let { list ->
                list.filter {
                    // TITLE and SCORE are skipped so they keep their own margins and never count
                    // as the previous element.
                    it !in arrayOf(
                        EProductCardElement.TITLE,
                        EProductCardElement.SCORE
                    )
                }
                    .forEach { element ->
                        applyElementTopMargin(previousElement, element)
                        // Updated even when the element has no view, so spacing still follows the
                        // listed order.
                        previousElement = element
                    }
            }

            if (info.hasVideo) {
                binding.ivVideo.visibility = View.VISIBLE
            } else {
                binding.ivVideo.visibility = View.GONE
            }
        }
    }

    private companion object {

        /**
         * Clicking the color that is already selected does nothing. Otherwise the clicked item
         * becomes selected, the old one is cleared, and both rows are refreshed. Example: with
         * index 2 selected, a click on 4 refreshes rows 4 and 2. With nothing selected,
         * indexOfFirst gives -1 and only the clicked row is refreshed.
         */
        private fun onSkuColorItemClick(
            adapter: ProductInnerSkuColorAdapter,
            productViewInfo: ProductViewInfo,
            bindImg: () -> Unit,
            position: Int
        ) {
            adapter.getItemOrNull(position)?.let { p ->
                val selectedIndex = adapter.data.indexOfFirst { it.selected }
                if (position != selectedIndex) {
                    // Marked as changed before the image lookup, so this stays set even when no
                    // photo matches the color.
                    productViewInfo.hasChangedSku = true
                    p.selected = true
                    adapter.notifyItemChanged(position)
                    if (selectedIndex in adapter.data.indices) {
                        adapter.data.getOrNull(selectedIndex)?.let {
                            it.selected = false
                        }
                        adapter.notifyItemChanged(selectedIndex)
                    }
                    // The photo is found by matching the SKU's imagePosition against each image's
                    // position field, not by list index.
                    val imgPosition =
                        productViewInfo.imgList.indexOfFirst { it.position == p.imagePosition }
                    // If no image matches, currMainImagePosition and the photo are left as they
                    // were.
                    if (imgPosition in 0..productViewInfo.imgList.indices.last) {
                        productViewInfo.currMainImagePosition = imgPosition
                        bindImg()
                    }
                }
            }
        }

        @JvmStatic
        fun bindProductImage(
            productViewInfo: ProductViewInfo,
            binding: ViewProductListBinding
        ) {
            // Category cards with images use the image at currMainImagePosition when SKUs show and
            // the first image otherwise. All other cards use mainImageInfo. An out-of-range
            // position yields a null URL.
            val imgUrl = if (productViewInfo.isCategory && productViewInfo.imgList.isNotEmpty()) {
                if (productViewInfo.showSku) {
                    productViewInfo.imgList.getOrNull(productViewInfo.currMainImagePosition)?.imgUrl
                } else {
                    productViewInfo.imgList.firstOrNull()?.imgUrl
                }
            } else {
                productViewInfo.mainImageInfo?.imgUrl
            }
            binding.ivProduct.loadBitmap(imgUrl, EImagePlaceholder.BOX_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
            // The square frame is the default; only rectangle-shaped cards switch to the rectangle
            // frame.
            var borderUrl = productViewInfo.atmosphereBox?.square
            if (productViewInfo.shape == ProductPhotoHelper.PictureShapeEnum.RECTANGLE) {
                borderUrl = productViewInfo.atmosphereBox?.rectangle
            }

            binding.ivProductFrame.visibility =
                if (borderUrl.isNullOrBlank()) View.GONE else View.VISIBLE

            // The frame image is shown without Glide's animation or transformations, so it is
            // drawn as supplied over the product photo.
            Glide.with(binding.ivProductFrame)
                .load(borderUrl)
                .dontAnimate()
                .dontTransform()
                .into(binding.ivProductFrame)
        }
    }

}
