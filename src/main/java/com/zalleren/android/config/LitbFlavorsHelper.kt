/*
 * Maps a fixed flavor string to a ProductFlavorsType and offers one boolean check per type. With
 * the constant "zalleren" as subject, flavor() always returns ZALLEREN, so only isLitb is true.
 */
package com.zalleren.android.config

object LitbFlavorsHelper {
    // current build flavor
    @JvmStatic
    fun flavor() = when ("zalleren") {
        // The subject equals none of these four type strings, so every call reaches else.
        ProductFlavorsType.MINI.type -> ProductFlavorsType.MINI
        ProductFlavorsType.OUKU.type -> ProductFlavorsType.OUKU
        ProductFlavorsType.ADOR.type -> ProductFlavorsType.ADOR
        ProductFlavorsType.EECHIC.type -> ProductFlavorsType.EECHIC
        else -> {
            // Any string without a matching type falls back to ZALLEREN.
            ProductFlavorsType.ZALLEREN
        }
    }

    @JvmStatic
    fun isMini() = flavor() == ProductFlavorsType.MINI

    @JvmStatic
    fun isLitb() = flavor() == ProductFlavorsType.ZALLEREN

    @JvmStatic
    fun isOuku() = flavor() == ProductFlavorsType.OUKU

    @JvmStatic
    fun isAdor() = flavor() == ProductFlavorsType.ADOR

    @JvmStatic
    fun isEechic() = flavor() == ProductFlavorsType.EECHIC
}
