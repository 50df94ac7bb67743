/*
 * LinearLayoutManager that allows vertical scrolling only while the activity's canScrollVertically
 * flag is true.
 */
package com.zalleren.android.business.product.detail

import androidx.recyclerview.widget.LinearLayoutManager

class ProductDetailActivityProductLayoutManager2Lm1(private val activity: ProductDetailActivity) : LinearLayoutManager(activity) {
    /**
     * The flag is read on every query, so changing it takes effect without swapping managers.
     */
    override fun canScrollVertically(): Boolean = activity.canScrollVertically
}
