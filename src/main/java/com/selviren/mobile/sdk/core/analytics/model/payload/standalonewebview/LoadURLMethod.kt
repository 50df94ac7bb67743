package com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview

/**
 * How the standalone web view was asked to load a URL: WebView.loadUrl or WebView.postUrl.
 */
enum class LoadURLMethod {
    LoadUrl,
    PostUrl
}
