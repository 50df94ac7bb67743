/*
 * Mutable holder for one analytics event: a screen, a category, an action, a label, an optional
 * map of dimension values and a priority that starts at 40. Its toString prints every field.
 */
package com.zalleren.android.analytics.bean

class GAEvent {
    var priority: Int = 40
    var screenName: String = ""
    var eventCategory: String = ""
    var eventAction: String = ""
    var eventLabel: String = ""
    var trackDimensionValues: Map<String, String>? = null
    override fun toString(): String {
        return "GAEvent(priority=$priority, screenName='$screenName', eventCategory='$eventCategory', eventAction='$eventAction', eventLabel='$eventLabel', trackDimensionValues=$trackDimensionValues)"
    }

}
