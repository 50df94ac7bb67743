package com.zalleren.android.util

import com.google.gson.Gson
import com.zalleren.android.model.OpenPushRecordEntity

/**
 * When the user closed the "turn on notifications" reminder, per page (OpenPushRecordEntity,
 * kept in the app's preferences).
 */
object OpenPushRecordUtil {
    private const val KEY = "open_push_record"

    /** Records that the reminder was closed on page now. */
    @JvmStatic
    fun saveCloseRecord(page: String) {
        val entity = runCatching { Gson().fromJson(FileUtil.loadString(KEY, ""), OpenPushRecordEntity::class.java) }.getOrNull()
            ?: OpenPushRecordEntity()
        entity.records[page] = System.currentTimeMillis()
        FileUtil.saveString(KEY, Gson().toJson(entity))
    }
}
