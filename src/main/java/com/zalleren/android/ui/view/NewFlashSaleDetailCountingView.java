package com.zalleren.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalleren.android.ui.adapter.viewholder.dealsAndGroupBuy.BaseDealsViewHolder;
import com.zalleren.android.ui.view.timer.EzCountdownTimerView;

/**
 * The countdown in a flash sale's header: it counts down to the sale's end, given as the deals
 * list has it ("yyyy-MM-dd HH:mm:ss", read as the list reads it).
 */
public class NewFlashSaleDetailCountingView extends EzCountdownTimerView {

    public NewFlashSaleDetailCountingView(Context context) {
        super(context);
    }

    public NewFlashSaleDetailCountingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTimeSeconds(String endSeconds) {
        start(BaseDealsViewHolder.getMillisFromNow(endSeconds));
    }
}
