/*
 * Fans each waterfall scroll event out to every listener added to it, in the order they were
 * added.
 */
package com.zalleren.android.ui.widget.waterfall;

import java.util.ArrayList;
import java.util.List;

/**
 * One scroll listener for a waterfall list that passes every scroll event on to all the
 * listeners added to it.
 */
public class OnBeefedScrollListener implements PLA_AbsListView.OnWaterfallScrollChangeListener {

    private final List<PLA_AbsListView.OnWaterfallScrollChangeListener> mListeners = new ArrayList<>();

    public void addListener(PLA_AbsListView.OnWaterfallScrollChangeListener listener) {
        // Null listeners and ones already present, compared by equals, are ignored, so each
        // listener is told only once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeAllListener() {
        mListeners.clear();
    }

    @Override
    public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
        // Iterates over a copy, so a listener may add listeners or clear the list during dispatch
        // without breaking the loop.
        for (PLA_AbsListView.OnWaterfallScrollChangeListener l : new ArrayList<>(mListeners)) {
            l.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScrollChange(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount,
                               int totalItemCount, int scrollY) {
        for (PLA_AbsListView.OnWaterfallScrollChangeListener l : new ArrayList<>(mListeners)) {
            l.onScrollChange(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollY);
        }
    }

    @Override
    public void onScrollToTopDirectly(PLA_AbsListView view) {
        for (PLA_AbsListView.OnWaterfallScrollChangeListener l : new ArrayList<>(mListeners)) {
            l.onScrollToTopDirectly(view);
        }
    }
}
