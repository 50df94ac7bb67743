/*
 * Sends the user to login when the page opens a sign-in URL. When the login screen returns, it
 * resyncs cookies for the loaded URL and posts a focus request to the WebView two seconds later.
 */
package com.zalleren.android.business.webview;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zalleren.android.business.web.WebViewCookiesActivity;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.util.AppUtil;

public class QAWebViewActivity extends WebViewCookiesActivity {
    private static final ILogger logger;

    static {
        logger = LoggerFactory.getLogger("[QAWebViewActivity]");
    }

    @Override
    public final void handleIntentExtras(Intent intent) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 7 matches the one passed to jumpLoginForResult below. resultCode is not
        // checked, so the resync runs after any result.
        if (requestCode == 7) {
            syncCookies2(this, this.mLoadUrl);
            View view = this.webView;
            if (view != null) {
                view.postDelayed(new ActivityTaskRunnable(this, 0), 2000L);
            }
        }
    }

    @Override
    public final boolean onOverrideUrl(WebView webView, String url) {
        logger.v("url = " + url);
        // A plain substring test, so "signin" anywhere in the path or query triggers the login
        // jump.
        if (url.contains("signin")) {
            AppUtil.jumpLoginForResult(this, "fromJupiterWeb", 7);
            return true;
        }
        return false;
    }

    @Override
    public final void onPageStartedHook(String url) {
    }

    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        this.titleView.setText(title);
    }
}
