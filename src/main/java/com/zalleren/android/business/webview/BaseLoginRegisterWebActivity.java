package com.zalleren.android.business.webview;

import android.app.Activity;

import com.zalleren.android.business.login.LoginParams;
import com.zalleren.android.util.AppUtil;

/**
 * Base of the web sign-in and register pages. Its starters open the app's sign-in screen on its
 * sign-in tab (0) or its register tab (1), unless the user is signed in already.
 */
public abstract class BaseLoginRegisterWebActivity extends WebViewCookiesBaseActivity {

    /** The sign-in tab; a requestCode above 0 brings the result back to activity. */
    public static void startLoginTabForResult(Activity activity, String fromType, int requestCode) {
        open(activity, fromType, 0, requestCode);
    }

    public static void startRegister(Activity activity, String fromType) {
        open(activity, fromType, 1, 0);
    }

    private static void open(Activity activity, String fromType, int tab, int requestCode) {
        if (activity == null || AppUtil.isLogin(activity)) {
            return;
        }
        LoginParams params = new LoginParams();
        params.setFromType(fromType == null ? "" : fromType);
        params.setSelectPosition(tab);
        params.setRequestCode(requestCode);
        AppUtil.login(activity, params);
    }
}
