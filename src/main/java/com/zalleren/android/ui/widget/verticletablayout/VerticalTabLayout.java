/*
 * Keeps one vertical LinearLayout inside the ScrollView and fills it with one LitbTabView per
 * adapter position; each tab's click calls setTabSelected with its own position. setTabSelected
 * checks only the chosen tab, scrolls to centre it once layout has run, and then tells each
 * listener. mSelected remembers the last selected index so that selection can be told apart from
 * reselection. It starts at -1, so the first selection is never a reselection.
 */
package com.zalleren.android.ui.widget.verticletablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical, scrolling column of tabs built from a TabAdapter (the category list's side bar).
 * Tapping a tab selects it and tells the listeners (onTabReselected when it already was).
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout mColumn;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        mColumn.removeAllViews();
        // After a rebuild no tab is checked and nothing counts as selected until setTabSelected
        // runs.
        mSelected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            LitbTabView tab = new LitbTabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setIcon(adapter.getIcon(i));
            // A background of 0 means none, so the tab paints its own selected and normal
            // background colours.
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            mColumn.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called once per selection.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public TabView getTabAt(int position) {
        // An out-of-range position gives null, which turns setTabSelected into a no-op.
        return position >= 0 && position < mColumn.getChildCount() ? (TabView) mColumn.getChildAt(position) : null;
    }

    public void setTabSelected(int position) {
        final TabView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        // Decided before mSelected is updated; selecting the current tab again counts as a
        // reselection.
        boolean reselected = position == mSelected;
        mSelected = position;
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            ((LitbTabView) mColumn.getChildAt(i)).setChecked(i == position);
        }
        // Posted so the scroll uses the tab's laid-out top. For example, with a 600px viewport, a
        // 100px tab and a tab top of 1000, the scroll target is 1000 - 250 = 750, which centres
        // the tab. Targets above the top clamp to 0.
        post(new Runnable() {
            @Override
            public void run() {
                int top = tab.getTop() - (getHeight() - tab.getHeight()) / 2;
                smoothScrollTo(0, Math.max(0, top));
            }
        });
        // Iterates over a copy, so a listener that adds another listener during its callback does
        // not disturb the loop.
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (reselected) {
                l.onTabReselected(tab, position);
            } else {
                l.onTabSelected(tab, position);
            }
        }
    }

    /** Forgets which tabs' exposure was reported, so they are reported again. */
    public void resetCtrData() {
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            ((TabView) mColumn.getChildAt(i)).isReported = false;
        }
    }
}
