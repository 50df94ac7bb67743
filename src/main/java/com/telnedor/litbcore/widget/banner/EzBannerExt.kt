package com.telnedor.litbcore.widget.banner

/** Configures the banner in [block] and applies the settings when it ends. */
fun EzBannerView.with(block: EzBannerView.() -> Unit) {
    block()
    build()
}
