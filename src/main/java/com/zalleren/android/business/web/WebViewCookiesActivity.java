package com.zalleren.android.business.web;

import android.webkit.WebView;

import com.zalleren.android.business.webview.WebViewCookiesBaseActivity;

/**
 * The web screen most links open in: the page loads with the app's cookies written into the
 * WebView, as WebViewCookiesBaseActivity does. Screens with extra cookies or page handling
 * extend it.
 */
public class WebViewCookiesActivity extends WebViewCookiesBaseActivity {

    /** Links the screen handles itself; true keeps the page from following url. */
    public boolean onOverrideUrl(WebView webView, String url) {
        return false;
    }

    @Override
    public boolean handleUrlOverride(WebView view, String url) {
        return onOverrideUrl(view, url) || super.handleUrlOverride(view, url);
    }
}
