/*
 * Wraps a list Adapter in a PagerAdapter that reuses destroyed page views as convertViews and
 * records the position each page view was built for, so that page selection can find the view to
 * pass to the switch listener and the indicator. An optional auto-flow timer is a Runnable
 * re-posted on this view that advances one page at a time; it waits while the user drags. Sideways
 * drags ask a registered scrolling parent not to intercept, and each scroll offset goes to the
 * indicator.
 */
package com.zalleren.android.ui.widget.viewflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A sideways-swiping banner flow fed by a list Adapter, one adapter view per page. A looping
 * adapter reports many positions; the side buffer then gives the number of real pages, which the
 * flow indicator shows. Page switches go to the ViewSwitchListener and the indicator.
 */
public class ViewFlow extends ViewPager {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    /** Told when the user starts moving the pages and when they have come to rest again. */
    public interface ViewScrollChangeListener {
        void onViewScrolling();

        void onViewScrolingReset();
    }

    /** How long each page stays before the timer turns to the next one. */
    private static final long AUTO_FLOW_INTERVAL_MS = 4000L;

    private Adapter mAdapter;
    private int mSideBuffer;
    private FlowIndicator mIndicator;
    private ViewSwitchListener mSwitchListener;
    private ViewScrollChangeListener mScrollChangeListener;
    private boolean mAutoFlow;
    /**
     * Each run re-posts itself while mAutoFlow is set, so one chain keeps running. On the last
     * page it stops advancing but keeps re-posting; with 5 pages and item 4 showing, nothing
     * moves.
     */
    private final Runnable mAutoFlowStep = new Runnable() {
        @Override
        public void run() {
            if (!mAutoFlow) {
                return;
            }
            if (getAdapter() != null && getCurrentItem() + 1 < getAdapter().getCount()) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            postDelayed(this, AUTO_FLOW_INTERVAL_MS);
        }
    };
    private ViewGroup mNestedParent;
    private final List<View> mRecycled = new ArrayList<>();
    /**
     * Maps each page view to the position it was last built for. Weak keys let views that are
     * dropped elsewhere leave the map.
     */
    private final Map<View, Integer> mPagePositions = new WeakHashMap<>();
    private float mDownX;
    private float mDownY;

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Null when no child was built for this position yet; both listeners then get a
                // null view.
                View current = findPage(position);
                if (mIndicator != null) {
                    mIndicator.onSwitched(current, position);
                }
                if (mSwitchListener != null) {
                    mSwitchListener.onSwitched(current, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While the user drags, the timer waits; it counts a full interval again once the
                // pages rest.
                if (state == SCROLL_STATE_DRAGGING) {
                    removeCallbacks(mAutoFlowStep);
                    if (mScrollChangeListener != null) {
                        mScrollChangeListener.onViewScrolling();
                    }
                } else if (state == SCROLL_STATE_IDLE) {
                    if (mScrollChangeListener != null) {
                        mScrollChangeListener.onViewScrolingReset();
                    }
                    if (mAutoFlow) {
                        // Removing first leaves only one pending step, so the next page turn is a
                        // full interval after the pages come to rest.
                        removeCallbacks(mAutoFlowStep);
                        postDelayed(mAutoFlowStep, AUTO_FLOW_INTERVAL_MS);
                    }
                }
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, 0);
    }

    public void setAdapter(final Adapter adapter, int initialPosition) {
        mAdapter = adapter;
        // Views recycled from the previous adapter are not offered to the new one.
        mRecycled.clear();
        setAdapter(adapter == null ? null : new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Takes the most recently destroyed page view as convertView, or null when the
                // pool is empty.
                View convert = mRecycled.isEmpty() ? null : mRecycled.remove(mRecycled.size() - 1);
                View page = adapter.getView(position, convert, container);
                // A reused view's entry is overwritten with its new position.
                mPagePositions.put(page, position);
                // The adapter may return a view that still has a parent; addView needs it free.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                mRecycled.add((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Only a position from 1 to count - 1 is applied, without animation; otherwise the pager
        // keeps its own current item.
        if (adapter != null && initialPosition > 0 && initialPosition < adapter.getCount()) {
            setCurrentItem(initialPosition, false);
        }
    }

    private View findPage(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Comparing through Integer.equals treats a view missing from the map (a null value)
            // as no match instead of unboxing null.
            if (Integer.valueOf(position).equals(mPagePositions.get(child))) {
                return child;
            }
        }
        return null;
    }

    public void setSelection(int position) {
        setCurrentItem(position, false);
    }

    public int getSelectedItemPosition() {
        return getCurrentItem();
    }

    /** The number of real pages when the adapter loops (0 means: use the adapter's count). */
    public void setSideBuffer(int count) {
        mSideBuffer = count;
    }

    public int getViewsCount() {
        // For example, a looping adapter reporting 1000 positions with a side buffer of 3 gives
        // the indicator 3 pages.
        if (mSideBuffer > 0) {
            return mSideBuffer;
        }
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public int getChildWidth() {
        return getWidth();
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        mIndicator = indicator;
        if (indicator != null) {
            indicator.setViewFlow(this);
        }
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mSwitchListener = listener;
    }

    public void setmViewScrollChangeListener(ViewScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    /** Turns to the next page every few seconds until stopAutoFlowTimer or detaching. */
    public void startAutoFlowTimer() {
        mAutoFlow = true;
        // Removing first keeps repeated starts from stacking several timer chains.
        removeCallbacks(mAutoFlowStep);
        postDelayed(mAutoFlowStep, AUTO_FLOW_INTERVAL_MS);
    }

    public void stopAutoFlowTimer() {
        mAutoFlow = false;
        removeCallbacks(mAutoFlowStep);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending step is dropped; mAutoFlow stays set, so the next rest after a drag or
        // a new startAutoFlowTimer posts again.
        removeCallbacks(mAutoFlowStep);
        super.onDetachedFromWindow();
    }

    /** A scrolling parent (e.g. a list) that must not take sideways swipes from this flow. */
    public void setNestedParentView(ViewGroup parent) {
        mNestedParent = parent;
    }

    public void removeAllRecyclerViews() {
        // Empties the pool of spare page views; pages currently shown are not touched.
        mRecycled.clear();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mNestedParent != null
                && Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
            mNestedParent.requestDisallowInterceptTouchEvent(true);
        }
        // An IllegalArgumentException thrown by the pager's own interception is treated as not
        // intercepting.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mIndicator != null) {
            // l is the flow's horizontal scroll offset in pixels, which the indicator turns into
            // its position.
            mIndicator.onScrolled(l, t, oldl, oldt);
        }
    }
}
