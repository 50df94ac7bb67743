package com.zalleren.android.model;

import java.io.Serializable;

/** A city with its postcode, offered when the user types a postcode or city. */
public class CityPostcode implements Serializable {
    public String cityName;
    public String postcode;
}
