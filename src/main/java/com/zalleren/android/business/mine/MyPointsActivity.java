package com.zalleren.android.business.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.model.UserPointItem;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.user.UserPointsGetRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.PointsListItemAdapter;

import java.util.ArrayList;

/**
 * The signed-in user's points: one row per entry of the points history, loaded when the screen
 * opens.
 */
public class MyPointsActivity extends SwipeBackBaseActivity implements RequestResultListener {
    private final ArrayList<UserPointItem> mPoints = new ArrayList<>();
    private PointsListItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PointsListItemAdapter(this, mPoints);
        list.setAdapter(mAdapter);
        setContentView(list);
        showProgressBar();
        new UserPointsGetRequest(this).get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestType requestType, Object result) {
        hideProgressBar();
        mPoints.clear();
        if (result instanceof ArrayList) {
            mPoints.addAll((ArrayList<UserPointItem>) result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        hideProgressBar();
    }

    @Override
    public void onFailure(LitbError error) {
        hideProgressBar();
    }
}
