// Stand-in for GSYVideoPlayer's GSYVideoType (gsyvideoplayer is not served): the global display
// scaling type.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {}

    public static int getShowType() { return showType; }
    public static void setShowType(int type) { showType = type; }
}
