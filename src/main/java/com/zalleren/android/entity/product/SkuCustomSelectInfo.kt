package com.zalleren.android.entity.product

import android.text.SpannableStringBuilder
import java.io.Serializable

data class SkuCustomSelectInfo(
    var updateSkuValue: String = "",
    var selectedName: String = "",
    var selectedResult: String = "",
    var skuTypeValue: String = "",
    var price: Double = 0.0,
    var promotionalPrice: Double = 0.0,
    var groupBuyingPrice: Double = 0.0,
    var newSelectResult: CustomSpannableStringBuilder? = null,
) : Serializable {
    /**
     * SpannableStringBuilder does not implement Serializable, so this subclass lets
     * newSelectResult be held in a Serializable class.
     */
    class CustomSpannableStringBuilder : SpannableStringBuilder(), Serializable
}
