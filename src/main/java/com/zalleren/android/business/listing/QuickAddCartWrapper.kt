/*
 * Opens the quick add-to-cart flow by adding a headless InvisibleAddCartFragment. A request is
 * dropped if another open was accepted within the last 1.5 seconds, or if an
 * InvisibleAddCartFragment already hosts a QuickAddCartDialogFragment.
 */
package com.zalleren.android.business.listing

import androidx.fragment.app.FragmentActivity
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.product.quick.QuickAddCartDialogFragment
import com.zalleren.android.business.product.services.ProductDetailGetParams

/**
 * 将打开 QuickAddCartDialogFragment 它的事件封装在这里，防止在某些场景下重复打开问题
 * 
 * - 通过 openQuickAddCartFragment 打开 QuickAddCartDialogFragment，防止短时间内出现重复打开这个情况！
 */
class QuickAddCartWrapper(private val context: FragmentActivity) {

    /**
     * Starts at 0, so the first call always passes the time check.
     */
    private var lastOpenTime = 0L

    fun openQuickAddCartFragment(
        params: ProductDetailGetParams,
        block: (InvisibleAddCartFragment.() -> Unit)
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, after an open at 10000 ms a call at 11000 ms differs by 1000, under 1500,
        // and returns; a call at 11600 ms goes on.
        if (currentTimeMillis - lastOpenTime < DEFAULT_TIME_OFFSET) {
            return
        }
        // 如果已经有一个正在打开这，那么不做处理
        val transaction = context.supportFragmentManager
        for (fragment in transaction.fragments) {
            if (fragment is InvisibleAddCartFragment) {
                for (child in fragment.childFragmentManager.fragments) {
                    if (child is QuickAddCartDialogFragment) {
                        return
                    }
                }
            }
        }

        val fragment = InvisibleAddCartFragment.newInstance(params)
        // The block configures the fragment before it is added, so its settings are in place when
        // the fragment attaches.
        fragment.apply(block)
        context.supportFragmentManager.beginTransaction()
            .add(fragment, InvisibleAddCartFragment::class.java.name)
            .commitAllowingStateLoss()
        // Only an accepted open updates the time; both early returns leave it unchanged.
        lastOpenTime = currentTimeMillis
    }

    companion object {
        private const val DEFAULT_TIME_OFFSET = 1500L
    }
}
