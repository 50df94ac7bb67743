package com.zalleren.android.business.communityv2.discover

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zalleren.android.R

/**
 * The discover header's video: plays a floor's video muted and looping, without touch controls.
 */
class DiscoverVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = R.layout.video_layout_standard_custom

    fun play(url: String?) {
        if (url.isNullOrEmpty()) return
        setIsTouchWiget(false)
        setLooping(true)
        setUp(url, true, "")
        setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                GSYVideoManager.instance().setNeedMute(true)
            }
        })
        startPlayLogic()
    }
}
