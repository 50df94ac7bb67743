/*
 * Lists the two title styles a product list screen can use.
 */
package com.zalleren.android.business.listing.main

enum class ProductListTitleStyle {
    DEFAULT,
    APP_LOGO
}
