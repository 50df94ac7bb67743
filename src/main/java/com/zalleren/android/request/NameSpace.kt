/*
 * Defines dotted namespace strings that NameSpaceConfig pairs with attribute names from
 * NameSpaceAttrName to form (namespace, attribute) lookups.
 */
package com.zalleren.android.request

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * SOURCE retention drops the annotation after compilation, and it may only mark type uses; the
 * companion constants are what NameSpaceConfig reads.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class NameSpace {
    /**
     * Prefixes overlap but each value is a separate namespace: "LITB.PAGE" and "LITB.PAGE.ORDER"
     * name different groups, and an attribute filed under one is not found under the other.
     */
    companion object {
        const val LITB_APP = "LITB.APP"
        const val LITB_LANG_APP = "LITB.LANG.APP"
        const val LITB_OTHER_COUNTRIES = "LITB.OTHER.COUNTRIES"
        const val LITB_PAGE_PLACE_ORDER = "LITB.PAGE.PLACE_ORDER"
        const val LITB_APP_SHOPPING_CART = "LITB.APP.SHOPPING_CART"
        const val LITB_PAGE = "LITB.PAGE"
        const val LITB_OTHER = "LITB.OTHER"
        const val LITB_APP_APP_LOGIN = "LITB.APP.APP_LOGIN"
        const val LITB_OTHER_TRACKING = "LITB.OTHER.TRACKING"
        const val LITB_PAGE_HOMEPAGE = "LITB.PAGE.HOMEPAGE"
        const val LITB_PAGE_MY_ACCOUNT = "LITB.PAGE.MY_ACCOUNT"
        const val LITB_PAGE_CATEGORY = "LITB.PAGE.CATEGORY"
        const val LITB_PAGE_PRODUCT = "LITB.PAGE.PRODUCT"
        const val LITB_PAGE_ORDER = "LITB.PAGE.ORDER"
        const val LITB_LANG_ZEUS = "LITB.LANG.ZEUS"
    }
}
