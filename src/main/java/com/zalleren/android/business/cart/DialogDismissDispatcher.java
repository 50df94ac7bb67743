package com.zalleren.android.business.cart;

import android.content.DialogInterface;

/**
 * Routes a dialog's dismiss to the fragment (kind 0). The other kind called a permission-library
 * internal no served package exposes; that case is dropped.
 */
public final class DialogDismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                AbsAddToCartFragment.onDialogDismissed((AbsAddToCartFragment) this.target, dialogInterface);
                return;
        }
    }
}
