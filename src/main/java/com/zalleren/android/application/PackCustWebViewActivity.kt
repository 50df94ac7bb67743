/*
 * Runs a web page invisibly to obtain an encoded form of the customer UUID: the window shrinks to
 * one pixel, the url extra loads with JavaScript enabled, and once the page finishes its
 * encode_uid function is called. The result is saved, handed to TrackerService, and the activity
 * closes.
 */
package com.zalleren.android.application

import app.callbacks2.DispatchingFunction0
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.v2.TrackerService
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

class PackCustWebViewActivity : AppCompatActivity() {

    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mWebView.evaluateJavascript(
                "javascript:encode_uid('${AppUtil.getCustUUID()}')",
                ::handleEncodedUid
            )
        }

        private fun handleEncodedUid(json: String?) {
            // evaluateJavascript delivers the result as JSON, so a string arrives wrapped in
            // quotes that are stripped before saving under prefer_cust.
            val encodedUid = json!!.replace("\"", "")
            LogUtils.d( "PackCustWebViewActivity encode_uid", encodedUid)
            FileUtil.saveString("prefer_cust", encodedUid)
            TrackerService.setCustCookie(encodedUid)
            // finish plus a zero transition closes the one-pixel window with no exit animation.
            finish()
            overridePendingTransition(0, 0)
        }
    }

    val mWebView by lazy(DispatchingFunction0(this, 11) as () -> WebView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        // A 1x1 window pinned to the top-left corner keeps the page loaded while effectively
        // invisible.
        window.setGravity(Gravity.TOP or Gravity.LEFT)
        val lp = window.attributes
        lp.x = 0
        lp.y = 0
        lp.height = 1
        lp.width = 1 // 宽高
        window.setAttributes(lp)

        setContentView(R.layout.activity_pack_webview)
        mWebView.webViewClient = mWebViewClient
        mWebView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess  = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        // Without a url extra there is nothing to load, so the activity finishes at once.
        intent.getStringExtra("url")?.let { url ->
            mWebView.loadUrl(url, HashMap())

        } ?: run { finish() }
    }

    companion object {
        /** The page's web view (read once the content is set). */
        @JvmStatic
        fun findWebView(activity: PackCustWebViewActivity): WebView = activity.findViewById(R.id.webviewshow)
    }
}
