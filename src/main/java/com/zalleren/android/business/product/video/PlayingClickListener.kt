package com.zalleren.android.business.product.video

/** Told when the screen of a playing video is tapped, with the playback position in ms. */
interface PlayingClickListener {
    fun onClickScreen(position: Long)
}
