// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (gsyvideoplayer is not served): collects
// the options and applies them to a player in build().
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumbImageView;
    private boolean isTouchWiget = true, isTouchWigetFull = true, rotateViewAuto = true, lockLand,
            autoFullWithSize, showFullAnimation, needLockFull, releaseWhenLossAudio = true,
            cacheWithPlay, needOrientationUtils = true, showPauseCover, thumbPlay, needShowWifiTip = true, looping;
    private String url;
    private String playTag = "";
    private int playPosition = -22;
    private long seekOnStart;
    private VideoAllCallBack videoAllCallBack;
    private GSYStateUiListener stateUiListener;
    private GSYVideoProgressListener progressListener;

    public GSYVideoOptionBuilder setThumbImageView(View v) { thumbImageView = v; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean v) { isTouchWiget = v; return this; }
    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean v) { isTouchWigetFull = v; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean v) { rotateViewAuto = v; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean v) { lockLand = v; return this; }
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean v) { autoFullWithSize = v; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean v) { showFullAnimation = v; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean v) { needLockFull = v; return this; }
    public GSYVideoOptionBuilder setUrl(String v) { url = v; return this; }
    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean v) { releaseWhenLossAudio = v; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean v) { cacheWithPlay = v; return this; }
    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean v) { needOrientationUtils = v; return this; }
    public GSYVideoOptionBuilder setShowPauseCover(boolean v) { showPauseCover = v; return this; }
    public GSYVideoOptionBuilder setThumbPlay(boolean v) { thumbPlay = v; return this; }
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean v) { needShowWifiTip = v; return this; }
    public GSYVideoOptionBuilder setLooping(boolean v) { looping = v; return this; }
    public GSYVideoOptionBuilder setPlayTag(String v) { playTag = v; return this; }
    public GSYVideoOptionBuilder setPlayPosition(int v) { playPosition = v; return this; }
    public GSYVideoOptionBuilder setSeekOnStart(long v) { seekOnStart = v; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack v) { videoAllCallBack = v; return this; }
    public GSYVideoOptionBuilder setGSYStateUiListener(GSYStateUiListener v) { stateUiListener = v; return this; }
    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener v) { progressListener = v; return this; }

    public void build(GSYBaseVideoPlayer player) {
        if (thumbImageView != null) {
            player.setThumbImageView(thumbImageView);
        }
        player.setIsTouchWiget(isTouchWiget);
        player.setIsTouchWigetFull(isTouchWigetFull);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setAutoFullWithSize(autoFullWithSize);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setReleaseWhenLossAudio(releaseWhenLossAudio);
        player.setNeedOrientationUtils(needOrientationUtils);
        player.setShowPauseCover(showPauseCover);
        player.setThumbPlay(thumbPlay);
        player.setNeedShowWifiTip(needShowWifiTip);
        player.setLooping(looping);
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setSeekOnStart(seekOnStart);
        if (videoAllCallBack != null) player.setVideoAllCallBack(videoAllCallBack);
        if (stateUiListener != null) player.setGSYStateUiListener(stateUiListener);
        if (progressListener != null) player.setGSYVideoProgressListener(progressListener);
        // The title is always an empty string here because this builder has no title setter,
        // unlike GSYVideoPlayer's builder, which passes on the title it was given.
        player.setUp(url, cacheWithPlay, "");
    }
}
