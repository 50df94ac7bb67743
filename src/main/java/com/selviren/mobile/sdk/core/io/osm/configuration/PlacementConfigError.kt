/*
 * Holds an error code and message read by Gson from the error_code and error_message JSON keys;
 * either may be null.
 */
package com.selviren.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName

internal data class PlacementConfigError(
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("error_message")
    val errorMessage: String?
)
