/*
 * Hands a loaded track list, with the order id and position captured at construction, to either
 * AllOrderFragment or LogisticsActivity and returns that handler's result.
 */
package com.zalleren.android.business.order.v2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * host is an AllOrderFragment when id is 0 and a LogisticsActivity otherwise. A mismatch fails
 * the cast in invoke.
 */
public final class TrackListFunction1 implements Function1 {
    public final int id;
    public final long orderId;
    public final int position;
    public final Object host;

    public TrackListFunction1(Object host, long orderId, int position, int id) {
        this.id = id;
        this.host = host;
        this.orderId = orderId;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast runs before the switch, so a value that is not an ArrayList fails for every id,
        // while null passes through to the handler.
        ArrayList list = (ArrayList) value;
        switch (this.id) {
            case 0:
                return AllOrderFragment.onTrackListLoaded((AllOrderFragment) this.host, this.orderId, this.position, list);
            default:
                return LogisticsActivity.onTrackListLoaded((LogisticsActivity) this.host, this.orderId, this.position, list);
        }
    }
}
