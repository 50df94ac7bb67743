package com.zalleren.android.business.cart;

import android.content.DialogInterface;

import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Routes a dialog's dismiss to one of two handlers. Kind 0 goes to the fragment, and every other
 * kind goes to the permission builder.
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
            default:
                // Here target must be a PermissionBuilder, or the cast throws ClassCastException
                // on dismiss.
                PermissionBuilder.d((PermissionBuilder) this.target, dialogInterface);
                return;
        }
    }
}
