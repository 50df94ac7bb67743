package com.zalleren.android.ui.fragment;

import android.app.Activity;

import com.zalleren.android.ui.activity.BaseActivity;

/**
 * Base of the root screen's tab fragments. The progress bar is the hosting BaseActivity's, so a
 * tab and its activity share one loading dialog.
 */
public class HomeBaseFragment extends BaseFragment {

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
