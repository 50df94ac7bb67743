/*
 * Shows a product video in a full-screen player. onCreate inflates the layout, wires the back and
 * start buttons and the player's state listener, and starts playback only when a non-blank
 * videoUrl sets up. The state field keeps the last value given to onPlayerStateChanged, and
 * onPlayClick reads it to pause, resume or restart. onPause pauses the video and onDestroy
 * releases the GSY players.
 */
package com.zalleren.android.business.product.video

import com.zalleren.android.business.flash.alias.ListenerDispatcher
import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.databinding.ActivityVideoPlayerBinding
import ui.video.click.VideoPlayerClickListener

/**
 * Plays a product's video full screen (extras "videoUrl", and "imageUrl" for its picture); the back
 * button closes it, the player's start button pauses and resumes it.
 */
class VideoPlayerActivity : BaseActivityV2() {

    private lateinit var binding: ActivityVideoPlayerBinding
    /**
     * Starts as CURRENT_STATE_NORMAL, so a start tap before any state is reported goes to play().
     */
    private var state = GSYVideoView.CURRENT_STATE_NORMAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(VideoPlayerClickListener(this, 0))
        val player = binding.videoPlayer
        player.setGSYStateUiListener(ListenerDispatcher(this, 0))
        player.findViewById<View>(com.zalleren.android.R.id.start)?.setOnClickListener(VideoPlayerClickListener(this, 1))
        val url = intent.getStringExtra("videoUrl")
        // A missing or blank url, or a setUp that returns false, leaves the player idle.
        if (!url.isNullOrBlank() && player.setUp(url, true, "")) {
            player.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the video when the screen leaves the foreground.
        binding.videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        @JvmStatic
        fun onCloseClick(activity: VideoPlayerActivity, view: View) = activity.finish()

        /** Pauses a playing video, resumes a paused one, and starts a finished or idle one again. */
        @JvmStatic
        fun onPlayClick(activity: VideoPlayerActivity, view: View) {
            val player = activity.binding.videoPlayer
            // PLAYING pauses and PAUSE resumes. Any other state, such as NORMAL or a finished
            // video, calls play(), which starts again from the beginning.
            when (activity.state) {
                GSYVideoView.CURRENT_STATE_PLAYING -> player.onVideoPause()
                GSYVideoView.CURRENT_STATE_PAUSE -> player.onVideoResume()
                else -> player.play()
            }
        }

        @JvmStatic
        fun onPlayerStateChanged(activity: VideoPlayerActivity, state: Int) {
            // If nothing calls this, state stays NORMAL and every start tap restarts the video.
            activity.state = state
        }
    }
}
