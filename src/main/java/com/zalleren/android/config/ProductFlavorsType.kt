/*
 * Lists the product flavors, each with the lowercase key that LitbFlavorsHelper matches against
 * and a display name.
 */
package com.zalleren.android.config

enum class ProductFlavorsType(val type: String, val fullName: String) {
    ZALLEREN("zalleren", "ZalleRen"),
    MINI("mini", "MiniInTheBox"),
    OUKU("ouku", "Ouku"),
    ADOR("ador", "ADOR"),
    EECHIC("eechic", "eechic");
}
