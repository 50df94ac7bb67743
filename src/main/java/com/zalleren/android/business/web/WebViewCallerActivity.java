package com.zalleren.android.business.web;

/**
 * The web screen an "appCaller" link opens (extras "title" and "url"); the page calls the app
 * through the same JavaScript bridge and cookies as WebViewCookiesActivity.
 */
public class WebViewCallerActivity extends WebViewCookiesActivity {
}
