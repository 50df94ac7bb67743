// Stand-in for GSYVideoPlayer's GSYVideoView (gsyvideoplayer is not served; the app's code was
// built against an R8-shrunk copy, so the members it reaches keep their short names: G context,
// H url, J extra objects, N callback, j state, w had-played, c surface container, z0 start
// button, C0 progress bar, K0 bottom bar; hooks H() hide-widgets, u() ui-to-normal, X()
// update-start-image, D(int, View) set-view-visibility, g() is-current-listener).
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

    protected Context G;
    protected String H;
    protected Object[] J = new Object[0];
    protected VideoAllCallBack N;
    protected int j = CURRENT_STATE_NORMAL;
    protected boolean w;
    protected ViewGroup c;
    protected View z0;
    protected View C0;
    protected View K0;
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
            if (j != CURRENT_STATE_PLAYING) {
                return;
            }
            long duration = getDuration(), position = getGSYVideoManager().getCurrentPosition();
            long progress = duration > 0 ? position * 100 / duration : 0;
            if (C0 instanceof SeekBar) {
                ((SeekBar) C0).setProgress((int) progress);
            }
            if (progressListener != null) {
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
        G = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        z0 = find("start", new View(context));
        C0 = find("progress", new SeekBar(context));
        K0 = find("layout_bottom", new View(context));
        c = find("surface_container", this);
        backButton = find("back", new ImageView(context));
        fullscreenButton = find("fullscreen", new ImageView(context));
        thumbImageViewLayout = find("thumb", null);
        if (C0 instanceof SeekBar) {
            ((SeekBar) C0).setOnSeekBarChangeListener(this);
        }
        z0.setOnClickListener(v -> clickStartIcon());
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

    protected void H() {
        D(View.INVISIBLE, K0);
    }

    protected void u() {
        D(View.VISIBLE, thumbImageViewLayout);
        D(View.VISIBLE, z0);
    }

    protected void X() {
    }

    protected void D(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected boolean g() {
        return getGSYVideoManager().listener() == this;
    }

    protected void setStateAndUi(int state) {
        j = state;
        if (state == CURRENT_STATE_NORMAL) {
            u();
        } else if (state == CURRENT_STATE_PLAYING) {
            D(View.GONE, thumbImageViewLayout);
            handler.removeCallbacks(progressTicker);
            handler.post(progressTicker);
            handler.postDelayed(this::H, dismissControlTime);
        }
        X();
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }

    private void clickStartIcon() {
        if (j == CURRENT_STATE_NORMAL || j == CURRENT_STATE_ERROR || j == CURRENT_STATE_AUTO_COMPLETE) {
            if (N != null) N.onClickStartIcon(H, J);
            startPlayLogic();
        } else if (j == CURRENT_STATE_PLAYING) {
            if (N != null) N.onClickStop(H, J);
            onVideoPause();
        } else if (j == CURRENT_STATE_PAUSE) {
            if (N != null) N.onClickResume(H, J);
            onVideoResume();
        }
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        H = url;
        J = new Object[] {title};
        setStateAndUi(CURRENT_STATE_NORMAL);
        return url != null && !url.isEmpty();
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void startPlayLogic() {
        if (H == null || H.isEmpty()) {
            return;
        }
        GSYVideoManager manager = getGSYVideoManager();
        manager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (N != null) N.onStartPrepared(H, J);
        manager.prepare(H, looping, seekOnStart);
    }

    @Override
    public void onPrepared() {
        w = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (N != null) N.onPrepared(H, J);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (N != null) N.onAutoComplete(H, J);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (N != null) N.onComplete(H, J);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (N != null) N.onPlayError(H, J);
    }

    public void onVideoPause() {
        if (j == CURRENT_STATE_PLAYING && g()) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (j == CURRENT_STATE_PAUSE && g()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (g()) {
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
        }
        handler.removeCallbacksAndMessages(null);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public boolean isPlaying() {
        return j == CURRENT_STATE_PLAYING && g() && getGSYVideoManager().isPlaying();
    }

    public long getDuration() {
        return g() ? getGSYVideoManager().getDuration() : 0;
    }

    public int getCurrentState() {
        return j;
    }

    public long getCurrentPositionWhenPlaying() {
        return g() && (j == CURRENT_STATE_PLAYING || j == CURRENT_STATE_PAUSE) ? getGSYVideoManager().getCurrentPosition() : 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (N != null && g()) {
            N.onClickSeekbar(H, J);
        }
        if (w && isPlaying()) {
            getGSYVideoManager().seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { N = callBack; }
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
    public Context getActivityContext() { return G; }

    public void setThumbImageView(View view) {
        thumbImageView = view;
        if (thumbImageViewLayout != null && view != null) {
            thumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
