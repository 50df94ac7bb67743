package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalleren.android.model.BusEvent;

import java.util.HashMap;

/**
 * The classic web page screens (web checkout, PayPal, tickets, cookie-seeded pages) on top of the
 * app's web view screen: the hooks they override (getData, synCookies, synHeaders, urlLoading,
 * isHandledByLitb, startLoadingPage) are called from the web view screen's own steps, and the
 * fields they use (mWebView, mTitle, mExtraHeaders, mBackListener) point at its parts.
 */
public class LitbWebViewActivity extends com.zalleren.android.business.webview.LitbWebViewActivity implements View.OnClickListener {
    protected WebView mWebView;
    protected TextView mTitle;
    /** Headers sent with the first page load; synHeaders adds to them. */
    protected final HashMap<String, String> mExtraHeaders = extraHeaders;
    /** The title bar's back action: back in the page history, else close. */
    protected View.OnClickListener mBackListener = v -> onBackPressed();
    protected boolean isWebCheckout = false;
    protected boolean isFromShoppingCart = false;
    /** The screen shows a page of the site's own sign-in flow in a layout of its own (set in setContentView()). */
    protected boolean isFromJupiter = false;

    /** The title a screen that knows its own page sets in getTitleAndUrl. */
    protected String mTitleText;

    /** Screens that know their own page set mTitleText and mLoadUrl here; the page then loads as if the intent named it. */
    protected void getTitleAndUrl() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTitleAndUrl();
        if (mLoadUrl != null) getIntent().putExtra("url", mLoadUrl);
        if (mTitleText != null) getIntent().putExtra("title", mTitleText);
        super.onCreate(savedInstanceState);
        mWebView = webView;
        mTitle = titleView;
    }

    /** The web view screen lays itself out through setContentView(), which a screen with its own layout overrides. */
    @Override
    public void setLayoutForStatusBar() {
        setContentView();
    }

    /** Sets the screen's layout; by default the web view screen's own, chosen by its status bar style. */
    protected void setContentView() {
        super.setLayoutForStatusBar();
    }

    /** Clicks on the views a screen hands this screen as their listener; the base screen has none. */
    @Override
    public void onClick(View v) {
    }

    /** The user signed in while the page was open: the page reloads with the new session. */
    protected void onLogin() {
        reloadWebPage();
    }

    @Override
    public void loginSuccess(BusEvent event) {
        super.loginSuccess(event);
        if ("busevent_login_success".equals(event.getEventContent())) {
            onLogin();
        }
    }

    /** Reads the screen's own intent extras before the page loads. */
    protected void getData(Intent intent) {
    }

    /** Adds the screen's headers to mExtraHeaders before the page loads. */
    protected void synHeaders() {
    }

    /** Puts the screen's cookies for url into the web view's cookie store. */
    protected void synCookies(Context context, String url) {
        super.syncCookies2(context, url);
    }

    /** True when the app takes over url itself instead of loading it. */
    protected boolean isHandledByLitb(String url) {
        return false;
    }

    /** Whether the screen handles a link the page opens; by default the app's router decides. */
    protected boolean urlLoading(WebView view, String url) {
        return super.handleUrlOverride(view, url);
    }

    /** A page started loading. */
    protected void startLoadingPage(WebView view, String url) {
    }

    /** Reloads the page shown. */
    protected void reloadWebPage() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /** Closes the screen a moment later, once the screen opened in its place has started. */
    protected void delayedFinish() {
        getWindow().getDecorView().postDelayed(this::finish, 300);
    }

    @Override
    public void handleIntentExtras(Intent intent) {
        super.handleIntentExtras(intent);
        getData(intent);
        synHeaders();
        if (mLoadUrl != null) {
            synCookies(this, mLoadUrl);
        }
    }

    @Override
    public void syncCookies2(Context context, String url) {
        synCookies(context, url);
    }

    @Override
    public boolean handleUrlOverride(WebView view, String url) {
        if (isHandledByLitb(url)) {
            return true;
        }
        return urlLoading(view, url);
    }

    @Override
    public void onPageStartedHook(String url) {
        super.onPageStartedHook(url);
        startLoadingPage(webView, url);
    }
}
