/*
 * Delivers activity-result values to ReturnOrExchangeApplyActivity. The selector picks both the
 * handler and the type the value is cast to: a Boolean, a List, a Map or an ActivityResult.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

public final class ReturnOrExchangeApplyResultCallback implements ActivityResultCallback {
    public final ReturnOrExchangeApplyActivity activity;
    public final int selector;

    public ReturnOrExchangeApplyResultCallback(ReturnOrExchangeApplyActivity returnOrExchangeApplyActivity, int selector) {
        this.selector = selector;
        this.activity = returnOrExchangeApplyActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (this.selector) {
            case 0:
                // Unboxing a null result would throw NullPointerException, so this branch relies
                // on the result always being a non-null Boolean.
                boolean booleanValue = ((Boolean) value).booleanValue();
                ReturnOrExchangeApplyActivity.onBooleanResult(this.activity, booleanValue);
                return;
            case 1:
                ReturnOrExchangeApplyActivity.onListResult(this.activity, (List) value);
                return;
            case 2:
                ReturnOrExchangeApplyActivity.onMapResult(this.activity, (Map) value);
                return;
            // Any selector from 3 up, or below 0, treats the value as an ActivityResult. In
            // ReturnRelatedInfoFillResultCallback the selector-to-type mapping is ordered
            // differently, so numbers are not interchangeable between the two classes.
            default:
                ReturnOrExchangeApplyActivity.onActivityResultReceived(this.activity, (ActivityResult) value);
                return;
        }
    }
}
