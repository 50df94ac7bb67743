/*
 * Holds a skin configuration parsed by Gson, where @SerializedName maps JSON keys onto differently
 * named properties, such as topSkin onto topBgUrl. Every field defaults to null, so a key missing
 * from the JSON leaves its property null.
 */
package com.zalleren.android.business.home.common.beans

import com.google.gson.annotations.SerializedName

data class SkinConfigBean(
    @SerializedName("id")
    var skinActivityId: Long? = null,
    @SerializedName("activityName")
    var activityName: String? = null,
    @SerializedName("startTime")
    var startTime: Long? = null,
    @SerializedName("endTime")
    var endTime: Long? = null,
    @SerializedName("topSkin")
    var topBgUrl: String?=null,
    @SerializedName("bottomSkin")
    var bottomBarUrl: String? = null,
    @SerializedName("wordColorHigh")
    var selectTextColor: String? = null,
    @SerializedName("wordColor")
    var normalTextColor: String? = null,
    @SerializedName("iconDataList")
    var menuTabList: List<ItemTabInfo>? = null
){
    /**
     * One tab's icon URLs for both states, plus the type string that picks its MenuEnum entry.
     */
    data class ItemTabInfo(
        @SerializedName("iconHigh")
        var selectedIconUrl: String? = null,
        @SerializedName("icon")
        var normalSelectedIconUrl: String? = null,
        @SerializedName("type")
        var type: String? = null
    ) {
        /**
         * The match is exact and case-sensitive: "HOME" gives MenuEnum.HOME, while "home", an
         * unknown name or a null type gives null.
         */
        fun getMenuType(): MenuEnum? {
            val typeStr = type ?: return null
            return try {
                MenuEnum.valueOf(typeStr)
            }catch (e: Exception) {
                null
            }
        }
    }
}
