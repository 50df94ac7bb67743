/*
 * Holds an optional JSON object as an immutable data value.
 */
package com.zalleren.android.entity

import org.json.JSONObject

/**
 * Calling without arguments leaves value null.
 */
data class NameSpaceEntity(val value: JSONObject?=null)
