package com.zalleren.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

/**
 * A web page inside a fragment: the "url" argument loads with the app's language, currency,
 * country and session written as cookies. A header and a footer frame the page; subclasses hide
 * them or steer links through shouldOverrideUrlLoading.
 */
public class WebViewCookiesBaseFragment extends BaseFragment {
    protected View headerView;
    protected FrameLayout webContainer;
    protected View footerView;
    protected WebView mWebView;
    protected String mLoadUrl;
    private boolean mClearCookies = true;

    /** Whether the cookie store is emptied when the fragment goes; it is by default. */
    public void shouldClearCookies(boolean clear) {
        mClearCookies = clear;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new View(inflater.getContext());
        webContainer = new FrameLayout(inflater.getContext());
        footerView = new View(inflater.getContext());
        mWebView = new WebView(inflater.getContext());
        webContainer.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(headerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(footerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
    }

    /** Sets the page up and loads the "url" argument. */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        if (mWebView == null) return;
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebViewCookiesBaseFragment.this.shouldOverrideUrlLoading(view, url);
            }
        });
        mLoadUrl = getArguments() != null ? getArguments().getString("url") : null;
        if (!TextUtils.isEmpty(mLoadUrl)) {
            syncCookies(mLoadUrl);
            mWebView.loadUrl(mLoadUrl);
        }
    }

    /** Whether the fragment handled url itself (the page then does not load it). */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** Back from the sign-in screen: the page loads again with the new session. */
    public void onSignInResult() {
        if (mWebView == null || TextUtils.isEmpty(mLoadUrl)) return;
        syncCookies(mLoadUrl);
        mWebView.reload();
    }

    private void syncCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String[][] cookies = {
                {"ci-language", FileUtil.loadString("pref_language")},
                {"ci-currency", FileUtil.loadString("pref_currency")},
                {"ci-country", FileUtil.loadString("pref_country")},
                {"ci_sid", FileUtil.loadString("pref_sid")},
                {"sessionKey", AppUtil.handleSessionKey(null, 0, null)},
                {"ci-client", "android"}};
        for (String[] cookie : cookies) {
            cookieManager.setCookie(url, cookie[0] + "=" + (cookie[1] == null ? "" : cookie[1]) + ";path=/");
        }
        cookieManager.flush();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        if (mClearCookies) {
            CookieManager.getInstance().removeAllCookies(null);
        }
        super.onDestroyView();
    }
}
