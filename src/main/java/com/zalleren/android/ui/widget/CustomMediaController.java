package com.zalleren.android.ui.widget;

import android.content.Context;
import android.widget.MediaController;

/**
 * The play/pause and seek bar over a gallery video. It stays up while the video is paused and
 * hides itself after a few seconds while it plays.
 */
public class CustomMediaController extends MediaController {

    private static final int SHOW_MS = 3000;

    private MediaPlayerControl mPlayerControl;

    public CustomMediaController(Context context) {
        super(context);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        mPlayerControl = player;
    }

    @Override
    public void show() {
        super.show(mPlayerControl != null && !mPlayerControl.isPlaying() ? 0 : SHOW_MS);
    }
}
