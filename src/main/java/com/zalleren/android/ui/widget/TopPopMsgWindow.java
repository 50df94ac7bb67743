package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A message bar that drops in at the top of a screen (below a title bar, or at the top of a
 * given view) and goes away by itself after a few seconds.
 */
public class TopPopMsgWindow extends PopupWindow {

    private static final long SHOW_MS = 2500;
    private final TextView mText;

    public TopPopMsgWindow(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mText.setGravity(Gravity.CENTER);
        int p = (int) (12 * dp);
        mText.setPadding(p, p, p, p);
        mText.setBackgroundColor(Color.parseColor("#E6E33124"));
        setContentView(mText);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_Toast);
        setOutsideTouchable(true);
    }

    /** Shows the message just below the anchor (a title bar). */
    public void showPopMsg(String msg, View anchor) {
        mText.setText(msg);
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        showAsDropDown(anchor, 0, 0);
        autoDismiss(anchor);
    }

    /** Shows the message over the top edge of the given view. */
    public void showToastMsg(String msg, View parent) {
        mText.setText(msg);
        if (parent == null || parent.getWindowToken() == null) {
            return;
        }
        int[] loc = new int[2];
        parent.getLocationInWindow(loc);
        showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, loc[1]);
        autoDismiss(parent);
    }

    private void autoDismiss(View host) {
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, SHOW_MS);
    }
}
