package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.api.services.youtube.model.Video;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.youtube.error.ErrorCode;
import com.zalleren.android.youtube.thread.IRequestListener;
import com.zalleren.android.youtube.utils.LitbYouTubeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a YouTube video to a review by its link. The link's video is looked up first; a found one
 * goes to the review screen as a "busevent_msg_review_video_youtube_id" event.
 */
public class YouTubeEmbedVideoActivity extends BaseActivity {
    private EditText mLinkView;

    public static void start(Activity activity, int maxCount, boolean isPost) {
        Intent intent = new Intent(activity, YouTubeEmbedVideoActivity.class);
        intent.putExtra("bundle_extra_max_count", maxCount);
        intent.putExtra("is_post", isPost);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mLinkView = new EditText(this);
        mLinkView.setHint("https://youtu.be/...");
        root.addView(mLinkView);
        Button add = new Button(this);
        add.setText("Add");
        add.setOnClickListener(v -> check(videoIdOf(mLinkView.getText().toString())));
        root.addView(add);
        setContentView(root);
    }

    /** The id in a "v=" or "embed/" link, or the last path part of other links. */
    static String videoIdOf(String link) {
        String text = link == null ? "" : link.trim();
        if (text.isEmpty()) return "";
        Uri uri = Uri.parse(text);
        String v = uri.getQueryParameter("v");
        if (!TextUtils.isEmpty(v)) return v;
        String last = uri.getLastPathSegment();
        return last == null ? text : last;
    }

    private void check(final String videoId) {
        if (TextUtils.isEmpty(videoId)) return;
        LitbYouTubeUtils.getInstance(this).searchVideoById(new IRequestListener<Video>() {
            @Override
            public void onStart(Object requestParams) {
            }

            @Override
            public void onProgress(Object requestParams, int progress) {
            }

            @Override
            public void onSuccess(Object requestParams, Video result) {
                if (result == null || !videoId.equals(result.getId())) {
                    onFailed(requestParams, ErrorCode.UNDEFINED);
                    return;
                }
                BusEvent event = new BusEvent("busevent_msg_review_video_youtube_id");
                event.setData(videoId);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onFailed(Object requestParams, ErrorCode errorCode) {
                Toast.makeText(YouTubeEmbedVideoActivity.this, "This video is not available", Toast.LENGTH_SHORT).show();
            }
        }, videoId);
    }
}
