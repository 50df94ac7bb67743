/*
 * Receives values delivered through Android's ValueCallback and passes each one to a static
 * handler chosen by kind. A Boolean goes to LoginHelper; a String goes to one of two
 * LitbWebViewActivity handlers.
 */
package com.zalleren.android.business.signin;

import android.webkit.ValueCallback;

import com.zalleren.android.business.webview.LitbWebViewActivity;

public final class LoginValueCallback implements ValueCallback {
    public final int kind;

    public LoginValueCallback(int kind) {
        this.kind = kind;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // There is no default branch, so a kind outside 0 to 2 drops the value without calling
        // anything.
        switch (this.kind) {
            case 0:
                LoginHelper.handleValue((Boolean) value);
                return;
            case 1:
                LitbWebViewActivity.handleScriptResultOne((String) value);
                return;
            case 2:
                LitbWebViewActivity.handleScriptResultTwo((String) value);
                return;
        }
    }
}
