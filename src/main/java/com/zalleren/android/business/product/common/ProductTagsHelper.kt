/*
 * Helpers that style a product card's price TextView and show tag pictures in ImageViews.
 * handleProductTags hides every tag view, then calls showLabel for each tag whose displayPosition
 * maps to a view. The two price helpers only change the price's colour and a leading flash-sale
 * icon span.
 */
package com.zalleren.android.business.product.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.business.productitem.NewProductTagInfo
import com.zalleren.android.util.VerticalImageSpan

/**
 * 处理商品标签相关的帮助方法
 */
object ProductTagsHelper {

    /**
     * 显示标签
     */
    private fun showLabel(view: ImageView, url: String) {
        // An empty URL returns before the view is made visible, so a view hidden by
        // handleProductTags stays hidden.
        if (url.isEmpty()) return
        view.visibility = View.VISIBLE
        val activity = view.context
        // The load starts only for a live Activity; otherwise the view is visible but keeps its
        // current drawable.
        if (activity is Activity && !activity.isFinishing) {
            Glide.with(view).asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Glide is reclaiming the bitmap, so the view must stop drawing it.
                        view.setImageDrawable(null)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        view.setImageBitmap(resource)
                    }
                })
        }
    }

    /**
     * [isFlash] 为true则在价格前添加闪购图标并设置价格颜色，
     * 反之清除 compound drawables、移除闪购图标并恢复价格颜色
     */
    fun handleFlashSalePriceView(tvPrice: TextView?, isFlash: Boolean = true) {
        if (isFlash) {
            tvPrice?.run {
                val text = this.text
                // The old text is kept, then placed after a single space that carries the 12x14 dp
                // icon span, so "9.99" becomes " 9.99" with the icon at index 0.
                this.text = ""
                val builder = SpannableStringBuilder().append(" ")
                val drawable = context.resources.getDrawable(R.drawable.vector_cart_ic_flashsale)
                drawable.setBounds(0, 0, 12.getDp(), 14.getDp())
                builder.setSpan(VerticalImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.text = builder
                append(text)
                setTextColor(ContextCompat.getColor(context, R.color.color_E33124))
            }
        } else {
            tvPrice?.run {
                this.setCompoundDrawables(null, null, null, null)
                val current = this.text
                // The text is rebuilt only when an icon span exists, so plain text is left as it
                // is.
                if (current is Spanned &&
                    current.getSpans(0, current.length, VerticalImageSpan::class.java).isNotEmpty()
                ) {
                    val builder = SpannableStringBuilder(current)
                    // Each span's range is deleted along with the span, which removes the space
                    // that held the icon; start and end are read again for each span, so earlier
                    // deletions do not shift the offsets.
                    builder.getSpans(0, builder.length, VerticalImageSpan::class.java).forEach {
                        val start = builder.getSpanStart(it)
                        val end = builder.getSpanEnd(it)
                        builder.removeSpan(it)
                        builder.delete(start, end)
                    }
                    this.text = builder
                }
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
        }
    }

    // 新人价标签样式处理
    fun handleNewUserPriceView(tvPrice: TextView?, tagList: List<NewProductTagInfo>?) {
        tvPrice?.run {
            val tagInfo =
                tagList?.firstOrNull { it.type == ProductDiscountEnum.NEW_USER_DISCOUNT.intro }
            var privateTextColor: Int = ContextCompat.getColor(context, R.color.color_333333)
            if (tagInfo != null) {
                privateTextColor = ContextCompat.getColor(context, R.color.red)
            }
            setTextColor(privateTextColor)
        }
    }

    /**
     * 处理商品标签
     */
    fun handleProductTags(viewMap: Map<Int, ImageView?>, tagList: List<NewProductTagInfo>?) {
        // Every slot is hidden first, so slots without a tag in the new list stay hidden when the
        // views are reused.
        viewMap.values.forEach { it?.visibility = View.GONE }
        tagList?.forEach {
            val url = it.url
            if (!url.isNullOrBlank()) {
                // displayPosition selects the slot; tags with no matching view are skipped, and
                // two tags with the same position both start a load into one view.
                val display = it.displayPosition
                val view = viewMap[display]
                if (view != null) {
                    showLabel(view, url)
                }
            }
        }
    }
}
