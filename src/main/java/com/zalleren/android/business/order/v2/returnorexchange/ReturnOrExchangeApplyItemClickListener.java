/*
 * Handles taps on list items inside a dialog on the apply screen. It passes on the adapter
 * captured at construction as well as the one the click library supplies, together with the
 * activity, the dialog, the view and the tapped position.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnedor.litbcore.widget.ezdialog.CommonDialog;

public final class ReturnOrExchangeApplyItemClickListener implements OnItemClickListener {
    public final BaseQuickAdapter adapter;
    public final ReturnOrExchangeApplyActivity activity;
    public final CommonDialog dialog;
    public final int selector;

    public ReturnOrExchangeApplyItemClickListener(BaseQuickAdapter baseQuickAdapter, ReturnOrExchangeApplyActivity returnOrExchangeApplyActivity, CommonDialog commonDialog, int selector) {
        this.selector = selector;
        this.adapter = baseQuickAdapter;
        this.activity = returnOrExchangeApplyActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Selector 0 requires the captured adapter to be a ProductStatusAdapter, and any other
        // value treats it as a ReturnSubReasonAdapter. If the selector and the adapter don't
        // match, the first tap fails with ClassCastException.
        switch (this.selector) {
            case 0:
                ReturnOrExchangeApplyActivity.onProductStatusItemClick((ProductStatusAdapter) this.adapter, this.activity, this.dialog, baseQuickAdapter, view, i);
                return;
            default:
                ReturnOrExchangeApplyActivity.onSubReasonItemClick((ReturnSubReasonAdapter) this.adapter, this.activity, this.dialog, baseQuickAdapter, view, i);
                return;
        }
    }
}
