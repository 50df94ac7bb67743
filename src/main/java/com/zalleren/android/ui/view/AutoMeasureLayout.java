/*
 * Measures and places children in rows. onMeasure walks the visible children and starts a new row
 * when the next child would pass the inner width, then adds the tallest child of each row to the
 * height. onLayout runs the same break test on the measured sizes to find each row, then places
 * that row's children. Both passes must use the same rule, with margins included and the first
 * child of a row always kept, or the rows laid out would not match the measured height.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line for a child that no longer fits
 * (e.g. a price followed by a struck-out original price that wraps when the cell is narrow).
 * Children are vertically centred within their line.
 */
public class AutoMeasureLayout extends ViewGroup {

    public AutoMeasureLayout(Context context) {
        super(context);
    }

    public AutoMeasureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoMeasureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit everything stays on one row; otherwise padding is taken off the
        // offered size.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width spec with no width used. A child
            // wider than a row therefore gets a row to itself rather than being squeezed.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test keeps at least one child on every row. Example: with an inner width
            // of 200 and children 120 and 100 wide, 120 + 100 > 200, so the second child starts
            // row two and the height becomes the first row's height plus the second's.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last row, which the loop never closes; with no visible children the height
        // stays 0 and only padding remains.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int lineStart = 0;
        int y = getPaddingTop();
        while (lineStart < getChildCount()) {
            // Find the children of this line and its height.
            int x = 0;
            int lineHeight = 0;
            int end = lineStart;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // Uses the same break test as onMeasure, so the rows found here match the measured
                // height.
                if (x > 0 && x + w > maxWidth) {
                    break;
                }
                x += w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            x = getPaddingLeft();
            for (int i = lineStart; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Centres the child's margin box in its row: a 20 px child with no margins in a 40
                // px row gets top = y + 10.
                int top = y + (lineHeight - child.getMeasuredHeight() - lp.topMargin - lp.bottomMargin) / 2 + lp.topMargin;
                child.layout(x + lp.leftMargin, top, x + lp.leftMargin + child.getMeasuredWidth(),
                        top + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            y += lineHeight;
            // end is always past lineStart, because the first visible child of a row is never
            // broken off; the max still makes sure the loop moves forward.
            lineStart = Math.max(end, lineStart + 1);
        }
    }

    /**
     * Every factory returns MarginLayoutParams, because both passes cast each child's params to
     * read its margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
