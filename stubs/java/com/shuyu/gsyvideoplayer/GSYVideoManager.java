// Stand-in for GSYVideoPlayer's GSYVideoManager (gsyvideoplayer is not served): one shared
// engine on the platform MediaPlayer, driving one player view (its listener) at a time, with a
// global mute switch. A source the platform cannot open ends in onError.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private MediaPlayer player;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = INSTANCE.listener;
        INSTANCE.releaseMediaPlayer();
        if (listener != null) {
            listener.onCompletion();
        }
    }

    /** Closes a full-screen player shown over the activity; true if there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = context == null ? null : CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        content.removeView(full);
        if (INSTANCE.lastListener != null) {
            INSTANCE.listener = INSTANCE.lastListener;
        }
        return true;
    }

    /**
     * This prepare takes only the url, looping and a start offset, unlike GSYVideoPlayer's
     * prepare, which also carries request headers, a playback speed and cache options; none of
     * those reach the player in this stub.
     */
    public void prepare(String url, boolean looping, long seekOnStart) {
        releaseMediaPlayer();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(url);
            mp.setLooping(looping);
            applyMute();
            mp.setOnPreparedListener(p -> {
                if (seekOnStart > 0) {
                    p.seekTo((int) seekOnStart);
                }
                p.start();
                if (listener != null) listener.onPrepared();
            });
            mp.setOnCompletionListener(p -> {
                if (listener != null) listener.onAutoCompletion();
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (listener != null) listener.onError(what, extra);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception | Error e) {
            releaseMediaPlayer();
            if (listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void applyMute() {
        if (player != null) {
            float volume = needMute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyMute();
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null && isPlaying()) player.pause();
    }

    public void seekTo(long time) {
        if (player != null) player.seekTo((int) time);
    }

    public long getDuration() {
        try {
            return player == null ? 0 : player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getCurrentPosition() {
        try {
            return player == null ? 0 : player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The engine in use: the platform MediaPlayer, or this manager when idle. */
    public Object getCurPlayerManager() {
        return player != null ? player : this;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }
}
