/*
 * Lets one click listener class serve several AddAddressLayout views. The action code fixed at
 * construction picks which static AddAddressLayout handler receives the layout and the clicked
 * view. An instance holds nothing else, so each view needs its own instance carrying its own code.
 */
package com.zalleren.android.business.address.v2.layouts;

import android.view.View;

public final class AddAddressClickListener implements View.OnClickListener {
    public final int action;
    public final AddAddressLayout addressLayout;

    public AddAddressClickListener(AddAddressLayout addAddressLayout, int action) {
        this.action = action;
        this.addressLayout = addAddressLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 4 each have their own handler; any other value, including a negative one,
        // goes to onAddressViewClick.
        switch (this.action) {
            case 0:
                AddAddressLayout.onAddressActionClick(this.addressLayout, view);
                return;
            case 1:
                AddAddressLayout.onAddressOptionClick(this.addressLayout, view);
                return;
            case 2:
                AddAddressLayout.onAddressFieldClick(this.addressLayout, view);
                return;
            case 3:
                AddAddressLayout.onAddressButtonClick(this.addressLayout, view);
                return;
            case 4:
                AddAddressLayout.onAddressItemClick(this.addressLayout, view);
                return;
            default:
                AddAddressLayout.onAddressViewClick(this.addressLayout, view);
                return;
        }
    }
}
