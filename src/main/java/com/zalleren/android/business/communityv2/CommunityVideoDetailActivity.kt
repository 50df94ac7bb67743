/*
 * Plays a single community review video handed over in the intent extra "params". onCreate sets
 * the layout and immersive status bar and wires the back and menu buttons, and only then checks
 * the network, so the buttons work even offline. With a network it ties the player to the activity
 * lifecycle, attaches a DeduplicationReport to the player's product scroll view and, if a review
 * was read, loads its video URL, binds the review and starts playback. The companion functions
 * expose the private handlers and factories as static entry points taking the activity.
 */
package com.zalleren.android.business.communityv2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.widget.StatusBarView
import com.gyf.immersionbar.ImmersionBar
import com.zalleren.android.R
import com.zalleren.android.analytics.DeduplicationReport
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.ui.widget.CommunityDetailVideoPlayer
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ToastUtil

/**
 * 视频详情
 */
class CommunityVideoDetailActivity : BaseActivityV2() {
    /**
     * Read on first access; null when the extra is missing or is not a ReviewDto, because of the
     * safe cast.
     */
    private val params: CommunityRecommendData.ReviewDto? by lazy { readParams() }
    private lateinit var videoView: CommunityDetailVideoPlayer
    @Suppress("UNCHECKED_CAST")
    private val morePopupWindow by lazy(VideoDetailFunction0(this, 1) as () -> CommunityVideoDetailPopupWindow)
    /**
     * Stays null when onCreate returns early for lack of a network.
     */
    private var track: DeduplicationReport? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_video_detail)
        videoView = findViewById(R.id.videoPlayer)
        val statusBarView = findViewById<StatusBarView>(R.id.statusBarView)
        ImmersionBar.with(this).titleBar(statusBarView).statusBarDarkFont(true).init()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(VideoDetailClickListener(this, 0))
        findViewById<ImageView>(R.id.ivMenu).setOnClickListener(VideoDetailClickListener(this, 1))
        // Offline, the player never gets an observer, a URL or data, and only a toast is shown.
        if (!AppUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.common_network_error))
            return
        }
        // Lets the player react to the activity's lifecycle events.
        lifecycle.addObserver(videoView)
        val rvProducts = videoView.findViewById<ViewGroup>(R.id.productScrollView)
        track = DeduplicationReport(rvProducts, lifecycle)
        // Without a review the player is left empty; the URL itself may also be null.
        params?.let {
            videoView.setIsTouchWiget(false)
            videoView.setUp(it.video?.url, false, "")
            videoView.bindData(it)
            videoView.startPlayLogic()
        }
    }

    private fun createMorePopupWindow(): CommunityVideoDetailPopupWindow {
        return CommunityVideoDetailPopupWindow(this)
    }

    private fun readParams(): CommunityRecommendData.ReviewDto? {
        return intent.getSerializableExtra("params") as? CommunityRecommendData.ReviewDto
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showMorePopup(view: View) {
        // Elevation is set before showing so the first display already has its shadow.
        morePopupWindow.elevation = 10f
        // A negative vertical offset of 5 dp pulls the menu slightly up over the anchor's bottom
        // edge.
        morePopupWindow.showAsDropDown(view, 0, (-5).getDp())
        // 添加弹出、弹入的动画
        morePopupWindow.animationStyle = R.style.PopupAnimation
        // Applies the animation style, set after showing, to the window already on screen.
        morePopupWindow.update()
    }

    companion object {
        /**
         * Static entry point that closes the activity; the view is passed through unused.
         */
        @JvmStatic
        fun onBackClick(activity: CommunityVideoDetailActivity, view: View) = activity.onBackClick(view)

        /**
         * Static entry point that opens or re-shows the more menu anchored to the tapped view.
         */
        @JvmStatic
        fun onMoreClick(activity: CommunityVideoDetailActivity, view: View) = activity.showMorePopup(view)

        /** The page's product actions (favourites) go through the community view model. */
        @JvmStatic
        fun createViewModel(activity: CommunityVideoDetailActivity): CommunityViewModel =
            ViewModelProvider(activity)[CommunityViewModel::class.java]

        /**
         * Static factory for the lazy popup; it calls the instance method, which binds the popup
         * to this activity.
         */
        @JvmStatic
        fun createPopupWindow(activity: CommunityVideoDetailActivity) = activity.createMorePopupWindow()
    }
}
