package com.telnedor.litbcore.widget.banner

import android.view.View

/** The banner shows [view] alone (a single image): its page indicator is hidden. */
fun hideIndicatorLambda(config: BannerConfig, view: View): Any {
    config.indicator?.indicatorView?.visibility = View.GONE
    return Unit
}
