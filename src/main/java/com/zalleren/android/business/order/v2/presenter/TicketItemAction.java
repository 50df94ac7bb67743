/*
 * Acts as a no-argument action that applies one of two OrderPresenter ticket operations to the
 * captured ticket item, using the captured presenter and text. The variant decides whether the
 * primary or the secondary operation runs.
 */
package com.zalleren.android.business.order.v2.presenter;

import com.zalleren.android.business.order.bean.TicketItem;

import kotlin.jvm.functions.Function0;

public final class TicketItemAction implements Function0 {
    public final int variant;
    public final TicketItem item;
    public final OrderPresenter presenter;
    public final String text;

    public TicketItemAction(int variant, TicketItem ticketItem, OrderPresenter orderPresenter, String text) {
        this.variant = variant;
        this.presenter = orderPresenter;
        this.text = text;
        this.item = ticketItem;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs the primary ticket action. Every other value runs the secondary one, with
        // the same three captured arguments.
        switch (this.variant) {
            case 0:
                TicketItem ticketItem = this.item;
                return OrderPresenter.onTicketItemAction(this.presenter, this.text, ticketItem);
            default:
                TicketItem ticketItem2 = this.item;
                return OrderPresenter.onTicketItemSecondaryAction(this.presenter, this.text, ticketItem2);
        }
    }
}
