package com.zalleren.android.business.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalleren.android.business.webview.WebViewCookiesBaseActivity;

/**
 * The web screen most links open in: the page loads with the app's cookies written into the
 * WebView, as WebViewCookiesBaseActivity does. Screens with extra cookies or page handling
 * extend it.
 */
public class WebViewCookiesActivity extends WebViewCookiesBaseActivity {
    /** The page's web view, title row and the title the screen was opened with (set once created). */
    protected WebView mWebView;
    protected TextView mTitleView;
    protected String mTitle;
    /** Set by screens whose page reports a payment made. */
    protected boolean mPaymentSuccess;
    /** Whether a link of the page was handled by this screen. */
    protected boolean mUrlOverridden;
    protected Activity mActivity = this;
    /** The back button's listener, for screens that set their own. */
    protected View.OnClickListener mBackClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = webView;
        mTitleView = titleView;
        mTitle = title;
        handleIntent(getIntent());
    }

    /** The intent the screen was opened with. */
    public void handleIntent(Intent intent) {
    }

    /** Links the screen handles itself; true keeps the page from following url. */
    public boolean onOverrideUrl(WebView webView, String url) {
        return false;
    }

    /** Links the screen handles itself (as onOverrideUrl). */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** The title row follows the page: screens name the pages they know. */
    public void updateTitleForUrl(String url) {
    }

    /** A page of the screen is opened: its title row follows it. */
    public static void handleUrl(Activity activity, String url) {
        if (activity instanceof WebViewCookiesActivity && url != null) {
            ((WebViewCookiesActivity) activity).updateTitleForUrl(url);
        }
    }

    @Override
    public void onPageStartedHook(String url) {
        super.onPageStartedHook(url);
        if (mTitleView != null) handleUrl(this, url);
    }

    @Override
    public boolean handleUrlOverride(WebView view, String url) {
        return onOverrideUrl(view, url) || shouldOverrideUrlLoading(view, url) || super.handleUrlOverride(view, url);
    }
}
