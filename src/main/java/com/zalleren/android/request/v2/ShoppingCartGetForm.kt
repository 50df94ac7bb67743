/*
 * Serializable cart query form where every field but the last has a default. unique_preorder_id is
 * read from ShoppingCartUtil whenever the default is used, and isGetMaxSavingDisplayPrice stays
 * null unless set.
 */
package com.zalleren.android.request.v2

import com.zalleren.android.util.ShoppingCartUtil
import java.io.Serializable

data class ShoppingCartGetForm(
    val cart_id: Int = 0,
    val unique_preorder_id: String = ShoppingCartUtil.getPreorderId().toString(),
    val needSubTotalFreeGift: Int = 1,
    val partial_check_out: Int = 1,
    val groupMethod: Int = 1,
    val hold_invalid: Boolean = true,
    val sort_by: String = "basketid_desc",
    val v1077686: Int = 1,
    val useShippingDecouple: Int = 0,
    var isGetMaxSavingDisplayPrice: Int? = null
) : Serializable
