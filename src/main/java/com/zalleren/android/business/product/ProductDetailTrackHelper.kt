package com.zalleren.android.business.product

import com.zalleren.android.ads.AdjustHelper
import com.zalleren.android.ads.FacebookHelper
import com.zalleren.android.entity.product.ProductTrackModel

/**
 * Sends the product detail's ad reports: an Adjust event under the caller's token with the
 * product's id, name, price and chosen SKU, and the add-to-cart event to Facebook.
 */
object ProductDetailTrackHelper {

    fun trackAdjustEvent(adjustToken: String, model: ProductTrackModel) {
        AdjustHelper.trackEvent(
            adjustToken,
            mapOf(
                "item_id" to model.itemId,
                "item_name" to model.itemName,
                "currency" to model.currency,
                "revenue" to model.salePrice * maxOf(model.qty, 1),
                "qty" to model.qty,
                "sku" to (model.selectedSkuCode ?: "")
            )
        )
    }

    fun trackAddToCart(model: ProductTrackModel) {
        FacebookHelper.trackAddToCart(model)
    }
}
