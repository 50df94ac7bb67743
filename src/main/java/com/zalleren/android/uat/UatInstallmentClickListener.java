/*
 * Serves two different click targets with one class. Each constructor fixes type and stores a
 * matching adapter and view holder. onClick casts the adapter back to that concrete type before
 * calling its static handler.
 */
package com.zalleren.android.uat;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class UatInstallmentClickListener implements View.OnClickListener {
    public final int type;
    public final BaseViewHolder holder;
    /**
     * Holds either an UatCheckoutInstallmentAdapter or a MsiteFeatureAdapter. The constructors
     * always pair the adapter kind with its type, so the casts in onClick hold.
     */
    public final BaseQuickAdapter adapter;

    public UatInstallmentClickListener(BaseViewHolder baseViewHolder, UatTestActivity.UatCheckoutInstallmentAdapter installmentAdapter) {
        this.type = 0;
        this.holder = baseViewHolder;
        this.adapter = installmentAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UatTestActivity.UatCheckoutInstallmentAdapter installmentAdapter = (UatTestActivity.UatCheckoutInstallmentAdapter) this.adapter;
                UatTestActivity.UatCheckoutInstallmentAdapter.onItemClick(this.holder, installmentAdapter, view);
                return;
            default:
                MsiteFeatureAdapter.handleDeleteClick((MsiteFeatureAdapter) this.adapter, this.holder, view);
                return;
        }
    }

    /**
     * Sets type 1, which routes clicks to the MsiteFeatureAdapter delete handler.
     */
    public UatInstallmentClickListener(MsiteFeatureAdapter msiteFeatureAdapter, BaseViewHolder baseViewHolder) {
        this.type = 1;
        this.adapter = msiteFeatureAdapter;
        this.holder = baseViewHolder;
    }
}
