package com.zalleren.android.business.pay.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.base.BaseActivityV2
import org.json.JSONObject
import payment.mapping.PaymentMappingFunction

/**
 * The card form of the payment service, shown as a dialog: its page (the iframe url) takes the
 * card number, and posts its messages to the app's "Android" interface. A tokenized card ends the
 * dialog with RESULT_OK and the card token; closing it, or a page that can't tokenize the card,
 * ends it with RESULT_CANCELED.
 */
class CkoIframeDialogActivity : BaseActivityV2() {
    private lateinit var webView: WebView

    /** The page's message, read to the card token (PaymentMappingFunction 0). */
    private val messageHandler = PaymentMappingFunction(0)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(message: String) {
                runOnUiThread { onPageMessage(message) }
            }
        }, "Android")
        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrEmpty()) finishWith(null) else webView.loadUrl(url)
    }

    private fun onPageMessage(message: String) {
        val token = messageHandler.invoke(message) as String?
        if (token != null || isClose(message)) finishWith(token)
    }

    private fun finishWith(token: String?) {
        if (token == null) setResult(Activity.RESULT_CANCELED) else setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TOKEN, token))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWith(null)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TOKEN = "card_token"

        @JvmStatic
        fun open(activity: Activity, url: String, title: String, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, CkoIframeDialogActivity::class.java)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title), requestCode)
        }

        /**
         * The card token of the page's message ({"type":"cardTokenized","token":...}), or null for
         * any other message (validation changes, errors, close) or a message that is no JSON.
         */
        @JvmStatic
        fun handleMessage(message: String): String? = try {
            val json = JSONObject(message)
            if (json.optString("type").equals("cardTokenized", ignoreCase = true)) json.optString("token").ifEmpty { null } else null
        } catch (e: Exception) {
            LogUtils.printException(e)
            null
        }

        private fun isClose(message: String): Boolean =
            runCatching { JSONObject(message).optString("type").equals("close", ignoreCase = true) }.getOrDefault(false)
    }
}
