/*
 * Delegates to one of five LogisticsActivity factory calls and returns its result. The id fixed at
 * construction picks the call, and the stored activity is its sole argument, so each instance
 * supplies one kind of object whenever it is invoked.
 */
package com.zalleren.android.business.order.v2;

import kotlin.jvm.functions.Function0;

public final class LogisticsActivityFunction0 implements Function0 {
    /**
     * For example, id 2 returns createRecommendAdapter's result and id 9 falls through to the
     * loading dialog.
     */
    public final int id;
    public final LogisticsActivity activity;

    public LogisticsActivityFunction0(LogisticsActivity logisticsActivity, int id) {
        this.id = id;
        this.activity = logisticsActivity;
    }

    @Override
    public final Object invoke() {
        // Builds the activity's view model, adapters, layout manager and loading dialog. Any id
        // outside 0 to 3 returns the loading dialog.
        switch (this.id) {
            case 0:
                return LogisticsActivity.createViewModel(this.activity);
            case 1:
                return LogisticsActivity.createTrackAdapter(this.activity);
            case 2:
                return LogisticsActivity.createRecommendAdapter(this.activity);
            case 3:
                return LogisticsActivity.createLayoutManager(this.activity);
            default:
                return LogisticsActivity.createLoadingDialog(this.activity);
        }
    }
}
