/*
 * Delivers activity-result values to ReturnRelatedInfoFillActivity. The selector picks both the
 * handler and the cast: 0 a Map, 1 an ActivityResult, 2 a List, and anything else a Boolean.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

public final class ReturnRelatedInfoFillResultCallback implements ActivityResultCallback {
    public final ReturnRelatedInfoFillActivity activity;
    public final int selector;

    public ReturnRelatedInfoFillResultCallback(ReturnRelatedInfoFillActivity returnRelatedInfoFillActivity, int selector) {
        this.selector = selector;
        this.activity = returnRelatedInfoFillActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        // This ordering differs from ReturnOrExchangeApplyResultCallback, where 0 means Boolean.
        // Reusing a selector number across the two classes therefore reaches a different result
        // type.
        switch (this.selector) {
            case 0:
                ReturnRelatedInfoFillActivity.onMapResult(this.activity, (Map) value);
                return;
            case 1:
                ReturnRelatedInfoFillActivity.onActivityResultReceived(this.activity, (ActivityResult) value);
                return;
            case 2:
                ReturnRelatedInfoFillActivity.onListResult(this.activity, (List) value);
                return;
            default:
                // Unboxing throws NullPointerException on a null result, so the default branch
                // relies on receiving a non-null Boolean.
                boolean booleanValue = ((Boolean) value).booleanValue();
                ReturnRelatedInfoFillActivity.onBooleanResult(this.activity, booleanValue);
                return;
        }
    }
}
