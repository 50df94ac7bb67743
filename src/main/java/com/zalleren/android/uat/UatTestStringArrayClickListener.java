/*
 * Forwards a view click, with both string arrays and the activity, to one of two UatTestActivity
 * host handlers chosen by the type set at construction.
 */
package com.zalleren.android.uat;

import android.view.View;

public final class UatTestStringArrayClickListener implements View.OnClickListener {
    public final int type;
    public final String[] options;
    public final UatTestActivity activity;
    public final String[] values;

    public UatTestStringArrayClickListener(String[] options, UatTestActivity activity, String[] values, int type) {
        this.type = type;
        this.options = options;
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 reaches the Google offline host list handler, and all other values go to the
        // Jupiter handler.
        switch (this.type) {
            case 0: {
                UatTestActivity.onGoogleOfflineHostListClick(this.options, this.activity, this.values, view);
                return;
            }
            default: {
                UatTestActivity.onJupiterHostClick(this.options, this.activity, this.values, view);
                return;
            }
        }
    }
}
