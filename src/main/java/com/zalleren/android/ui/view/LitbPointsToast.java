/*
 * Builds a custom-view toast: 18sp white text on a rounded, mostly opaque black badge, centred on
 * the screen.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast announcing points just earned ("+5 points"): large white text on a dark rounded
 * badge in the middle of the screen.
 */
public final class LitbPointsToast {

    private LitbPointsToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // The application context is used when one is returned, so the toast's views do not hold
        // the caller's context. The given context is the fallback.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float dp = app.getResources().getDisplayMetrics().density;
        TextView view = new TextView(app);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        int p = (int) (16 * dp);
        // Horizontal padding is double the vertical. At density 2.0 that is 64 px on the sides and
        // 32 px on the top and bottom.
        view.setPadding(p * 2, p, p * 2, p);
        GradientDrawable bg = new GradientDrawable();
        // The 0xCC alpha byte is 204 of 255, so the black is about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * dp);
        view.setBackground(bg);
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
