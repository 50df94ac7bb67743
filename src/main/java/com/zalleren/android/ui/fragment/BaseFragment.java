package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalleren.android.base.LITBDialog;
import com.zalleren.android.base.VisibilityFragment;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

import java.util.Map;

/**
 * Base of the classic fragments: keeps context, activity and resources at hand, reports
 * visibility (see {@link VisibilityFragment}) and shows a loading dialog.
 */
public class BaseFragment extends VisibilityFragment implements RequestResultListener {
    protected Context mContext;
    protected Activity mActivity;
    protected Resources mResources;
    /* The same three under the names the waterfall and category fragments use. */
    protected Context context;
    protected FragmentActivity activity;
    protected Resources resources;
    /** How often the current request was sent again after an unreadable reply. */
    protected int retryCount;
    /** The title of the page, as shown in its bar and reported with it. */
    protected String pageTag;

    private LITBDialog mLoadingDialog;
    /** How often the current load was retried after a failure; screens reset it on success. */
    protected int mRetryCount = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        mResources = context.getResources();
        this.context = context;
        this.activity = getActivity();
        this.resources = mResources;
    }

    /** The screen name reported to analytics. */
    public String screenName() {
        return getClass().getSimpleName();
    }

    /** Extra properties reported with the screen event; screens add their own to it. */
    public Map<String, Object> trackProperties() {
        return new java.util.HashMap<>();
    }

    /** Replies of the requests this fragment sends; subclasses handle the ones they asked for. */
    @Override
    public void onSuccess(RequestType requestType, Object result) {
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
    }

    public void showLoading() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || !isAdded()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LITBDialog.loading(activity);
        }
        mLoadingDialog.showSafely();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
