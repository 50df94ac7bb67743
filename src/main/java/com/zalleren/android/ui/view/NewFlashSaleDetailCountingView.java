package com.zalleren.android.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.zalleren.android.ui.view.timer.EzCountdownTimerView;

/**
 * The countdown in a flash sale's header: it counts down to the sale's end, given in epoch
 * seconds as text.
 */
public class NewFlashSaleDetailCountingView extends EzCountdownTimerView {

    public NewFlashSaleDetailCountingView(Context context) {
        super(context);
    }

    public NewFlashSaleDetailCountingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTimeSeconds(String endSeconds) {
        long end = 0;
        if (!TextUtils.isEmpty(endSeconds)) {
            try {
                end = Long.parseLong(endSeconds.trim());
            } catch (NumberFormatException e) {
                end = 0;
            }
        }
        start(end * 1000L - System.currentTimeMillis());
    }
}
