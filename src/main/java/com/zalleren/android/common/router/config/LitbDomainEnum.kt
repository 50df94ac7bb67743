/*
 * Lists the host names counted as the store's own domains, each held in a pattern string.
 */
package com.zalleren.android.common.router.config

enum class LitbDomainEnum(val pattern: String) {
    MAIN_LITB_DOMAIN("storefront.example"),
    MINI_LITB_DOMAIN("storeminor.example"),
    TBOX_DOMAIN("storeshort.example"),
    TBOX_CC_DOMAIN("storelink.example"),
    TELNEDOR_DEV("storedev.example"),
    ELITB("storealt.example");
}
