package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One message of the detail banner's flipper; content is a pattern filled with userName. */
data class FlipMsg(
    @SerializedName("content") var content: String = "",
    @SerializedName("userName") var userName: String = ""
) : Serializable
