/*
 * Describes one attachment linked to a ticket entry by ticketContentId, with its name, path and
 * URL; every field is optional, and Serializable lets it travel in Intent extras or bundles.
 */
package com.zalleren.android.business.order.bean

import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

@StabilityInferred(parameters = 1)
data class AttachmentInfo(
    val id: String? = null,
    val attachmentName: String? = null,
    val attachmentPath: String? = null,
    val ticketContentId: String? = null,
    val url: String? = null,
) : Serializable
