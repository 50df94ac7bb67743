/*
 * Describes one home tab by id, key, name and its selected and unselected colors and icons; it has
 * no defaults, only iconNotSelected is non-nullable, and it implements java.io.Serializable.
 */
package com.zalleren.android.model

import java.io.Serializable

data class HomeTabItemListInfo(
    var tabId: Int,
    var tabKey: String?,
    var tabName: String?,
    var colorSelected: String?,
    var colorNotSelected: String?,
    var iconSelected: String?,
    var iconNotSelected: String
) : Serializable
