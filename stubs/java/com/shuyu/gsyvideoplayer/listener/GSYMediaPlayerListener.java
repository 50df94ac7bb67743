// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (gsyvideoplayer is not served): what the
// shared player engine tells the view it is driving.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();
    void onAutoCompletion();
    void onCompletion();
    void onError(int what, int extra);
}
