/*
 * Serializable bundle pairing cart item updates with the cart query form; neither part is
 * optional.
 */
package com.zalleren.android.request.v2

import com.zalleren.android.business.cart.LimitItemEntity
import java.io.Serializable

data class Form(
    val cartItemUpdateList:List<LimitItemEntity>,
    val shoppingCartGetForm: ShoppingCartGetForm
):Serializable
