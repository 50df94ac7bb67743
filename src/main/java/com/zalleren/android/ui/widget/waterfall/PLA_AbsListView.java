/*
 * Wraps the base list's scroll callbacks and reports them to one OnWaterfallScrollChangeListener,
 * after converting row positions to item positions through rowToItemPosition. onTouchEvent tracks
 * the finger's vertical speed during a drag and the fling speed at release. The scroll-state
 * callback clears the fling speed once the list goes idle.
 */
package com.zalleren.android.ui.widget.waterfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * The waterfall list's scrolling part: it reports scroll state and position changes to an
 * OnWaterfallScrollChangeListener, measures how fast the finger moves and how fast a fling
 * starts, and can jump straight back to the top.
 */
public class PLA_AbsListView extends PLA_AdapterView<ListAdapter> {

    public static class LayoutParams extends AbsListView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Every callback defaults to doing nothing, so an implementation overrides only the ones it
     * needs.
     */
    public interface OnWaterfallScrollChangeListener {
        default void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
        }

        default void onScrollChange(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount,
                                    int totalItemCount, int scrollY) {
        }

        default void onScrollToTopDirectly(PLA_AbsListView view) {
        }
    }

    private OnWaterfallScrollChangeListener mScrollChangeListener;
    private VelocityTracker mVelocityTracker;
    private float mTouchMoveVelocity;
    private float mFlingVelocity;

    public PLA_AbsListView(Context context) {
        this(context, null);
    }

    public PLA_AbsListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PLA_AbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    mFlingVelocity = 0;
                }
                if (mScrollChangeListener != null) {
                    mScrollChangeListener.onScrollStateChanged(PLA_AbsListView.this, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mScrollChangeListener != null) {
                    // The visible count is the difference of item positions, not of rows. With 1
                    // header, 5 items and 2 columns, rows 1 and 2 visible give first 1 and
                    // afterLast 5, so 4 items are visible.
                    int first = rowToItemPosition(firstVisibleItem);
                    int afterLast = rowToItemPosition(firstVisibleItem + visibleItemCount);
                    mScrollChangeListener.onScrollChange(PLA_AbsListView.this, first, afterLast - first,
                            rowToItemPosition(totalItemCount), getListScrollY());
                }
            }
        });
    }

    public void setOnScrollChangeListener(OnWaterfallScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    /** The first visible item's position, header views counted. */
    public int getFirstVisiblePositionWithHeaderCount() {
        return rowToItemPosition(getFirstVisiblePosition());
    }

    /** How far the list content is scrolled (exact while the first row shows, else estimated). */
    protected int getListScrollY() {
        View first = getChildAt(0);
        if (first == null) {
            return 0;
        }
        // Assumes every row above is as tall as the first visible child. At position 3 with a row
        // height of 200, a top of -50 and 10 px of top padding, this gives 600 + 50 + 10 = 660.
        return getFirstVisiblePosition() * first.getHeight() - first.getTop() + getPaddingTop();
    }

    /** The finger's speed in the current drag, in px per millisecond. */
    public float getTouchMoveVelocity() {
        return mTouchMoveVelocity;
    }

    /** The speed the last fling started with, in px per second (0 once the list rests). */
    public float getFlingVelocity() {
        return mFlingVelocity;
    }

    public void scrollToTopDirect() {
        // The listener is told only after the selection has moved to the top.
        setSelection(0);
        if (mScrollChangeListener != null) {
            mScrollChangeListener.onScrollToTopDirectly(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is obtained lazily and recycled when the gesture ends, so each gesture
        // starts with fresh samples.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A unit of 1 gives px per millisecond; abs drops the direction.
                mVelocityTracker.computeCurrentVelocity(1);
                mTouchMoveVelocity = Math.abs(mVelocityTracker.getYVelocity());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A unit of 1000 gives px per second. The drag speed is reset and the tracker is
                // released.
                mVelocityTracker.computeCurrentVelocity(1000);
                mFlingVelocity = Math.abs(mVelocityTracker.getYVelocity());
                mTouchMoveVelocity = 0;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
