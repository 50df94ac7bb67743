package com.zalleren.android.business.order.v2;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.business.order.bean.TicketPopResponse;

import kotlin.jvm.functions.Function1;

public final class OrderDetailRecyclerFunction1 implements Function1 {
    public final RecyclerView bannerRecycler;
    public final int id;
    public final OrderDetailActivityV2 activity;

    /**
     * Keeps the banner RecyclerView so both handlers reach the same view. id 0 takes a
     * TicketPopResponse and every other value takes an Integer.
     */
    public OrderDetailRecyclerFunction1(OrderDetailActivityV2 orderDetailActivityV2, RecyclerView recyclerView, int id) {
        this.id = id;
        this.activity = orderDetailActivityV2;
        this.bannerRecycler = recyclerView;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return OrderDetailActivityV2.onTicketPopLoaded(this.activity, this.bannerRecycler, (TicketPopResponse) value);
            default:
                return OrderDetailActivityV2.onBannerScrolled(this.activity, this.bannerRecycler, (Integer) value);
        }
    }
}
