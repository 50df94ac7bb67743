/*
 * Holds one address-book entry in public fields, which are either set directly after the empty
 * constructor or read from a JSON object by the second constructor. Text fields come from
 * optString, so a missing key gives an empty string. The nested country and zone are built only
 * when their objects are present. Equality and hashing rest on address_book_id alone.
 */
package com.zalleren.android.model;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.Serializable;

/** A shipping or billing address of the address book, read from the address JSON. */
public class Address implements Serializable {
    public String address_book_id;
    public String address_type;
    public String firstname;
    public String lastname;
    public String address;
    public String address_extra;
    public String city;
    public String state;
    public String postcode;
    public String phone_area_code;
    public String phone_number;
    public String phone_number_2;
    public String tax_code;
    public String tax_code_type;
    public String country_id;
    public Country country;
    public Zone zone;

    public Address() {
    }

    /**
     * A null object leaves every field null. An object with missing keys differs: its text fields
     * become empty strings.
     */
    public Address(JSONObject json) {
        if (json == null) {
            return;
        }
        address_book_id = json.optString("address_book_id");
        address_type = json.optString("address_type");
        firstname = json.optString("firstname");
        lastname = json.optString("lastname");
        address = json.optString("address");
        address_extra = json.optString("address_extra");
        city = json.optString("city");
        state = json.optString("state");
        postcode = json.optString("postcode");
        phone_area_code = json.optString("phone_area_code");
        phone_number = json.optString("phone_number");
        phone_number_2 = json.optString("phone_number_2");
        tax_code = json.optString("tax_code");
        tax_code_type = json.optString("tax_code_type");
        // A nested country's own id wins. The top-level "country_id" is read only when no country
        // object is sent, and country then stays null.
        JSONObject countryJson = json.optJSONObject("country");
        if (countryJson != null) {
            country = new Country(countryJson);
            country_id = country.country_id;
        } else {
            country_id = json.optString("country_id");
        }
        JSONObject zoneJson = json.optJSONObject("zone");
        if (zoneJson != null) {
            zone = new Zone();
            zone.zone_id = zoneJson.optString("zone_id");
            zone.zone_name = zoneJson.optString("zone_name");
            zone.zone_code = zoneJson.optString("zone_code");
        }
    }

    /** Two addresses are the same entry when their address book ids match. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Address && TextUtils.equals(address_book_id, ((Address) other).address_book_id);
    }

    /**
     * Hashes the same id that equals compares, so equal addresses share a hash. A null id gives 0,
     * and TextUtils.equals counts two null ids as equal.
     */
    @Override
    public int hashCode() {
        return address_book_id == null ? 0 : address_book_id.hashCode();
    }
}
