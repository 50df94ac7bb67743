package com.zalleren.android.business.address;

import com.zalleren.android.ui.activity.AddressActivity;

/**
 * The address book's add/edit form: the address form screen, under the name the address book
 * opens ("EditAddress", "AddressType", "EDIT_TYPE" extras).
 */
public class AddNewAddressActivity extends AddressActivity {
}
