// Stand-in for GSYVideoPlayer's GSYSampleCallBack (gsyvideoplayer is not served): every callback
// does nothing unless overridden.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override public void onStartPrepared(String url, Object... objects) {}
    @Override public void onPrepared(String url, Object... objects) {}
    @Override public void onClickStartIcon(String url, Object... objects) {}
    @Override public void onClickStop(String url, Object... objects) {}
    @Override public void onClickResume(String url, Object... objects) {}
    @Override public void onClickSeekbar(String url, Object... objects) {}
    @Override public void onClickSeekbarFullscreen(String url, Object... objects) {}
    @Override public void onAutoComplete(String url, Object... objects) {}
    @Override public void onComplete(String url, Object... objects) {}
    @Override public void onEnterFullscreen(String url, Object... objects) {}
    @Override public void onQuitFullscreen(String url, Object... objects) {}
    @Override public void onEnterSmallWidget(String url, Object... objects) {}
    @Override public void onQuitSmallWidget(String url, Object... objects) {}
    @Override public void onPlayError(String url, Object... objects) {}
    @Override public void onClickBlank(String url, Object... objects) {}
}
