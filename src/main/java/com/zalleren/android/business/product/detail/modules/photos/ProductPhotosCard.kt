/*
 * Lays out a product's photo list inside a card that can be folded to a fixed height, with a
 * bottom cover and a more button shown only while folded. bindData clears the container and
 * rebuilds it, either one full-width photo per row or in groups of three: one full-width photo,
 * then a pair shown side by side when their shapes match. The fold state is held in
 * productPhotosResource of a ProductDetailViewModel taken from the hosting context. The card
 * writes true to it when a new product is bound and false when more is clicked, and observes it
 * through a handler. Show and click analytics events are sent only when the product id is not
 * blank.
 */
package com.zalleren.android.business.product.detail.modules.photos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenWidth
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.detail.modules.photos.infos.PhotoDetailInfo
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.business.product.services.ProductPhotosModel
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.android.business.pay.widget.PayClickDispatcher
import com.zalleren.android.business.pay.widget.PayValueHandler

class ProductPhotosCard constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Stays null when the context is not a ViewModelStoreOwner; every later use goes through ?. so
     * the card then never folds or unfolds through shared state.
     */
    private var viewModel: ProductDetailViewModel? = null

    /**
     * Starts folded so the 300dp limit applies before any data is bound.
     */
    private var isCollapse: Boolean = true

    private var photosContainer: LinearLayout?= null

    private var bottomCoverView: View?= null

    private var btnMore: View?= null

    /**
     * Last bound product id, compared in bindData to spot a product change.
     */
    private var productId: String? = null

    init {
        // Inflation must come first: initView looks up children of the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.card_product_photos_v2, this)
        initView()
        initData()
    }

    private fun initData() {
        // ViewModelProvider gives back the same instance for the same owner and class, so this
        // card shares fold state with anything else using that owner.
        val lifecycleOwner = context
        if (lifecycleOwner !is ViewModelStoreOwner) {
            return
        }
        val factory = InjectorUtil.productDetailViewModelFactory
        viewModel = ViewModelProvider(lifecycleOwner, factory).get(ProductDetailViewModel::class.java)

        // observe needs a LifecycleOwner; without one the ViewModel is still set but updates never
        // reach the card.
        if (lifecycleOwner is LifecycleOwner) {
            viewModel?.productPhotosResource?.observe(lifecycleOwner, PayValueHandler(this, 6)::invoke)
        }
    }

    private fun initView() {
        photosContainer = findViewById(R.id.ll_photos_container)
        bottomCoverView = findViewById(R.id.v_bottom_cover)
        btnMore = findViewById(R.id.btn_photos_more)

        refreshCollapseStatus()

        btnMore?.setOnClickListener(PayClickDispatcher(this, 10))
    }

    private fun refreshCollapseStatus() {
        // Folded means a fixed 300dp height that clips lower rows; unfolded means WRAP_CONTENT.
        photosContainer?.layoutParams?.height = if (isCollapse) getDp(300) else ViewGroup.LayoutParams.WRAP_CONTENT
        val collapseVisibility = if (isCollapse) View.VISIBLE else View.GONE
        btnMore?.visibility = collapseVisibility
        bottomCoverView?.visibility = collapseVisibility
    }

    /**
     * Estimated pixel height of the built rows, reset on each bind; a 800x1200 photo on a
     * 1080px-wide screen adds 1200/800*1080 = 1620.
     */
    private var totalHeight: Int = 0

    fun bindData(info: ProductPhotosModel) {
        val id = info.productId
        val photos = info.photoList
        val isExpand = info.photoExpand

        // Rebinding must not append to the rows of an earlier bind.
        photosContainer?.removeAllViews()
        totalHeight = 0

        // Only a new product id resets the shared state to folded, so rebinding the same product
        // keeps an expanded card open.
        if (id != productId) {
            productId = id
            viewModel?.productPhotosResource?.value = true
        }

        if (photos.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val size = photos.size
        // A single photo is never folded: the local state is set to expanded without writing to
        // the ViewModel.
        if (size == 1) {
            isCollapse = false
            refreshCollapseStatus()
        } else if (isCollapse){
            val ctrInfo = createCtrInfo()
            if (ctrInfo != null) {
                ReportUtils.sendReportEvent(ctrInfo,ECtrLogAction.SHOW)
            }
        }
        // Expanded data gives one full row per photo; only the last drops its divider.
        if (isExpand) {
            val lastIndex = photos.size - 1
            photos.forEachIndexed { index, photoDetailInfo ->
                photosContainer?.addView(createFullPhotoView(photoDetailInfo, lastIndex == index))
            }
        } else {
            // Example with 7 photos: groupSize 2, remainder 1, giving rows 0, 1+2, 3, 4+5, then 6
            // with no divider.
            val groupSize = size / 3
            val remainder = size % 3
            // 直接添加第一行的全屏 或者 两个分屏 map
            if (groupSize > 0) {
                for (i in 0 until groupSize) {
                    photosContainer?.addView(createFullPhotoView(photos.getOrNull(i * 3), false))

                    val leftPhoto = photos.getOrNull(i * 3 + 1)
                    val rightPhoto = photos.getOrNull(i * 3 + 2)
                    val leftRatio = calculatePhotoRatio(leftPhoto)
                    val rightRatio = calculatePhotoRatio(rightPhoto)
                    // Only the last pair row of a count divisible by three loses its divider,
                    // since no leftover rows follow it.
                    val hideDivider = remainder == 0 && i == groupSize - 1
                    // Ratios 0.75 and 0.8 give 0.9375, inside the range, so they share a row; 0.75
                    // and 1.0 give 0.75, so each gets a full row.
                    if ((leftRatio / rightRatio) in 0.9f .. 1.1f) {
                        photosContainer?.addView(createDoublePhotoView(leftPhoto, rightPhoto, hideDivider))
                    } else {
                        photosContainer?.addView(createFullPhotoView(leftPhoto, false))
                        photosContainer?.addView(createFullPhotoView(rightPhoto, hideDivider))
                    }
                }
            }
            if (remainder > 0) {
                for (j in 0 until remainder) {
                    val photo = photos.getOrNull(groupSize * 3 + j)
                    val hideDivider = j == remainder - 1
                    photosContainer?.addView(createFullPhotoView(photo, hideDivider))
                }
            }
        }
    }

    /**
     * Falling back to 1.0 for missing or non-positive sizes keeps the division on the pair check
     * finite.
     */
    private fun calculatePhotoRatio(photo: PhotoDetailInfo?): Float {
        val width = photo?.width
        val height = photo?.height
         return if (width != null && width > 0 && height != null && height > 0) {
            width.toFloat() / height
        } else {
            1.0f
        }
    }

    private fun createFullPhotoView(photoInfo: PhotoDetailInfo?, hideDivider: Boolean): View {
        // Inflated against the container for its layout params but not attached; the caller adds
        // it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_photos_full_screen_layout, photosContainer, false)
        val topImage = view.findViewById<ImageView>(R.id.iv_photo_top)

        if (topImage != null) {
            val w = photoInfo?.width
            val h = photoInfo?.height

            // The "w:h" string sets the image's aspect; unknown sizes fall back to square.
            val ratioStr =
                if (w != null && w > 0 && h != null && h > 0) {
                    totalHeight += (h.toFloat() / w.toFloat() * getScreenWidth().toFloat()).toInt()
                    "$w:$h"
                } else {
                    totalHeight += getScreenWidth()
                    "1:1"
                }

            ImagePlaceholderHelper.updateImageRatio(topImage, ratioStr)

            val lp = topImage.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                // A 3dp bottom margin serves as the gap between rows.
                lp.bottomMargin =  if (hideDivider) 0 else getDp(3)
                topImage.layoutParams = lp
            }

            topImage.loadBitmap(photoInfo?.imgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        }

        return view
    }

    private fun createDoublePhotoView(leftPhoto: PhotoDetailInfo?, rightPhoto: PhotoDetailInfo?, hideDivider: Boolean): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photos_split2_screen_layout, photosContainer, false)
        val leftImage = view.findViewById<ImageView>(R.id.iv_photo_left)
        val rightImage = view.findViewById<ImageView>(R.id.iv_photo_right)

        // The margin goes on the row root, so both images share one divider.
        val lp = view.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.bottomMargin =  if (hideDivider) 0 else getDp(3)
            view.layoutParams = lp
        }
        // Only the left photo's size sets an aspect ratio and adds to totalHeight.
        val w = leftPhoto?.width
        val h = leftPhoto?.height

        val ratioStr =
            if (w != null && w > 0 && h != null && h > 0) {
                totalHeight += (h.toFloat() / w.toFloat() * getScreenWidth().toFloat()).toInt()
                "$w:$h"
            } else {
                totalHeight += getScreenWidth()
                "1:1"
            }
        ImagePlaceholderHelper.updateImageRatio(leftImage, ratioStr)
        leftImage.loadBitmap(leftPhoto?.imgUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        rightImage.loadBitmap(rightPhoto?.imgUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)

        return view
    }

    /**
     * Returns null for a null or blank id, so callers send no event.
     */
    private fun createCtrInfo() : CTRLogBean?  {
        val id = productId
        if (!id.isNullOrBlank()) {
            return ReportUtils.createProductDetailAreaEvent("viewmore", "morephotos", id)
        }
        return null
    }

    companion object {
        /** The shared collapse state changed: the photos fold to 300dp or show whole. */
        @JvmStatic
        fun onCollapseStateChanged(card: ProductPhotosCard, collapse: Boolean?): Any {
            // A null value is treated as expanded.
            card.isCollapse = collapse ?: false
            card.refreshCollapseStatus()
            return Unit
        }

        /** The more button: only writes false to the shared state; the observer then expands. */
        @JvmStatic
        fun onMoreClicked(card: ProductPhotosCard, view: View?) {
            // The guard keeps clicks on an expanded card from writing state or reporting again.
            if (card.isCollapse) {
                card.viewModel?.productPhotosResource?.value = false
                val ctrInfo = card.createCtrInfo()
                if (ctrInfo != null) {
                    ReportUtils.sendReportEvent(ctrInfo, ECtrLogAction.CLICK)
                }
            }
        }
    }
}
