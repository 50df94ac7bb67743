/*
 * Binds one list row's video player by filling a single reused GSYVideoOptionBuilder with the
 * row's URL and position, then applying it to the player found in the item view. Touch gestures,
 * fullscreen lock, the Wi-Fi tip and orientation handling are turned off. Playback loops and
 * caches while playing, and the row's thumbnail and cover are shown after each bind.
 */
package com.zalleren.android.business.communityv2

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.ui.widget.CommonItemVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class CommunityVideoHolder constructor(view: View) : BaseViewHolder(view) {

    /**
     * Looked up once in init from R.id.videoView and typed nullable, so every use in onBind goes
     * through a safe call.
     */
    var videoPlayer: CommonItemVideoPlayer?
    private var videoOptionBuilder: GSYVideoOptionBuilder? = GSYVideoOptionBuilder()

    companion object {
        // Passed as the play tag on every bind, alongside the row position given to
        // setPlayPosition.
        const val TAG = "CommunityVideoHolder"
    }

    init {
        videoPlayer = itemView.findViewById(R.id.videoView)
    }

    fun onBind(url: String, position: Int) {
        // A static GSYVideoType setting, re-applied on every bind before the builder is built.
        GSYVideoType.setShowType(4)
        // The same builder instance is reused for every bind, so each call overwrites the previous
        // URL and position before build applies them to this holder's player.
        videoOptionBuilder?.let { builder ->
            builder.setIsTouchWiget(false)
                    .setIsTouchWigetFull(false)
                    .setThumbPlay(false)
                    .setNeedLockFull(false)
                    .setNeedShowWifiTip(false)
                    .setNeedOrientationUtils(false)
                    .setUrl(url)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setPlayTag(TAG)
                    .setLooping(true)
                    .setShowFullAnimation(false)
                    .setPlayPosition(position)
                    .build(videoPlayer)
            // After build, the thumbnail layout and cover image are forced visible, so a recycled
            // row starts from its cover.
            videoPlayer?.let {
                it.thumbLayout.visibility = View.VISIBLE
                it.getMCoverImage()?.visibility = View.VISIBLE
            }
        }
    }
}
