package com.zalleren.android.business.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The app's web view: tells onPageScrollChanged of every scroll (left, top, oldLeft, oldTop). */
class LitbWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    var onPageScrollChanged: ((Int, Int, Int, Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onPageScrollChanged?.invoke(l, t, oldl, oldt)
    }
}
