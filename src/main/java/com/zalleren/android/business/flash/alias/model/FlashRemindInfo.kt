/*
 * Pairs a product id and a flash id with a boolean status as one value.
 */
package com.zalleren.android.business.flash.alias.model

data class FlashRemindInfo(val productId: Int, val flashId: String, val status: Boolean)
