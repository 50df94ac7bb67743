/*
 * Binds each color SKU swatch. The frame's selected state follows item.selected, and Glide loads
 * the item's image with a plain placeholder color shown while loading and on error. Selected items
 * are logged. Each row is then set to itemWidth, computed on first use from the window width, and
 * is left unchanged when that value is not positive.
 */
package com.zalleren.android.business.product.widget

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.getWindowManager
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil
import com.zalleren.android.R
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.productitem.SkuColorInfo
import com.zalleren.android.common.image.EImagePlaceholder
import me.jessyan.autosize.utils.LogUtils
import com.zalleren.android.business.pay.widget.ModelValueSupplier

class ProductInnerSkuColorAdapter(
    val dataList: List<SkuColorInfo>,
    layoutResId: Int = R.layout.item_color_sku_layout
) :
    BaseQuickAdapter<SkuColorInfo, BaseViewHolder>(layoutResId, dataList as? MutableList ?: dataList.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: SkuColorInfo) {
        val ivFrame = holder.getViewOrNull<ImageView>(R.id.iv_frame)
        ivFrame?.isSelected = item.selected
        val ivSku = holder.getViewOrNull<ImageView>(R.id.ivSku)

        if (ivSku != null) {
            val grayScaleColor =
                ContextCompat.getColor(context, EImagePlaceholder.COLOR_PH.drawResId)
            val colorDrawable = ColorDrawable(grayScaleColor)
            Glide.with(ivSku)
                .load(item.showImage)
                .placeholder(colorDrawable)
                .error(colorDrawable)
                .dontAnimate()
                .into(ivSku)
        }
        if (item.selected) {
            LogUtils.d("ProductItemEntity  ProductInnerSkuColorAdapter  productID = ${item.productID} ,showImage = ${item.showImage}")
        }
        // calculateItemWidth returns 0 when the window width is unknown, and the layout's own
        // width is then kept.
        if (itemWidth > 0) {
            holder.itemView.layoutParams.width = itemWidth
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val itemWidth: Int by lazy(ModelValueSupplier(this, 8) as () -> Int)

    /**
     * 计算color sku item的宽度，自适应
     */
    private fun calculateItemWidth(): Int {
        val wm = context.getWindowManager()
        // A missing window manager or missing size returns 0 straight away.
        val winWidth = (if (wm != null) with(EzDialogUtil) { wm.getWidthAndHeight() }
            ?.first else null) ?: return 0
        // Width is one swatch size plus an equal share of the leftover row space for each gap. In
        // list style with density 2, a window 1080 px wide and five swatches: 1080 - 294 = 786,
        // then 786 - 5 * 48 = 546, then 546 / 4 = 136.5, then + 48 = 184.5, which is truncated to
        // 184.
        return (dp2Px(24f) + ((if (ProductStyleManager.isListStyle()) winWidth - dp2Px(147f).toInt() else (winWidth - 33.dp) / 2 - 15.dp) -
                ProductStyleManager.defaultSizeOfColorSku * dp2Px(24f)) / (ProductStyleManager.defaultSizeOfColorSku - 1)).toInt()
    }

    /**
     * Converts dp to pixels by the screen density, so 24 dp at density 3 gives 72 px.
     */
    private fun dp2Px(dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dpValue * scale
    }



    companion object {
        /** A color item's width, worked out once per adapter. */
        @JvmStatic
        fun itemWidthOf(adapter: ProductInnerSkuColorAdapter): Int = adapter.calculateItemWidth()
    }
}
