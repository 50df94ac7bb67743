/*
 * A video player view built on CustomControlVideoPlayer that adds muted-start URL playback, a
 * floating small-window copy of itself, a square thumbnail from a video frame, and control of the
 * bottom bar and progress bar. initPlay sets a callback and options, then starts playback; the
 * mute setting is applied again when the video is prepared. showSmallVideo builds a second
 * instance by reflection, places it in the activity's content view and moves the GSYVideoManager
 * listener to it. hideSmallVideo undoes that. isShowSmall and smallVideoView are shared by these
 * two methods. The seek bar is disabled on completion and re-enabled by changeUiToNormal, setUp
 * and setUpLazy.
 */
package com.zalleren.android.business.product.video.videoView

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.business.product.video.widget.CustomControlVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.zhihu.matisse.internal.utils.UIUtils
import ui.video.callback.TelnedorVideoViewInvoker

open class TelnedorVideoView(context: Context, attributes: AttributeSet?) : CustomControlVideoPlayer(context, attributes) {
    /**
     * Only written by isShowSmallState; nothing in this class reads it.
     */
    private var isSmallState = false
    /**
     * Guards showSmallVideo and hideSmallVideo so each acts only once per transition.
     * showSmallVideo sets it before the small view exists, and hideSmallVideo clears it.
     */
    var isShowSmall = false
    /**
     * The small-window player created by the last successful showSmallVideo call; hideSmallVideo
     * sets it back to null.
     */
    var smallVideoView: TelnedorVideoView? = null
    /**
     * Computed once, on first access, by the invoker cast to a function returning the view.
     */
    @Suppress("UNCHECKED_CAST")
    val start: ImageView by lazy(TelnedorVideoViewInvoker(this, 0) as () -> ImageView)
    @Suppress("UNCHECKED_CAST")
    val point: Point by lazy(TelnedorVideoViewInvoker(this, 1) as () -> Point)
    /**
     * Starts true, so bottom-bar visibility changes pass through until showBottomLayout(false) is
     * called.
     */
    private var isShowBottomLayout = true

    constructor(context: Context) : this(context, null)

    init {
        // Runs after the superclass constructor, so the inherited widgets such as backButton and
        // fullscreenButton already exist here.
        initTelnedorVideoView()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ezvideo_view
    }

    /**
     * Left empty and without a super call, so the base implementation never hides the widgets for
     * this class.
     */
    final override fun hideAllWidget() {
    }

    private fun initTelnedorVideoView() {
        backButton.visibility = View.GONE
        setIsTouchWiget(false)
        // Controls auto-hide 1500 ms after being shown; back button hidden and touch gestures off.
        setDismissControlTime(1500)
        setShowFullAnimation(true)
        fullscreenButton.setOnClickListener(DispatchClickListener(this, 16))
    }

    final override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Re-enables seeking, which onAutoCompletion and onCompletion turn off.
        mProgressBar.isEnabled = true
    }

    private fun setTumbVisibility(visibility: Int) {
        val imageView = this.thumbImageView
        if (imageView != null) {
            imageView.visibility = visibility
        }
        val layout = this.thumbImageViewLayout
        if (layout != null) {
            layout.visibility = visibility
        }
        // Called for any visibility, including GONE.
        setThumbPlay(true)
    }

    final override fun updateStartImage() {
        val imageView = this.mStartButton
        if (imageView is ImageView) {
            // Only the playing state shows the pause icon; error and every other state show the
            // play icon.
            when (this.mCurrentState) {
                CURRENT_STATE_PLAYING -> imageView.setImageResource(R.drawable.video_pause_pressed_litb)
                CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.video_play_pressed_litb)
                else -> imageView.setImageResource(R.drawable.video_play_pressed_litb)
            }
        }
    }

    fun closeFullWindow() {
        // The Boolean from isShowFullWindow is discarded; the call is made only for its effect of
        // leaving window full screen.
        this.isShowFullWindow()
    }

    final override fun backFromFull(activity: Activity?): Boolean {
        return GSYVideoManager.backFromWindowFull(activity)
    }

    fun getVideoThumbView(videoUrl: String?): ImageView? {
        // Returns null for null or empty input; a blank URL still goes on to load.
        if (videoUrl.isNullOrEmpty()) return null

        val screenWidth = UIUtils.getScreenWidth(getContext())
        // Square of the screen width, e.g. 1080 px wide gives a 1080 × 1080 view.
        var layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(screenWidth, screenWidth)
        val imageView = ImageView(getContext())
        imageView.setLayoutParams(layoutParams)
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)

        // Glide's frame() takes microseconds, so the frame is taken at 1000 µs, i.e. 1 ms into the
        // video, and fitted with centerInside.
        val requestOptions = RequestOptions().frame(1000).centerInside()
        Glide.with(getContext()).setDefaultRequestOptions(requestOptions).load(videoUrl).into(imageView)

        return imageView
    }

    override fun hideSmallVideo() {
        // No-op unless showSmallVideo succeeded in setting the flag; the reference is cleared
        // before the superclass removes the view.
        if (!this.isShowSmall) {
            return
        }
        this.smallVideoView = null
        this.isShowSmall = false
        LogUtils.d("hideSmallVideo  ")
        super.hideSmallVideo()
    }

    /**
     * Starts playback muted; the mute setting is applied once the video is prepared.
     */
    fun initPlay(videoUrl: String?, mute: Boolean = false) {
        // Unlike getVideoThumbView, a whitespace-only URL is rejected too.
        if (videoUrl.isNullOrBlank()) return

        // Mute is forced on before preparation. With the default mute = false, sound comes back in
        // onPrepared.
        GSYVideoManager.instance().setNeedMute(true)
        // Replaces any callback set earlier, including one that showSmallVideo passes to the small
        // player.
        this.setVideoAllCallBack(
            object : GSYSampleCallBack() {
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    LogUtils.d("GSY 播放失败")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    LogUtils.d("GSY 准备好了，播放中")
                    onVideoResume()
                    this@TelnedorVideoView.thumbImageView?.visibility = View.GONE
                    GSYVideoManager.instance().setNeedMute(mute)
                }
            })

        // The options must be built onto this view before startPlayLogic so that the URL and cache
        // setting are in place.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setCacheWithPlay(true)
            .setNeedOrientationUtils(false)
            .build(this)
        this.startPlayLogic()
    }

    fun isShowFullWindow(): Boolean {
        // Returns whether GSYVideoManager left window full screen for this context.
        return GSYVideoManager.backFromWindowFull(getContext())
    }

    fun isShowSmallState(isShow: Boolean) {
        this.isSmallState = isShow
    }

    /**
     * Disabled at the end of playback; changeUiToNormal(), setUp and setUpLazy enable it again.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        // Seeking stays disabled until changeUiToNormal, setUp or setUpLazy.
        mProgressBar.isEnabled = false
    }

    override fun onCompletion() {
        super.onCompletion()
        mProgressBar.isEnabled = false
    }

    final override fun setViewShowState(visibility: Int, changedView: View?) {
        // While showBottomLayout(false) is in effect, visibility changes for the bottom bar are dropped so it
        // stays hidden.
        if (!isShowBottomLayout) {
            if (changedView == mBottomContainer) return
        }

        super.setViewShowState(visibility, changedView)

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // At 100 percent the bottom bar is hidden directly, bypassing setViewShowState.
        if (progress == 100) {
            mBottomContainer.visibility = View.INVISIBLE
        }
    }


    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Callbacks fire on every release of the seek bar, even when no seek follows.
        if (this.mVideoAllCallBack != null && this.isCurrentMediaListener()) {
            if (this.isIfCurrentIsFullscreen) {
                Debuger.printfLog("onClickSeekbarFullscreen")
                this.mVideoAllCallBack.onClickSeekbarFullscreen(this.mUrl, this.mObjects, this)
            } else {
                Debuger.printfLog("onClickSeekbar")
                this.mVideoAllCallBack.onClickSeekbar(this.mUrl, this.mObjects, this)
            }
        }
        // Seeks only if playback has started and is still playing; any exception from the manager
        // is logged, not thrown.
        if (this.getGSYVideoManager() != null && this.mHadPlay) {
            try {
                if (this.isPlaying()) {
                    // Progress is a percentage of the duration, e.g. progress 40 with a 60000 ms
                    // duration seeks to 24000 ms; a null seek bar seeks to 0.
                    val time = ((if (seekBar != null) seekBar.getProgress() else 0) * this.getDuration() / 100).toLong()
                    this.getGSYVideoManager().seekTo(time)
                }
            } catch (e: Exception) {
                Debuger.printfWarning(e.toString())
            }
        }

    }

    fun setUp(url: String?): Boolean {
        this.setThumbImageView(url)
        this.mProgressBar.isEnabled = true
        // Plays without caching and with an empty title.
        return super.setUp(url, false, "")
    }

    fun setUpLazy(url: String?): Boolean {
        this.setThumbImageView(url)
        this.mProgressBar.isEnabled = true
        // Lazy variant with caching enabled and no cache path or header map.
        return super.setUpLazy(url, true, null, null, "")
    }


    private fun setThumbImageView(url: String?) {
    }

    fun showBottomLayout(isShow: Boolean) {
        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        if (!isShow) {
            mBottomContainer.visibility = View.INVISIBLE
        } else {
            mBottomContainer.visibility = View.VISIBLE
        }
        // Read by setViewShowState to decide whether the bottom bar's visibility changes are let through.
        isShowBottomLayout = isShow
    }

    /**
     * 小屏逻辑
     */
    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        // Returns this, not the existing small player, when a small window is already shown.
        if (this.isShowSmall) {
            return this
        }
        this.isShowSmall = true
        LogUtils.d("showSmallVideo  ")
        // Any earlier small player with this id is found in the content view, and its wrapper
        // FrameLayout is removed before a new one is added.
        val vp = CommonUtil.scanForActivity(this.getContext()).findViewById<View>(android.R.id.content) as ViewGroup
        val smallView = vp.findViewById<View?>(this.getSmallId())
        if (smallView != null && smallView.parent != null) {
            vp.removeView(smallView.parent as ViewGroup)
        }
        if (mTextureViewContainer.childCount > 0) {
            mTextureViewContainer.removeAllViews()
        }

        try {
            // Requires the runtime class to have a public (Context) constructor. If it does not,
            // the exception is caught and null is returned with isShowSmall already true.
            val constructor = this.javaClass.getConstructor(Context::class.java)
            val gsyBaseVideoPlayer = constructor.newInstance(this.activityContext) as TelnedorVideoView
            gsyBaseVideoPlayer.id = this.getSmallId()
            // The wrapper spans the whole content view.
            val lpParent = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            val frameLayout = FrameLayout(this.mContext)
            val lpChild = FrameLayout.LayoutParams(size.x, size.y)
            // Anchors the small player to the top-right. For a 1080 px screen, size.x 378 and a
            // 12dp margin of 36 px, the left margin is 1080 − 378 − 36 = 666.
            var margin = UIUtils.dp2px(this.context, 12f)
            val maxL = CommonUtil.getScreenWidth(this.mContext) - size.x - margin
            var maxT = margin
            if (actionBar) {
                // mContext must be an Activity whenever actionBar is true, or this cast throws and
                // the method returns null.
                maxT += CommonUtil.getActionBarHeight(this.mContext as Activity)
            }

            if (statusBar) {
                maxT += CommonUtil.getStatusBarHeight(this.mContext)
            }

            lpChild.setMargins(maxL, maxT, 0, 0)
            frameLayout.addView(gsyBaseVideoPlayer, lpChild)
            vp.addView(frameLayout, lpParent)
            // State is copied only after the small player is attached, and its texture view is
            // added afterwards.
            cloneParams(this, gsyBaseVideoPlayer)
            gsyBaseVideoPlayer.setIsTouchWiget(false)
            gsyBaseVideoPlayer.addTextureView()
            gsyBaseVideoPlayer.setVideoAllCallBack(this.mVideoAllCallBack)
            gsyBaseVideoPlayer.showBottomLayout(false)
            // The manager keeps this view as the last listener and drives the small player as the
            // current one.
            this.getGSYVideoManager().setLastListener(this)
            this.getGSYVideoManager().setListener(gsyBaseVideoPlayer)
            if (this.mVideoAllCallBack != null) {
                Debuger.printfError("onEnterSmallWidget")
                this.mVideoAllCallBack.onEnterSmallWidget(this.mUrl, this.mObjects, gsyBaseVideoPlayer)
            }
            // The bottom bar is hidden on the small player by the previous calls, but its thin
            // bottom progress bar is shown.
            gsyBaseVideoPlayer.findViewById<View>(R.id.bottom_progressbar).visibility = View.VISIBLE
            gsyBaseVideoPlayer.isShowSmallState(true)
            this.smallVideoView = gsyBaseVideoPlayer
            return gsyBaseVideoPlayer
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    companion object {
        /** The full-screen button: the video continues full screen. */
        @JvmStatic
        fun onFullscreenClick(view: TelnedorVideoView, clicked: View) {
            // Passes false for the action bar and true for the status bar.
            view.startWindowFullscreen(view.context, false, true)
        }

        @JvmStatic
        fun startButtonOf(view: TelnedorVideoView): ImageView = view.findViewById(R.id.start)

        @JvmStatic
        fun pointOf(view: TelnedorVideoView): Point {
            // The value is 126dp in pixels, not a screen width; at density 3 the result is the
            // square Point(378, 378).
            val screenWidth = UIUtils.dp2px(view.context, 126f)
            return Point(screenWidth, screenWidth)
        }
    }
}
