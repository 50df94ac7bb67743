/*
 * Watches the pages loaded in the inherited web view during an external payment flow and leaves
 * this screen once that flow ends. getData must run first: it reads the origin, token, return URL
 * and cancel URL from the launching intent. Both URL checks percent-decode the page URL before
 * matching it. A page starting with the return URL opens CheckoutSuccessActivity when the origin
 * is "placeOrder" and ZeusPlaceOrderActivity otherwise. In urlLoading only, a page containing the
 * cancel URL goes back to ShoppingCartActivity or RootActivity.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.util.AppUtil;

import java.net.URLDecoder;

public class PayPalWebViewActivity extends LitbWebViewActivity {

    private static final ILogger logger = LoggerFactory.getLogger("[PayPalWebViewActivity]");

    /**
     * Origin of the flow; only the value "placeOrder" is tested, and it picks both the success
     * screen and the cancel screen.
     */
    private String fromType;

    /**
     * Read only when the origin is "placeOrder" and passed on to CheckoutSuccessActivity, so it
     * stays null for other origins.
     */
    private String mCheckoutsessionkey;

    private String return_url;
    private String cancel_url;
    /**
     * Passed on to ZeusPlaceOrderActivity when a non-"placeOrder" flow reaches the return URL.
     */
    private String ec_token;

    @Override
    protected void getData(Intent intent) {
        fromType = intent.getStringExtra("fromType");
        ec_token = intent.getStringExtra("paypal_ec_token");

        return_url = intent.getStringExtra("paypal_return_url");
        logger.v(" return url = " + return_url);
        cancel_url = intent.getStringExtra("paypal_cancel_url");
        // Removing the scheme lets the later contains() match the cancel page whether it loads
        // over http or https, since only the text after "://" is searched for.
        if (cancel_url != null) {
            cancel_url = cancel_url.replaceAll("^(http|https)://", "");
        }
        if ("placeOrder".equals(fromType)) {
            mCheckoutsessionkey = intent.getStringExtra("checkoutsessionkey");
        }
    }

    /**
     * Matches only the return URL and returns true when it leaves the screen; cancel pages are not
     * matched here, so they return false.
     */
    @Override
    protected boolean isHandledByLitb(String url) {
        boolean isHandled = false;
        if (!TextUtils.isEmpty(url)) {
            try {
                url = URLDecoder.decode(url);
            } catch (IllegalArgumentException e) {
                // A stray percent sign: the URL is matched as it is.
            }
            if (url.startsWith(return_url)) {
                Intent intent;
                if ("placeOrder".equals(fromType)) {
                    intent = new Intent(this, CheckoutSuccessActivity.class);
                    intent.putExtra("checkoutsessionkey", mCheckoutsessionkey);
                } else {
                    intent = new Intent(this, ZeusPlaceOrderActivity.class);
                    // This extra is a boolean true, while getData reads "fromType" as a string.
                    intent.putExtra("fromType", true);
                    intent.putExtra("paypal_ec_token", ec_token);
                }
                startActivity(intent);
                // Called right after startActivity so the next screen opens with these transition
                // animations.
                overridePendingTransition(2130968602, 2130968603);
                finish();
                // Runs after finish(), once the next screen has already been started.
                AppUtil.sendCheckOutSuccessIntent();
                isHandled = true;
            }
        }
        return isHandled;
    }

    @Override
    protected boolean urlLoading(WebView view, String url) {
        // Starts as true, so an empty URL is reported as handled even though no screen is started.
        boolean isHandled = true;
        logger.v("================override url = " + url);
        if (!TextUtils.isEmpty(url)) {
            try {
                url = URLDecoder.decode(url);
            } catch (IllegalArgumentException e) {
                // A stray percent sign: the URL is matched as it is.
            }
            // The return URL is matched as a prefix, so its query parameters may differ, while the
            // cancel URL below may appear anywhere in the decoded URL.
            if (url.startsWith(return_url)) {
                Intent intent;
                if ("placeOrder".equals(fromType)) {
                    intent = new Intent(this, CheckoutSuccessActivity.class);
                    intent.putExtra("checkoutsessionkey", mCheckoutsessionkey);
                } else {
                    intent = new Intent(this, ZeusPlaceOrderActivity.class);
                    intent.putExtra("fromType", true);
                    intent.putExtra("paypal_ec_token", ec_token);
                }
                startActivity(intent);
                overridePendingTransition(2130968602, 2130968603);
                finish();
                AppUtil.sendCheckOutSuccessIntent();
            } else if (url.contains(cancel_url)) {
                Intent intent;
                // A non-"placeOrder" flow goes back to the shopping cart; a "placeOrder" flow goes
                // to RootActivity, and CLEAR_TOP also finishes the activities above an existing
                // RootActivity in its task.
                if (!"placeOrder".equals(fromType)) {
                    intent = new Intent(this, ShoppingCartActivity.class);
                } else {
                    intent = new Intent(this, RootActivity.class);
                    // 这样RootActivity 假如已经实例化过，会直接走onNewIntent
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                startActivity(intent);
                overridePendingTransition(2130968602, 2130968603);
                finish();
            } else {
                // Any other page is reported as not handled.
                isHandled = false;
            }
        }
        return isHandled;
    }
}
