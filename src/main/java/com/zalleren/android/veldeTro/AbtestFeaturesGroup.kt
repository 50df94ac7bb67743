package com.zalleren.android.veldeTro

/**
 * The A/B groups of one user: one [FeaturesEntity] per experiment key, e.g. "A1104362" in
 * group "B".
 */
class AbtestFeaturesGroup(var features: List<FeaturesEntity>? = null) {

    data class FeaturesEntity(var featureKey: String?, var featureValue: String?)
}
