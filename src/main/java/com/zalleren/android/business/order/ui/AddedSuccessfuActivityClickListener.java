package com.zalleren.android.business.order.ui;

import android.view.View;

public final class AddedSuccessfuActivityClickListener implements View.OnClickListener {
    public final int id;
    public final AddedSuccessfuActivity activity;

    public AddedSuccessfuActivityClickListener(AddedSuccessfuActivity addedSuccessfuActivity, int id) {
        this.id = id;
        this.activity = addedSuccessfuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // id 0 handles the floating to-top button. Every other value is treated as a cart icon
        // click.
        switch (this.id) {
            case 0:
                AddedSuccessfuActivity.onFabTopClick(this.activity, view);
                return;
            default:
                AddedSuccessfuActivity.onCartIconClick(this.activity, view);
                return;
        }
    }
}
