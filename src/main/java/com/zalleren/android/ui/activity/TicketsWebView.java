/*
 * Web page screen that sets its title from the page URL and turns order links into app navigation.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;

public class TicketsWebView extends WebViewCookiesBaseActivity {
    private final static ILogger logger = LoggerFactory.getLogger("[TicketsWebView]");
    @Override
    protected boolean urlLoading(WebView view, String url) {
        logger.v("url = "+url);
        if (url.contains("/order/")) {
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.translate_left_show,
                    R.anim.translate_right_hide);
        }else
        if(url.contains("/orders")) {
            Intent intent = new Intent(this, MyOrderActitity.class);
            intent.putExtra("orderType", 0);
            startActivity(intent);
            overridePendingTransition(R.anim.translate_right_show, R.anim.translate_left_hide);
        }else
            return false;
        return true;
    }

    @Override
    protected void startLoadingPage(WebView view, String url) {
        // Detail pages match anywhere in the URL, while the list title needs the URL to end with
        // the list path; other URLs leave the title unchanged.
        if(url.contains("/ticket/detail/")) {
            mTitle.setText(R.string.ticket_detail);
        }else
        if(url.endsWith("/ticket/list")) {
            mTitle.setText(R.string.my_tickets);
        }
    }

    @Override
    protected void getData(Intent intent) {

    }
}
