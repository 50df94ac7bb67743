/*
 * Extends the paging list with a header row built in code: a FrameLayout wrapping a centred white
 * TextView. The text starts hidden, and the setters below label it, style it, wire it and show it.
 * The header view stays attached the whole time; only the text's visibility and the frame's
 * padding change. removeLoadMoreView turns paging off and can append one end footer.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalleren.android.ui.widget.IOSListView;

/**
 * The paging list with a button-like header row (e.g. "Ask a new question") and a way to swap
 * the loading footer for an end footer once all pages are in.
 */
public class MyIOSListView extends IOSListView {

    /**
     * mEndFooter records the footer already added, so later calls cannot add a second one.
     */
    private final FrameLayout mHeader;
    private final TextView mHeaderText;
    private View mEndFooter;

    public MyIOSListView(Context context) {
        this(context, null);
    }

    public MyIOSListView(Context context, AttributeSet attrs) {
        // Passes the platform's list view style as the default, so the list keeps the standard
        // look when no style is given.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public MyIOSListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        mHeader = new FrameLayout(context);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderText.setTextColor(Color.WHITE);
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mHeaderText.setMinHeight((int) (40 * dp));
        mHeader.addView(mHeaderText, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mHeaderText.setVisibility(View.GONE);
        // The header is added as non-selectable, so the row is never treated as a list item. Taps
        // reach code only through setHeaderClickListener on the text.
        addHeaderView(mHeader, null, false);
    }

    /**
     * This changes only the label. The header stays hidden until setHeaderVisibility(true) is
     * called.
     */
    public void setHeaderText(String text) {
        mHeaderText.setText(text);
    }

    public void setHeaderText(String text, int backgroundRes) {
        mHeaderText.setText(text);
        mHeaderText.setBackgroundResource(backgroundRes);
    }

    public void setHeaderClickListener(View.OnClickListener listener) {
        mHeaderText.setOnClickListener(listener);
    }

    public void setHeaderVisibility(boolean visible) {
        // When visible, the frame gets 12dp of padding on each side (24 px at density 2.0). When
        // hidden, zero padding and GONE text collapse the row to no height.
        int p = visible ? (int) (12 * getResources().getDisplayMetrics().density) : 0;
        mHeader.setPadding(p, p, p, p);
        mHeaderText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Ends paging and shows the given end footer in place of the loading footer. */
    public void removeLoadMoreView(View endFooter) {
        setPullLoadEnable(false);
        // Only the first non-null footer is added. Later calls, or a null footer, just keep paging
        // disabled.
        if (endFooter != null && mEndFooter == null) {
            mEndFooter = endFooter;
            addFooterView(endFooter, null, false);
        }
    }
}
