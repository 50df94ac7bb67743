/*
 * Keeps the banned trigger keys in memory, loaded lazily from FileUtil and saved back as one
 * comma-joined string. banType adds a key, saves the string only when the set changed, and records
 * the set's size as the reject count along with the time. isTypeBanned treats a key as banned when
 * it is in the set or the stored reject count exceeds 2.
 */
package com.zalleren.android.push

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.util.FileUtil

object PushSession {
    private const val KEY_TYPE_BANS = "push_perm_type_bans"

    private val typeBans = HashSet<String>()

    @Volatile
    private var loaded = false

    private fun ensureLoaded() {
        // The volatile flag is read once without the lock for speed, then checked again inside it,
        // so only one thread parses the stored string.
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            val raw = FileUtil.loadString(KEY_TYPE_BANS)
            if (!raw.isNullOrBlank()) {
                // Example: " cart, ,flash_sale" loads as {"cart", "flash_sale"}; blank entries are
                // dropped.
                raw.split(',')
                    .asSequence()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .forEach { typeBans.add(it) }
            }
            loaded = true
        }
    }

    private fun persist() {
        FileUtil.saveString(KEY_TYPE_BANS, typeBans.joinToString(","))
    }

    /**
     * 封禁该类型，并持久化拒绝次数与拒绝时间（供跨 session 复用）
     */
    fun banType(key: String, now: Long = System.currentTimeMillis()) {
        ensureLoaded()
        val before = typeBans.size
        val changed = typeBans.add(key)
        if (changed) persist()
        // Banning "cart" and then "check_in" stores 2; banning "cart" again leaves the count at 2.
        val rejectCount = typeBans.size
        PushPermissionStore.setRejectCount(key, rejectCount)
        PushPermissionStore.setLastRejectAt(key, now)
        LogUtils.d(
            "PushPermissionDialog",
            "shown -> record key=$key rejectCount=$rejectCount lastRejectAt=$now"
        )
    }

    fun clearTypeBans() {
        synchronized(this) {
            ensureLoaded()
            typeBans.clear()
            persist()
        }
    }

    fun isTypeBanned(typeKey: String): Boolean {
        ensureLoaded()
        val rejectCount = PushPermissionStore.getRejectCount(typeKey)
        val inSet = typeBans.contains(typeKey)
        val banned = rejectCount > 2 || inSet
        LogUtils.d(
            "PushPermission",
            "isTypeBanned=$banned typeKey=$typeKey rejectCount=$rejectCount inTypeBans=$inSet typeBans=$typeBans"
        )
        return banned
    }
}
