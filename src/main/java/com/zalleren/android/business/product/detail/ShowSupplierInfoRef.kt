/*
 * Returns a bound reference to the activity's supplier info dialog method.
 */
package com.zalleren.android.business.product.detail

inline fun  ShowSupplierInfoRef(receiver: ProductDetailActivity) = receiver::showSupplierInfoDialog
