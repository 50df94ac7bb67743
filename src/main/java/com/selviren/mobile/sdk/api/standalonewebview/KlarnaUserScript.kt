package com.selviren.mobile.sdk.api.standalonewebview

/**
 * A script the standalone web view runs in each page, at the given point of the page load.
 */
data class KlarnaUserScript(
    val source: String,
    val injectionTime: KlarnaUserScriptInjectionTime
)
