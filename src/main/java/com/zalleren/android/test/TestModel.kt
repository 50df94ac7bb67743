/*
 * Holds nullable, mutable flash sale settings with an id and a target-blank flag, all defaulting
 * to null.
 */
package com.zalleren.android.test

data class TestModel(
    var ctr_cids: String? = null,
    var flashSaleVisiable: Boolean? = null,
    var flashsaleTitle: String? = null,
    var flashsaleViewAll: String? = null,
    var flashsaleViewAllHref: String? = null,
    var id: String? = null,
    var targetBlank: Boolean? = null
)
