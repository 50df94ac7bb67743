/*
 * Wraps a mutable list of home tab descriptions, empty when constructed without arguments.
 */
package com.zalleren.android.model

class HomeRecommendTabEntity(
    var tabs: MutableList<HomeTabItemListInfo> = mutableListOf(),
)
