/*
 * Mutable key/value holder with flags for QR formatting, copying and a pair of PayPal booleans.
 */
package com.zalleren.android.entity.pay

data class PaymentOrderInfo(
  var itemKey: String = "",
  var itemValue: String = "",
  var formatQR: Boolean = false,
  var isPaypal: Pair<Boolean, Boolean> = Pair(first = false, second = false),
  var isCopy: Boolean = false)
