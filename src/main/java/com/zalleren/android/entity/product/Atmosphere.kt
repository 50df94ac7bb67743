/*
 * Carries five nullable strings that Gson maps from camelCase JSON keys, and is Serializable so
 * instances can go through Java serialization.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Atmosphere(
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("jumpLink") var jumpLink: String? = null,
    @SerializedName("frameColor") var frameColor: String? = null,
    @SerializedName("iconImgUrl") var iconImgUrl: String? = null,
    @SerializedName("id") var id: String? = null
    ) : Serializable {
    // id is intentionally left out of the string form
    override fun toString(): String {
        // Two instances that differ only in id print the same, though data-class equals still
        // tells them apart.
        return "Atmosphere(imageUrl=$imageUrl, jumpLink=$jumpLink, frameColor=$frameColor, iconImgUrl=$iconImgUrl)"
    }
}
