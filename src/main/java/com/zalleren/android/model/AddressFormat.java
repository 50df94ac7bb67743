package com.zalleren.android.model;

import java.io.Serializable;

/** An address as the server formats it for display, with its id, type and validity. */
public class AddressFormat implements Serializable {
    public String address_book_id;
    public String address_type;
    public String full_name;
    public String full_address;
    public String full_address_extra;
    public String single_line_address;
    public String country_title;
    public String full_phone;
    public String postcode;
    public String city;
    public boolean is_valid;
}
