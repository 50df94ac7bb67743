/*
 * Models one flash-sale event row for a multi-type list adapter and builds it from an org.json
 * object. jsonCovertBean reads each field with opt getters, so a missing key becomes an empty
 * string, false or zero. It scales the two countdowns and hands the nested category array to
 * covertCategory. Both parsers return null instead of throwing when parsing fails.
 */
package com.zalleren.android.entity.flash

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

/** 闪购活动列表item  */
data class FlashDealItemEntity(
    var flashId: String = "",
    var name: String = "",
    var nearest: Boolean = false,
    var startTime: Int = 0,
    var countdownToStart: Long = 0,
    var countdownToEnd: Long = 0,
    var endTime: Int = 0,
    var categoryDescDtoList: List<FlashDealCategoryEntity>? = null
) : MultiItemEntity {
    /**
     * The type is fixed at HEADER's ordinal whatever the field values are, so every event row is
     * laid out as a header.
     */
    override val itemType: Int get() = FlashProductListEnum.HEADER.ordinal

    data class FlashDealCategoryEntity(
        var flashSaleCateId: String = "",
        var flashSaleCateName: String = "",
        var icon: String = "",
        var hoverIcon: String = "",
        @SerializedName("categoryEn")
        var categoryEn: String = ""
    )

    companion object {
        private fun covertCategory(jsonArray: JSONArray?): List<FlashDealCategoryEntity>? {
            try {
                // A missing or empty array gives null, not an empty list, so callers must handle
                // null either way.
                if (jsonArray == null || jsonArray.length() == 0) return null
                val list = ArrayList<FlashDealCategoryEntity>()
                for (index in 0 until jsonArray.length()) {
                    // A non-object element makes optJSONObject return null, and the next optString
                    // then throws; the catch below turns the whole category list into null.
                    val temp = jsonArray.optJSONObject(index)
                    val flashSaleCateId = temp.optString("flashSaleCateId")
                    val flashSaleCateName = temp.optString("flashSaleCateName")
                    val icon = temp.optString("icon")
                    val hoverIcon = temp.optString("hoverIcon")
                    val categoryEn = temp.optString("categoryEn")
                    list.add(
                        FlashDealCategoryEntity(
                            flashSaleCateId,
                            flashSaleCateName,
                            icon,
                            hoverIcon,
                            categoryEn
                        )
                    )
                }
                return list
            } catch (e: Exception) {
                return null
            }
        }

        fun jsonCovertBean(jsonObject: JSONObject): FlashDealItemEntity? {
            try {
                val flashId = jsonObject.optString("flashId")
                val name = jsonObject.optString("name")
                val nearest = jsonObject.optBoolean("nearest")
                // startTime and endTime are copied as plain ints with no unit scaling, unlike the
                // countdowns.
                val startTime = jsonObject.optInt("startTime")
                // countdowns arrive in seconds and are stored in milliseconds
                val countdownToStart = jsonObject.optLong("countdownToStart") * 1000
                // Same scaling as the line above: a value of 90 is stored as 90000.
                val countdownToEnd = jsonObject.optLong("countdownToEnd") * 1000
                val endTime = jsonObject.optInt("endTime")
                val categoryDescDtoList = covertCategory(
                    jsonObject.optJSONArray("categoryDescDtoList")
                )
                return FlashDealItemEntity(
                    flashId,
                    name,
                    nearest,
                    startTime,
                    countdownToStart,
                    countdownToEnd,
                    endTime,
                    categoryDescDtoList
                )
            } catch (e: Exception) {
                // Any exception drops the entire entity rather than returning a partly filled one.
                return null
            }
        }
    }

}
