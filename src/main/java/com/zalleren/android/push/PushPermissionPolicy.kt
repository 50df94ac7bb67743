/*
 * Maps a reject count to a prompt cooldown: none, 3 days, 7 days, then 15 days.
 */
package com.zalleren.android.push

object PushPermissionPolicy {
    private const val HOUR = 60 * 60 * 1000L
    fun cooldownMs(rejectCount: Int): Long = when (rejectCount) {
        0 -> 0L
        1 -> 3 * 24 * HOUR
        2 -> 7 * 24 * HOUR
        else -> 15 * 24 * HOUR
    }
}
