/*
 * Views are registered once each. enableViewAutoHide then listens to the fragment's waterfall
 * list, and show slides every registered view up or back. Scroll positions are compared with the
 * last position at which a decision was taken, not with the previous event. releaseResource
 * cancels running animations and forgets the views.
 */
package com.zalleren.android.ui.widget;

import android.view.View;

import com.zalleren.android.ui.fragment.BaseWaterFallFragment;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides registered bars (a banner, a sort bar) out of the way while a waterfall list scrolls
 * down and back in when it scrolls up or returns to the top.
 */
public class AutoHideableViewHelper {

    private static final int SLOP = 24;
    private final List<View> mViews = new ArrayList<>();
    private int mLastScrollY;
    private boolean mHidden;

    public void registerHideableView(View view) {
        if (view != null && !mViews.contains(view)) {
            mViews.add(view);
        }
    }

    public void enableViewAutoHide(BaseWaterFallFragment fragment) {
        fragment.addScrollChangeListener(new PLA_AbsListView.OnWaterfallScrollChangeListener() {
            @Override
            public void onScrollChange(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount,
                                       int totalItemCount, int scrollY) {
                int dy = scrollY - mLastScrollY;
                // At the top the bars always show. Otherwise the scroll must move more than SLOP
                // from the last decision point. For example, last=100: scrollY 130 gives dy=30 and
                // hides; scrollY 120 gives dy=-10 and changes nothing.
                if (scrollY <= 0 || dy < -SLOP) {
                    show(true);
                    // The reference point moves only when a threshold is crossed, so slow
                    // scrolling adds up until it passes SLOP.
                    mLastScrollY = scrollY;
                } else if (dy > SLOP) {
                    show(false);
                    mLastScrollY = scrollY;
                }
            }

            @Override
            public void onScrollToTopDirectly(PLA_AbsListView view) {
                mLastScrollY = 0;
                show(true);
            }
        });
    }

    private void show(boolean show) {
        // When the state is unchanged the call returns early, so repeated scroll events do not
        // restart animations.
        if (mHidden == !show) {
            return;
        }
        mHidden = !show;
        for (View v : mViews) {
            // Translating by -getBottom moves each view's bottom edge up to the parent's top edge,
            // which takes it fully out of sight.
            v.animate().translationY(show ? 0 : -v.getBottom()).setDuration(200).start();
        }
    }

    public void releaseResource() {
        for (View v : mViews) {
            v.animate().cancel();
        }
        mViews.clear();
    }
}
