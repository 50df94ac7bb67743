/*
 * Routes a standalone web view's WebView and Chrome callbacks through two inner clients. Each
 * callback is forwarded to an optional merchant client, sometimes logged as an analytics event,
 * and then passed to the base SDK client. User scripts kept in a shared set are evaluated at page
 * start or page finish, according to their injection time. The web view, parent, merchant client
 * and controller are held through WeakReferenceDelegate and read as nullable, so each use goes
 * through a safe call.
 */
package com.selviren.mobile.sdk.core.standalonewebview

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebView
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebViewClient
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaUserScript
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaUserScriptInjectionTime
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview.StandaloneWebViewClientCalledPayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.logAnalyticsEvent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.errorDescription
import com.selviren.mobile.sdk.core.util.platform.evaluateScript
import com.selviren.mobile.sdk.core.webview.clients.BaseComponentWebChromeClient
import com.selviren.mobile.sdk.core.webview.clients.CardScanningWebViewClient

/**
 * The inner clients read merchantClient and userScripts each time a callback fires. Replacing the
 * merchant client or changing scripts after construction therefore affects the next callback, with
 * no rebuild.
 */
internal class StandaloneWebViewClient(
    standaloneWebView: KlarnaStandaloneWebView,
    parentComponent: SdkComponent,
    merchantClient: KlarnaStandaloneWebViewClient?,
    commonSDKController: CommonSDKController
) : SdkComponent {
    /**
     * Declared before the inner clients, so it is set before they are built. Their superclass
     * constructors receive this property, not the constructor parameter.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)
    internal val standaloneWebView: KlarnaStandaloneWebView? by WeakReferenceDelegate(standaloneWebView)
    /**
     * A var so the merchant client can be swapped later. When it is null, every forwarding call is
     * skipped and the fallback values below apply.
     */
    internal var merchantClient: KlarnaStandaloneWebViewClient? by WeakReferenceDelegate(merchantClient)
    internal val commonSDKController: CommonSDKController? by WeakReferenceDelegate(commonSDKController)
    /**
     * A set built by mutableSetOf keeps insertion order, so scripts with the same injection time
     * are evaluated in the order they were added. Adding a script equal to one already present has
     * no effect.
     */
    internal val userScripts = mutableSetOf<KlarnaUserScript>()

    /**
     * Only affects page loads that start after this call; scripts already evaluated in the current
     * page stay in effect.
     */
    fun clearUserScripts() {
        userScripts.clear()
    }

    fun addUserScript(script: KlarnaUserScript) {
        userScripts.add(script)
    }

    fun getInternalClient() = internalClient
    fun getInternalChromeClient() = internalChromeClient
    /**
     * Returns the last value passed to onProgressChanged, or 0 if no progress has been reported
     * yet.
     */
    fun getProgress() = internalChromeClient.progress

    /**
     * Built from the non-null constructor parameter's context, not the weak property, so a context
     * is always available here.
     */
    private val internalClient: InternalStandaloneWebViewClient =
        InternalStandaloneWebViewClient(standaloneWebView.context)
    private val internalChromeClient: InternalStandaloneWebViewChromeClient =
        InternalStandaloneWebViewChromeClient()

    inner class InternalStandaloneWebViewClient(context: Context) :
        CardScanningWebViewClient(parentComponent, context) {
        // Like most overrides here, this notifies the merchant first, with the wrapper view rather
        // than the raw WebView, and then runs the base behaviour.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            merchantClient?.doUpdateVisitedHistory(standaloneWebView, url, isReload)
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        // The controller is notified before OnPageFinished scripts run, and both are skipped when
        // the view is null. The merchant and the base client are still called with the original
        // url either way.
        override fun onPageFinished(view: WebView?, url: String?) {
            if (view != null) {
                commonSDKController?.onPageFinished(view)

                userScripts.filter {
                    it.injectionTime == KlarnaUserScriptInjectionTime.OnPageFinished
                }.forEach {
                    view.evaluateScript(it.source)
                }
            }
            merchantClient?.onPageFinished(standaloneWebView, url)
            super.onPageFinished(view, url)
        }

        // OnPageStarted scripts run before the merchant hears of the page start. A null view skips
        // evaluation but not the merchant or base calls.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            userScripts.filter {
                it.injectionTime == KlarnaUserScriptInjectionTime.OnPageStarted
            }.forEach {
                view?.evaluateScript(it.source)
            }
            merchantClient?.onPageStarted(standaloneWebView, url, favicon)
            super.onPageStarted(view, url, favicon)
        }

        // Older error callback that takes an int code. The merchant is told first, then an
        // analytics event records the failing URL and a message built from the code and
        // description, e.g. "Error code: -2. Description: null" when no description is given.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            merchantClient?.onReceivedError(standaloneWebView, errorCode, description, failingUrl)
            logAnalyticsEvent(
                createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
                    .addPayload(
                        StandaloneWebViewClientCalledPayload(
                            "onReceivedError",
                            failingUrl,
                            "Error code: $errorCode. Description: $description"
                        )
                    )
            )

            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            merchantClient?.onReceivedHttpError(standaloneWebView, request, errorResponse)
            super.onReceivedHttpError(view, request, errorResponse)
        }

        // The merchant and the base client both receive the same SslErrorHandler. The analytics
        // message uses the primary error and its description, each of which becomes "null" when
        // error is null.
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            merchantClient?.onReceivedSslError(standaloneWebView, handler, error)
            logAnalyticsEvent(
                createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
                    .addPayload(
                        StandaloneWebViewClientCalledPayload(
                            "onReceivedSslError",
                            error?.url,
                            "Error code: ${error?.primaryError}. Description: ${error?.errorDescription()}"
                        )
                    )
            )

            super.onReceivedSslError(view, handler, error)
        }

        // The base implementation is never called here, and the merchant's result is ignored. The
        // detail fields exist only from API 26 (O), so older devices log just the callback name.
        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            merchantClient?.onRenderProcessGone(standaloneWebView, detail)
            val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                "didCrash: ${detail?.didCrash()}, rendererPriorityAtExit: ${detail?.rendererPriorityAtExit()}"
            } else {
                "onRenderProcessGone"
            }

            logAnalyticsEvent(
                createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
                    .addPayload(
                        StandaloneWebViewClientCalledPayload(
                            "onRenderProcessGone",
                            view?.url,
                            message
                        )
                    )
            )
            // Always reports the render process loss as handled
            return true
        }

        // A non-short-circuit or is used so the base client always runs. Loading is overridden if
        // either side returns true; for example, merchant true and base false gives true. A
        // missing merchant counts as false.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val shouldOverride = merchantClient?.shouldOverrideUrlLoading(standaloneWebView, url) ?: false
            return super.shouldOverrideUrlLoading(view, url) or shouldOverride
        }

        // Same combination as the string variant, using the request form that the platform calls
        // from API 24 (N).
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val shouldOverride = merchantClient?.shouldOverrideUrlLoading(standaloneWebView, request) ?: false
            return super.shouldOverrideUrlLoading(view, request) or shouldOverride
        }

        // Both the error code and the description pass through string templates, so a null error
        // is logged as "Error code: null. Description: null".
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            merchantClient?.onReceivedError(standaloneWebView, request, error)
            logAnalyticsEvent(
                createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
                    .addPayload(
                        StandaloneWebViewClientCalledPayload(
                            "onReceivedError",
                            request?.url?.toString(),
                            "Error code: ${error?.errorCode?.toString()}. Description: ${error?.description}"
                        )
                    )
            )
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Shares the outer merchant client and parent. It also tracks page load progress, which is
     * exposed through getProgress.
     */
    inner class InternalStandaloneWebViewChromeClient : BaseComponentWebChromeClient(parentComponent) {
        /**
         * Holds the latest progress the WebView reported. Nothing resets it, so it keeps the
         * previous page's value until the next update arrives.
         */
        var progress: Int = 0

        /**
         * The merchant sees the request before the base client. The origin is logged via Kotlin's
         * nullable toString, so a null request gives "null". Resources are joined with commas,
         * e.g. two resources become "a,b", and the field is null when the request is null.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequest(request: PermissionRequest?) {
            merchantClient?.onPermissionRequest(standaloneWebView, request)

            logAnalyticsEvent(
                createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
                    .addPayload(
                        StandaloneWebViewClientCalledPayload(
                            "onPermissionRequest",
                            request?.origin.toString(),
                            null,
                            request?.resources?.joinToString(",")
                        )
                    )
            )
            super.onPermissionRequest(request)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            merchantClient?.onPermissionRequestCanceled(standaloneWebView, request)
            logAnalyticsEvent(
                createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_CALLED)
                    .addPayload(
                        StandaloneWebViewClientCalledPayload(
                            "onPermissionRequestCanceled",
                            request?.origin.toString(),
                            null,
                            request?.resources?.joinToString(",")
                        )
                    )
            )
            super.onPermissionRequestCanceled(request)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Stored before the merchant is notified, so a getProgress call made from inside the
            // merchant's callback already sees newProgress.
            progress = newProgress
            merchantClient?.onProgressChanged(standaloneWebView, newProgress)
            super.onProgressChanged(view, newProgress)
        }

        /**
         * The base chooser is always invoked, even when the merchant handled the request. The
         * result is true if either returns true, and a missing merchant counts as false.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            val showResult = merchantClient?.onShowFileChooser(standaloneWebView, filePathCallback, fileChooserParams) ?: false
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams) or showResult
        }
    }
}
