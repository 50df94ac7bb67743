package com.telnedor.litbcore.widget.banner

/** Configures the banner in [block] and applies the settings when it ends. */
fun EzBannerView.with(block: BannerConfig.() -> Unit) {
    block()
    build()
}

/** As [with], for a banner whose items are of type [T]. */
@Suppress("UNUSED_TYPE_PARAMETER")
@JvmName("withItems")
fun <T> EzBannerView.with(block: BannerConfig.() -> Unit) {
    block()
    build()
}
