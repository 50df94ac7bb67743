/*
 * Draws a horizontal row of dots for a paging banner, one empty text view per page, with the
 * selected drawable on the current position and the unselected one on all others. onChanged
 * rebuilds the row from a count and a start position, while onPageSelected only moves the
 * selection. Both end in setIndicatorDrawable, which rewrites every dot's width and background.
 * Setters only store new values, so they show after the next rebuild or selection.
 */
package com.telnedor.litbcore.widget.banner.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telnedor.litbcore.R;
import com.telnedor.litbcore.utils.DimensionsExKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class LineDotBannerIndicator extends LinearLayout implements BannerIndicator {
    /**
     * Sizes here are pixels converted from dp through dip2px; the left and right margins start at
     * 0.
     */
    private int mBottomMargin;
    private int mCurrentSelectedPosition;
    private int mDirection;
    /**
     * Number of dots last built by onChanged, and the bound of the loop in setIndicatorDrawable;
     * it is 0 until onChanged runs, so an earlier onPageSelected draws nothing.
     */
    private int mDotsCount;
    private float mIndicatorPadding;
    private int mLeftMargin;
    private int mRightMargin;
    private float dotSize;
    /**
     * When true, unselected dots are fixed at dotSize wide. When false, they keep the WRAP_CONTENT width,
     * the same as the selected dot.
     */
    private boolean dotCircle;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    /**
     * Holds the same dots as the child views in the same order, so dot i matches position i.
     */
    private ArrayList<AppCompatTextView> indicatorView;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
        /**
         * The retention is SOURCE, so these are plain ints checked only at compile time; each
         * constructor sets CENTER.
         */
        public static final int CENTER = 1;
        public static final int LEFT = 0;
        public static final int RIGHT = 2;
    }

    public LineDotBannerIndicator(Context context) {
        super(context);
        this.mDirection = Direction.CENTER;
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        this.indicatorView = new ArrayList<>();
        this.mIndicatorPadding = DimensionsExKt.dip2px(getContext(), 3);
        this.mRightMargin = 0;
        this.mLeftMargin = 0;
        this.mBottomMargin = DimensionsExKt.dip2px(getContext(), 9);
        this.dotSize = DimensionsExKt.dip2px(getContext(), 5);
        this.dotCircle = true;
        this.selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_select);
        this.unselectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_unselect);
    }

    private void setIndicatorDrawable() {
        // With 4 dots and position 1, dot 1 gets the selected drawable, and dots 0, 2 and 3 get
        // the unselected one at dotSize width when dotCircle is true. A position outside 0 to
        // count minus 1 leaves every dot unselected.
        for (int i = 0; i < this.mDotsCount; i++) {
            AppCompatTextView appCompatTextView = this.indicatorView.get(i);
            // The cast holds because onChanged gives every dot LinearLayout params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) appCompatTextView.getLayoutParams();
            if (i == this.mCurrentSelectedPosition) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                appCompatTextView.setBackgroundDrawable(this.selectedDrawable);
            } else {
                // The selected dot keeps width WRAP_CONTENT, so its drawable rather than dotSize sets its
                // width.
                layoutParams.width = this.dotCircle ? (int) this.dotSize : ViewGroup.LayoutParams.WRAP_CONTENT;
                appCompatTextView.setBackgroundDrawable(this.unselectedDrawable);
            }
            appCompatTextView.setLayoutParams(layoutParams);
        }
    }

    @Override
    @NonNull
    public View getIndicatorView() {
        // Gravity always includes BOTTOM; the margins are as set in initView unless changed, with
        // the bottom margin converted from 9 dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int direction = this.mDirection;
        if (direction == Direction.LEFT) {
            layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        } else if (direction == Direction.CENTER) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        } else if (direction == Direction.RIGHT) {
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        }
        layoutParams.leftMargin = this.mLeftMargin;
        layoutParams.bottomMargin = this.mBottomMargin;
        layoutParams.rightMargin = this.mRightMargin;
        // These are FrameLayout params, so their gravity applies when the indicator sits in a
        // FrameLayout.
        setLayoutParams(layoutParams);
        return this;
    }

    @Override
    public void onChanged(int dotsCount, int selectedPosition) {
        this.mDotsCount = dotsCount;
        // Old dots leave both the list and the layout before the rebuild, so a repeat call does
        // not stack dots; a count of 0 or less leaves the row empty.
        this.indicatorView.clear();
        removeAllViews();
        for (int i = 0; i < this.mDotsCount; i++) {
            AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Height is set only here, so after setDotSize the height changes on the next
            // onChanged while widths follow on the next selection.
            layoutParams.height = (int) this.dotSize;
            // Every dot, the last included, gets this margin, so the row ends with one gap of
            // trailing space.
            layoutParams.rightMargin = (int) this.mIndicatorPadding;
            appCompatTextView.setLayoutParams(layoutParams);
            appCompatTextView.setTextColor(Color.BLACK);
            addView(appCompatTextView);
            this.indicatorView.add(appCompatTextView);
        }
        this.mCurrentSelectedPosition = selectedPosition;
        setIndicatorDrawable();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Scroll callbacks are empty, so dots jump on selection rather than following a drag.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.mCurrentSelectedPosition = position;
        setIndicatorDrawable();
    }

    public void setDotCircle(boolean dotCircle) {
        this.dotCircle = dotCircle;
    }

    /**
     * Returns the converted pixel value, not the dp value given to setDotSize.
     */
    public float getDotSize() {
        return this.dotSize;
    }

    public void setDotSize(float size) {
        this.dotSize = DimensionsExKt.dip2px(this, size);
    }

    public void setSelectedDrawable(@DrawableRes int resId) {
        this.selectedDrawable = ContextCompat.getDrawable(getContext(), resId);
    }

    public float getSpace() {
        return this.mIndicatorPadding;
    }

    public void setSpace(float space) {
        this.mIndicatorPadding = DimensionsExKt.dip2px(getContext(), space);
    }

    public void setUnselectedDrawable(@DrawableRes int resId) {
        this.unselectedDrawable = ContextCompat.getDrawable(getContext(), resId);
    }

    public LineDotBannerIndicator(Context context, @Nullable AttributeSet attributeSet) {
        // The attribute set goes only to super; no custom attributes are read here.
        super(context, attributeSet);
        this.mDirection = Direction.CENTER;
        initView();
    }

    public LineDotBannerIndicator(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mDirection = Direction.CENTER;
        initView();
    }
}
