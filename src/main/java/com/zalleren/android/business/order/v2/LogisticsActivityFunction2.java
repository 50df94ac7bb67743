package com.zalleren.android.business.order.v2;

import com.zalleren.android.business.order.v2.viewholder.TrackInfoViewHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class LogisticsActivityFunction2 implements Function2 {
    public final int id;
    public final LogisticsActivity activity;

    public LogisticsActivityFunction2(LogisticsActivity logisticsActivity, int id) {
        this.id = id;
        this.activity = logisticsActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // id 0 takes a track list and a TrackInfoViewHolder.Action. Every other value treats both
        // arguments as Strings for a link click.
        switch (this.id) {
            case 0:
                return LogisticsActivity.onTrackInfoAction(this.activity, (ArrayList) first, (TrackInfoViewHolder.Action) second);
            default:
                return LogisticsActivity.onTrackLinkClick(this.activity, (String) first, (String) second);
        }
    }
}
