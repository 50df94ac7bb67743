package com.zalleren.android.ui.widget.HomeAnimTools.scroll_controller;

import android.view.View;

import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;

/**
 * Quick return of the home headers: scrolling the list down moves the title bar and the quick-return
 * header up by at most the header height; scrolling up brings them back by the same amount.
 */
public class HomeAnimBuilder {
    private final View mTitleBar;
    private View mQuickReturnView;
    private int mViewHeight;
    private int mLastScrollY;
    private float mOffset;

    public HomeAnimBuilder(View titleBar) {
        mTitleBar = titleBar;
    }

    public HomeAnimBuilder quickReturn(View view) {
        mQuickReturnView = view;
        return this;
    }

    public HomeAnimBuilder viewHeight(int height) {
        mViewHeight = height;
        return this;
    }

    public PLA_AbsListView.OnWaterfallScrollChangeListener build() {
        return new PLA_AbsListView.OnWaterfallScrollChangeListener() {
            @Override
            public void onScrollChange(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount,
                                       int totalItemCount, int scrollY) {
                mOffset = Math.max(-mViewHeight, Math.min(0, mOffset - (scrollY - mLastScrollY)));
                mLastScrollY = scrollY;
                apply();
            }
        };
    }

    /** Puts the headers back at their resting place (the screen is hidden or left). */
    public void setConfigViewYOffset() {
        mOffset = 0;
        apply();
    }

    private void apply() {
        if (mTitleBar != null) mTitleBar.setTranslationY(mOffset);
        if (mQuickReturnView != null) mQuickReturnView.setTranslationY(mOffset);
    }
}
