/*
 * Holds a ticket pop-up reply read by Gson, with every field nullable and null by default, and
 * Serializable so it can be passed whole.
 */
package com.zalleren.android.business.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys account and reward fill rewardAccountUrl and faqUrl.
 */
data class TicketPopResponse(
    val status: Int? = null,
    val info: CheckTicketPop? = null,
    val returnOrderId: String? = null,
    val title: String? = null,
    val text: String? = null,
    @SerializedName("roeSceneId") val roeSceneId: Int? = null,
    @SerializedName("roeSceneKey") val roeSceneKey: String? = null,
    @SerializedName("account") val rewardAccountUrl: String? = null,
    @SerializedName("reward") val faqUrl: String? = null
) : Serializable
