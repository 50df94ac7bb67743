package com.zalleren.android.veldeTro

/**
 * The A/B groups of one user: one [FeaturesEntity] per experiment key, e.g. "A1104362" in
 * group "B".
 */
class AbtestFeaturesGroup(var features: List<FeaturesEntity>? = null) {

    /** One key and its group, in the form the abtest request stores and uploads. */
    class FeaturesEntity(featureKey: String?, featureValue: String?) :
        com.zalleren.android.request.abtest.AbtestFeaturesGroup.FeaturesEntity(featureKey, featureValue)
}
