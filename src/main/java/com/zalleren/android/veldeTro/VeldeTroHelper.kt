package com.zalleren.android.veldeTro

import com.zalleren.android.request.RequestUtil

/**
 * Keeps the user's A/B groups: stores each group it is told of and, when asked, reports it to
 * the server so both sides agree on the variant shown.
 */
class VeldeTroHelper private constructor() {

    /** The experiment keys the app asks the server to assign, comma-separated. */
    fun currentAbArrayStr(): String = VeldeTroValueManager.FEATURE_KEYS.joinToString(",")

    companion object {
        private val instance = VeldeTroHelper()

        @JvmStatic
        fun getInstance(): VeldeTroHelper = instance

        fun reportFeature(name: String?, group: String?, upload: Boolean) {
            if (name.isNullOrEmpty() || group.isNullOrEmpty()) {
                return
            }
            VeldeTroValueManager.saveFeature(name, group)
            if (upload) {
                RequestUtil.putAbTest(null, true, com.zalleren.android.request.abtest.AbtestFeaturesGroup.FeaturesEntity(name, group))
            }
        }
    }
}
