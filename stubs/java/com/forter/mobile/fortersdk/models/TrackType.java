// Stand-in for Forter's TrackType (the Forter SDK is vendor-hosted, not served).
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    APP_ACTIVE
}
