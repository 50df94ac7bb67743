/*
 * Serializable data holder for a ticket-check popup: every field is nullable and defaults to null,
 * and the two scene fields carry explicit Gson names.
 */
package com.zalleren.android.business.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckTicketPop(
    val returnOrderId: String? = null,
    val title: String? = null,
    val text: String? = null,
    @SerializedName("roeSceneId")
    val roeSceneId: Int? = null,
    @SerializedName("roeSceneKey")
    val roeSceneKey: String? = null
) : Serializable
