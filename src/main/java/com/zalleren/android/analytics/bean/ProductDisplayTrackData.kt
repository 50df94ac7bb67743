package com.zalleren.android.analytics.bean

import com.google.android.gms.analytics.ecommerce.Product

/**
 * One buffered product impression of a list section, turned into an analytics product when the
 * section's impressions are sent. Blank texts and negative numbers are left off the product.
 */
class ProductDisplayTrackData(
    val listName: String?,
    val section: String?,
    val productId: String?,
    val productName: String?,
    val category: String?,
    val brand: String?,
    val variant: String?,
    val position: Int,
    val price: Double,
    val quantity: Int,
) {
    fun toProduct(): Product {
        val product = Product()
        if (!productId.isNullOrEmpty()) product.setId(productId)
        if (!productName.isNullOrEmpty()) product.setName(productName)
        if (!category.isNullOrEmpty()) product.setCategory(category)
        if (!brand.isNullOrEmpty()) product.setBrand(brand)
        if (!variant.isNullOrEmpty()) product.setVariant(variant)
        if (position >= 0) product.setPosition(position)
        if (price >= 0) product.setPrice(price)
        if (quantity >= 0) product.setQuantity(quantity)
        return product
    }
}
