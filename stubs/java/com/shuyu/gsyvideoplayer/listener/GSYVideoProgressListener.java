// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (gsyvideoplayer is not served).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
