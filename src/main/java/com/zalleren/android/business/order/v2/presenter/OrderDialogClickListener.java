/*
 * Captures the arguments of one cancel-tip or ticket dialog button and forwards them, together
 * with the clicked view, to an OrderPresenter static handler when the button is tapped. The
 * constructor that is called sets the variant, and the variant decides both the handler and how
 * the loosely typed value, detail and extra fields are cast back. The two constructors fill the
 * shared fields with different types, so each field's meaning depends on the variant.
 */
package com.zalleren.android.business.order.v2.presenter;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.business.order.bean.TicketItem;
import com.zalleren.android.business.order.v2.cancelorder.CancelOrderTipEntity;

import java.io.Serializable;

public final class OrderDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final int direction;
    public final CommonDialog dialog;
    /**
     * Holds an Integer in both variants, but it is passed in a different argument position to each
     * handler.
     */
    public final Object value;
    public final OrderPresenter presenter;
    public final String text;
    /**
     * Holds a CancelOrderTipEntity for variant 0 and a String for variant 1.
     */
    public final Object detail;
    /**
     * Holds a String for variant 0 and an Integer for variant 1.
     */
    public final Serializable extra;
    public final TicketItem ticketItem;

    /**
     * Sets variant 0, the cancel-tip dialog case, so onClick casts detail to CancelOrderTipEntity
     * and extra to String.
     */
    public OrderDialogClickListener(CommonDialog commonDialog, Integer value, OrderPresenter orderPresenter, String text, CancelOrderTipEntity cancelOrderTipEntity, int direction, String extra, TicketItem ticketItem) {
        this.variant = 0;
        this.dialog = commonDialog;
        this.value = value;
        this.presenter = orderPresenter;
        this.text = text;
        this.detail = cancelOrderTipEntity;
        this.direction = direction;
        this.extra = extra;
        this.ticketItem = ticketItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The casts mirror the first constructor; value is unboxed only by the handler, so
                // a null Integer reaches it as null.
                OrderPresenter.onCancelTipDialogClick(this.dialog, (Integer) this.value, this.presenter, this.text, (CancelOrderTipEntity) this.detail, this.direction, (String) this.extra, this.ticketItem, view);
                return;
            default:
                // The casts mirror the second constructor: detail is a String and extra an
                // Integer. A variant-0 field set would fail here with ClassCastException.
                OrderPresenter.onTicketDialogClick(this.dialog, this.presenter, (String) this.text, this.direction, (String) this.detail, (Integer) this.value, (Integer) this.extra, this.ticketItem, view);
                return;
        }
    }

    /**
     * Sets variant 1, the ticket dialog case, storing detail as a String and extra as an Integer.
     */
    public OrderDialogClickListener(CommonDialog commonDialog, OrderPresenter orderPresenter, String text, int direction, String detail, Integer value, Integer extra, TicketItem ticketItem) {
        this.variant = 1;
        this.dialog = commonDialog;
        this.presenter = orderPresenter;
        this.text = text;
        this.direction = direction;
        this.detail = detail;
        this.value = value;
        this.extra = extra;
        this.ticketItem = ticketItem;
    }
}
