package com.zalleren.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The pull-to-refresh layout of the lists, which leaves sideways drags (banners, tab strips
 * inside the list) to its children instead of taking them as a pull.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontal;
    private OnRefreshListener mListener;
    private boolean mLoose;

    /** A refresh listener that is also told when a pull is far enough to refresh on release (onLoose) and when the header is back at rest (onNormal). */
    public interface OnRefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        void onNormal();

        void onLoose();
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Ends a refresh: hides the spinner and forgets the drag in progress. */
    public void stopRefresh() {
        setRefreshing(false);
        mHorizontal = false;
        if (mListener != null) {
            mListener.onNormal();
        }
    }

    @Override
    public void setOnRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        mListener = listener instanceof OnRefreshListener ? (OnRefreshListener) listener : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && mListener != null && !mLoose && !isRefreshing()
                && ev.getY() - mStartY > getProgressViewEndOffset()) {
            mLoose = true;
            mListener.onLoose();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean wasLoose = mLoose;
            mLoose = false;
            boolean handled = super.onTouchEvent(ev);
            if (wasLoose && mListener != null && !isRefreshing()) {
                mListener.onNormal();
            }
            return handled;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontal = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
