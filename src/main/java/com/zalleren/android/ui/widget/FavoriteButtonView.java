package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The heart on a product cell: filled red when the product is a favourite, an outline otherwise.
 * Turning it on from a tap gives the heart a short pop.
 */
public class FavoriteButtonView extends FrameLayout {

    private final TextView mHeart;
    private boolean mFavorited;

    public FavoriteButtonView(Context context) {
        this(context, null);
    }

    public FavoriteButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavoriteButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeart = new TextView(context);
        mHeart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mHeart.setGravity(Gravity.CENTER);
        addView(mHeart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        changeButtonStatus(false, false);
    }

    /**
     * Shows the favourite state. initial is true when a cell is bound (no animation) and false
     * after the user's tap (the heart pops when it turns on).
     */
    public void changeButtonStatus(boolean favorited, boolean initial) {
        boolean turnedOn = favorited && !mFavorited;
        mFavorited = favorited;
        mHeart.setText(favorited ? "\u2665" : "\u2661");
        mHeart.setTextColor(favorited ? Color.parseColor("#E33124") : Color.parseColor("#999999"));
        setSelected(favorited);
        if (turnedOn && !initial) {
            mHeart.setScaleX(1.4f);
            mHeart.setScaleY(1.4f);
            mHeart.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    public boolean isFavorited() {
        return mFavorited;
    }
}
