/*
 * Builds a picker from one column of fixed-height rows, padded at each end with mOffset blank rows
 * so the first and last real items can reach the middle row. The view is measured to exactly
 * 2*offset+1 rows. Scrolling turns the scroll position into the selected row index. After a touch
 * ends, a posted runnable waits for the scroll to stop and then snaps to the nearest row. The
 * selected row is drawn dark and the others grey.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: it shows offset items above and below the selected one, snaps to the
 * nearest item when a scroll ends, and reports the selection as (index counting the offset's
 * blank rows, item text).
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout mColumn;
    private final List<String> mItems = new ArrayList<>();
    /**
     * setItems pads with the offset in force at that call, so setOffset has to come before it.
     */
    private int mOffset = 1;
    /**
     * Indexes mItems with the blank rows counted; getSeletedIndex subtracts the offset.
     */
    private int mSelectedIndex = 1;
    private final int mItemHeight;
    private OnWheelViewListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        // Every row is 40 dp tall, which is 80 px at density 2, and all row arithmetic divides by
        // this height.
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn);
    }

    public void setOffset(int offset) {
        mOffset = Math.max(0, offset);
    }

    public void setItems(List<String> items) {
        mItems.clear();
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mItems.addAll(items);
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mColumn.removeAllViews();
        for (String item : mItems) {
            TextView tv = new TextView(getContext());
            tv.setText(item);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setGravity(Gravity.CENTER);
            mColumn.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        // Starts on the first real item; with offset 0 and an empty list, size - 1 gives -1, so no
        // row is highlighted.
        mSelectedIndex = Math.min(mOffset, mItems.size() - 1);
        highlight();
    }

    /** Selects the position'th real item (not counting the blank rows). */
    public void setSeletion(final int position) {
        mSelectedIndex = position + mOffset;
        highlight();
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so the scroll runs after layout; scrolling position rows down puts that
                // item in the middle row, e.g. position 3 with 80 px rows scrolls to 240.
                scrollTo(0, position * mItemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return mSelectedIndex - mOffset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height whatever the parent asks, e.g. offset 1 with 80 px rows gives 240 px.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The row nearest the top edge plus the offset is the middle row, e.g. t=130 with 80 px
        // rows rounds to 2, giving index 3 at offset 1. The listener fires only when the index
        // changes and stays in range.
        int index = Math.round(t / (float) mItemHeight) + mOffset;
        if (index != mSelectedIndex && index >= 0 && index < mItems.size()) {
            mSelectedIndex = index;
            highlight();
            if (mListener != null) {
                mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Waits 100 ms so a fling has started moving the scroll position before the first
            // check.
            postDelayed(mSnap, 100);
        }
        return handled;
    }

    /**
     * Holds -1 when no check is pending; otherwise it holds the scrollY seen at the previous
     * check.
     */
    private int mLastScrollY = -1;
    private final Runnable mSnap = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() != mLastScrollY) {
                // Still flinging: check again shortly.
                mLastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            mLastScrollY = -1;
            // Once two checks see the same scrollY, rounds to the nearest row, e.g. 210 gives row
            // 3 at 240 px. The selection and the callback happen at once, before the smooth scroll
            // arrives.
            int position = Math.round(getScrollY() / (float) mItemHeight);
            smoothScrollTo(0, position * mItemHeight);
            mSelectedIndex = position + mOffset;
            highlight();
            if (mListener != null && mSelectedIndex < mItems.size()) {
                mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
            }
        }
    };

    private void highlight() {
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            ((TextView) mColumn.getChildAt(i)).setTextColor(i == mSelectedIndex ? Color.parseColor("#333333")
                    : Color.parseColor("#BBBBBB"));
        }
    }
}
