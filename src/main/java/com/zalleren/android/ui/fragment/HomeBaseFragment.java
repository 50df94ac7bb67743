package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;

/**
 * Base of the root screen's tab fragments. The progress bar is the hosting BaseActivity's, so a
 * tab and its activity share one loading dialog.
 */
public class HomeBaseFragment extends BaseFragment {
    /** The hosting screen's light navigation bar, when it has one. */
    protected LightNavActionBarWrapper mLightNavActionBarWrapper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            mLightNavActionBarWrapper = ((BaseActivity) activity).getLightNavActionBar();
        }
    }

    public void showProgressBar() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressBar();
        } else {
            showLoading();
        }
    }

    public void hideProgressBar() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgressBar();
        }
        hideLoading();
    }
}
