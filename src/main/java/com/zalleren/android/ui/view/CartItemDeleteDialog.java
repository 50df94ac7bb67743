package com.zalleren.android.ui.view;

import android.content.Context;

import com.zalleren.android.R;

/**
 * The "remove these items?" confirmation of the cart: Cancel (R.id.cancel_btn) and Remove
 * (R.id.delete_btn), both reported to the click listener.
 */
public class CartItemDeleteDialog extends AddressAboutDialog {

    public CartItemDeleteDialog(Context context) {
        super(context, R.id.delete_btn, R.string.Remove);
    }
}
