package com.zalleren.android.ui.widget.waterfall;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.zalleren.android.R;

/**
 * The footer a list shows once every page is loaded: a centred grey "no more items" line.
 */
public class WaterfallNoMoreFooterView extends TextView {

    public WaterfallNoMoreFooterView(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        setText(R.string.load_no_more_items);
        setTextColor(Color.parseColor("#999999"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (48 * dp));
    }
}
