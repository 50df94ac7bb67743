/*
 * Binds one product card from a ProductViewInfo: bindData chooses between a single image with an
 * optional frame overlay and a swipeable ViewPager2 gallery, then fills the title, colour SKU
 * strip, tag images, rating, price styling, per-element top spacing and the video badge. Every
 * visibility that a bind can change is set on each call, so a reused card does not keep the
 * previous product's state. The card holds at most one page-change callback in
 * onPageChangeCallback and swaps it out on each bind. onSkuColorItemClick changes the selected
 * swatch, moves the gallery to the matching image and stores that index in
 * info.currMainImagePosition, so the next bind of the same info restores it.
 */
package com.zalleren.android.business.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.listing.main.ProductListActivityV2
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.product.common.ECardElementType
import com.zalleren.android.business.product.common.EProductCardElement
import com.zalleren.android.business.product.common.ProductPhotoHelper.PictureShapeEnum
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.business.productitem.ProductColorImageInfo
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.databinding.ViewProductCardBinding
import com.zalleren.android.util.AppUtil

open class ProductCardView(val ctx: Context, val attrs: AttributeSet? = null) :
    FrameLayout(ctx, attrs) {

    /**
     * Inflated and attached to this view at construction; it is nullable, so bindData returns at
     * once and findViewByElement gives null if it is ever null.
     */
    private var viewBinding: ViewProductCardBinding? =
        ViewProductCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Converts dp to pixels with the display density, and toInt truncates: 9dp at density 2.75 is
     * 24.75, which becomes 24 px.
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Gives the root view that the spacing pass sets a top margin on for each dynamic card
     * element; the when has no else, so it must cover every EProductCardElement value.
     */
    private fun findViewByElement(element: EProductCardElement): View? {
        return when (element) {
            EProductCardElement.TITLE -> viewBinding?.tvTitle
            EProductCardElement.COLOR_SKU -> viewBinding?.llSkuContainer
            EProductCardElement.LABEL -> viewBinding?.ivBottomOfNameLabel
            EProductCardElement.SCORE -> viewBinding?.llRating
            EProductCardElement.PRICE_CONTAINER -> viewBinding?.llPriceContainer
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(info: ProductViewInfo) {
        val viewBinding = this.viewBinding ?: return

        // The gallery is used only for category cards that have at least one image; all other
        // cards use the single image view and its frame.
        val isShowMultiImg = info.isCategory && info.imgList.isNotEmpty()
        viewBinding.ivSingleProduct.visibility = if (isShowMultiImg) GONE else VISIBLE
        viewBinding.ivSingleProductFrame.visibility = if (isShowMultiImg) GONE else VISIBLE
        viewBinding.ivProduct.visibility = if (isShowMultiImg) VISIBLE else GONE

        // 图片处理
        if (isShowMultiImg) {
            // The branch guarantees a non-empty list, so every image page is kept offscreen: 4
            // images give a limit of 4.
            val pageSize = info.imgList.size.takeIf { it > 0 } ?: -1
            viewBinding.ivProduct.offscreenPageLimit = pageSize

            // The adapter gets its own mutable copy of the image list.
            val mainImageAdapter = InnerMainAdapter(info.imgList.toMutableList(), info)
            mainImageAdapter.animationEnable = false
            // Clicks only report and open the product when the card's context is a
            // ProductListActivityV2; in any other host they do nothing.
            mainImageAdapter.setOnItemClickListener { adapter, view, position ->
                val activity = ctx
                if (activity is ProductListActivityV2) {
                    activity.reportClick(position, info)
                    activity.doOpenProductAction(info)
                }
            }
            viewBinding.ivProduct.adapter = mainImageAdapter

            // 移除之前注册的callback, 避免重复注册
            if (onPageChangeCallback != null) {
                viewBinding.ivProduct.unregisterOnPageChangeCallback(onPageChangeCallback!!)
                onPageChangeCallback = null
            }

            // 更新当前显示的图片
            viewBinding.ivProduct.setCurrentItem(info.currMainImagePosition, false)
            // The new callback is registered only after the jump to the restored page, so that
            // jump is not passed to it.
            onPageChangeCallback = ProductCardPageChangeCallback(info, viewBinding)
            viewBinding.ivProduct.registerOnPageChangeCallback(onPageChangeCallback!!)
        } else {
            // The single-image path also drops a gallery callback left from an earlier bind of
            // this view.
            onPageChangeCallback?.let { viewBinding.ivProduct.unregisterOnPageChangeCallback(it) }
            onPageChangeCallback = null
            // 加载单产品图片展示
            viewBinding.ivSingleProduct.loadBitmap(
                info.mainImageInfo?.imgUrl,
                EImagePlaceholder.SMALL_LOGO_PH,
                ImageView.ScaleType.CENTER_CROP
            )
            // The frame uses the square URL unless the shape is RECTANGLE; a missing atmosphereBox
            // gives null, which hides the frame.
            var frameBG = info.atmosphereBox?.square
            if (info.shape == PictureShapeEnum.RECTANGLE) {
                frameBG = info.atmosphereBox?.rectangle
            }
            // Visibility is set first and then read back, so Glide loads only when a non-blank URL
            // exists.
            viewBinding.ivSingleProductFrame.isVisible = (!frameBG.isNullOrBlank())
            if (viewBinding.ivSingleProductFrame.isVisible) {
                Glide.with(viewBinding.ivSingleProductFrame).load(frameBG).dontAnimate()
                    .dontTransform().into(viewBinding.ivSingleProductFrame)
            }
        }

        // 处理图片比例
        (viewBinding.cvImgContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            dimensionRatio = info.shape.ratio
        }

        // 标题处理
        viewBinding.tvTitle.isVisible = info.showTitle && !AppUtil.isEmptyString(info.productName)
        viewBinding.tvTitle.text = info.productName
        // Only a tag at displayPosition 6 (the slot also mapped to ivBottomOfNameLabel below) with
        // a URL starting with "http" limits the title to 1 line; otherwise it may use 2.
        val icStartUrl = info.productTagList?.firstOrNull { it.displayPosition == 6 }?.url
        val icStart = if (!AppUtil.isEmptyString(icStartUrl) && icStartUrl != null && icStartUrl.startsWith("http")) {
            true
        } else {
            false
        }
        viewBinding.tvTitle.maxLines = if (icStart) 1 else 2
        // 颜色sku处理
        viewBinding.llSkuContainer.isVisible = info.showSku
        if (info.showSku) {
            // 初始化sku颜色列表
            viewBinding.rvColorSku.run {
                // 设置视图缓存数量
                setItemViewCacheSize(10)
                // 初始化颜色sku数据
                val rvAdapter = ProductInnerSkuColorAdapter(info.colorSkuList)
                rvAdapter.animationEnable = false
                // The listener gets the same info and binding so it can reach the gallery as well
                // as the swatch list.
                rvAdapter.setOnItemClickListener(ProductCardItemClickListener(rvAdapter, info, viewBinding, 0))
                // 初始化sku颜色列表视图样式
                adapter = rvAdapter
                // Listeners from earlier binds are removed first, so at most one scroll listener
                // is attached after this block.
                clearOnScrollListeners()
                // A scroll listener is added only when there are more swatches than
                // ProductStyleManager.defaultSizeOfColorSku can show.
                if (info.colorSkuList.size > ProductStyleManager.defaultSizeOfColorSku) {
                    addOnScrollListener(ProductCardScrollListener(this, viewBinding, info))
                }
                // The "more" hint starts hidden and is shown only when the list overflows and the
                // selected swatch is not the last one. With a default size of 4 and 6 swatches, a
                // selection at index 2 shows it and a selection at index 5 leaves it hidden. With
                // no selection, indexOfFirst gives -1, so nothing scrolls and the hint stays
                // hidden.
                viewBinding.ivSkuMore.isInvisible = true
                val currSelectedPos = info.colorSkuList.indexOfFirst { it.selected }
                if (currSelectedPos in 0 until info.colorSkuList.size) {
                    scrollToPosition(currSelectedPos)
                    if (info.colorSkuList.size > ProductStyleManager.defaultSizeOfColorSku
                        && currSelectedPos != info.colorSkuList.lastIndex
                    ) {
                        viewBinding.ivSkuMore.isInvisible = false
                    }
                }
            } // end of rv sku run
        }

        // label（商品标签处理）
        ProductTagsHelper.handleProductTags(
            mapOf(
                1 to viewBinding.ivTopLabel,
                7 to viewBinding.ivTopLabel2,
                2 to viewBinding.ivTopRightLabel,
                8 to viewBinding.ivBottomLabel,
                3 to viewBinding.ivBottomRightLabel,
                6 to viewBinding.ivBottomOfNameLabel
            ), info.productTagList
        )

        // rating
        val score = info.score
        // The rating row is hidden when score is null; otherwise the stars and the text both show
        // it, so 4.5 displays as "4.5".
        viewBinding.llRating.isVisible = score != null
        if (score != null) {
            viewBinding.rating.rating = score
            viewBinding.ratingDesc.text = score.toString()
        }

        // 价格处理
        viewBinding.tvLinePrice.isGone = true
        // The line price and the drop label are hidden on every bind, so each price branch below
        // shows only what its type needs.
        viewBinding.tvPriceDropLabel.isGone = true
        viewBinding.tvPrice.text = info.price
        // Drawing the price with a fill-and-stroke paint and a 0.8 px stroke makes it look bold
        // without a bold typeface.
        viewBinding.tvPrice.paint?.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 0.8f
        }

        when (info.priceType) {
            ProductViewInfo.ProductPriceEnum.NEW_USER_PRICE -> {
                // New-user pricing lets ProductTagsHelper style the price and shows lastPrice as
                // the line price.
                ProductTagsHelper.handleNewUserPriceView(
                    viewBinding.tvPrice,
                    info.productTagList
                )
                viewBinding.tvLinePrice.isVisible = true
                viewBinding.tvLinePrice.text = info.lastPrice
            }

            ProductViewInfo.ProductPriceEnum.FLASH_PRICE -> {
                // Flash pricing shows the discount text in the drop label instead of a line price.
                ProductTagsHelper.handleFlashSalePriceView(viewBinding.tvPrice, true)
                viewBinding.tvPriceDropLabel.isVisible = true
                viewBinding.tvPriceDropLabel.text = info.discount
            }

            ProductViewInfo.ProductPriceEnum.CROSSED_PRICE -> {
                // Crossed and normal prices set the price colour here, which replaces any colour a
                // helper set on this view in an earlier bind.
                viewBinding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
                viewBinding.tvLinePrice.isVisible = true
                viewBinding.tvLinePrice.text = info.lastPrice
            }

            ProductViewInfo.ProductPriceEnum.NORMAL -> {
                viewBinding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
            }

            else -> {
                //nothing
            }
        }

        // 产品卡片动态元素
        var lastViewElement: EProductCardElement? = null
        // Sets each element's top margin from its type and the type of the element before it. The
        // first element gets 6dp if it is TEXT and 9dp otherwise. TEXT after TEXT gets 2dp,
        // PICTURE after PICTURE gets 9dp, and any change of type gets 4dp. Other repeated types
        // keep their current margin, so TEXT, TEXT, PICTURE, PICTURE gets 6, 2, 4 and 9 dp.
        val updateViewSpace: (index: Int, EProductCardElement) -> Unit = { index, ele ->
            val view =
                findViewByElement(ele)
            if (view != null) {
                val layoutParams = view.layoutParams
                if (layoutParams is MarginLayoutParams) {
                    layoutParams.apply {
                        topMargin = when {
                            index == 0 -> {
                                if (ele.type == ECardElementType.TEXT) {
                                    dp2px(6f)
                                } else {
                                    dp2px(9f)
                                }
                            }

                            ele.type == ECardElementType.TEXT && ele.type == lastViewElement?.type -> {
                                dp2px(2f)
                            }

                            ele.type == ECardElementType.PICTURE -> {
                                if (ele.type == lastViewElement?.type) {
                                    dp2px(9f)
                                } else if (ele.type != lastViewElement?.type) {
                                    dp2px(4f)
                                } else {
                                    topMargin
                                }
                            }

                            ele.type != lastViewElement?.type -> {
                                dp2px(4f)
                            }

                            else -> {
                                topMargin
                            }
                        }
                    }
                    // Assigning the params again makes the view request a layout, so the new
                    // margin takes effect.
                    view.layoutParams = layoutParams
                }
            }
        }
        // lastViewElement is updated only after each call, so the lambda compares each element
        // with the one before it in elementViewList order.
        info.elementViewList.forEachIndexed { index, ele ->
            updateViewSpace.invoke(index, ele)
            lastViewElement = ele
        }

        if (info.hasVideo) {
            viewBinding.ivVideo.visibility = View.VISIBLE
        } else {
            viewBinding.ivVideo.visibility = View.GONE
        }
    }

    /**
     * Supplies the gallery pages: each page loads its image, and only the first page can show the
     * atmosphere frame.
     */
    inner class InnerMainAdapter(
        val dataList: MutableList<ProductColorImageInfo>,
        val mainInfo: ProductViewInfo?,
        @LayoutRes val layoutResId: Int = R.layout.item_product_image_layout
    ) : BaseQuickAdapter<ProductColorImageInfo, BaseViewHolder>(layoutResId, dataList) {

        override fun convert(holder: BaseViewHolder, item: ProductColorImageInfo) {
            val img = holder.getViewOrNull<ImageView>(R.id.iv_img)
            val frame = holder.getViewOrNull<ImageView>(R.id.iv_frame)

            img.loadBitmap(
                item.imgUrl,
                EImagePlaceholder.SMALL_LOGO_PH,
                ImageView.ScaleType.CENTER_CROP
            )

            // The frame appears only on adapter position 0; it uses the rectangle URL for
            // RECTANGLE shapes and the square URL otherwise, and other pages get null, which hides
            // their frame.
            val frameBg = if (holder.absoluteAdapterPosition == 0) {
                if (mainInfo?.atmosphereBox == null) {
                    null
                } else {
                    val frameUrl = mainInfo.atmosphereBox?.square
                    when (mainInfo.shape) {
                        PictureShapeEnum.RECTANGLE -> {
                            mainInfo.atmosphereBox?.rectangle
                        }

                        else -> frameUrl
                    }
                }
            } else {
                null
            }
            frame?.isVisible = (!frameBg.isNullOrBlank())
            if (frame?.isVisible == true) {
                Glide.with(frame).load(frameBg).dontAnimate()
                    .dontTransform().into(frame)
            }
        }
    }

    /**
     * Stores the callback registered on ivProduct so the next bind can unregister it before adding
     * another.
     */
    private var onPageChangeCallback: OnPageChangeCallback? = null

    companion object {
        /** A colour SKU tapped: selects it and shows its picture as the main image. */
        @JvmStatic
        fun onSkuColorItemClick(
            adapter: ProductInnerSkuColorAdapter,
            info: ProductViewInfo,
            binding: ViewProductCardBinding,
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // A position with no item is ignored.
            val newSelectItem = adapter.getItemOrNull(position) ?: return
            // indexOfFirst gives -1 when no swatch is selected yet; in that case only the new item
            // is updated below.
            val oldSelectedPos = adapter.data.indexOfFirst { it.selected }
            if (position == oldSelectedPos) { // 选中保持不变
                return
            }
            // 更新颜色项选中状态
            info.hasChangedSku = true
            // The new swatch is marked and redrawn before the old one is cleared, and each row is
            // redrawn on its own.
            newSelectItem.selected = true
            adapter.notifyItemChanged(position)
            if (oldSelectedPos in 0 until adapter.data.size) {
                adapter.data.getOrNull(oldSelectedPos)?.selected = false
                adapter.notifyItemChanged(oldSelectedPos)
            }
            // 联动更新图片位置选中状态
            val imageSelectedPos = info.imgList.indexOfFirst { it.position == newSelectItem.imagePosition }
            if (imageSelectedPos in 0 until info.imgList.size) {
                info.currMainImagePosition = imageSelectedPos
                binding.ivProduct.setCurrentItem(imageSelectedPos, false)
            }
        }
    }
}
