/*
 * Shows a horizontal strip of product cards, but only when it is given at least three items;
 * otherwise the view collapses to GONE. bindData clears the old children and builds a new
 * RecyclerView with a horizontal LinearLayoutManager and an InnerRvAdapter over the passed list.
 * It also wires item clicks to product navigation plus a CLICK report. The adapter sizes each card
 * from the screen width so that exactly three cards fill the screen when there are three, and
 * three and a half show otherwise. It also tags each item view under R.id.eventTag with a
 * CTRLogBean.
 */
package com.zalleren.android.business.communityv2.modules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.utils.px
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.visibleReport
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.communityv2.common.beans.EliteProductViewInfo
import com.zalleren.android.business.product.common.EProductPriceType
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.router.config.RouterPathEnum
import com.zalleren.android.extensions.textSymbolPriceSmallSymbol
import com.zalleren.android.util.AppUtil

class EliteProductPoolView(
    val ctx: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {


    /**
     * Rebuilds everything on each call, so a second call replaces the previous strip rather than
     * appending to it.
     */
    fun bindData(list: MutableList<EliteProductViewInfo>?) {
        removeAllViews()
        // Only the size threshold matters in practice: two items hide the view and three or more
        // show it.
        var showReport = list != null && list.isNotEmpty() && list.size >= 3
        visibility = if (showReport) View.VISIBLE else View.GONE
        // The return comes after visibility is set, so a null list still leaves the view GONE;
        // past this line the list is non-null for the adapter.
        list ?: return
        if (showReport) {
            // 构造内部Rv
            val recyclerView = RecyclerView(context)
            // These are this FrameLayout's LayoutParams; horizontal margins stay zero because the
            // 12dp outer edges come from the item margins set in convert.
            val rvlp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            rvlp.topMargin = 10.dp
            rvlp.marginStart = 0
            rvlp.marginEnd = 0
            addView(recyclerView, rvlp)

            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = InnerRvAdapter(list)
            // getItemOrNull tolerates a stale position. Navigation and the CLICK report, which
            // uses the item's entity and productId as cpid, happen only for a non-empty productId.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItemOrNull(position)
                val productId = item?.productId
                if (!AppUtil.isEmptyString(productId)) {
                    LitbRouter.navigation("litb://${RouterPathEnum.PRODUCT.path}/$productId")
                    item ?: return@setOnItemClickListener
                    ReportUtils.sendReportEvent(
                        CTRLogBean("community", item.entity, "discover").apply {
                            cpid = item.productId
                        },
                        ECtrLogAction.CLICK
                    )
                }
            }
            recyclerView.adapter = adapter

            // Reporting is attached to the newly built RecyclerView on each bind, since the
            // previous one was dropped by removeAllViews.
            recyclerView.addOnScrollListener(OnReportViewScrollListener())
            recyclerView.visibleReport()
        }
    }


    /**
     * Binds one EliteProductViewInfo per card; data is the same list handed over by bindData.
     */
    inner class InnerRvAdapter(
        dataList: MutableList<EliteProductViewInfo>,
        layoutResId: Int = R.layout.item_elite_product_pool_layout
    ) : BaseQuickAdapter<EliteProductViewInfo, BaseViewHolder>(layoutResId, dataList) {

        override fun convert(holder: BaseViewHolder, info: EliteProductViewInfo) {
            // The offsets equal the total visible horizontal margins set below. With three cards
            // it is 12 + 9 + 9 + 12 = 42dp. Otherwise, for three and a half cards, it is 12 + 9 +
            // 9 + 9 = 39dp. For example, a 1080px screen at density 3 gives (1080 - 117) / 3.5 ≈
            // 275px per card in the scrolling case, or (1080 - 126) / 3 = 318px for exactly three.
            var offset = 39.dp
            var displayCount = 3f + 0.5f
            if (data.size == 3) {
                // 屏幕刚好塞3个
                offset = 42.dp
                displayCount = 3f
            }
            // toInt truncates, so a few pixels may be left over at the edge.
            val itemWidth = ((context.getScreenWidth() - offset) / displayCount).toInt()

            // Set on every bind because recycled views keep the width from their previous item.
            holder.itemView.layoutParams.width = itemWidth

            val itemLayoutParams = holder.itemView.layoutParams
            if (itemLayoutParams is ViewGroup.MarginLayoutParams) {
                // The first card gets a 12dp start margin and the others 9dp; only the last card
                // gets a 12dp end margin, and the others reset to 0.
                val position = holder.absoluteAdapterPosition
                itemLayoutParams.marginStart = if (position == 0) 12.dp else 9.dp
                itemLayoutParams.marginEnd = if (position == data.size - 1) 12.dp else 0
            }

            // 图片
            val imgContainer = holder.getViewOrNull<View>(R.id.cv_img_container)
            // The aspect ratio from shapeType applies only when the container sits in a
            // ConstraintLayout.
            val lp = imgContainer?.layoutParams
            if (lp is ConstraintLayout.LayoutParams) {
                lp.dimensionRatio = info.shapeType.ratio
            }
            holder.getViewOrNull<ImageView>(R.id.iv_product)?.loadBitmap(info.imgUrl, EImagePlaceholder.BOX_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
            // Visibility is written on every bind so a recycled view does not keep a previous
            // item's frame. The square image is used unless the shape is RECTANGLE.
            holder.getViewOrNull<ImageView>(R.id.ivProductFrame)?.apply {
                visibility = if (info.atmosphereBox != null) View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    var url = info.atmosphereBox?.square
                    if (info.shapeType == ProductPhotoHelper.PictureShapeEnum.RECTANGLE) {
                        url = info.atmosphereBox?.rectangle
                    }
                    Glide.with(this).load(url).dontAnimate().into(this)
                }
            }
            // Each numbered slot is paired with one label ImageView, and the helper receives the
            // map together with productTagsV2.
            ProductTagsHelper
                .handleProductTags(
                    mapOf(
                        1 to holder.getViewOrNull<ImageView>(R.id.ivTopLabel),
                        7 to holder.getViewOrNull<ImageView>(R.id.ivTopLabel2),
                        2 to holder.getViewOrNull<ImageView>(R.id.ivTopRightLabel),
                        8 to holder.getViewOrNull<ImageView>(R.id.ivBottomLabel),
                        3 to holder.getViewOrNull<ImageView>(R.id.ivBottomRightLabel),
                    ),
                    info.productTagsV2
                )
            // 价格
            val typeface = holder.getViewOrNull<TextView>(R.id.tv_price)
            // symbolSizeSp is the view's textSize converted with px, minus 4.
            typeface?.apply {
                text =
                    info.salePrice.textSymbolPriceSmallSymbol(symbolSizeSp = textSize.px - 4)
            }

            // apply returns the view, so the text is set only when the view exists; both
            // visibility and text are reset on each bind.
            holder.getViewOrNull<TextView>(R.id.tv_origin_price)?.apply {
                visibility = if (info.showCrossPrice) View.VISIBLE else View.GONE
            }?.text = info.crossPrice

            holder.getViewOrNull<TextView>(R.id.tv_price_drop_label)?.apply {
                visibility = if (info.showOffNum) View.VISIBLE else View.GONE
            }?.text = info.offNumText
            // NORMAL explicitly sets color_333333 because the price view is recycled across items
            // with different price types.
            when (info.priceType) {
                EProductPriceType.NEW_USER_PRICE -> {
                    ProductTagsHelper.handleNewUserPriceView(typeface, info.productTagsV2)
                }

                EProductPriceType.FLASH_PRICE -> {
                    ProductTagsHelper.handleFlashSalePriceView(
                        typeface
                    )
                }

                EProductPriceType.NORMAL -> {
                    typeface?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
            // This exposure bean carries pids and the categoryId as a string, while the click bean
            // in bindData sets cpid instead.
            holder.itemView.setTag(
                R.id.eventTag,
                CTRLogBean("community", info.entity, "discover").apply {
                    pids = info.productId
                    cids = info.categoryId.toString()
                }
            )
        }
    }

}
