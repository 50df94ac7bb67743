/*
 * Base for deals fragments that drives a frame-animated loading image from pull-to-refresh
 * callbacks: onRefresh swaps in the loading frames and starts them, and onNormal stops them. While
 * loadingImage is null both do nothing. Subclasses must also accept the activity's action-bar
 * listener.
 */
package com.zalleren.android.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.zalleren.android.R;
import com.zalleren.android.ui.activity.DealsActivity;
import com.zalleren.android.ui.view.SwipeRefreshLayout;

/**
 * Deals 基础类
 */

public abstract class DealsBaseFragment extends HomeBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public ImageView loadingImage;

    public void onLoose() {

    }

    public void onNormal() {
        // Stops only when the current drawable is an AnimationDrawable, so a static image is left
        // alone.
        if(loadingImage != null && loadingImage.getDrawable() != null && loadingImage.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable)loadingImage.getDrawable()).stop();
        }
    }

    @Override
    public void onRefresh() {
        rotateImage();
    }
    private void rotateImage(){
        if(loadingImage != null) {
            loadingImage.clearAnimation();
            // The cast below requires loading_frame2 to load as an AnimationDrawable; clearing any
            // view animation first keeps it from running alongside the frames.
            loadingImage.setImageResource(R.drawable.loading_frame2);
            ((AnimationDrawable)loadingImage.getDrawable()).start();
        }
    }

    public abstract void setOnActionBarUiChangeListener(DealsActivity.OnActionBarUiChangeListener onActionBarUiChangeListener);
}
