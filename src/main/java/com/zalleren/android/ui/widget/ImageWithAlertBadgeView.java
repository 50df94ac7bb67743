/*
 * Builds a vertical column: a FrameLayout that stacks the icon and the count badge, then a caption
 * below. Callers load a picture through getImageView, set the count with setBadgeNumber and the
 * caption with setItemDescription. The badge starts hidden, so an entry shows no count until a
 * positive number is set.
 */
package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An account-page entry: an icon with a red count badge at its top-right corner (hidden at 0,
 * "99+" above 99) and a caption under it.
 */
public class ImageWithAlertBadgeView extends LinearLayout {

    private final ImageView mImageView;
    private final TextView mBadge;
    private final TextView mDescription;

    public ImageWithAlertBadgeView(Context context) {
        this(context, null);
    }

    public ImageWithAlertBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageWithAlertBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout iconFrame = new FrameLayout(context);
        mImageView = new ImageView(context);
        // the entry's picture: a plain placeholder shape until one is set
        GradientDrawable art = new GradientDrawable();
        art.setColor(Color.parseColor("#8FA3B8"));
        art.setCornerRadius(6 * dp);
        mImageView.setImageDrawable(art);
        int icon = (int) (28 * dp);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(icon, icon, Gravity.CENTER);
        // The frame wraps the icon plus these margins, so its top-end corner lies 8dp beside and
        // 6dp above the icon's; the badge, pinned to that corner, overlaps the icon's top-right
        // edge.
        iconLp.setMargins((int) (8 * dp), (int) (6 * dp), (int) (8 * dp), 0);
        iconFrame.addView(mImageView, iconLp);
        mBadge = new TextView(context);
        mBadge.setTextColor(Color.WHITE);
        mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mBadge.setGravity(Gravity.CENTER);
        // A 16dp minimum width with the 16dp height and 8dp radius makes a one-digit badge a
        // circle; longer text such as "99+" widens it into a pill.
        mBadge.setMinWidth((int) (16 * dp));
        mBadge.setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#E33124"));
        bg.setCornerRadius(8 * dp);
        mBadge.setBackground(bg);
        mBadge.setVisibility(View.GONE);
        iconFrame.addView(mBadge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (16 * dp), Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mDescription = new TextView(context);
        mDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mDescription.setTextColor(Color.parseColor("#333333"));
        mDescription.setGravity(Gravity.CENTER);
        addView(mDescription, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setBadgeNumber(int number) {
        // Zero or a negative number hides the badge; the text is still set, e.g. 150 shows "99+"
        // and 5 shows "5".
        mBadge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        mBadge.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    public void setItemDescription(String description) {
        mDescription.setText(description);
    }
}
