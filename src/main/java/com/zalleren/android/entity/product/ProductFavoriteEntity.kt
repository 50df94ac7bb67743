/*
 * Holds a product's favorite add, delete and count status, read by Gson from snake_case JSON keys;
 * absent keys keep the false or zero defaults.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductFavoriteEntity(
    @SerializedName("add_status")
    var addStatus: Boolean = false,
    @SerializedName("delete_status")
    var deleteStatus: Boolean = false,
    @SerializedName("favorite_times")
    var favoriteTimes: Int = 0,
    @SerializedName("is_favorited")
    var isFavorited: Boolean = false
) : Serializable
