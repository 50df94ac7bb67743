/*
 * Fills the inherited extra-header map with a fixed Referer value in the synHeaders hook.
 */
package com.zalleren.android.ui.activity;

public class Order17TrackWebViewActivity extends LitbWebViewActivity {

    @Override
    protected void synHeaders(){
        mExtraHeaders.put("Referer","http://m.shop.example");
    }
}
