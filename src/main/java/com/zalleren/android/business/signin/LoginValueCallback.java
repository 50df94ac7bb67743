package com.zalleren.android.business.signin;

import android.webkit.ValueCallback;

import com.zalleren.android.business.webview.LitbWebViewActivity;

/**
 * Dispatches an android.webkit ValueCallback result by kind. It holds no activity, so every target
 * is a static method.
 */
public final class LoginValueCallback implements ValueCallback {
    public final int kind;

    public LoginValueCallback(int i) {
        this.kind = i;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Boolean value fails this cast with ClassCastException.
                LoginHelper.handleValue((Boolean) obj);
                return;
            case 1:
                LitbWebViewActivity.handleScriptResultOne((String) obj);
                return;
            case 2:
                LitbWebViewActivity.handleScriptResultTwo((String) obj);
                return;
        }
    }
}
