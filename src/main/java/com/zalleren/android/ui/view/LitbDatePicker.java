package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A spinner date picker whose wheels take the app's divider colour and spacing, and which can be
 * set from a stored "year-month-day" text (month counted from 1).
 */
public class LitbDatePicker extends DatePicker {

    public LitbDatePicker(Context context) {
        super(context);
    }

    public LitbDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours the lines above and below the selected value of every wheel. */
    public void setDividerColor(int color) {
        for (NumberPicker picker : wheels(this, new java.util.ArrayList<>())) {
            try {
                java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mSelectionDivider");
                f.setAccessible(true);
                f.set(picker, new ColorDrawable(color));
                picker.invalidate();
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // a platform without that field keeps its own divider
            }
        }
    }

    /** Puts margin pixels on both sides of every wheel. */
    public void setPickerMargin(int margin) {
        for (NumberPicker picker : wheels(this, new java.util.ArrayList<>())) {
            if (picker.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) picker.getLayoutParams();
                lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
                picker.setLayoutParams(lp);
            }
        }
    }

    /** Shows the date of a "year-month-day" text such as "1990-3-7"; other text leaves the date as it is. */
    public void setDate(String date) {
        String[] parts = date == null ? new String[0] : date.trim().split("-");
        if (parts.length != 3) {
            return;
        }
        try {
            updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (NumberFormatException ignored) {
            // not a date
        }
    }

    private static java.util.List<NumberPicker> wheels(View v, java.util.List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
