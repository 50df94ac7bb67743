/*
 * Turns a JSON array of ad records into AdvertisingEntity rows that a multi-type list adapter can
 * show among product items. jsonCovertBean reads each element's fields by key. itemType tags every
 * instance with the AD ordinal so the adapter can choose its layout.
 */
package com.zalleren.android.entity.flash

import com.chad.library.adapter.base.entity.MultiItemEntity
import org.json.JSONArray

data class AdvertisingEntity(
        var positionId: String? = null,
        var adGifUrl: String? = null,
        var adUrl: String? = null,
        var sDate: String? = null,
        var acCode: String? = null,
        var eDate: String? = null,
        var seqNum: Int = 0
) : MultiItemEntity{
    /**
     * The value comes from the enum's position, so reordering the FlashProductListEnum constants
     * changes the type code every ad reports.
     */
    override val itemType: Int get() {
        return FlashProductListEnum.AD.ordinal
    }
    companion object {

        fun jsonCovertBean(jsonArray: JSONArray?): List<AdvertisingEntity>? {
            try {
                // Null and empty input both give null rather than an empty list, so callers must
                // check for null.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return null
                }
                val mList = mutableListOf<AdvertisingEntity>()
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    // optString gives an empty string and optInt gives 0 for missing keys, so
                    // parsed fields are never null.
                    mList.add(AdvertisingEntity(
                            positionId = jsonObject.optString("positionId"),
                            adGifUrl = jsonObject.optString("adGifUrl"),
                            adUrl = jsonObject.optString("adUrl"),
                            sDate = jsonObject.optString("sDate"),
                            acCode = jsonObject.optString("acCode"),
                            eDate = jsonObject.optString("eDate"),
                            seqNum = jsonObject.optInt("seqNum")
                    ))
                }
                return mList
            } catch (ignored: Exception) {
            }
            // Any parse failure discards the whole result
            return null
        }
    }
}
