package com.zalleren.android.model;

import java.io.Serializable;

/** An advertisement popup to show over the home screen. */
public class AdvertisementPopupEntity implements Serializable {
}
