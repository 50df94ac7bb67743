/*
 * Binds one ranked product row of a top list. It chooses a square or rectangular frame from the
 * product's main image size, loads the photo and an optional overlay frame, and fills in the name,
 * prices and score. It also wires the add-to-cart, favorite and detail-page clicks. The rank
 * number and badge are read from the holder's current adapter position during the bind, so a row
 * only shows the right rank if it is bound again when its position changes. Assign successBlock
 * before onBind, because the add-cart listener is built with its value at that moment.
 */
package com.zalleren.android.business.toplist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.glide.loadImageCrop
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.databinding.ItemToplistBinding
import com.zalleren.android.extensions.setRadius

class NormalViewHolder(
    val viewBinding: ItemToplistBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    var successBlock: ((Int) -> Unit)? = null

    /**
     * Captures the layout's original line limit once, so every bind can restore it after a label
     * tag has cut the name to one line on a recycled view.
     */
    private val nameMaxLines = viewBinding.tvName.maxLines

    constructor(parent: ViewGroup) : this(
        ItemToplistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    fun onBind(b: ProductItemEntity?, activity: FragmentActivity?, isSquare: Boolean = true) {
        // With a null entity the recycled views keep whatever the previous bind left in them.
        b ?: return
        val newInfo: String?
        val fit: ProductPhotoHelper.PictureShapeEnum
        // the shape follows the item's own main image, not the isSquare argument
        if (b.mainImageInfo?.w == b.mainImageInfo?.h) {
            // A missing mainImageInfo compares null with null, so the row is treated as square.
            newInfo = b.atmosphereBox?.square
            fit = ProductPhotoHelper.PictureShapeEnum.SQUARE
        } else {
            newInfo = b.atmosphereBox?.rectangle
            fit = ProductPhotoHelper.PictureShapeEnum.RECTANGLE
        }
        ImagePlaceholderHelper.updateImageRatio(viewBinding.ivProduct, fit.ratio)
        viewBinding.ivProduct.loadBitmap(b.mainImageInfo?.imgUrl, EImagePlaceholder.BOX_LOGO_PH)

        //photo frame
        viewBinding.apply {
            ivFrame.apply {
                // A null or blank frame URL hides the frame, and Glide is only asked to load a URL
                // that is not blank.
                visibility = if (newInfo.isNullOrBlank()) {
                    View.GONE
                } else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    Glide.with(this).load(newInfo)
                        .dontTransform()
                        .dontAnimate()
                        .into(this)
                }
            }
            ivProduct.setRadius(4)
            tvName.text = b.title?.textInfo?.content
            ivIcon.loadImage(viewBinding.root.context, b.scoreIconUrl)
            tvPrice.text = b.salePriceDesc
            tvHotValue.text = b.hotScoreStr
            // Tags carry the row's layout position and product id next to the listener attached
            // below.
            ivAddCart.setTag(R.id.position, layoutPosition)
            ivAddCart.setTag(R.id.pid, b.productId)
            ivAddCart.setOnClickListener(AddCartListener(activity, successBlock))
            //收藏
            cbFavorite.setOnCheckedChangeListener(null)
            // The checked-change listener was cleared just before this, so setting isChecked from
            // the entity does not fire the previous row's listener on a recycled checkbox.
            cbFavorite.setTag(R.id.pid, b.productId ?: "")
            cbFavorite.isChecked = b.isFavorite ?: false
            cbFavorite.setOnCheckedChangeListener(
                FavOnCheckoutChangeListener(
                    activity,
                    adapterPosition
                )
            )
            // root
            root.setOnClickListener(object : OnReportClickListener() {
                override fun onClick(v: View?) {
                    super.onClick(v)
                    NativeJumper.jumpProductDetail(viewBinding.root.context, b.productId ?: "")
                }
            })

            // Position 0 belongs to the first-place row, so the first normal row shows rank "2".
            ivTop.text = (adapterPosition + 1).toString()

            // Resets the line limit and hides the label before the tag loop, so nothing carries
            // over from the previous bind.
            tvName.maxLines = nameMaxLines
            ivBottomOfNameLabel?.visibility = View.GONE
            // Each tag overwrites the label's visibility, so the last tag decides it. The one-line
            // limit, however, stays once any tag has displayPosition 6. For example, tags at
            // positions [6, 3] hide the label but keep the name on one line.
            b.productTagsV2?.forEach {
                if (it.displayPosition == 6) {
                    tvName?.maxLines = 1
                    ivBottomOfNameLabel?.apply {
                        visibility = View.VISIBLE
                        loadImageCrop(context, it.url)
                    }
                } else {
                    ivBottomOfNameLabel?.visibility = View.GONE
                }
            }
        }
        // The original price shows only when it differs from the sale price; two equal values,
        // including two nulls, hide it.
        if (b.originalPrice != b.salePrice) {
            viewBinding.tvOriginalPrice.run {
                visibility = View.VISIBLE
                text = b.originalPriceDesc
            }
        } else viewBinding.tvOriginalPrice.visibility = View.GONE
        viewBinding.ivTop.visibility = View.VISIBLE
        // Position 1 gets silver, 2 copper, and 3 to 19 a medal. Position 20 and beyond hide the
        // badge.
        when (adapterPosition) {
            1 -> {
                viewBinding.ivTop.setBackgroundResource(R.drawable.silver)
            }
            2 -> {
                viewBinding.ivTop.setBackgroundResource(R.drawable.copper)
            }
            in 3..19-> {
                viewBinding.ivTop.setBackgroundResource(R.drawable.medal)
            }
            else -> viewBinding.ivTop.visibility = View.GONE
        }
    }


}
