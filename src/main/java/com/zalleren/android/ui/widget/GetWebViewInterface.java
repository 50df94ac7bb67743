package com.zalleren.android.ui.widget;

import android.webkit.WebView;

/** A screen that hosts a web view and hands it out (e.g. to a JavaScript bridge). */
public interface GetWebViewInterface {

    WebView getWebView();
}
