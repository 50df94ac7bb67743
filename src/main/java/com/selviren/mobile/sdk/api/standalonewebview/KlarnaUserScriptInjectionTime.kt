package com.selviren.mobile.sdk.api.standalonewebview

/**
 * When a user script is run: as the page starts loading or once it has finished.
 */
enum class KlarnaUserScriptInjectionTime {
    OnPageStarted,
    OnPageFinished
}
