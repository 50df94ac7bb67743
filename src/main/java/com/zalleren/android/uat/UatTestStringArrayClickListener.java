package com.zalleren.android.uat;

import android.view.View;

/**
 * Type 0 routes to the offline-host list handler, and any other value to the Jupiter host handler.
 * Both handlers receive the same options and values arrays.
 */
public final class UatTestStringArrayClickListener implements View.OnClickListener {
    public final int type;
    public final String[] options;
    public final UatTestActivity activity;
    public final String[] values;

    public UatTestStringArrayClickListener(String[] options, UatTestActivity activity, String[] values, int i) {
        this.type = i;
        this.options = options;
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UatTestActivity target = this.activity;
                String[] targetValues = this.values;
                UatTestActivity.onGoogleOfflineHostListClick(this.options, target, targetValues, view);
                return;
            }
            default: {
                UatTestActivity target = this.activity;
                String[] targetValues = this.values;
                UatTestActivity.onJupiterHostClick(this.options, target, targetValues, view);
                return;
            }
        }
    }
}
