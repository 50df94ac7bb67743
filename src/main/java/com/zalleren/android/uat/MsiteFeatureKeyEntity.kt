package com.zalleren.android.uat

/** One mobile-site test feature, as "key=value". */
data class MsiteFeatureKeyEntity(val featureKeyValue: String)
