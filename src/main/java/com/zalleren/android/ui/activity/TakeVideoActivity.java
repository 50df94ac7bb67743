package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalleren.android.model.BusEvent;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FilePathUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Records a video with the phone's camera app and hands its file to the review screen as a
 * "busevent_msg_review_video_local_path" event. Closes at once when no camera app is there.
 */
public class TakeVideoActivity extends BaseActivity {
    private static final int REQUEST_VIDEO_CAPTURE = 1;
    /** Longest video a review takes, in seconds. */
    private static final int MAX_SECONDS = 60;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS);
        if (AppUtil.isIntentAvailable(this, intent)) {
            startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = FilePathUtil.getRealFilePath(this, data.getData());
            if (!TextUtils.isEmpty(path)) {
                BusEvent event = new BusEvent("busevent_msg_review_video_local_path");
                event.setData(path);
                EventBus.getDefault().post(event);
            }
        }
        finish();
    }
}
