package com.zalleren.android.model;

import java.io.Serializable;

/** A state or province of a country. */
public class Zone implements Serializable {
    public String zone_id;
    public String zone_name;
    public String zone_code;
}
