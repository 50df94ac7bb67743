/*
 * Routes an activity result to one of two MediaPickerHelper handlers, chosen by the type code
 * given at construction, and casts the raw result to the type that handler takes.
 */
package com.zalleren.android.util;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class MediaPickerResultCallback implements ActivityResultCallback {
    public final int type;
    public final MediaPickerHelper helper;

    public MediaPickerResultCallback(MediaPickerHelper helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Type 0 treats the result as a List of picks; any other type casts it to a single Uri.
        switch (this.type) {
            case 0:
                MediaPickerHelper.onMultiPickerResult(this.helper, (List) result);
                return;
            default:
                MediaPickerHelper.onSinglePickerResult(this.helper, (Uri) result);
                return;
        }
    }
}
