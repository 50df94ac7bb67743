package com.zalleren.android.business.order.address;

import android.view.View;

public final class AddressDialogClickListener implements View.OnClickListener {
    public final int id;
    public final AddressDialogFragment fragment;

    public AddressDialogClickListener(AddressDialogFragment addressDialogFragment, int id) {
        this.id = id;
        this.fragment = addressDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // One listener class serves two buttons. id 0 runs the convert handler, and any other
        // value, not just 1, closes the dialog.
        switch (this.id) {
            case 0:
                AddressDialogFragment.onConvertClick(this.fragment, view);
                return;
            default:
                AddressDialogFragment.onCloseButtonClick(this.fragment, view);
                return;
        }
    }
}
