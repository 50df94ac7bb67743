package com.zalleren.android.model

/**
 * 打开推送记录 缓存实体
 */
data class OpenPushRecordEntity(val records: MutableMap<String, Long> = mutableMapOf())
