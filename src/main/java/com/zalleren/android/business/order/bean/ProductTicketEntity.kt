package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * One bought product as the return/exchange list shows it: what it is and how many of it may
 * still go back (qty bought less what earlier tickets already return).
 */
data class ProductTicketEntity(
    var ordersProductsId: String? = null,
    var productsId: String? = null,
    var productsName: String? = null,
    var productsImage: String? = null,
    var productsQty: Int = 0,
    var returnedQty: Int = 0
) : Serializable
