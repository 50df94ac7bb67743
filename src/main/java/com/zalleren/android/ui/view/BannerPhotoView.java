package com.zalleren.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * A zoomable product banner picture. Whether the surrounding pager may take a swipe that starts
 * on it is set by setAllowParentInterceptOnEdge: when not allowed, the picture keeps every touch.
 */
public class BannerPhotoView extends PhotoView {

    private boolean mAllowParentIntercept = true;

    public BannerPhotoView(Context context) {
        super(context);
    }

    public BannerPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        mAllowParentIntercept = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mAllowParentIntercept && getParent() != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
