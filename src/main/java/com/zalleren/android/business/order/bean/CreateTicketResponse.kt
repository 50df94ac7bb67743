/*
 * Serializable result of a ticket-creation request, with every field nullable and defaulting to
 * null.
 */
package com.zalleren.android.business.order.bean

import java.io.Serializable

data class CreateTicketResponse(
    val totalCount: Int? = null,
    val detail: String? = null,
    val success: Boolean? = null,
    val addon: String? = null
) : Serializable
