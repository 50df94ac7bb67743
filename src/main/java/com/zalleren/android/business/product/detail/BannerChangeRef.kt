/*
 * Returns a bound reference to the activity's banner change listener method.
 */
package com.zalleren.android.business.product.detail

inline fun  BannerChangeRef(receiver: ProductDetailActivity) = receiver::onProductBannerChangeListener
