package com.zalleren.android.business.web;

import com.zalleren.android.business.webview.WebViewCookiesBaseActivity;

/**
 * The web screen most links open in: the page loads with the app's cookies written into the
 * WebView, as WebViewCookiesBaseActivity does. Screens with extra cookies or page handling
 * extend it.
 */
public class WebViewCookiesActivity extends WebViewCookiesBaseActivity {
}
