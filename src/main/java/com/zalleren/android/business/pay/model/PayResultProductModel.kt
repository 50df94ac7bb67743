/*
 * A recommended-product result row; product may be null and position defaults to 0.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.pay.PayResultType

class PayResultProductModel(var product: HomeProductEntity? = null, var position: Int? = 0) :
    PayResultMultiModel(PayResultType.RECOMMEND_PRODUCT)
