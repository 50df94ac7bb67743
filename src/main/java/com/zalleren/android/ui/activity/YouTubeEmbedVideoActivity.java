package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.ui.adapter.YouTubeEmbedVideoAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Adds YouTube videos to a review by their links: one link row each (YouTubeEmbedVideoAdapter), up
 * to the count the photo screen allows. Done looks each link's video up; a wrong one is marked on
 * its row, and each found one goes to the review screen as a "busevent_msg_review_video_youtube_id"
 * event.
 */
public class YouTubeEmbedVideoActivity extends BaseActivity {
    private final ArrayList<YouTubeEmbedVideoAdapter.EmbedVideo> mVideos = new ArrayList<>();
    private YouTubeEmbedVideoAdapter mAdapter;
    private Button mAddView;
    private int mMaxCount;

    public static void start(Activity activity, int maxCount, boolean isPost) {
        Intent intent = new Intent(activity, YouTubeEmbedVideoActivity.class);
        intent.putExtra("bundle_extra_max_count", maxCount);
        intent.putExtra("is_post", isPost);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra("bundle_extra_max_count", 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        mVideos.add(new YouTubeEmbedVideoAdapter.EmbedVideo());
        mAdapter = new YouTubeEmbedVideoAdapter(this, mVideos);
        mAdapter.setOnEmbedVideoChangeListener(this::updateAddButton);
        mAdapter.setOnKeyboardNextClickListener(this::addLink);
        list.setAdapter(mAdapter);
        root.addView(list);
        mAddView = new Button(this);
        mAddView.setText(R.string.youtube_add_link);
        mAddView.setOnClickListener(v -> addLink());
        root.addView(mAddView);
        Button done = new Button(this);
        done.setText(R.string.Done);
        done.setOnClickListener(v -> mAdapter.checkAll(this::sendVideos));
        root.addView(done);
        setContentView(root);
        updateAddButton();
    }

    private void addLink() {
        if (mVideos.size() < mMaxCount) {
            mAdapter.addNewItem();
        }
        updateAddButton();
    }

    private void updateAddButton() {
        mAddView.setEnabled(mVideos.size() < mMaxCount);
    }

    /** Every link looked up: the found videos go to the review; with a wrong one the rows stay. */
    private void sendVideos() {
        ArrayList<String> found = new ArrayList<>();
        for (YouTubeEmbedVideoAdapter.EmbedVideo video : mVideos) {
            if (!video.displayText.isEmpty() && !video.available) {
                return;
            }
            if (video.available && video.checked && !video.link.isEmpty()) {
                found.add(video.link);
            }
        }
        for (String videoId : found) {
            BusEvent event = new BusEvent("busevent_msg_review_video_youtube_id");
            event.setData(videoId);
            EventBus.getDefault().post(event);
        }
        if (!found.isEmpty()) {
            finish();
        }
    }
}
