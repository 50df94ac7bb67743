/*
 * Nested holders for the checkout-success reply. A Response holds an Order; the Order holds its
 * products, totals and coupon info; each product holds its category path. Every field is a var, so
 * it can be filled after construction.
 */
package com.zalleren.android.network.ad

/** The answer of /trackings/checkoutSuccessTag: the order just placed, as the purchase report reads it. */
object CheckoutSuccessTagService {
    class Response {
        var order: Order? = null
    }

    class Order {
        var products: List<Product>? = null
        var order_total: OrderTotal? = null
        var info: Info? = null
    }

    class Product {
        /**
         * Non-null fields start at 0, 0.0, "" or an empty list; selectedSkuCode is nullable and
         * must be checked.
         */
        var products_id: Long = 0
        var products_name: String = ""
        var products_quantity: Int = 0
        var products_price_usd: String = ""
        var paymentPriceWithoutVat: Double = 0.0
        var selectedSkuCode: String? = null
        var categories_path: List<Category> = emptyList()
    }

    class Category {
        var categories_id: Long = 0
        var categories_name: String? = null
    }

    class OrderTotal {
        var sub_total: Double = 0.0
        var coupon: Double = 0.0
        var subTotalWithoutEstVat: Double = 0.0
    }

    class Info {
        var coupon_code: String? = null
    }
}
