/*
 * Persists the push-permission reject count and last reject time through FileUtil under fixed
 * keys; banType writes both, and canPrompt and isTypeBanned read them.
 */
package com.zalleren.android.push

import com.zalleren.android.util.FileUtil

object PushPermissionStore {
    private const val KEY_REJECT_COUNT = "push_perm_reject_count"
    private const val KEY_LAST_REJECT_AT = "push_perm_last_reject_at"

    fun getRejectCount(typeKey: String): Int {
        return FileUtil.loadInt(KEY_REJECT_COUNT)
    }

    fun getLastRejectAt(typeKey: String): Long {
        return FileUtil.loadLong(KEY_LAST_REJECT_AT)
    }

    fun setRejectCount(typeKey: String, v: Int) {
        FileUtil.saveInt(KEY_REJECT_COUNT, v)
    }

    fun setLastRejectAt(typeKey: String, ts: Long) {
        FileUtil.saveLong(KEY_LAST_REJECT_AT, ts)
    }
}
