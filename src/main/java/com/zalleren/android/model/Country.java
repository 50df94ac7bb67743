/*
 * Represents a country that can be built from a JSON object, from the protobuf Country message, or
 * by Gson through the @SerializedName keys, and mapper turns it back into the protobuf message.
 * Equality and hashing both use only country_id, while sorting uses country_name. A sorted list is
 * therefore ordered by name, but a set drops duplicates by id.
 */
package com.zalleren.android.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class Country implements Serializable, Comparable<Country> {

    @SerializedName("id_")
    public String country_id;

    @SerializedName("isoCode2_")
    public String country_iso_code_2;

    @SerializedName("isoCode3_")
    public String country_iso_code_3;

    @SerializedName("name_")
    public String country_name;
    public String country_title;

    @SerializedName("phoneAreaCode_")
    public String phoneCode;

    public Country() {
    }

    public Country(String str) {
    }

    /**
     * The message's name fills both country_name and country_title, and its numeric id becomes
     * text; for example, 12 becomes "12".
     */
    public Country(com.velsatia.protoapi.common.Country country) {
        this.country_id = String.valueOf(country.getId());
        this.country_title = country.getName();
        this.country_name = country.getName();
        this.country_iso_code_2 = country.getIsoCode2();
        this.country_iso_code_3 = country.getIsoCode3();
        this.phoneCode = country.getPhoneAreaCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Country) {
            Country country = (Country) obj;
            if (this.country_id.equals(country.country_id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.country_id != null ? this.country_id.hashCode() : 0;
    }

    public String getCountryId() {
        return this.country_id;
    }

    public String getCountryName() {
        return this.country_name;
    }

    /**
     * Empty or null fields are left unset on the builder. country_id must be numeric text: "12"
     * becomes 12, while non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public com.velsatia.protoapi.common.Country mapper() {
        com.velsatia.protoapi.common.Country.Builder builder = com.velsatia.protoapi.common.Country.newBuilder();
        if (!TextUtils.isEmpty(this.country_id)) {
            builder.setId(Integer.parseInt(this.country_id));
        }
        if (!TextUtils.isEmpty(this.country_iso_code_2)) {
            builder.setIsoCode2(this.country_iso_code_2);
        }
        if (!TextUtils.isEmpty(this.country_iso_code_3)) {
            builder.setIsoCode3(this.country_iso_code_3);
        }
        if (!TextUtils.isEmpty(this.country_name)) {
            builder.setName(this.country_name);
        }
        if (!TextUtils.isEmpty(this.phoneCode)) {
            builder.setPhoneAreaCode(this.phoneCode);
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "Country{country_id='" + this.country_id + "', country_name='" + this.country_name + "', country_title='" + this.country_title + "', country_iso_code_2='" + this.country_iso_code_2 + "', country_iso_code_3='" + this.country_iso_code_3 + "', phoneCode='" + this.phoneCode + "'}";
    }

    @Override
    public int compareTo(Country country) {
        // Case-insensitive, so "albania" sorts before "Brazil".
        return this.country_name.compareToIgnoreCase(country.country_name);
    }

    /**
     * Reads keys that differ from the Gson names above and never reads phoneCode, which stays
     * null. Missing keys give the empty string, and a null object leaves every field null.
     */
    public Country(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        this.country_id = jsonObject.optString("country_id");
        this.country_name = jsonObject.optString("country_name");
        this.country_title = jsonObject.optString("country_title");
        this.country_iso_code_2 = jsonObject.optString("country_iso_code_2");
        this.country_iso_code_3 = jsonObject.optString("country_iso_code_3");
    }
}
