/*
 * Plain state with no listeners. Any selected position is accepted as given, and only a new tab
 * count pulls it back into range.
 */
package com.zalleren.android.ui.view.magicindicator;

/** Keeps a navigator's tab count and its selected tab. */
public class NavigatorHelper {
    private int mTotalCount;
    private int mCurrentIndex;

    public void onPageSelected(int position) {
        mCurrentIndex = position;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        // For example, index 5 with a count of 3 becomes 2. A count of 0 gives 0, never -1.
        if (mCurrentIndex >= totalCount) {
            mCurrentIndex = Math.max(0, totalCount - 1);
        }
    }
}
