/*
 * Holds the result of adding items to the cart: the messages returned, plus the products split
 * into invalid and valid lists, each of which may be null.
 */
package com.zalleren.android.business.order.bean

import androidx.compose.runtime.internal.StabilityInferred

import com.zalleren.android.model.ShoppingCartAddBean

@StabilityInferred(parameters = 0)
class AddCartResp(
    var messages: List<ShoppingCartAddBean.ShoppingCartMessage>?,
    var invalidProducts: MutableList<ItemDisplayLite>?,
    var validProducts: MutableList<ItemDisplayLite>?
)
