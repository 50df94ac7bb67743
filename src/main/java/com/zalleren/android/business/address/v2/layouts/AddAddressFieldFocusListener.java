/*
 * Stateless focus listener that passes every focus change, the view and its new focus flag,
 * straight to a static AddAddressLayout handler.
 */
package com.zalleren.android.business.address.v2.layouts;

import android.view.View;

public final class AddAddressFieldFocusListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AddAddressLayout.onFieldFocusChange(view, hasFocus);
    }
}
