/*
 * Opened with the set-result flag, it closes with RESULT_OK as soon as the page navigates to an
 * order URL. It also retitles the toolbar for ticket-detail and ticket-list pages, and each list
 * visit stores the current time in a preference.
 */
package com.zalleren.android.business.webview;

import android.content.Intent;
import android.webkit.WebView;

import com.zalleren.android.R;
import com.zalleren.android.base.InsetMode;
import com.zalleren.android.business.order.OrderTrackHelper;
import com.zalleren.android.business.web.WebViewCookiesActivity;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.util.FileUtil;

public class TicketsWebViewActivity extends WebViewCookiesActivity {
    private static final ILogger logger;
    private boolean mSetResultAndFinish = false;
    /**
     * -1000 marks that no ticket_id extra was given; only the value 1 has any effect, in
     * onOverrideUrl.
     */
    private int ticketId = -1000;

    static {
        logger = LoggerFactory.getLogger("[TicketsWebView]");
    }

    @Override
    public final InsetMode getInsetMode() {
        return InsetMode.BOTTOM;
    }

    @Override
    public final void handleIntentExtras(Intent intent) {
        this.mSetResultAndFinish = intent.getBooleanExtra("extra_key_setresult_finish", false);
        this.ticketId = intent.getIntExtra("ticket_id", -1000);
    }

    @Override
    public final boolean onOverrideUrl(WebView webView, String url) {
        logger.v("url = " + url);
        // Without the flag, an order URL returns false like any other URL.
        if (url.contains("/order") && this.mSetResultAndFinish) {
            setResult(RESULT_OK);
            if (this.ticketId == 1) {
                OrderTrackHelper.INSTANCE.getOrderDetail().cspSubmitClickFeatureATrack();
            }
            finish();
            // Called right after finish so that the closing transition uses the slide-right
            // animations.
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            return true;
        }
        return false;
    }

    @Override
    public final void onPageStartedHook(String url) {
        if (url.contains("/ticket/detail/")) {
            this.titleView.setText(R.string.TicketDetail);
        } else if (url.endsWith("/ticket/list")) {
            this.titleView.setText(R.string.customer_service);
            FileUtil.saveString("pref_last_refresh_customer_service", String.valueOf(System.currentTimeMillis()));
        }
    }
}
