package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.util.AppUtil;

import java.io.File;

/** Hands a share (a captured picture's file path, or the popup's picture Uri) on to the Facebook app, then closes. */
public class FacebookShareActivity extends Activity {
    static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(LitbSharePopupWindow.SHARE_IMAGE_PATH);
        if (path != null && getIntent().getParcelableExtra(LitbSharePopupWindow.SHARE_URI) == null) {
            Uri picture = AppUtil.getUriFromFile(new File(path));
            getIntent().putExtra(LitbSharePopupWindow.SHARE_URI, picture);
        }
        FacebookShareMessengerActivity.sendTo(this, FACEBOOK_PACKAGE);
        finish();
    }
}
