package com.zalleren.android.business.listing.main

/**
 * 商品列表页的总体配置
 */
class ProductListPageConfig(
    val requestDelegate: ProductListRequestDelegate = DefaultProductListRequestDelegate(), //请求配置
    val moduleConfig: ProductListModuleConfig = ProductListModuleConfig(), //模块配置
)
