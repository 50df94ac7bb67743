/*
 * Describes one home tab: names, category ids, floors, background image and country code.
 */
package com.zalleren.android.entity.home

import java.io.Serializable

/**
 * showTab defaults to true for new instances.
 */
data class HomeTabEntity(
    var tabId: String? = null,
    var tabName: String? = null,
    var categoryIds: String? = null,
    var floors: List<HomeFloorEntity>? = ArrayList(),
    var showTab: Boolean = true,
    var currentCountryCode: String = "",
    var tabInnerName: String? = "",
    var bgUrl: String? = null
) : Serializable
