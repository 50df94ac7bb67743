/*
 * Routes results from registered activity-result launchers to five static handlers of
 * WritePackageReviewActivity, casting each result to the type its handler expects. Kind 0 unboxes
 * a Boolean, kind 1 casts to Map and kind 2 casts to ActivityResult. Kind 3 and every other value
 * cast to List but reach different handlers. The cast must match the output type of the contract
 * this callback was registered with, otherwise a ClassCastException is thrown when the result is
 * delivered.
 */
package com.zalleren.android.business.review.v2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

public final class WritePackageReviewResultCallback implements ActivityResultCallback {
    // Selects which activity-result handler of the activity is invoked
    public final int kind;
    public final WritePackageReviewActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                // A null result throws NullPointerException while unboxing, before onBooleanResult
                // runs.
                boolean it = ((Boolean) result).booleanValue();
                WritePackageReviewActivity.onBooleanResult(this.activity, it);
                return;
            case 1:
                WritePackageReviewActivity.onMapResult(this.activity, (Map) result);
                return;
            case 2:
                WritePackageReviewActivity.onActivityResultReceived(this.activity, (ActivityResult) result);
                return;
            case 3:
                // Kind 3 and the default branch both receive a List, so only the kind tells the
                // first list handler from the second.
                WritePackageReviewActivity.onFirstListResult(this.activity, (List) result);
                return;
            default:
                WritePackageReviewActivity.onSecondListResult(this.activity, (List) result);
                return;
        }
    }

    public WritePackageReviewResultCallback(final WritePackageReviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
