// Stand-in for GSYVideoPlayer's GSYVideoView (gsyvideoplayer is not served): the player view's
// state, controls and callbacks, under the library's member names that the app's subclasses reach.
// Playback runs on the shared GSYVideoManager engine.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected String mUrl;
    protected Object[] mObjects = new Object[0];
    protected VideoAllCallBack mVideoAllCallBack;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mHadPlay;
    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    protected View mProgressBar;
    protected View mBottomContainer;
    protected ImageView backButton;
    protected ImageView fullscreenButton;
    protected View thumbImageView;
    protected ViewGroup thumbImageViewLayout;
    protected boolean looping;
    protected long seekOnStart;
    protected boolean ifCurrentIsFullscreen;
    protected boolean touchWidget = true;
    protected int dismissControlTime = 2500;
    protected String playTag = "";
    protected int playPosition = -22;
    private GSYStateUiListener stateUiListener;
    private GSYVideoProgressListener progressListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            long duration = getDuration(), position = getGSYVideoManager().getCurrentPosition();
            long progress = duration > 0 ? position * 100 / duration : 0;
            if (mProgressBar instanceof SeekBar) {
                ((SeekBar) mProgressBar).setProgress((int) progress);
            }
            if (progressListener != null) {
                // The second progress is always 0 in this stub, where GSYVideoPlayer reports the
                // buffered percentage.
                progressListener.onProgress(progress, 0, position, duration);
            }
            handler.postDelayed(this, 300);
        }
    };

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mStartButton = find("start", new View(context));
        mProgressBar = find("progress", new SeekBar(context));
        mBottomContainer = find("layout_bottom", new View(context));
        mTextureViewContainer = find("surface_container", this);
        backButton = find("back", new ImageView(context));
        fullscreenButton = find("fullscreen", new ImageView(context));
        thumbImageViewLayout = find("thumb", null);
        if (mProgressBar instanceof SeekBar) {
            ((SeekBar) mProgressBar).setOnSeekBarChangeListener(this);
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
    }

    /** The view with that id name in the player's layout, else the fallback. */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name, T fallback) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        try {
            return v != null ? (T) v : fallback;
        } catch (ClassCastException e) {
            return fallback;
        }
    }

    public abstract int getLayoutId();

    protected void hideAllWidget() {
        setViewShowState(View.INVISIBLE, mBottomContainer);
    }

    protected void changeUiToNormal() {
        setViewShowState(View.VISIBLE, thumbImageViewLayout);
        setViewShowState(View.VISIBLE, mStartButton);
    }

    protected void updateStartImage() {
    }

    protected void setViewShowState(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL) {
            changeUiToNormal();
        } else if (state == CURRENT_STATE_PLAYING) {
            setViewShowState(View.GONE, thumbImageViewLayout);
            handler.removeCallbacks(progressTicker);
            handler.post(progressTicker);
            handler.postDelayed(this::hideAllWidget, dismissControlTime);
        }
        updateStartImage();
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mObjects);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mObjects);
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mObjects);
            onVideoResume();
        }
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /**
     * cacheWithPlay is ignored here, so nothing is cached during playback, unlike GSYVideoPlayer,
     * which plays through its caching proxy when the flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mObjects = new Object[] {title};
        setStateAndUi(CURRENT_STATE_NORMAL);
        return url != null && !url.isEmpty();
    }

    /**
     * cachePath and the request headers are dropped in this stub, unlike GSYVideoPlayer, which
     * uses them to cache the video and to request it.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        GSYVideoManager manager = getGSYVideoManager();
        manager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mObjects);
        manager.prepare(mUrl, looping, seekOnStart);
    }

    @Override
    public void onPrepared() {
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mObjects);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mObjects);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mObjects);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mObjects);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && isCurrentMediaListener()) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * seek is ignored in this stub, so playback resumes wherever the engine paused, while
     * GSYVideoPlayer can seek back to its saved position when seek is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
        }
        handler.removeCallbacksAndMessages(null);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING && isCurrentMediaListener() && getGSYVideoManager().isPlaying();
    }

    public long getDuration() {
        return isCurrentMediaListener() ? getGSYVideoManager().getDuration() : 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getCurrentPositionWhenPlaying() {
        return isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) ? getGSYVideoManager().getCurrentPosition() : 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onClickSeekbar(mUrl, mObjects);
        }
        if (mHadPlay && isPlaying()) {
            getGSYVideoManager().seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public void setGSYStateUiListener(GSYStateUiListener listener) { stateUiListener = listener; }
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { progressListener = listener; }
    public void setSeekOnStart(long seekOnStart) { this.seekOnStart = seekOnStart; }
    public void setLooping(boolean looping) { this.looping = looping; }
    public void setPlayTag(String playTag) { this.playTag = playTag; }
    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }
    public void setIsTouchWiget(boolean touchWidget) { this.touchWidget = touchWidget; }
    public void setDismissControlTime(int time) { dismissControlTime = time; }
    public ImageView getBackButton() { return backButton; }
    public ImageView getFullscreenButton() { return fullscreenButton; }
    public boolean isIfCurrentIsFullscreen() { return ifCurrentIsFullscreen; }
    public void setIfCurrentIsFullscreen(boolean full) { ifCurrentIsFullscreen = full; }
    public View getThumbImageView() { return thumbImageView; }
    public ViewGroup getThumbImageViewLayout() { return thumbImageViewLayout; }
    public Context getActivityContext() { return mContext; }

    public void setThumbImageView(View view) {
        thumbImageView = view;
        if (thumbImageViewLayout != null && view != null) {
            thumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
