/*
 * Shows the account security screen with a white status bar and dark status icons. It has one row,
 * which opens the account-deletion web page. The page's host comes from the match interface, and
 * the page is loaded in WebViewCookiesActivity. A tracking event is sent after the web page is
 * started.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.business.web.WebViewCookiesActivity;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.business.pay.widget.PayClickDispatcher;

public class AccountSecurityActivity extends SwipeBackBaseActivity {

    private RelativeLayout rlDeleteAccount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag gives dark icons, so they stay readable on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initView();
    }

    private void initView() {
        rlDeleteAccount = findViewById(R.id.rlDeleteAccount);
        // Clicks on the row go to a PayClickDispatcher built with this activity and 21, not to
        // this activity as a plain listener.
        rlDeleteAccount.setOnClickListener(new PayClickDispatcher(this, 21));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlDeleteAccount:
                // Builds the address from the current host, so the path "/user/delete_account" is
                // always requested over https on that host.
                String url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/user/delete_account";
                Intent intent = new Intent(this, WebViewCookiesActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                trackDeleteAccountClick();
                break;
            default:
                break;
        }

    }

    public void trackDeleteAccountClick() {
        Track.getSingleton().GAEventTrack(40, "myaccount", "DeleteAccount", "click", "deleteaccount", null);
    }
}
