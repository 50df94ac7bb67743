package com.zalleren.android.ui.activity;

import android.webkit.WebView;

import com.zalleren.android.R;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.util.FileUtil;

public class JupiterForgotPasswordWebViewActivity extends WebViewCookiesBaseActivity {
    /**
     * get the title and url.
     */
    @Override
    protected void getTitleAndUrl() {
        mTitleText = getResources().getString(R.string.my_account_forgot_password);
        mLoadUrl = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/"
                + FileUtil.loadString("pref_language") + "/forgot";
    }

    @Override
    protected boolean urlLoading(WebView view, String url) {
        boolean isHandle = false;

        // Any URL containing "signin" acts as back; all other URLs get the base class's handling.
        if (url.contains("signin")) {
            onBackPressed();
            isHandle = true;

        } else {
            isHandle = super.urlLoading(view, url);
        }

        return isHandle;
    }
}
