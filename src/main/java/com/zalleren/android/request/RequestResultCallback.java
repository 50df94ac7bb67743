package com.zalleren.android.request;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Receives the whole reply of a request as JSON, or null when the reply could not be read.
 */
public interface RequestResultCallback {
    void onResponse(@Nullable JSONObject result);
}
