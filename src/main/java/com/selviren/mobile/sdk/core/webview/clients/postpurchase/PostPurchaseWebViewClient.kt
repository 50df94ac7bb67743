package com.selviren.mobile.sdk.core.webview.clients.postpurchase

import android.webkit.WebView

import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.webview.clients.BaseWebViewClient

/**
 * A [BaseWebViewClient] that injects the SDK communication once a page has finished loading.
 */
internal class PostPurchaseWebViewClient(commonSDKController: CommonSDKController) :
    BaseWebViewClient(commonSDKController) {

    /**
     * Weakly held reference to the common SDK controller.
     */
    val commonSDKController: CommonSDKController? by WeakReferenceDelegate(commonSDKController)

    /**
     * Event listener called when a WebView page finished loading which also used for injection of communication implementation between SDK and WebView.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // The base client handles the page first, then the SDK communication is injected.
        super.onPageFinished(view, url)
        // Nothing is injected once the weakly held controller has been collected. A null view
        // throws here.
        commonSDKController?.c(view!!)
    }
}
