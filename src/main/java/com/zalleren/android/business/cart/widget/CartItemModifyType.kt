package com.zalleren.android.business.cart.widget

/**
 * Item actions a cart row or group reports through selectCallback.
 */
enum class CartItemModifyType {
    CHECKED,//勾选商品
    QTY_CLICK,//修改购买数量
    SKU_CLICK,//选择规格
    REMOVE_CLICK,//删除商品
    MIN_QTY_REMOVE_CLICK,//最小购买数量限制提示Remove
}
