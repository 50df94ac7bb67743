/*
 * Builds one tab per adapter page in a horizontal row and keeps the tabs and the pager in step
 * both ways. A tap calls setCurrentItem, which moves the pager, and a page change from the pager
 * arrives in onPageSelected. All three page callbacks are passed on to the listener set by
 * setOnPageChangeListener. Call setViewPager first; notifyDataSetChanged rebuilds the tabs after
 * the adapter changes.
 */
package com.zalleren.android.ui.widget.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles. Tapping a tab
 * shows its page; the tab of the shown page is selected and scrolled into view. Page changes
 * also go to the listener set here.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The scroll view's one child, which holds every tab, so clearing or rebuilding the tabs
     * touches only this row.
     */
    protected final LinearLayout mTabs;
    protected ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Kept so that a rebuild can select the same tab again.
     */
    private int mSelected;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mTabs, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, int initialPosition) {
        if (mViewPager != null) {
            // Unhooks the earlier pager so its page changes stop moving these tabs.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
        setCurrentItem(initialPosition);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            CharSequence title = adapter.getPageTitle(i);
            View tab = createTab(title == null ? "" : title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // New tabs start unselected, so the last selected index is applied again.
        select(mSelected);
    }

    protected View createTab(CharSequence title) {
        TextView tv = new TextView(getContext());
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(p, 0, p, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setText(title);
        return tv;
    }

    public void setCurrentItem(int index) {
        // The pager is moved only when it is on another page. When it moves, its onPageSelected
        // calls select with the same index again, which changes nothing. With no pager set, the
        // tab is still marked.
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
        select(index);
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            tab.setSelected(i == index);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == index ? Color.parseColor("#222222") : Color.parseColor("#999999"));
                ((TextView) tab).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
        // An index outside the tabs, such as -1, clears every tab and scrolls nowhere.
        if (index >= 0 && index < mTabs.getChildCount()) {
            final View tab = mTabs.getChildAt(index);
            // Posted so that the tab has been laid out first. The offset centers the tab: in a
            // view 400px wide, a tab at left 500 that is 100 wide gives 500 - 150 = 350.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }

    @Override
    public void removeAllViews() {
        // Only the tabs are removed; the row stays as the child, so notifyDataSetChanged can fill
        // it again.
        mTabs.removeAllViews();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tab is marked before the listener hears about the page.
        select(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
