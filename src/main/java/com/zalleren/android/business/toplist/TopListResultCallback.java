/*
 * Serves as one Kotlin callback class for several kinds of TopListActivity results. The type fixed
 * at construction picks which static handler gets the stored activity and the cast argument, and
 * that handler's result is returned to the caller.
 */
package com.zalleren.android.business.toplist;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.business.cart.vm.CartDataSource;
import com.zalleren.android.entity.home.AggEntity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TopListResultCallback implements Function1 {
    public final int type;
    public final TopListActivity activity;

    public TopListResultCallback(TopListActivity topListActivity, int type) {
        this.type = type;
        this.activity = topListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The type code and the argument's class must match, or the cast throws
        // ClassCastException; codes above 3 and negative codes all go to onRequestError.
        switch (this.type) {
            case 0:
                return TopListActivity.onAggDataLoaded(this.activity, (AggEntity) value);
            case 1:
                return TopListActivity.onTextReceived(this.activity, (String) value);
            case 2:
                return TopListActivity.onCartDataChanged(this.activity, (CartDataSource) value);
            case 3:
                return TopListActivity.onResultPairReceived(this.activity, (Pair) value);
            default:
                return TopListActivity.onRequestError(this.activity, (LitbError) value);
        }
    }
}
