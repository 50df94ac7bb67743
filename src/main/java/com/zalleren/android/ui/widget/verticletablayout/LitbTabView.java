/*
 * Builds a FrameLayout tab holding a centred title TextView with a 3dp marker strip over its start
 * edge, and repaints them from the current TabTitle and TabIcon whenever setChecked runs. setTitle
 * and setIcon store their data and apply it for the tab's current selected state, so either can be
 * called before or after selection.
 */
package com.zalleren.android.ui.widget.verticletablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text tab: its title in the normal colour, or the selected colour (with a marker bar on the
 * leading edge and a white background) while selected. A background the adapter gave the tab
 * (setBackgroundResource) stays in both states.
 */
public class LitbTabView extends TabView {

    /** A tab's icon (drawable ids for both states); shown above the title when given. */
    public static class TabIcon {
        public final int selectedRes;
        public final int normalRes;

        public TabIcon(int selectedRes, int normalRes) {
            this.selectedRes = selectedRes;
            this.normalRes = normalRes;
        }
    }

    /** A tab's title text and its colours in both states. */
    public static class TabTitle {
        final String content;
        final int selectedColor;
        final int normalColor;

        TabTitle(Builder b) {
            content = b.content;
            selectedColor = b.selectedColor;
            normalColor = b.normalColor;
        }

        public static class Builder {
            private String content = "";
            /**
             * Default colours, used when setTextColor is not called; the constructor's default
             * title uses them too.
             */
            private int selectedColor = Color.parseColor("#E33124");
            private int normalColor = Color.parseColor("#333333");

            public Builder(Context context) {
            }

            public Builder setContent(String content) {
                // A null title becomes an empty string.
                this.content = content == null ? "" : content;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    private final TextView mTitle;
    private final android.view.View mMarker;
    private TabTitle mTabTitle;
    private TabIcon mTabIcon;
    /**
     * 0 while no background resource was given; setChecked then paints the white or transparent
     * background itself.
     */
    private int mBackgroundRes;

    public LitbTabView(Context context) {
        super(context);
        // Converts dp to pixels. For example, at density 2 the title gets 16px of side padding and
        // 28px of top and bottom padding, and the marker is 6px wide.
        float dp = context.getResources().getDisplayMetrics().density;
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int p = (int) (8 * dp);
        mTitle.setPadding(p, (int) (14 * dp), p, (int) (14 * dp));
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMarker = new android.view.View(context);
        // Added after the title, so it draws over the title's start edge at full height.
        addView(mMarker, new LayoutParams((int) (3 * dp), LayoutParams.MATCH_PARENT, Gravity.START));
        // Gives every tab a title from the start, so setChecked never reads a null mTabTitle.
        setTitle(new TabTitle.Builder(context).build());
    }

    public void setTitle(TabTitle title) {
        mTabTitle = title;
        mTitle.setText(title.content);
        // Reapplies the colours and icon for whatever selection state the tab already has.
        setChecked(isSelected());
    }

    public void setIcon(TabIcon icon) {
        // A null icon is ignored, and any icon set earlier stays.
        if (icon != null) {
            mTabIcon = icon;
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, isSelected() ? icon.selectedRes : icon.normalRes, 0, 0);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Recorded so setChecked will not replace this background with its own colour.
        mBackgroundRes = resid;
        super.setBackgroundResource(resid);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        mTitle.setTextColor(checked ? mTabTitle.selectedColor : mTabTitle.normalColor);
        // The marker shows the selected colour only while checked and is transparent otherwise.
        mMarker.setBackgroundColor(checked ? mTabTitle.selectedColor : Color.TRANSPARENT);
        if (mTabIcon != null) {
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, checked ? mTabIcon.selectedRes : mTabIcon.normalRes, 0, 0);
        }
        // setBackgroundColor would replace a resource background, so it runs only when none was
        // given.
        if (mBackgroundRes == 0) {
            setBackgroundColor(checked ? Color.WHITE : Color.TRANSPARENT);
        }
    }

    public TextView getTitleView() {
        return mTitle;
    }
}
