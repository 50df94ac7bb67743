/*
 * Returns a bound reference to the activity's SKU tips dialog method.
 */
package com.zalleren.android.business.product.detail

inline fun  ShowSkuTipsRef(receiver: ProductDetailActivity) = receiver::showSkuTipsDialog
