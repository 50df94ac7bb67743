/*
 * Describes one tracked screen or event, with extra properties kept in a private map that
 * addProperties fills; that map and skipQueryParams lie outside the data class equals, hashCode
 * and copy.
 */
package com.zalleren.android.analytics.v2

import java.util.HashMap

data class TrackerEvent(var screenClass: String = "", var screenName: String = "", var event: String = "") {

    var skipQueryParams = false
    private val properties = hashMapOf<String, Any>()

    fun addProperties(properties: Map<String, Any?>?) {
        // Null maps and null values are skipped, so !! cannot throw; repeated keys overwrite.
        properties?.filterValues { it != null }?.forEach {
            this.properties[it.key] = it.value!!
        }
    }

    fun build(): Map<String, Any> {
        return hashMapOf()
    }

    fun propertiesMap(): HashMap<String, Any> {
        return properties
    }

    fun toPrettyJson(): String {
        return PRETTY_GSON.toJson(build())
    }
}
