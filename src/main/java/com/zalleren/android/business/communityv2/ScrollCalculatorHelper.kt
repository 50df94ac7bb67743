/*
 * Drives autoplay for videos in a RecyclerView. The host reports the visible range through
 * onScroll, and onScrollStateChanged plays the first visible child whose player (the view with id
 * playId) is fully on screen, recording its adapter position. It also resumes or pauses a
 * DiscoverVideoView inside a DiscoverTopView header at the top of the list. As a
 * LifecycleEventObserver it pauses, seeks-and-restarts, or releases the recorded player. onScroll
 * must run before the other calls, because every player lookup turns an adapter position into a
 * layout child index using firstVisible.
 */
package com.zalleren.android.business.communityv2

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.communityv2.discover.DiscoverTopView
import com.zalleren.android.business.communityv2.discover.DiscoverVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * playId is the view id searched for inside each layout child to find its video player.
 */
class ScrollCalculatorHelper(private val playId: Int, private val recyclerView: RecyclerView?) : LifecycleEventObserver {
    private var firstVisible = 0

    private var lastVisible = 0

    private var visibleCount = 0
    /**当前播放视频的位置  */
    private var currentPlayVideoPosition = -1

    /**
     * Progress saved by onPause and used as the seek target by onResume.
     */
    private var mPausedProgress: Long = 0


    private fun playVideo() {
        var player: GSYBaseVideoPlayer? = null
        var isVisible = false

        // player keeps the last child examined, but isVisible is only set for a fully visible
        // match, so when nothing matches nothing is played.
        var i = 0
        while (i < visibleCount) {
            player = getPlayerByIndex(i)
            if (null != player) {
                val videoRect = Rect()
                player.getLocalVisibleRect(videoRect)
                val videoHeight = player.height
                // Fully visible means the local visible rect spans from 0 to the player's full
                // height; a clipped player is skipped.
                if (videoRect.top == 0 && videoRect.bottom == videoHeight) {
                    // Only these three states allow playback, but the position below is recorded
                    // for any fully visible player. Example: firstVisible 10 and i 2 give position
                    // 12.
                    if (player.currentPlayer.currentState == 0 || player.currentPlayer.currentState == 7 || player.currentPlayer.currentState == 5) {
                        isVisible = true
                    }
                    currentPlayVideoPosition = firstVisible + i
                    break
                }
            }
            i++
        }

        //自动播放下一个
        if (player != null && isVisible) {
            // State 5 is resumed in place; the other two qualifying states get startPlayLogic
            // after a 1000 ms delay.
            if (player.currentPlayer.currentState == 5) {
                player.currentPlayer.onVideoResume()
            } else {
                //1秒后开始播放
                player.postDelayed({ player?.startPlayLogic() }, 1000)
            }
        }
    }

    private fun onPause() {
        if (currentPlayVideoPosition != -1) {
            // Maps the saved adapter position back to a child index. For example, position 12 with
            // firstVisible 10 gives child 2. If that child holds no player, nothing is paused.
            val jzvd = getPlayerByIndex(currentPlayVideoPosition - firstVisible)
            jzvd?.onVideoPause()
            // A missing player stores 0, so the next onResume starts from the beginning.
            mPausedProgress = jzvd?.getCurrentPositionWhenPlaying() ?: 0
        }
    }

    private fun onResume() {
        if (currentPlayVideoPosition != -1) {
            val jzvd = getPlayerByIndex(currentPlayVideoPosition - firstVisible)
            jzvd?.setSeekOnStart(mPausedProgress)
            jzvd?.startPlayLogic()
        }
    }

    private fun onDestroy() {
        if (currentPlayVideoPosition != -1) {
            val jzvd = getPlayerByIndex(currentPlayVideoPosition - firstVisible)
            // currentPlayVideoPosition is not reset here, so later calls still target the same
            // position.
            jzvd?.release()
        }
    }

    /**
     * index is a layout child index, not an adapter position. Returns null when recyclerView or
     * the child is null, or when the playId view is not a GSYBaseVideoPlayer.
     */
    private fun getPlayerByIndex(index: Int): GSYBaseVideoPlayer? {
        if (recyclerView?.layoutManager?.getChildAt(index) != null
                && recyclerView.layoutManager?.getChildAt(index)?.findViewById<View>(playId) != null) {
            val playerView = recyclerView.layoutManager?.getChildAt(index)?.findViewById<View>(playId)
            if (playerView is GSYBaseVideoPlayer) {
                return playerView
            }
        }
        return null
    }

    /**
     * Only stores the range; nothing is played until onScrollStateChanged.
     */
    fun onScroll(firstVisibleItem: Int, lastVisibleItem: Int, visibleItemCount: Int) {
        firstVisible = firstVisibleItem
        lastVisible = lastVisibleItem
        visibleCount = visibleItemCount
    }

    fun onScrollStateChanged() {
        playVideo()
        // Expects the first layout child to be a LinearLayout whose first child is a
        // DiscoverTopView wrapping a ConstraintLayout; any other shape skips the header handling.
        val topChildAt = ((recyclerView?.layoutManager)?.getChildAt(0) as? LinearLayout)?.getChildAt(0)
        if (topChildAt is DiscoverTopView && topChildAt.getChildAt(0) is ConstraintLayout) {
            val constraintLayout = topChildAt.getChildAt(0) as ConstraintLayout
            val childCount = constraintLayout.childCount
            var index = 0
            while (index < childCount) {
                val view = constraintLayout.getChildAt(index)
                if (view is DiscoverVideoView) {
                    val visibleRect = Rect()
                    // getLocalVisibleRect is true when any part is on screen. A partly visible
                    // header video is resumed only from state 5, and a fully hidden one is paused.
                    val isCurrentPlayerVisible = view.getCurrentPlayer().getLocalVisibleRect(visibleRect)

                    if (isCurrentPlayerVisible) {
                        if (view.getCurrentPlayer().getCurrentState() == 5) {
                            view.getCurrentPlayer().onVideoResume()
                        }
                    } else {
                        view.getCurrentPlayer().onVideoPause()
                    }
                    // Only the first DiscoverVideoView in the header is handled.
                    break
                }
                index++
            }
        }
    }

    /**
     * Lifecycle events other than pause, resume and destroy are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {
            }
        }
    }
}
