package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A country's states (zones) with their cities, for countries whose addresses pick a city. */
public class CountryCitiesBean implements Serializable {
    public String countryId;
    public ArrayList<Zone> mZones = new ArrayList<>();

    /** A state and its cities. */
    public static class Zone implements Serializable {
        public String mName;
        public ArrayList<City> mCities = new ArrayList<>();
    }

    /** A city. */
    public static class City implements Serializable {
        public String mName;
    }
}
