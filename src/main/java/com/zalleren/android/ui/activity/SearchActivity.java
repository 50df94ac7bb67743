package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * The search entry the older screens open (home bar, category and detail search buttons). The
 * search words page does the searching; this passes the caller's extras on to it and closes.
 */
public class SearchActivity extends BaseActivity {

    static final String SEARCH_WORDS = "com.zalleren.android.business.searchv2.SearchWordsActivity";

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent().setClassName(this, SEARCH_WORDS);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        finish();
    }
}
