/*
 * Routes a view click on a SearchWordsActivity to one of three static handlers, chosen by the kind
 * fixed at construction, so one class can serve several click targets.
 */
package com.zalleren.android.business.searchv2;

import android.view.View;

public final class SearchWordsClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchWordsActivity activity;

    public SearchWordsClickListener(SearchWordsActivity searchWordsActivity, int kind) {
        this.kind = kind;
        this.activity = searchWordsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 each pick their own handler; every other value, negatives included, falls
        // through to handleClickThree.
        switch (this.kind) {
            case 0:
                SearchWordsActivity.handleClickOne(this.activity, view);
                return;
            case 1:
                SearchWordsActivity.handleClickTwo(this.activity, view);
                return;
            default:
                SearchWordsActivity.handleClickThree(this.activity, view);
                return;
        }
    }
}
