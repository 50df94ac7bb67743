// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (gsyvideoplayer is not served): full-screen
// and small-window copies of the player over the activity's content, and the option flags the
// app sets.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    /**
     * These ids are fixed numbers in this stub, where GSYVideoPlayer takes the full-screen and
     * small-window ids from its own id resources; copyOver, hideSmallVideo and backFromWindowFull
     * find the copies by them.
     */
    public static final int FULLSCREEN_ID = 0x7f0f0f01;
    public static final int SMALL_ID = 0x7f0f0f02;

    protected boolean showFullAnimation;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean needLockFull;
    protected boolean autoFullWithSize;
    protected boolean needOrientationUtils = true;
    protected boolean showPauseCover;
    protected boolean releaseWhenLossAudio = true;
    protected boolean needShowWifiTip = true;
    protected boolean touchWidgetFull = true;
    protected boolean thumbPlay;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Copies what is playing, and how, from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mObjects = from.mObjects;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.looping = from.looping;
        to.seekOnStart = from.seekOnStart;
        to.mHadPlay = from.mHadPlay;
        to.mCurrentState = from.mCurrentState;
    }

    /** Attaches the render surface; this engine draws no picture, so the state UI is refreshed. */
    public void addTextureView() {
        setStateAndUi(mCurrentState);
    }

    protected boolean backFromFull(Activity activity) {
        return GSYVideoManager.backFromWindowFull(activity);
    }

    private GSYBaseVideoPlayer copyOver(int id, FrameLayout.LayoutParams params) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(id);
        if (old != null) {
            content.removeView(old);
        }
        try {
            GSYBaseVideoPlayer copy = getClass().getConstructor(Context.class).newInstance(mContext);
            copy.setId(id);
            content.addView(copy, params);
            cloneParams(this, copy);
            copy.addTextureView();
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * actionBar and statusBar are ignored here, so the system bars stay as they are, unlike
     * GSYVideoPlayer, which uses them to hide the action bar and the status bar while in full
     * screen.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = copyOver(getFullId(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (full != null) {
            full.setIfCurrentIsFullscreen(true);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mObjects, full);
        }
        return full;
    }

    /**
     * actionBar is ignored in this stub; statusBar only moves the small window down by the status
     * bar height, and the left margin puts the window against the right edge of the screen.
     */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y);
        params.setMargins(CommonUtil.getScreenWidth(mContext) - size.x, statusBar ? CommonUtil.getStatusBarHeight(mContext) : 0, 0, 0);
        GSYBaseVideoPlayer small = copyOver(getSmallId(), params);
        if (small != null && mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterSmallWidget(mUrl, mObjects, small);
        }
        return small;
    }

    public void hideSmallVideo() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View small = content.findViewById(getSmallId());
        if (small != null) {
            // A subclass may wrap the small player in a frame of its own.
            View parent = (View) small.getParent();
            content.removeView(parent == content ? small : parent);
            if (getGSYVideoManager().lastListener() != null) {
                getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
            }
            if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitSmallWidget(mUrl, mObjects);
        }
    }

    public void setShowFullAnimation(boolean v) { showFullAnimation = v; }
    public void setRotateViewAuto(boolean v) { rotateViewAuto = v; }
    public void setLockLand(boolean v) { lockLand = v; }
    public void setNeedLockFull(boolean v) { needLockFull = v; }
    public void setAutoFullWithSize(boolean v) { autoFullWithSize = v; }
    public void setNeedOrientationUtils(boolean v) { needOrientationUtils = v; }
    public void setShowPauseCover(boolean v) { showPauseCover = v; }
    public void setReleaseWhenLossAudio(boolean v) { releaseWhenLossAudio = v; }
    public void setNeedShowWifiTip(boolean v) { needShowWifiTip = v; }
    public void setIsTouchWigetFull(boolean v) { touchWidgetFull = v; }
    public void setThumbPlay(boolean v) { thumbPlay = v; }
}
