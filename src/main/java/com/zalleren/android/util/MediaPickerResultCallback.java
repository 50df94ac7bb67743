package com.zalleren.android.util;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

/**
 * Type 0 expects the List from a multi-item picker. Any other type expects a single Uri. A
 * mismatched result fails the cast.
 */
public final class MediaPickerResultCallback implements ActivityResultCallback {
    public final int type;
    public final MediaPickerHelper helper;

    public MediaPickerResultCallback(MediaPickerHelper mediaPickerHelper, int i) {
        this.type = i;
        this.helper = mediaPickerHelper;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                MediaPickerHelper.onMultiPickerResult(this.helper, (List) obj);
                return;
            default:
                MediaPickerHelper.onSinglePickerResult(this.helper, (Uri) obj);
                return;
        }
    }
}
