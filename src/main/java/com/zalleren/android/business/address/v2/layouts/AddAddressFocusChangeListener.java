/*
 * Focus listener whose action code, fixed at construction, picks which static AddAddressLayout
 * handler receives the layout, the view and its new focus state on every focus change.
 */
package com.zalleren.android.business.address.v2.layouts;

import android.view.View;

public final class AddAddressFocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final AddAddressLayout addressLayout;

    public AddAddressFocusChangeListener(AddAddressLayout addAddressLayout, int action) {
        this.action = action;
        this.addressLayout = addAddressLayout;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Codes 0 and 1 have their own handlers; any other value falls through to
        // onAddressEditFocusChange.
        switch (this.action) {
            case 0:
                AddAddressLayout.onAddressFieldFocusChange(this.addressLayout, view, hasFocus);
                return;
            case 1:
                AddAddressLayout.onAddressInputFocusChange(this.addressLayout, view, hasFocus);
                return;
            default:
                AddAddressLayout.onAddressEditFocusChange(this.addressLayout, view, hasFocus);
                return;
        }
    }
}
