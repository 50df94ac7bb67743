// Stand-in for GSYVideoPlayer's GSYStateUiListener (gsyvideoplayer is not served).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
