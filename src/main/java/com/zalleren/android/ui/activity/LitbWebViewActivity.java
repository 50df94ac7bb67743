package com.zalleren.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.util.AppUtil;

/**
 * The older web screen: loads the "url" extra under the "title" extra in a WebView. Subclasses
 * write their cookies in synCookies, steer links in urlLoading and follow page starts in
 * startLoadingPage.
 */
public class LitbWebViewActivity extends BaseActivity {
    protected WebView mWebView;
    protected TextView mTitle;
    protected String mTitleText;
    protected String mLoadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData(getIntent());
        getTitleAndUrl();
        setContentView();
        if (mTitle != null && mTitleText != null) {
            mTitle.setText(mTitleText);
        }
        if (mWebView == null || TextUtils.isEmpty(mLoadUrl)) {
            finish();
            return;
        }
        initWebView();
        synCookies(this, mLoadUrl);
        mWebView.loadUrl(mLoadUrl);
    }

    /** Reads the screen's own extras; none by default. */
    protected void getData(Intent intent) {
    }

    /** Title and address of the page: the "title" and "url" extras by default. */
    protected void getTitleAndUrl() {
        mTitleText = getIntent().getStringExtra("title");
        mLoadUrl = getIntent().getStringExtra("url");
    }

    /** A title line over the web page. */
    protected void setContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(this);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine(true);
        int pad = AppUtil.DensityUtil.dip2px(this, 12);
        mTitle.setPadding(pad, pad, pad, pad);
        mWebView = new WebView(this);
        root.addView(mTitle, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return urlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startLoadingPage(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleReceived(title);
            }
        });
    }

    /** Writes the app's state into the cookie store for url; subclasses do. */
    protected void synCookies(Context context, String url) {
    }

    /**
     * Whether the screen handled url itself (the WebView then does not load it): app links open
     * their native screen, other pages load here with the cookies written again.
     */
    protected boolean urlLoading(WebView view, String url) {
        if (LitbRouter.checkDeeplink(url)) {
            return LitbRouter.navigation(url);
        }
        synCookies(this, url);
        return false;
    }

    /** A page started loading. */
    protected void startLoadingPage(WebView view, String url) {
    }

    /** The page told its title. */
    public void onTitleReceived(String title) {
    }

    /** Loads the current page again, with fresh cookies (after a sign-in). */
    protected void reloadWebPage() {
        if (mWebView == null) return;
        String url = TextUtils.isEmpty(mWebView.getUrl()) ? mLoadUrl : mWebView.getUrl();
        synCookies(this, url);
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
