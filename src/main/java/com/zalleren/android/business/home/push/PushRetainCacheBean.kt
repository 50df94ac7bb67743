/*
 * Persisted state that limits and spaces out the push dialog and picks its style.
 */
package com.zalleren.android.business.home.push

data class PushRetainCacheBean(
    /** 展示次数 */
    var showCount: Int = 0,
    /** 上次展示的时间 */
    var lastShowTime: Long = 0L,
    /** 保存已弹的样式 */
    var shownList: MutableList<String>? = null
) {
    /**
     * 上次支付成功时间
     */
    var paySucceedTime: Long = 0L

    /** 首次展示时间 */
    var firstShowTime: Long = 0L
}
