package com.zalleren.android.analytics.adslog

/*************************** Adjust 上报常量 ****************************************/
object AppsFlyerConfig {

    //应用内支付 >> 国内广告后台监测
    const val AF_REAL_PURCHASE = "af_real_purchase"

    //应用内支付 >> 美国广告监测 v1版
    const val PURCHASE = "Purchase"

    //应用内支付 >> TG广告监测 v2版
    const val AF_VAT_PURCHASE = "af_vat_purchase"

    //应用内支付 >> TG广告监测 v2版（新用户）
    const val AF_NO_VAT_PURCHASE = "af_no_vat_purchase"

    //应用内支付 >> criteo广告监测
    const val AF_PLA_PURCHASE = "af_pla_purchase"

    //应用内支付 >> PLA广告监测
    const val AF_PURCHASE_IMPACT = "af_purchase_impact"

    //商品页面 Home， >> PLP， >> Wishlist， >> PDP >> 内容浏览 >> 搜索国内广告后台监测
    const val PRODUCT_PAGE = "product_page"

    //点击 push >> 打开 PDP事件 开启商品页面
    const val AF_OPEN_PRODUCT = "open_product_view"

    //商品上传事件
    const val AF_CONTENT_LIST = "af_content_list"

    //商品加载错误事件
    const val AF_CONTENT_VIEW_ERROR = "af_content_view_error"
}
