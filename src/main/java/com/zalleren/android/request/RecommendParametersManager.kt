/*
 * Builds the shared parameter list for recommendation requests: recently visited and favorited
 * items, network type, a device id, a stored first-visit status and a discount flag. Each call
 * builds a new list from current state, so the values reflect the moment of the call.
 */
package com.zalleren.android.request

import com.zalleren.android.application.BoxApplication
import com.zalleren.android.common.util.NetworkUtil
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.LatestRecord

object RecommendParametersManager {

    fun getRecommendParameters(): List<Pair<String, Any>> {
        // Both strings come from the same LatestRecord instance.
        val visitedProd = LatestRecord.getInstance().toString()
        val favList = LatestRecord.getInstance().favToString()

        return mutableListOf<Pair<String, Any>>().apply {
            // visitList is left out entirely when there is no history, rather than sent empty.
            if (visitedProd.isNotEmpty()) {
                add("visitList" to visitedProd)
            }

            // favList is also left out when null.
            if (!favList.isNullOrEmpty()) {
                add("favList" to favList)
            }
            add("network_type" to NetworkUtil.getNetworkType(BoxApplication.getInstance()).intro)
            add("device_uid" to AppUtil.getUniqueId(BoxApplication.getInstance()))

            // Falls back to 1 when no first-visit status has been stored.
            add(
                "userType" to FileUtil.loadInt(
                    AppUtil.getAppContext(),
                    Constants.JUPITER_FIRST_VISIT_STATUS, 1
                )
            )

            // The flag is sent as 1 or 0 rather than as a boolean.
            add("v1266433" to if (VeldeTroValueManager.isXYDiscount()) 1 else 0)
        }
    }

}
