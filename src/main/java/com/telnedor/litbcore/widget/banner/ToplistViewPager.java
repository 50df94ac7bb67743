/*
 * Wraps a ViewPager2 in a FrameLayout and turns its pages on a timer. autoScroll sets a flag and
 * posts scrollTask. Each run advances one page and posts itself again. Every start removes the
 * pending run first, so only one chain of runs is ever queued. stopScroll clears the flag and the
 * pending run. Detaching removes the pending run, and attaching starts it again while the flag is
 * still set.
 */
package com.telnedor.litbcore.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 that can turn its pages by itself: after autoScroll it moves to the next page every
 * few seconds while attached, wrapping from the last page to the first.
 */
public class ToplistViewPager extends FrameLayout {
    /**
     * Milliseconds between page turns, and also the delay before the first turn.
     */
    private static final long SCROLL_INTERVAL = 3000L;
    public final ViewPager2 mViewPager2;
    private boolean autoScrolling;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = mViewPager2.getAdapter();
            // Returns without reposting, which ends the chain, when stopped, with no adapter or
            // with fewer than two pages; only autoScroll() or reattaching while the flag is set
            // starts it again.
            if (!autoScrolling || adapter == null || adapter.getItemCount() < 2) {
                return;
            }
            // Wraps past the end: with 4 pages and page 3 shown, (3 + 1) % 4 = 0. The jump back to
            // 0 is made without the smooth animation; every other step animates.
            int next = (mViewPager2.getCurrentItem() + 1) % adapter.getItemCount();
            mViewPager2.setCurrentItem(next, next != 0);
            postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public ToplistViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ToplistViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The pager comes from BannerContextFactory0, is cast to ViewPager2 and then fills this
        // layout.
        mViewPager2 = (ViewPager2) new BannerContextFactory0(context, 2).invoke();
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The pager that holds the pages. */
    public static ViewPager2 createPagerHelper(Context context) {
        return new ViewPager2(context);
    }

    /** Starts (or restarts) turning the pages. */
    public void autoScroll() {
        autoScrolling = true;
        // Removing first keeps a repeated call from starting a second chain that would turn pages
        // twice as often.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, SCROLL_INTERVAL);
    }

    public void stopScroll() {
        autoScrolling = false;
        removeCallbacks(scrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrolling) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending run so no page turns while detached; onAttachedToWindow posts it again
        // if autoScrolling is still true.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
