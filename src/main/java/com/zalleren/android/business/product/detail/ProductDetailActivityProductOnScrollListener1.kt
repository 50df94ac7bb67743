/*
 * Ties the product detail header to the list's vertical scroll offset. Each onScrolled call moves
 * the banner margin over the first band, fades the title bar to opaque white over the rest of one
 * screen width, and forces it opaque once the first item leaves view. It then picks the title
 * icons and runs the tab and photo dispatches.
 */
package com.zalleren.android.business.product.detail

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R

class ProductDetailActivityProductOnScrollListener1(private val activity: ProductDetailActivity) : RecyclerView.OnScrollListener() {

    private var totalScrollOffset = 0

    /**
     * Computed once on first use; a 1080-pixel-wide screen gives 237 (237.6 truncated).
     */
    private val scaleTotalHeight: Int by lazy {  (activity.resources.displayMetrics.widthPixels * 0.22f).toInt() }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val endScrollOffset = activity.resources.displayMetrics.widthPixels
        var titleBarAlpha = 0f

        totalScrollOffset = recyclerView.computeVerticalScrollOffset()
        if (totalScrollOffset <= scaleTotalHeight) {
            activity.updateBannerMargin(totalScrollOffset)
        } else if (totalScrollOffset <= endScrollOffset) {
            // With width 1080 and scaleTotalHeight 237, an offset of 658 gives 421 / 843 ≈ 0.5.
            titleBarAlpha = (totalScrollOffset - scaleTotalHeight) * 1f / (endScrollOffset - scaleTotalHeight)
            if (titleBarAlpha > 0.99f) {
                titleBarAlpha = 1f
            }
        } else {
            titleBarAlpha = 1f
        }

        activity.binding.recyclerView.layoutManager?.let {
            if (it is LinearLayoutManager) {
                val firstTopVisibleItemPosition = it.findFirstVisibleItemPosition()
                // Any other position, including -1 when nothing is visible, forces the bar opaque.
                titleBarAlpha = if (firstTopVisibleItemPosition == 0) {
                    titleBarAlpha
                } else {
                    1f
                }
                activity.updateBannerPlayStatus(firstTopVisibleItemPosition == 0)
            }
        }

        // Maps alpha 0..1 to 0..255 on white, truncated; 0.5 gives 127.
        val color: Int = Color.argb((titleBarAlpha * 255).toInt(), 255, 255, 255)
        activity.binding.titleBar.setBackgroundColor(color)
        // Above 0.8 the plain icons and the circle image show; otherwise the circle-backed icons
        // are used.
        val show = titleBarAlpha > 0.8f
        activity.titleCircleImage.visibility = if (show) View.VISIBLE else View.GONE
        if (show){
            activity.titleBarIcon(R.drawable.ic_nav_back, R.drawable.ic_nav_cart, R.drawable.ic_nav_more, 32)
        } else {
            activity.titleBarIcon(R.drawable.ic_product_nav_circle, R.drawable.ic_product_cart_circle, R.drawable.ic_product_more_circle, 32)
        }
        activity.dispatchEventForTabs()
        activity.dispatchPhotosScroll()
    }

    companion object {
        /** The scroll after which the title bar starts to fade in: 22% of the screen width. */
        @JvmStatic
        fun computeScaleTotalHeight(activity: ProductDetailActivity): Any = (activity.resources.displayMetrics.widthPixels * 0.22f).toInt()
    }
}
