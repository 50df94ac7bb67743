/*
 * Builds the white bottom bar in code from three equally wide text items. The third item sits in a
 * frame with a red rounded badge pinned to its top end. Each item gets its click listener through
 * its own setter. setAddedCartNum parses a count string and decides whether the badge shows and
 * what it reads.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.R;

/**
 * The bottom bar of the product lists: recently viewed, favourites and the cart, the cart with a
 * badge showing how many items it holds (hidden at 0).
 */
public class TableHorizonMenuView extends LinearLayout {

    private final TextView mRecent;
    private final TextView mFavorite;
    private final TextView mCart;
    /**
     * Overlays mCart in the same frame; it starts hidden and is shown only by setAddedCartNum with
     * a positive count.
     */
    private final TextView mCartBadge;

    public TableHorizonMenuView(Context context) {
        this(context, null);
    }

    public TableHorizonMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        mRecent = item(context, R.string.Viewed);
        mFavorite = item(context, R.string.Favorites);
        mCart = item(context, R.string.drawer_item_cart);
        // A width of 0 with weight 1 splits the bar's width equally among the three children.
        addView(mRecent, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(mFavorite, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        FrameLayout cartFrame = new FrameLayout(context);
        cartFrame.addView(mCart, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Converts dp to pixels, e.g. at density 3 the 16 dp badge is 48 px high.
        float dp = context.getResources().getDisplayMetrics().density;
        mCartBadge = new TextView(context);
        mCartBadge.setTextColor(Color.WHITE);
        mCartBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mCartBadge.setGravity(Gravity.CENTER);
        // The minimum width matches the 16 dp height, so with the 8 dp corner radius one digit
        // sits in a circle and longer text widens it into a pill.
        mCartBadge.setMinWidth((int) (16 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#E33124"));
        bg.setCornerRadius(8 * dp);
        mCartBadge.setBackground(bg);
        mCartBadge.setVisibility(View.GONE);
        FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (16 * dp), Gravity.TOP | Gravity.END);
        // Places the badge 4 dp below the frame's top and 12 dp in from its end edge.
        badgeLp.setMargins(0, (int) (4 * dp), (int) (12 * dp), 0);
        cartFrame.addView(mCartBadge, badgeLp);
        addView(cartFrame, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private static TextView item(Context context, int textRes) {
        TextView tv = new TextView(context);
        tv.setText(textRes);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setRecentViewOnClickListener(View.OnClickListener l) {
        mRecent.setOnClickListener(l);
    }

    public void setMyFavoriteViewOnClickListener(View.OnClickListener l) {
        mFavorite.setOnClickListener(l);
    }

    public void setCartViewOnClickListener(View.OnClickListener l) {
        mCart.setOnClickListener(l);
    }

    /** Shows the cart count; empty, non-numeric or 0 hides the badge, above 99 shows "99+". */
    public void setAddedCartNum(String count) {
        int n = 0;
        if (!TextUtils.isEmpty(count)) {
            try {
                // trim lets " 5 " parse as 5, and a number beyond int range throws here and so
                // counts as 0.
                n = Integer.parseInt(count.trim());
            } catch (NumberFormatException e) {
                n = 0;
            }
        }
        // A negative count hides the badge just like 0, and the text is set even while the badge
        // is hidden.
        mCartBadge.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        mCartBadge.setText(n > 99 ? "99+" : String.valueOf(n));
    }
}
