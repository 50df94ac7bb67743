/*
 * Lists the device's pictures, newest first, followed by its videos unless the intent's "is_post"
 * is true, as one multiple-choice list of file paths. Checks beyond "bundle_extra_max_count" (9
 * when absent) are undone at once. Done walks the list, turns each checked row into an
 * ImageReviewItem and posts them on the EventBus, then closes; with nothing checked no event is
 * sent, but the screen still closes.
 */
package com.zalleren.android.ui.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ImageReviewItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks up to "bundle_extra_max_count" pictures (and videos, except for posts) from the phone's
 * media store. Done hands them to the review screen as a "busevent_msg_review_photo_done" event
 * whose "is_create" entry is the list of new ImageReviewItem.
 */
public class PhotoVideoPickerActivity extends BaseActivity {
    /**
     * Kept parallel to mIsVideo: index i of both lists and position i of the list view describe
     * the same row, which done() relies on.
     */
    private final List<String> mPaths = new ArrayList<>();
    private final List<Boolean> mIsVideo = new ArrayList<>();
    private ListView mListView;
    private int mMaxCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra("bundle_extra_max_count", 9);
        boolean isPost = getIntent().getBooleanExtra("is_post", false);
        // Both queries run before the adapter is made, so the list already holds every path when
        // first drawn, with all images ahead of all videos.
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (!isPost) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> done());
        root.addView(done);
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mPaths));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The click has already toggled the row, so a count above the limit means this check
            // went over it: with a limit of 9, the tenth check is undone. Unchecking only lowers
            // the count and never trips this.
            if (mListView.getCheckedItemCount() > mMaxCount) {
                mListView.setItemChecked(position, false);
                Toast.makeText(this, "At most " + mMaxCount, Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void query(Uri uri, boolean video) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor, or any exception the query throws, leaves the list as it was, shorter
            // or empty, instead of closing the screen.
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // A row without a path is left out of both lists together, keeping them in step.
                if (path != null) {
                    mPaths.add(path);
                    mIsVideo.add(video);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void done() {
        ArrayList<ImageReviewItem> items = new ArrayList<>();
        String cacheDir = getCacheDir().toString();
        for (int i = 0; i < mPaths.size(); i++) {
            if (!mListView.isItemChecked(i)) continue;
            ImageReviewItem item;
            // A video item carries its file in mVideoPath with mUploadStatus set to 1; a picture
            // goes through the constructor that takes its path.
            if (mIsVideo.get(i)) {
                item = new ImageReviewItem(cacheDir);
                item.mVideoPath = mPaths.get(i);
                item.mUploadStatus = 1;
            } else {
                item = new ImageReviewItem(cacheDir, mPaths.get(i));
            }
            items.add(item);
        }
        if (!items.isEmpty()) {
            BusEvent event = new BusEvent("busevent_msg_review_photo_done");
            event.setData("is_create", items);
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
