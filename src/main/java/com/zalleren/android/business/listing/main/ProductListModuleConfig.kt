package com.zalleren.android.business.listing.main

/**
 * 商品列表页：各个模块的数据配置
 */
class ProductListModuleConfig(
    val enableNewUserBanner: Boolean = true, //是否支持新用户Banner
    val enableCheckTask: Boolean = true, //是否支持"签到任务"
    val enableLoadMore: Boolean = true, //是否支持"加载更多"
    val titleStyle: ProductListTitleStyle = ProductListTitleStyle.DEFAULT, //标题整体的风格样式
    val showBottomCart: Boolean = true, // the cart button at the bottom
    val showBottomLoadOver: Boolean = true, // the "no more" footer
    val showReviewFloatingLayer: Boolean = true, // the review prompt over the list
)
