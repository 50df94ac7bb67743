/*
 * Holds four custom link host names, each read through its value property.
 */
package com.zalleren.android.common.router.config

enum class OneLinkCustomDomainEnum(val value: String) {
    Onelink6("s.storefront.example"),
    Onelink7("storefront.onelink.example"),
    Onelink8("app.storefront.example"),
    Onelink9("app-dev.storefront.example")
}
