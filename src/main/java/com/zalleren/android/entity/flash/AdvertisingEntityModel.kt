/*
 * Wraps a nullable list of parsed ad entries as one value.
 */
package com.zalleren.android.entity.flash

data class AdvertisingEntityModel(var list: List<AdvertisingEntity>? = null)
