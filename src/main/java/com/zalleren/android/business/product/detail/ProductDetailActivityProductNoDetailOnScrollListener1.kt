/*
 * Scroll listener that stores the RecyclerView's absolute vertical offset on each scroll, capped
 * at 500.
 */
package com.zalleren.android.business.product.detail

import androidx.recyclerview.widget.RecyclerView

class ProductDetailActivityProductNoDetailOnScrollListener1 : RecyclerView.OnScrollListener() {

    /**
     * Holds the latest offset, not a running sum of dy; an offset of 800 is stored as 500.
     */
    private var totalScrollOffset = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        totalScrollOffset = recyclerView.computeVerticalScrollOffset()
        if (totalScrollOffset > 500) {
            totalScrollOffset = 500
        }
    }

}
