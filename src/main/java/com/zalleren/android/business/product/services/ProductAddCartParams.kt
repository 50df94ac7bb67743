package com.zalleren.android.business.product.services

/**
 * 商品详情添加购物车所需参数
 */
class ProductAddCartParams(
        var itemId: String,
        var skus: Map<String, String>,
        var qty: Int,
        var addType: Int,
        var groupBuyId: Int,
        var needSubTotalFreeGift: Boolean = false,
        var discountKey: String = "",
        var noCartItems: Int = 1,
        var cartItemType: Int? = null,
        var salePriceUsd: Double? = null,
        var selectedSkuCode: String? = "",
        var isHolidayItem: Boolean? = null,
        var progressTime: String? = "",
        var deliveryTime: String? = ""
)
