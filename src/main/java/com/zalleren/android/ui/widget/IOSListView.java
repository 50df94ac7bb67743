package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A list that asks its listener for the next page when the user reaches its end, showing a
 * loading footer meanwhile (pull-up loading), and can mark that no more data exists. Pull-down
 * refresh is only a flag here: the listener's onRefresh runs from refresh().
 */
public class IOSListView extends ListView implements AbsListView.OnScrollListener {

    public interface IOSListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IOSListViewListener mListener;
    private boolean mPullLoadEnable;
    private boolean mPullRefreshEnable;
    private boolean mLoading;
    private boolean mRefreshing;
    private boolean mNoMoreData;
    protected final LinearLayout mFooter;
    private final ProgressBar mFooterProgress;
    private final TextView mFooterText;

    public IOSListView(Context context) {
        this(context, null);
    }

    public IOSListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public IOSListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        mFooter = new LinearLayout(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setMinimumHeight((int) (48 * dp));
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setLayoutParams(new LinearLayout.LayoutParams((int) (20 * dp), (int) (20 * dp)));
        mFooter.addView(mFooterProgress);
        mFooterText = new TextView(context);
        mFooterText.setTextColor(Color.parseColor("#999999"));
        mFooterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mFooterText.setPadding((int) (8 * dp), 0, 0, 0);
        mFooter.addView(mFooterText);
        updateFooter();
        addFooterView(mFooter, null, false);
        super.setOnScrollListener(this);
    }

    public void setIOSListViewListener(IOSListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (enable) {
            mNoMoreData = false;
        }
        updateFooter();
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    /** Starts a refresh when pull-down refresh is enabled. */
    public void refresh() {
        if (mPullRefreshEnable && !mRefreshing && mListener != null) {
            mRefreshing = true;
            mListener.onRefresh();
        }
    }

    public void stopRefresh() {
        mRefreshing = false;
    }

    public void stopLoadMore() {
        mLoading = false;
        updateFooter();
    }

    /** Ends paging: the footer says there is nothing more and no further page is asked for. */
    public void setNoMoreData() {
        mNoMoreData = true;
        mLoading = false;
        updateFooter();
    }

    private void updateFooter() {
        boolean shown = mNoMoreData || mPullLoadEnable;
        // A list footer is measured even when GONE, so a hidden footer empties itself instead.
        mFooter.setMinimumHeight(shown ? (int) (48 * getResources().getDisplayMetrics().density) : 0);
        mFooterProgress.setVisibility(shown && !mNoMoreData
                ? (mLoading ? View.VISIBLE : View.INVISIBLE) : View.GONE);
        mFooterText.setVisibility(mNoMoreData ? View.VISIBLE : View.GONE);
        mFooterText.setText(mNoMoreData ? "\u2014  \u2014  \u2014" : null);
    }

    private void loadMore() {
        if (mPullLoadEnable && !mNoMoreData && !mLoading && mListener != null) {
            mLoading = true;
            updateFooter();
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadMore();
        }
    }
}
