/*
 * Builds a small white rounded card in code, holding a tick, a points line and a streak line,
 * inside a dialog whose window is transparent. show(boolean, double, int) fills the two text lines
 * and then shows the dialog. A tap on the card or outside it closes the dialog.
 */
package com.zalleren.android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.R;

import java.math.BigDecimal;

/**
 * The check-in confirmation: a tick, the points earned today ("+5 points"), and the streak of
 * days checked in; the whole streak's reward is marked when it was received. A tap closes it.
 */
public class CheckedInSuccessDialog extends Dialog {

    /**
     * Both text lines are set on each show call and stay empty until then.
     */
    private final TextView mPoints;
    private final TextView mDays;

    public CheckedInSuccessDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes below are given in dp and converted to pixels with the screen density.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int p = (int) (24 * dp);
        root.setPadding(p, p, p, p);
        root.setMinimumWidth((int) (240 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        TextView tick = text(context, "\u2713", 36, "#33C766");
        mPoints = text(context, "", 20, "#E33124");
        mDays = text(context, "", 14, "#666666");
        root.addView(tick);
        root.addView(mPoints);
        root.addView(mDays);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // Clears the default window background so only the rounded white card shows.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView text(Context context, String s, int sp, String color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void show(boolean hasReceivedReward, double points, int checkInDaysCount) {
        // Drops needless decimals without scientific notation: 5.0 becomes "5" and 2.50 becomes
        // "2.5".
        String amount = BigDecimal.valueOf(points).stripTrailingZeros().toPlainString();
        mPoints.setText("+" + amount + " " + getContext().getString(R.string.points).toLowerCase());
        // A star sign before the count marks a streak whose reward was received; without the
        // reward only the count and the tick are shown.
        mDays.setText((hasReceivedReward ? "\u2605 " : "") + checkInDaysCount + " \u2713");
        show();
    }
}
