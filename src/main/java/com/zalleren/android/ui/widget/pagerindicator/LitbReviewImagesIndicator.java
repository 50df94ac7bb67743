/*
 * Shows the position in a gallery as text such as 3/10. Each setter stores its value and rewrites
 * the text, so total and index can be set in either order.
 */
package com.zalleren.android.ui.widget.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "3/10" page counter over a review's image gallery.
 */
public class LitbReviewImagesIndicator extends AppCompatTextView {

    private int mTotal;
    private int mCurrent;

    public LitbReviewImagesIndicator(Context context) {
        this(context, null);
    }

    public LitbReviewImagesIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setTotal(int total) {
        mTotal = total;
        update();
    }

    /** The shown page, counted from 0. */
    public void setCurrentIndex(int index) {
        mCurrent = index;
        update();
    }

    private void update() {
        // The index is held to the last page and shown counting from 1: total 5 with index 2 gives
        // 3/5, and with index 7 gives 5/5. A total of 0 shows nothing.
        setText(mTotal > 0 ? (Math.min(mCurrent, mTotal - 1) + 1) + "/" + mTotal : "");
    }
}
