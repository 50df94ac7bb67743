/*
 * Holds a serializable upload result with optional count, status and text fields, plus a list of
 * per-picture entries; every field may be null.
 */
package com.zalleren.android.business.order.bean

import java.io.Serializable

data class UploadResponse(
    val totalCount: Int? = null,
    val items: List<UploadPictureInfo>? = null,
    val detail: String? = null,
    val success: Boolean? = null,
    val addon: String? = null
) : Serializable {
    /**
     * Describes one uploaded picture by id, names, path and URL.
     */
    data class UploadPictureInfo(
        val id: String? = null,
        val attachmentName: String? = null,
        val attachmentPath: String? = null,
        val ticketContentId: String? = null,
        val url: String? = null
    ) : Serializable
}
