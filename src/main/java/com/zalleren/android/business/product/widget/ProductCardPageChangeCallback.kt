/*
 * Keeps a product card's color SKU row in step with its main image pager. On each page selection
 * it records the position in the shared ProductViewInfo. If that image has a position, it marks as
 * selected every SKU whose imagePosition matches, sets hasChangedSku, redraws the whole SKU list
 * and scrolls to the first matching SKU.
 */
package com.zalleren.android.business.product.widget

import android.annotation.SuppressLint
import androidx.viewpager2.widget.ViewPager2
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.databinding.ViewProductCardBinding

class ProductCardPageChangeCallback(
    private val info: ProductViewInfo,
    private val binding: ViewProductCardBinding
) : ViewPager2.OnPageChangeCallback() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        info.currMainImagePosition = position
        // getOrNull turns an out-of-range page into a null target, so only currMainImagePosition
        // changes in that case.
        val target = info.imgList.getOrNull(position)
        val selectPosition = target?.position
        if (selectPosition != null) {
            info.hasChangedSku = true
            info.colorSkuList.forEach {
                it.selected = (it.imagePosition == selectPosition)
            }

            binding.rvColorSku.adapter?.notifyDataSetChanged()
            // The row of the first matching SKU is scrolled to, when one matches.
            val skuIndex = info.colorSkuList.indexOfFirst { it.imagePosition == selectPosition }
            if (skuIndex in info.colorSkuList.indices) {
                binding.rvColorSku.scrollToPosition(skuIndex)
            }
        }
    }
}
