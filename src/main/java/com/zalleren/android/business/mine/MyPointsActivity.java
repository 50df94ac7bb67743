/*
 * Builds the points screen in code: a title, a line shown when there are no entries, and a list of
 * the user's point entries filling the rest. onCreate shows a progress bar and starts a
 * UserPointsGetRequest with this activity as its listener. Each of the three callbacks hides the
 * bar again. onSuccess refills mPoints, which the adapter shares, and shows the empty line when
 * nothing came back.
 */
package com.zalleren.android.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.model.UserPointItem;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.user.UserPointsGetRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.PointsListItemAdapter;

import java.util.ArrayList;

/**
 * The signed-in user's points: a title, then one row per entry of the points history, loaded when
 * the screen opens, or a line saying there are none.
 */
public class MyPointsActivity extends SwipeBackBaseActivity implements RequestResultListener {
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private final ArrayList<UserPointItem> mPoints = new ArrayList<>();
    private PointsListItemAdapter mAdapter;
    private TextView mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.my_points_title);
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        page.addView(title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PointsListItemAdapter(this, mPoints);
        list.setAdapter(mAdapter);
        // A height of 0 with weight 1 lets the list take all the height the title and the empty
        // line leave.
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mEmpty = new TextView(this);
        mEmpty.setText(R.string.my_points_empty);
        mEmpty.setPadding(32, 32, 32, 32);
        mEmpty.setVisibility(View.GONE);
        // Index 1 puts the empty line between the title and the list rather than below the list.
        page.addView(mEmpty, 1);
        setContentView(page);
        showProgressBar();
        new UserPointsGetRequest(this).get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestType requestType, Object result) {
        hideProgressBar();
        mPoints.clear();
        // A result that is not an ArrayList leaves the list empty, so the empty line shows.
        if (result instanceof ArrayList) {
            mPoints.addAll((ArrayList<UserPointItem>) result);
        }
        mAdapter.notifyDataSetChanged();
        mEmpty.setVisibility(mPoints.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        hideProgressBar();
        // A failure with a result shows the empty line. The error-only failure below only hides
        // the progress bar, so whatever rows were shown stay.
        mEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(LitbError error) {
        hideProgressBar();
    }
}
