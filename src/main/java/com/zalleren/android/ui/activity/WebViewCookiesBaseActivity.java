/*
 * Gives web page screens the app's session, locale and client cookies. synCookies writes them for
 * a given URL from saved preferences, and onDestroy wipes every cookie from the shared cookie
 * manager when a screen closes.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.util.Date;

public class WebViewCookiesBaseActivity extends LitbWebViewActivity {
	@Override
	protected void synCookies(Context context, String url) {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		String countryId = FileUtil.loadString("pref_country");
		String sessionKey = AppUtil.handleSessionKey(AppUtil.getAppContext(), 0, null);
		String language = FileUtil.loadString("pref_language");
		String currency = FileUtil.loadString("pref_currency");
		String sid = FileUtil.loadString("pref_sid");
		String email = FileUtil.loadString("pref_email");
		// The domain attribute comes from whichever known host the URL contains, checked in order;
		// for any other URL it stays empty.
		String domain = "";
		if (url.contains("m.shop.example")) {
			domain = "m.shop.example";
		} else if (url.contains("mqa.shop.example")) {
			domain = "mqa.shop.example";
		}
		// Every cookie uses the same expiry, a year from now, and path "/".
		Date date = new Date(System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000);
		cookieManager.setCookie(url, "ci-language=" + language + ";domain="+ domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "ci-currency=" + currency	+ ";domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "ci-country=" + countryId	+ ";domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "ci_sid=" + sid + ";domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "ci-client=android;domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "case-origin=android-litb;domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "app_key=YOUR_APP_KEY;domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "app_secret=YOUR_APP_SECRET;domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "sessionKey=" + sessionKey + ";domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		cookieManager.setCookie(url, "ci-email=" + email + ";domain=" + domain + ";expires=" + date.toGMTString() + ";path=/");
		// Pushes the queued cookie changes through the sync manager created at the top of this
		// method.
		CookieSyncManager.getInstance().sync();
	}

	@Override
	protected void onDestroy() {
		CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
		cookieSyncMngr.startSync();
		CookieManager cookieManager = CookieManager.getInstance();
		// Clears every cookie in the process-wide CookieManager, including cookies set for other
		// web views, not only the ones written here.
		cookieManager.removeAllCookie();
		cookieSyncMngr.stopSync();
		super.onDestroy();
	}
}
