package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * Serializable: writing one also writes each ProductAttributeInfo in the list, which fails unless
 * that type is Serializable too.
 */
data class TicketProduct(
    var comments: String? = null, // 留言
    var ticketId: String ? = null, // ticket id
    var productsId: String ? = null, // products id
    var ordersProductsId : String ? = null, // orders_products id
    var productsName : String ? = null, // products name
    var origTicketProductId : String ? = null, // orig ticket products id
    var productsCategory : String ? = null, // products category
    var productsQty : Int ? = null, // products qty
    var sku : String ? = null, // sku
    var productAttributeArray : List<ProductAttributeInfo> ? = null, // attribute array
    var createTime : String ? = null // 提交时间
): Serializable
