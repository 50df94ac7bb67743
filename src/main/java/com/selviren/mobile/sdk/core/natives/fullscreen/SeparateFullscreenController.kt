/*
 * Shows a second web view, looked up in WebViewRegistry by fullscreenWebViewId, inside a dialog
 * over the current activity, slides it in and out, and answers web-side requests to load a URL,
 * resize, scroll or hide. showSeparateFullscreen creates the dialog and gives it a listener. When
 * the dialog is created, that listener builds a layout with a full-size click-catching view under
 * the web view and then starts the entry slide. Exit goes through animateWebView, whose end
 * listener calls hideSeparateFullscreen; dismiss and cancel on this controller only drop the
 * stored dialog and listener. Apart from the layout builders, which receive the web view as an
 * argument, methods fetch it from the registry on each call, so they act on whatever wrapper is
 * registered for the id at that moment.
 */
package com.selviren.mobile.sdk.core.natives.fullscreen

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import com.selviren.mobile.R
import com.selviren.mobile.sdk.core.analytics.model.payload.WebViewPayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.contextError
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logDebug
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.ui.dialog.OnCreateDialogListener
import com.selviren.mobile.sdk.core.ui.dialog.webview.WebViewDialogAbstraction
import com.selviren.mobile.sdk.core.ui.dialog.webview.WebViewDialogUtil
import com.selviren.mobile.sdk.core.util.ParserUtil
import com.selviren.mobile.sdk.core.util.RandomUtil
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.UriUtils
import com.selviren.mobile.sdk.core.util.platform.getActivityFromView
import com.selviren.mobile.sdk.core.webview.WebViewRegistry
import com.selviren.mobile.sdk.core.webview.WebViewWrapper
import java.net.URI

/**
 * fullscreenWebViewId is mutable, so changing it points every later registry lookup at a different
 * web view. The controller passes itself to WebViewDialogUtil.newInstance twice when it builds the
 * dialog.
 */
class SeparateFullscreenController(
    private val nativeFunctionsController: NativeFunctionsController,
    var fullscreenWebViewId: Int
) : SdkComponent, DialogInterface {

    /**
     * The parent component is held through WeakReferenceDelegate rather than as a plain field.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate()
    /**
     * Set by showSeparateFullscreen and cleared only through setDialog(null);
     * hideSeparateFullscreen and isShowing read it.
     */
    private var dialog: WebViewDialogAbstraction? = null
    /**
     * Holds the listener given to the current dialog; setDialog(null) clears it together with the
     * dialog.
     */
    internal var onCreateDialogListener: OnCreateDialogListener? = null

    /**
     * Slides the web view vertically with translationY over 250 ms; entry moves from an offset to
     * 0, and exit moves from 0 back to that offset.
     */
    internal fun animateWebView(position: String?, exitAnimation: Boolean, initialHeight: Float?) {
        try {
            val webView = getWebViewWrapper()?.webView
            // Without initialHeight the offset is -500. Top negates it, so a Top entry runs from
            // 500 to 0 and a Bottom entry runs from -500 to 0.
            val height = initialHeight ?: -500f
            var topAnimateTo = height
            var bottomAnimateTo = 0f
            if (position == FullscreenPlacements.Top.value) {
                topAnimateTo = -topAnimateTo
            }
            // Exit swaps the pair: for example, Top with initialHeight 200 has an offset of -200
            // and exits from 0 to -200.
            if (exitAnimation) {
                bottomAnimateTo = topAnimateTo
                topAnimateTo = 0f

                // Full placement has no exit slide and is hidden at once.
                if (position == FullscreenPlacements.Full.value) {
                    hideSeparateFullscreen()
                    return
                }
            }

            val upAnimation = ObjectAnimator.ofFloat(
                webView,
                "translationY",
                topAnimateTo, bottomAnimateTo
            )
            upAnimation.apply {
                duration = 250L
                start()
                // Only exit animations get the end listener, so only they dismiss the dialog when
                // they finish.
                if (exitAnimation) addListener(endAnimatorListener)
            }
        } catch (throwable: Throwable) {
            val message = "Failed to animate web view to position $position in separate fullscreen. Error: ${throwable.message}"
            logError(message)
            val errorMessage = contextError(
                "failedToAnimateSeparateFullscreen",
                message
            )
            sendAnalyticsEvent(errorMessage)
        }
    }

    /**
     * Fills the layout beneath the web view, so clicks that reach it landed outside the web view.
     */
    private fun createClickableDummyView(
        context: Context,
        fullscreenConfiguration: FullscreenConfiguration
    ): View {
        return View(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // A null or false canDismiss leaves this view without a click listener, so taps
            // outside the web view do nothing.
            if (fullscreenConfiguration.canDismiss == true) {
                // A click outside the web view dismisses the separate fullscreen with an exit animation.
                setOnClickListener { clickedView ->
                    if (clickedView.id == id) {
                        animateWebView(fullscreenConfiguration.placement, true, fullscreenConfiguration.initialHeight)
                    }
                }
            }
        }
    }

    /**
     * Builds the dialog's root layout and moves the web view into it.
     */
    internal fun createFullscreenLayout(
        context: Context,
        webView: WebView,
        fullscreenConfiguration: FullscreenConfiguration
    ): RelativeLayout {
        return RelativeLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            val dummyView = createClickableDummyView(context, fullscreenConfiguration)
            // Only an explicit false disables scrolling; null keeps it enabled.
            if (fullscreenConfiguration.canScroll == false) {
                disableScrolling(webView)
            }
            // After its params are set, the web view's old parent is emptied, because a view that
            // still has a parent cannot be added here; this removes every child of that parent,
            // not just the web view.
            webView.layoutParams = createWebViewLayoutParams(webView, fullscreenConfiguration)
            (webView.parent as? ViewGroup)?.removeAllViews()
            // The dummy view is added first because RelativeLayout draws later children on top, so
            // the web view stays above it and keeps its own touches.
            addView(dummyView)
            addView(webView)
        }
    }

    /**
     * Full placement always fills the height. Other placements use initialHeight truncated to an
     * int (320.7 becomes 320), or MATCH_PARENT when it is null.
     */
    private fun createWebViewLayoutParams(
        webView: WebView,
        fullscreenConfiguration: FullscreenConfiguration
    ): RelativeLayout.LayoutParams {
        val initialHeight = if (fullscreenConfiguration.placement == FullscreenPlacements.Full.value) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            fullscreenConfiguration.initialHeight?.toInt() ?: ViewGroup.LayoutParams.MATCH_PARENT
        }

        return RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, initialHeight).apply {
            // Bottom and Top pin the view with a parent-alignment rule, which heightChangedTo
            // later preserves; any other placement gets no rule, and its translationY is reset to
            // 0.
            when (fullscreenConfiguration.placement) {
                FullscreenPlacements.Bottom.value -> addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                FullscreenPlacements.Top.value -> addRule(RelativeLayout.ALIGN_PARENT_TOP)
                else -> webView.translationY = 0f
            }
        }
    }

    /**
     * Only move events are consumed; down and up events pass through, so taps and clicks inside
     * the page still work.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun disableScrolling(webView: WebView) {
        // Consuming move events blocks scrolling inside the web view.
        webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
    }

    /**
     * Returns null when the registry holds no wrapper for the current id.
     */
    private fun getWebViewWrapper(): WebViewWrapper? =
        WebViewRegistry.getInstance().getWrapper(fullscreenWebViewId)

    // Dismiss the dialog after the animation has ended.
    private val endAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) = Unit

        // Hides the dialog once the exit slide ends; the start, repeat and cancel callbacks do
        // nothing.
        override fun onAnimationEnd(animation: Animator?) {
            hideSeparateFullscreen()
        }

        override fun onAnimationCancel(animation: Animator?) = Unit

        override fun onAnimationStart(animation: Animator?) = Unit
    }

    /**
     * Sent to any recipient ("*") with a fresh id made of the first seven characters of a random
     * UUID with its dashes removed, since slice(0..6) is inclusive.
     */
    internal fun sendBackButtonEvent() {
        nativeFunctionsController.sendMessage(
            WebViewMessage(
                "backButtonPressed",
                nativeFunctionsController.targetName,
                "*",
                RandomUtil.UUID().toString().replace("-", "").slice(0..6),
                emptyMap()
            )
        )
    }

    /**
     * The reply goes back to the request's sender with its messageId, so the web side can pair it
     * with the request; success travels as the string "true" or "false".
     */
    private fun sendLoadUrlResponseMessage(success: Boolean, message: WebViewMessage) {
        nativeFunctionsController.sendMessage(
            WebViewMessage(
                "fullscreenLoadUrlResponse",
                nativeFunctionsController.targetName,
                message.sender,
                message.messageId,
                mapOf("success" to success.toString())
            )
        )
    }

    /**
     * Clearing the dialog also clears its listener so neither outlives it; storing a non-null
     * dialog leaves the listener as it is.
     */
    private fun setDialog(value: WebViewDialogAbstraction?) {
        dialog = value
        if (value == null) {
            this.onCreateDialogListener = null
        }
    }

    /**
     * Both DialogInterface callbacks only forget the dialog; they dismiss nothing themselves.
     */
    override fun cancel() {
        setDialog(null)
    }

    override fun dismiss() {
        setDialog(null)
    }

    /**
     * Scrolls instantly using only top and left; width, height and animated appear only in the log
     * line.
     */
    fun focusScrollingTo(top: Int, left: Int, width: Int, height: Int, animated: Boolean) {
        getWebViewWrapper()?.apply<WebViewWrapper> {
            webView?.apply<WebView> {
                scrollTo(left, top)
                this@SeparateFullscreenController.logDebug("Focused scrolling in separate fullscreen to top: $top, left: $left, width: $width, height: $height, animated: $animated")
            } ?: this@SeparateFullscreenController.logError("Failed to focus scrolling in separate fullscreen. Error: Missing WebView")
        } ?: logError("Failed to focus scrolling in separate fullscreen. Error: Missing WebView wrapper")
    }

    /**
     * The new params keep a match-parent width and take the height truncated to an int.
     */
    fun heightChangedTo(height: Float) {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, height.toInt()
        )
        getWebViewWrapper()?.apply<WebViewWrapper> {
            // Rules with a non-zero subject are copied so alignment survives the resize:
            // ALIGN_PARENT_BOTTOM, stored as RelativeLayout.TRUE (-1), is kept, while unset verbs
            // hold 0 and are skipped.
            webView?.apply<WebView> {
                (layoutParams as? RelativeLayout.LayoutParams)?.rules?.forEachIndexed { verb, subject -> if (subject != 0) params.addRule(verb, subject) }
                layoutParams = params
                this@SeparateFullscreenController.logDebug("Changed height in separate fullscreen to: $height")
            } ?: this@SeparateFullscreenController.logError("Failed to change height in separate fullscreen. Error: Missing webView")
        } ?: logError("Failed to change height in separate fullscreen. Error: Missing webView wrapper")
    }

    /**
     * Returns true only when a dialog is stored and its dismiss returns without throwing; this
     * method does not clear the stored dialog itself.
     */
    fun hideSeparateFullscreen(): Boolean {
        val dialog = this.dialog
        if (dialog != null) {
            try {
                dialog.dismiss()
                return true
            } catch (throwable: Throwable) {
                val message = throwable.message ?: "Failed to dismiss the separate fullscreen dialog"
                sendAnalyticsEvent(contextError("failedToHideSeparateFullscreen", message))
                logError(message)
                return false
            }
        }
        // Reached when no dialog is stored, for example before any successful show or after
        // setDialog(null).
        sendAnalyticsEvent(
            contextError(
                "failedToHideSeparateFullscreen",
                "Failed to hide separate fullscreen. Error: Missing dialog."
            )
        )
        logError("Failed to hide separate fullscreen. Error: Missing dialog.")
        return false
    }

    /**
     * Boolean representation of a dialog's visibility.
     * True if the dialog window is currently showing to the user.
     */
    fun isShowing(): Boolean {
        // A null dialog counts as not showing.
        return (dialog?.isShowing == true)
    }

    /**
     * Checks if the WebView from which the message is sent is the separate full screen web view.
     */
    fun isFromSeparateFullscreen(message: WebViewMessage): Boolean {
        return (getWebViewWrapper() == message.wrapper)
    }

    /**
     * Load separate full screen web view for the specified url.
     */
    fun loadSeparateFullscreenUrl(inputUrl: String, message: WebViewMessage) {
        // A URL ending in ".pdf" (case-sensitive) is wrapped in an online document viewer's embed
        // address, with the original appended unencoded; this check wins over the "//" one. A
        // scheme-relative "//" URL gets "https:" prepended.
        var url = inputUrl
        if (inputUrl.endsWith(".pdf")) {
            url = "https://docs.google.com/viewerng/viewer?url=$inputUrl&embedded=true"
        } else if (inputUrl.startsWith("//")) {
            url = "https:$inputUrl"
        }

        getWebViewWrapper()?.apply<WebViewWrapper> wrapper@{
            try {
                // URI throws on a malformed address, which lands in the catch below and sends a
                // failure response.
                val uri = URI(url)
                webView.apply<WebView?> {
                    if (this == null) {
                        this@SeparateFullscreenController.logError("Failed to load URL: $uri in separate fullscreen. Error: Missing WebView")
                        sendLoadUrlResponseMessage(false, message)
                    } else {
                        // The safety check runs on the rewritten URL, so a wrapped PDF is judged
                        // by the viewer address.
                        if (!UriUtils.isUrlSafe(url)) {
                            val errorMessage = "Failed to load URL in separate fullscreen for fullscreen web view id $fullscreenWebViewId, url: $url. Error: URL is unsafe"
                            this@SeparateFullscreenController.logError(errorMessage)

                            this@SeparateFullscreenController.sendAnalyticsEvent(
                                this@SeparateFullscreenController.contextError(
                                    "separateFullscreenRejectedUnsecureUrl",
                                    errorMessage
                                ).withParam(
                                    "url" to url
                                ).withPayload(
                                    WebViewPayload.fromWebView(
                                        this,
                                        this@wrapper.state.role
                                    )
                                )
                            )

                            sendLoadUrlResponseMessage(false, message)
                            // return@apply leaves only the WebView block, so the load and the
                            // success reply are skipped; each outcome of this method sends exactly
                            // one response.
                            return@apply
                        }
                        // The success reply follows loadUrl returning, which means loading has
                        // started, not that the page has finished.
                        loadUrl(uri.toString())
                        this@SeparateFullscreenController.logDebug("Loaded URL: $uri in separate fullscreen")
                        sendLoadUrlResponseMessage(true, message)
                    }
                }
            } catch (throwable: Throwable) {
                val errorMessage = "Failed to load URL in separate fullscreen for fullscreen web view id $fullscreenWebViewId, url: $url. Error: ${throwable.message}"
                this@SeparateFullscreenController.logError(errorMessage)

                this@SeparateFullscreenController.sendAnalyticsEvent(
                    this@SeparateFullscreenController.contextError(
                        "failedToLoadSeparateFullscreenUrl",
                        errorMessage
                    ).withParam(
                        "url" to url
                    )
                )
                sendLoadUrlResponseMessage(false, message)
            }
        } ?: run {
            // With no wrapper registered for the id, the request is logged, reported and answered
            // with failure.
            logError("Failed to load URL in separate fullscreen for fullscreen web view id $fullscreenWebViewId, url: $url. Error: Missing WebView Wrapper")

            val errorMessage = "Failed to load url because there is no wrapper for fullscreen web view id $fullscreenWebViewId, url: $url"
            sendAnalyticsEvent(
                contextError(
                    "failedToLoadSeparateFullscreenUrl",
                    errorMessage
                ).withParam(
                    "url" to url
                )
            )
            sendLoadUrlResponseMessage(false, message)
        }
    }

    /**
     * Transparent selects the translucent style; Darken and any other or null background select
     * the half-translucent one.
     */
    fun showSeparateFullscreen(activityContext: Context, fullscreenConfiguration: FullscreenConfiguration): Boolean {
        val theme =
            when (fullscreenConfiguration.background) {
                FullscreenBackground.Transparent.value -> R.style.Theme_AppCompat_Translucent_KlarnaInAppSDK
                FullscreenBackground.Darken.value -> R.style.Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK
                else -> R.style.Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK
            }

        getWebViewWrapper()?.apply<WebViewWrapper> {
            webView?.apply {
                try {
                    // The host activity is resolved from the web view; activityContext is used
                    // only to build the layout.
                    getActivityFromView()?.let {
                        val newDialog = WebViewDialogUtil.newInstance(it, this@SeparateFullscreenController, theme, this@SeparateFullscreenController)
                        // The dialog is marked not cancelable, so closing it goes through
                        // hideSeparateFullscreen.
                        newDialog.setCancelable(false)
                        // The layout is built only when the dialog is created, so the web view
                        // leaves its old parent at that point, and the entry slide starts right
                        // after.
                        val createDialogListener = object : OnCreateDialogListener {
                            override fun onCreateDialog(dialog: Dialog) {
                                dialog.setContentView(createFullscreenLayout(activityContext, this@apply, fullscreenConfiguration))
                                animateWebView(fullscreenConfiguration.placement, false, fullscreenConfiguration.initialHeight)
                            }
                        }
                        // Stored on the controller before showing, so the listener is in place if
                        // creation happens during the show call.
                        onCreateDialogListener = createDialogListener
                        newDialog.setOnCreateDialogListener(createDialogListener)
                        // If showNow reports false, show is tried with the same tag.
                        if (!newDialog.showNow(it, "MovingFullscreen")) {
                            newDialog.show(it, "MovingFullscreen")
                        }
                        setDialog(newDialog)
                        this@SeparateFullscreenController.logDebug("Showed separate fullscreen with URL: $url")
                    } ?: run {
                        setDialog(null)
                        this@SeparateFullscreenController.logError("Failed to show separate fullscreen for URL: $url. Error: Couldn't find the activity.")
                    }
                    // Returns from the whole method: true once a dialog is stored, and false when
                    // no activity was found.
                    return (dialog != null)
                } catch (throwable: Throwable) {
                    val errorMessage = "Failed to show separate fullscreen. Error: ${throwable.message}"
                    this@SeparateFullscreenController.logError(errorMessage)
                    this@SeparateFullscreenController.sendAnalyticsEvent(
                        this@SeparateFullscreenController.contextError(
                            "failedToShowSeparateFullscreen",
                            errorMessage
                        ).withParam(
                            "fullscreenConfiguration" to ParserUtil.toJson(fullscreenConfiguration)
                        )
                    )
                }
            } ?: this@SeparateFullscreenController.logError("Failed to show separate fullscreen. Error: Missing WebView")
        } ?: logError("Failed to show separate fullscreen. Error: Missing WebView wrapper")

        // Reached when the wrapper or web view is missing or showing threw.
        return false
    }
}
