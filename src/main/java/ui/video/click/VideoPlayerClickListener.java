/*
 * Routes clicks in the video player screen to VideoPlayerActivity's close or play handler, passing
 * the captured activity and the clicked view. Type 0 closes, and every other value goes to the
 * play handler rather than being ignored.
 */
package ui.video.click;

import android.view.View;

import com.zalleren.android.business.product.video.VideoPlayerActivity;

public final class VideoPlayerClickListener implements View.OnClickListener {
    // Selects which activity handler the click is forwarded to
    public final int type;
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener(VideoPlayerActivity videoPlayerActivity, int i) {
        this.type = i;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoPlayerActivity.onCloseClick(this.activity, view);
                return;
            default:
                VideoPlayerActivity.onPlayClick(this.activity, view);
                return;
        }
    }
}
