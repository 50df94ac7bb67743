package com.zalleren.android.business.communityv2.common

/**
 * Description: 社区头部类型
 */
enum class ETopModuleType(val value: Int) {
    /**
     * Values run from 0 to 3, one distinct Int per style.
     */
    OldModule(0),
    WideBanner(1), // 宽banner样式
    Toufu(2),       // 豆腐块样式
    PRODUCT_POOL(3) // 商品池模式
}
