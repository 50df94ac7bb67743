package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.os.Bundle;

/** Hands a share from the share popup on to the VK app, then closes. */
public class VKShareActivity extends Activity {
    static final String VK_PACKAGE = "com.vkontakte.android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookShareMessengerActivity.sendTo(this, VK_PACKAGE);
        finish();
    }
}
