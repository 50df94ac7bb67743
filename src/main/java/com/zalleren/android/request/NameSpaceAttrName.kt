/*
 * Holds the attribute-name strings that NameSpaceConfig pairs with a NameSpace value, grouped by
 * comments naming the namespace each belongs to. Values mix snake_case, upper case and dotted
 * lowercase, so each must be used exactly as written, and a constant's name does not always spell
 * its value letter for letter.
 */
package com.zalleren.android.request

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * SOURCE retention and a TYPE target, as in NameSpace; callers use only the string constants in
 * the companion object.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class NameSpaceAttrName {
    companion object {

        //LITB.PAGE.PLACE_ORDER
        const val COD_SMS_SERVICE = "cod_sms_service"
        /**
         * The value is upper case while its neighbours are lowercase; attribute strings are kept
         * case for case.
         */
        const val APP_STRIPE_TOKEN = "APP_STRIPE_TOKEN"
        const val INSURANCE_NOT_SELECTED = "insurance_not_selected"

        //LITB.OTHER.COUNTRIES
        const val VAT_INCLUDED = "VAT_INCLUDED"
        /**
         * GST_INCLUDED and VAT_INCLUDED are alternatives: getCountryRelatedNameSpace requests only
         * one, chosen by the saved country code.
         */
        const val GST_INCLUDED = "GST_INCLUDED"


        //LITB.APP
        const val OPEN_LIVECHAT = "OPEN_LIVECHAT"
        /**
         * The value uses dots and drops the underscore the constant name has, giving
         * "HOME.CUSTOMERSPICKS.APP".
         */
        const val HOME_CUSTOMERS_PICKS_APP = "HOME.CUSTOMERSPICKS.APP"
        const val FEEDBACK_LINK = "FEEDBACK_LINK"
        const val CONTROL_FEEDBACK = "CONTROL_FEEDBACK"
        const val FEEDBACK_LINK_PERSONAL_INFO = "FEEDBACK_LINK_PERSONAL_INFO"
        const val APP_INDEX_LOGO = "APP_INDEX_LOGO"
        /**
         * Paired with LITB.APP in getNormalNameSpace, next to ANDROID_OPTIONAL_VERSION and
         * FORCED_UPDATING.
         */
        const val ANDROID_MINI_VERSION = "android_mini_version"
        /**
         * The flag is requested in the normal list, while its text FORCED_UPDATING_DESC sits under
         * LITB.LANG.APP in the language list.
         */
        const val FORCED_UPDATING = "forced_updating"

        //LITB.OTHER
        const val BIG_ORDER_CATEGORIES = "big_order_categories"
        /**
         * Together with BIG_ORDER_CATEGORIES and BIG_ORDER_VALUE, requested under LITB.OTHER in
         * the country list.
         */
        const val BIG_ORDER_NUM = "big_order_num"
        const val BIG_ORDER_VALUE = "big_order_value"

        //LITB.PAGE.PRODUCT
        const val READY_STOCK_TIPS = "READY_STOCK_TIPS"

        //LITB.APP.SHOPPING_CART
        const val COUPON_MAX_SAVING = "COUPON_MAX_SAVING"
        /**
         * The value keeps its mixed case, "New_ShippingFee_UI".
         */
        const val NEW_SHIPPING_FEE_UI = "New_ShippingFee_UI"

        //LITB.APP.APP_LOGIN
        const val NEW_USER_SLOGAN = "new_user_slogon"

        //LITB.OTHER.TRACKING
        const val IMPACT_COUPON_CODE = "Impact_coupon_code"

        //LITB.PAGE.HOMEPAGE
        const val NEW_PRODUCT_URL = "NEW_PRODUCT_URL"

        //LITB.PAGE.MY_ACCOUNT
        const val PACKAGE_SURVEY = "PACKAGE_SURVEY"
        //LITB.LANG.ZEUS
        const val TAXID_THRESHOLD = "taxid_threshold"
        //LITB.APP
        const val CHECKOUTPAGE_JOIN_MEMBERSHIP = "checkoutpage_join_membership"


        //PAGE.PLACE_ORDER
        const val REMOTE_POSTAL_CODE = "Remote_postal_code"

        //LITB.PAGE
        const val PRODUCT_INFO_SCROLLTEXT = "PRODUCT_INFO_SCROLLTEXT"
        //LITB.OTHER.COUNTRIES
        const val SIZE_CHART_CM_INCHES = "SIZE_CHART_CM_INCHES"

        const val SKU_COLOR_SWITCH = "sku_colour_switch_app"

        //LITB.PAGE
        const val ROE_OPEN = "ROE_OPEN"
        /**
         * Filed under LITB.PAGE, like ROE_OPEN and PRODUCT_INFO_SCROLL; all three are requested in
         * getNormalNameSpace.
         */
        const val COLOR_IMAGE_NAME = "COLOR_IMAGE_NAME"
        //LITB.PAGE.ORDER
        const val FORBIDDEN_PIC_BASECID = "FORBIDDEN_PIC_BASECID"
        //LITB.PAGE
        const val PRODUCT_INFO_SCROLL = "PRODUCT_INFO_SCROLL"
        //LITB.PAGE.CATEGORY
        const val LIST_CID = "LIST_cid"
        //LITB.PAGE.PLACE_ORDER
        const val CITY_POSTCODE_AUTO = "CITY_POSTCODE_AUTO"


        //LITB.LANG.APP
        const val INSTANT_BANK_ICON = "instant.bank.icon"
        /**
         * The LITB.LANG.APP attributes from here on are dotted lowercase strings, all requested in
         * getLanguageRelatedNameSpace.
         */
        const val INSTANT_BANK_DESC = "instant.bank.desc"
        const val INSTANT_BANK_ALERT = "instant.bank.alert"
        const val US_COOKIE_MANAGE = "us.cookie.manage"
        const val NOT_US_COOKIE_MANAGE = "notus.cookie.manage"
        /**
         * The value carries a "holiday." prefix that the constant name leaves out.
         */
        const val PRODUCT_ALERT_TITLE = "holiday.product.alert.title"
        const val PRODUCT_ALERT_CONTENT = "holiday.product.alert.content"
        //LITB.APP
        const val ANDROID_OPTIONAL_VERSION = "android_optional_version"
        //LITB.LANG.APP
        const val FORCED_UPDATING_DESC = "forced_updating_desc"
    }
}
