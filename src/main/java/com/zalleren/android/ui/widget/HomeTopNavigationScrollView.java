/*
 * Keeps its tab items in one horizontal LinearLayout, the scroll view's only child, so the row can
 * be wider than the screen and scroll sideways. A tap on an item runs the onItemClicked hook, then
 * select marks that item alone as selected and scrolls it towards the centre, then the click
 * listener hears of it. updateTabItem lets a second bar mirror the selection by matching the same
 * view, an equal tag or the same index. Scroll changes are passed on to the scroll listener, and
 * releaseResource drops both listeners and every item.
 */
package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A sideways-scrolling row of tab items. Tapping an item selects it (and only it) and reports it;
 * another bar showing the same tabs can be kept in step through updateTabItem and the scroll
 * listener.
 */
public class HomeTopNavigationScrollView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClickListener(HorizontalScrollView view, View item);
    }

    public interface HomeTopNavigationScrollListener {
        void onHomeTopNavigationScrollChanged(HorizontalScrollView view, int l, int t, int oldl, int oldt);
    }

    protected final LinearLayout mContainer;
    private OnItemClickListener mOnItemClickListener;
    private HomeTopNavigationScrollListener mScrollListener;

    public HomeTopNavigationScrollView(Context context) {
        this(context, null);
    }

    public HomeTopNavigationScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopNavigationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Index -1 appends the container as the single child a HorizontalScrollView allows; its
        // width wraps its items so it can exceed the bar, and its height fills the bar.
        super.addView(mContainer, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setScrollViewListener(HomeTopNavigationScrollListener listener) {
        mScrollListener = listener;
    }

    /** Appends a tab item; the first item starts selected. */
    public void addItemView(final View item) {
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook runs before select so it still sees the old selection; select runs
                // before the listener so the listener sees the new one.
                onItemClicked(v);
                select(v);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(HomeTopNavigationScrollView.this, v);
                }
            }
        });
        mContainer.addView(item);
        // Only the item added to an empty row starts selected; later items leave the selection
        // alone, and after removeAllViews the next added item is selected again.
        if (mContainer.getChildCount() == 1) {
            item.setSelected(true);
        }
    }

    /** Called before the listener hears of a tap, while the previous selection still shows. */
    protected void onItemClicked(View item) {
    }

    protected void select(View item) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            child.setSelected(child == item);
        }
        // Puts the item's centre at the bar's centre, e.g. left 300, item width 100, bar width 400
        // gives 300 - 150 = 150; items near the start would give a negative value, so it is raised
        // to 0.
        int left = item.getLeft() - (getWidth() - item.getWidth()) / 2;
        smoothScrollTo(Math.max(0, left), 0);
    }

    /** Selects this bar's item matching the given item of another bar (by tag, else by index). */
    public void updateTabItem(View other) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            Object tag = child.getTag();
            // The first child that is the same view or has an equal non-null tag wins, so
            // duplicate tags always resolve to the earliest item.
            if (child == other || (tag != null && tag.equals(other.getTag()))) {
                select(child);
                return;
            }
        }
        // Falls back to the other item's position in its own parent; an index this bar lacks
        // leaves the selection unchanged.
        if (other.getParent() instanceof ViewGroup) {
            int index = ((ViewGroup) other.getParent()).indexOfChild(other);
            if (index >= 0 && index < mContainer.getChildCount()) {
                select(mContainer.getChildAt(index));
            }
        }
    }

    @Override
    public void removeAllViews() {
        // Clears only the items, keeping the container as the scroll view's child so new items can
        // still be added; the listeners stay set.
        mContainer.removeAllViews();
    }

    public void releaseResource() {
        mOnItemClickListener = null;
        mScrollListener = null;
        mContainer.removeAllViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onHomeTopNavigationScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
