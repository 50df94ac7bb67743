/*
 * Carries personalized home recommendations: products, a main product, engine ids, aggregations.
 */
package com.zalleren.android.entity.home

import java.io.Serializable

/**
 * Items and engineIds default to empty lists; the other fields default to null.
 */
data class HomePersonalRecommendEntity(
    var items: List<HomeProductEntity>? = ArrayList(),
    var mainInfo: HomeProductEntity? = null,
    var engineIds: List<Int>? = ArrayList(),
    var total: Int? = null,
    var aggs: List<AggEntity>? = null,
    var currentAgg: AggEntity? = null
) : Serializable
