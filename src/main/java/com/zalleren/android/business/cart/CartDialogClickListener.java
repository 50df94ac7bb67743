/*
 * Forwards a click on a dialog button to a static CartFragmentV2 handler. The handler gets the
 * dialog, fragment and item list captured at construction, plus the clicked view. Kind 0 selects
 * the confirm handler and any other value selects cancel.
 */
package com.zalleren.android.business.cart;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;

import java.util.List;

public final class CartDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CartFragmentV2 fragment;
    public final List items;
    public final CommonDialog dialog;

    /**
     * Parameters come in the order dialog, fragment, items, kind, which is not the field
     * declaration order, so callers must follow this signature.
     */
    public CartDialogClickListener(CommonDialog commonDialog, CartFragmentV2 fragment, List items, int kind) {
        this.kind = kind;
        this.dialog = commonDialog;
        this.fragment = fragment;
        this.items = items;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartFragmentV2.onDialogConfirmClick(this.dialog, this.fragment, this.items, view);
                return;
            default:
                CartFragmentV2.onDialogCancelClick(this.dialog, this.fragment, this.items, view);
                return;
        }
    }
}
