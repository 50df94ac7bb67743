/*
 * Holds the list of per-API force-update entries.
 */
package com.zalleren.android.config

data class ForceUpdateEntity(
    val apiList: List<ForceUpdateApiInfo>
)
