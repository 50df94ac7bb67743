/*
 * Assembles the (namespace, attribute name) pairs to request, in three lists: a fixed normal list,
 * a fixed language list, and a country list whose first entry depends on the saved country code.
 * Each pair joins a NameSpace constant with a NameSpaceAttrName constant. Every call builds a new
 * list in insertion order, so callers always get a fresh copy and no state is kept between calls.
 */
package com.zalleren.android.request

import com.zalleren.android.util.FileUtil

object NameSpaceConfig {
    /**
     * Returns a fixed list of twelve pairs; LITB.APP and LITB.PAGE each appear several times with
     * different attributes.
     */
    fun getNormalNameSpace(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        list.add(NameSpace.LITB_OTHER_COUNTRIES to NameSpaceAttrName.SIZE_CHART_CM_INCHES)
        list.add(NameSpace.LITB_PAGE_CATEGORY to NameSpaceAttrName.LIST_CID)
        list.add(NameSpace.LITB_PAGE_PLACE_ORDER to NameSpaceAttrName.CITY_POSTCODE_AUTO)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.FORCED_UPDATING)
        list.add(NameSpace.LITB_PAGE to NameSpaceAttrName.ROE_OPEN)
        list.add(NameSpace.LITB_PAGE to NameSpaceAttrName.PRODUCT_INFO_SCROLL)
        list.add(NameSpace.LITB_PAGE to NameSpaceAttrName.COLOR_IMAGE_NAME)
        list.add(NameSpace.LITB_PAGE_ORDER to NameSpaceAttrName.FORBIDDEN_PIC_BASECID)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.CHECKOUTPAGE_JOIN_MEMBERSHIP)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.ANDROID_MINI_VERSION)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.ANDROID_OPTIONAL_VERSION)
        list.add(NameSpace.LITB_LANG_ZEUS to NameSpaceAttrName.TAXID_THRESHOLD)
        return list
    }


    /**
     * Returns a fixed list of pairs, mostly under LITB.LANG.APP, plus single entries from shopping
     * cart, tracking, login, homepage, my-account and page namespaces.
     */
    fun getLanguageRelatedNameSpace(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.FORCED_UPDATING_DESC)
        list.add(NameSpace.LITB_APP_SHOPPING_CART to NameSpaceAttrName.NEW_SHIPPING_FEE_UI)
        list.add(NameSpace.LITB_OTHER_TRACKING to NameSpaceAttrName.IMPACT_COUPON_CODE)
        list.add(NameSpace.LITB_APP_APP_LOGIN to NameSpaceAttrName.NEW_USER_SLOGAN)
        list.add(NameSpace.LITB_PAGE_HOMEPAGE to NameSpaceAttrName.NEW_PRODUCT_URL)
        list.add(NameSpace.LITB_PAGE_MY_ACCOUNT to NameSpaceAttrName.PACKAGE_SURVEY)
        list.add(NameSpace.LITB_PAGE to NameSpaceAttrName.PRODUCT_INFO_SCROLLTEXT)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.US_COOKIE_MANAGE)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.NOT_US_COOKIE_MANAGE)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.NOT_US_COOKIE_MANAGE)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.PRODUCT_ALERT_TITLE)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.PRODUCT_ALERT_CONTENT)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.INSTANT_BANK_ICON)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.INSTANT_BANK_DESC)
        list.add(NameSpace.LITB_LANG_APP to NameSpaceAttrName.INSTANT_BANK_ALERT)
        return list
    }

    /**
     * Only this list reads stored state. Its first pair depends on the country code saved when the
     * call runs, so it should be built again after that value changes.
     */
    fun getCountryRelatedNameSpace(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()

        // Compares the stored code3 string to "NZL" exactly. For "NZL" the list starts with
        // GST_INCLUDED; for "USA", or any other value including an empty or unset one, it starts
        // with VAT_INCLUDED.
        if (FileUtil.loadString("pref_country_code3") != "NZL") {
            list.add(NameSpace.LITB_OTHER_COUNTRIES to NameSpaceAttrName.VAT_INCLUDED)// 不是新西兰
        } else {
            list.add(NameSpace.LITB_OTHER_COUNTRIES to NameSpaceAttrName.GST_INCLUDED)//新西兰
        }

        // Entries from here on are added for every country, so the list has the same length
        // whichever branch ran.
        list.add(NameSpace.LITB_PAGE_PLACE_ORDER to NameSpaceAttrName.COD_SMS_SERVICE)
        list.add(NameSpace.LITB_PAGE_PLACE_ORDER to NameSpaceAttrName.INSURANCE_NOT_SELECTED)
        list.add(NameSpace.LITB_PAGE_PLACE_ORDER to NameSpaceAttrName.APP_STRIPE_TOKEN)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.OPEN_LIVECHAT)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.HOME_CUSTOMERS_PICKS_APP)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.FEEDBACK_LINK)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.CONTROL_FEEDBACK)
        list.add(NameSpace.LITB_OTHER to NameSpaceAttrName.BIG_ORDER_CATEGORIES)
        list.add(NameSpace.LITB_OTHER to NameSpaceAttrName.BIG_ORDER_NUM)
        list.add(NameSpace.LITB_OTHER to NameSpaceAttrName.BIG_ORDER_VALUE)
        list.add(NameSpace.LITB_PAGE_PRODUCT to NameSpaceAttrName.READY_STOCK_TIPS)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.FEEDBACK_LINK_PERSONAL_INFO)
        list.add(NameSpace.LITB_APP_SHOPPING_CART to NameSpaceAttrName.COUPON_MAX_SAVING)
        list.add(NameSpace.LITB_APP to NameSpaceAttrName.APP_INDEX_LOGO)
        list.add(NameSpace.LITB_PAGE_PLACE_ORDER to NameSpaceAttrName.REMOTE_POSTAL_CODE)

        // Returned as a read-only List view of the mutable list built in this call.
        return list
    }
}
