/*
 * Handles taps on rows in a reason list shown inside a dialog, forwarding the captured context
 * plus the adapter, view and position to a static handler. The constructor that is called fixes
 * the variant: variant 0 handles cancel reasons through OrderPresenter, and variant 1 handles
 * return or exchange sub-reasons through ReturnOrExchangeListActivity. The shared source, host,
 * text and payload fields hold different types per variant and are cast back in onItemClick.
 */
package com.zalleren.android.business.order.v2.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.business.order.bean.ProductTicketEntity;
import com.zalleren.android.business.order.bean.TicketItem;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeListActivity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnSubReasonAdapter;

import java.io.Serializable;
import java.util.List;

public final class OrderReasonItemClickListener implements OnItemClickListener {
    public final int variant;
    /**
     * Holds the reason List for variant 0 and the ReturnSubReasonAdapter for variant 1.
     */
    public final Object source;
    public final CommonDialog dialog;
    public final Object host;
    public final Object text;
    public final int index;
    /**
     * Holds a TicketItem for variant 0 and a ProductTicketEntity for variant 1.
     */
    public final Serializable payload;

    /**
     * Sets variant 1, the return or exchange sub-reason case, with the activity as host.
     */
    public OrderReasonItemClickListener(ReturnSubReasonAdapter returnSubReasonAdapter, ReturnOrExchangeListActivity returnOrExchangeListActivity, CommonDialog commonDialog, String text, int index, ProductTicketEntity productTicketEntity) {
        this.variant = 1;
        this.source = returnSubReasonAdapter;
        this.host = returnOrExchangeListActivity;
        this.dialog = commonDialog;
        this.text = text;
        this.index = index;
        this.payload = productTicketEntity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.variant) {
            case 0:
                // The dialog is cast although the field is already typed as CommonDialog, and the
                // tapped position is passed as i alongside the captured index.
                OrderPresenter.onCancelReasonItemClick((List) this.source, (CommonDialog) this.dialog, (OrderPresenter) this.host, (String) this.text, (TicketItem) this.payload, this.index, baseQuickAdapter, view, i);
                return;
            default:
                // Any variant other than 0 takes this branch, which relies on the types stored by
                // the first constructor.
                ReturnOrExchangeListActivity.onSubReasonItemClick((ReturnSubReasonAdapter) this.source, (ReturnOrExchangeListActivity) this.host, (CommonDialog) this.dialog, (String) this.text, this.index, (ProductTicketEntity) this.payload, baseQuickAdapter, view, i);
                return;
        }
    }

    /**
     * Sets variant 0, the cancel-reason case, with the presenter as host and the ticket item as
     * payload.
     */
    public OrderReasonItemClickListener(List list, CommonDialog commonDialog, OrderPresenter orderPresenter, String text, TicketItem ticketItem, int index) {
        this.variant = 0;
        this.source = list;
        this.dialog = commonDialog;
        this.host = orderPresenter;
        this.text = text;
        this.payload = ticketItem;
        this.index = index;
    }
}
