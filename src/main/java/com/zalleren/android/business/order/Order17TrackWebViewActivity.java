/*
 * Puts a fixed Referer entry into the inherited extraHeaders map once the web view reports it is
 * ready.
 */
package com.zalleren.android.business.order;

import com.zalleren.android.business.webview.LitbWebViewActivity;

public class Order17TrackWebViewActivity extends LitbWebViewActivity {

    @Override
    public final void onWebViewReady() {
        extraHeaders.put("Referer", "http://gm.store.example");
    }
}
