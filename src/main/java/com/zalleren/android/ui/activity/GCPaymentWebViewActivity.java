/*
 * Payment web page that watches the URLs it loads and turns certain ones into app navigation.
 * getData keeps the checkout session key from the intent so it can be passed on to the success
 * screen. urlLoading decodes each URL and matches markers in a fixed order: checkout success,
 * order list, then billing or error. Any other URL returns false so the web view loads it.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.util.AppUtil;

import java.net.URLDecoder;

public class GCPaymentWebViewActivity extends LitbWebViewActivity {

	private static final ILogger	logger	= LoggerFactory.getLogger("[GCPaymentWebViewActivity]");

	private String					mCheckoutsessionkey;

	/**
	 * get intent data.
	 * 
	 * @param intent
	 */
	@Override
	protected void getData(Intent intent) {

		mCheckoutsessionkey = intent.getStringExtra("checkoutsessionkey");
	}

	/**
	 * override function url loading or reload.
	 */
	@Override
	protected boolean urlLoading(final WebView view, String originalUrl) {
		// An empty or null URL counts as handled, so nothing is loaded for it.
		boolean isHandled = true;
		if (!TextUtils.isEmpty(originalUrl)) {
			String url;
			try {
				// Decoding lets markers that arrive percent-encoded still match. A malformed
				// escape throws IllegalArgumentException, and the raw URL is used instead.
				url = URLDecoder.decode(originalUrl);
			} catch (IllegalArgumentException e) {
				url = originalUrl;
			}

			if (url.contains("main_page=checkout_success")) {
				Intent jumpToGCPaySuccessIntent = new Intent(this, CheckoutSuccessActivity.class);
				jumpToGCPaySuccessIntent.putExtra("checkoutsessionkey",
						mCheckoutsessionkey);
				jumpToGCPaySuccessIntent.putExtra("from_type", "gc_payment");
				startActivity(jumpToGCPaySuccessIntent);
				overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
				finish();
				// Sent after this screen is finished.
				AppUtil.sendCheckOutSuccessIntent();
				isHandled = true;

			} else if (url.contains("view_orders")) {
				Intent jumpToGCMyOrderIntent = new Intent(this, MyOrderActitity.class);
				startActivity(jumpToGCMyOrderIntent);
				overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
				finish();
				isHandled = true;

			} else if (url.contains("checkout_gc_billing") || url.contains("status=ERROR")) {
				finish();
				isHandled = true;
			} else {
				isHandled = false;
			}
		}
		return isHandled;
	}
}
