/*
 * Uploads the photos for a ticket in one post: a "return_type" part of "json" and one "attachment"
 * part per file, sent to upload.php on the upload host. A JSON array reply becomes one
 * UploadPictureInfo per element.
 */
package com.zalleren.android.business.order.request

import com.zalleren.android.business.order.bean.UploadResponse
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.OctetStreamUploadRequest
import com.zalleren.android.request.RequestResultListener
import com.zalleren.util.GsonUtils
import org.json.JSONArray
import java.io.File

/** The photos of a return or exchange request, uploaded before its ticket is made: answers an UploadResponse whose items are the kept files. */
class TicketAttachmentUploadRequest(photos: List<File>, listener: RequestResultListener) : OctetStreamUploadRequest(listener) {
    init {
        addStringBody("return_type", "json")
        photos.forEach { addFileBody("attachment", it) }
    }

    fun send() = HttpManager.getInstance().post(this)

    override fun parseSuccessResult(result: Any?): Any {
        // A reply that is not a JSONArray, or is null, gives an empty list.
        val items = (result as? JSONArray)?.let { a ->
            (0 until a.length()).map { GsonUtils.getGsonInstance().fromJson(a.get(it).toString(), UploadResponse.UploadPictureInfo::class.java) }
        }.orEmpty()
        // success holds only when at least one item came back. An empty photo list or a non-array
        // reply gives totalCount 0 and success false.
        return UploadResponse(totalCount = items.size, items = items, success = items.isNotEmpty())
    }

    override fun getUrl(): String =
        HttpManager.getInstance().httpScheme + MatchInterfaceFactory.getMatchInterface().uploadHost + "/ticket_uploader/upload.php"
}
