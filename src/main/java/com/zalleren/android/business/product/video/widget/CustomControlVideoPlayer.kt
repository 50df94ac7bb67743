package com.zalleren.android.business.product.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zalleren.android.R
import com.zalleren.android.business.product.video.PlayingClickListener

/** The product page's video player (banner, picture preview, video screen): the standard player with the page's own controls. */
open class CustomControlVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /** Starts the video set up on this player from its beginning (or its seek-on-start point). */
    fun play() = startPlayLogic()

    /** Hides (true) or shows the thin progress bar at the player's bottom. */
    fun hideBottomProgress(hide: Boolean) {
        findViewById<View>(R.id.bottom_progressbar)?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /** Hides the start (play) button, e.g. once a video has played to its end. */
    fun hideStartView() {
        mStartButton?.visibility = View.GONE
    }

    /** A tap on the player while it plays goes to [listener] with the position; null removes it. */
    fun setPlayingClickListener(listener: PlayingClickListener?) {
        if (listener == null) {
            setOnClickListener(null)
            return
        }
        setOnClickListener {
            if (isPlaying) listener.onClickScreen(GSYVideoManager.instance().currentPosition)
        }
    }
}
