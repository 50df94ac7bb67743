/*
 * Groups live in a private SharedPreferences file, one string per experiment key, written by
 * saveFeature and read back by getReportFeatureValue. Each isX accessor compares its key's stored
 * group with "B" exactly, so "b", "A" or no entry all read as false. FEATURE_KEYS fixes the order
 * in which keys are sent to the server and listed on the choose screen.
 */
package com.zalleren.android.veldeTro

import android.content.Context
import android.content.SharedPreferences
import com.zalleren.android.application.BoxApplication

/**
 * The A/B switches the screens read. Each experiment's group is stored under its key; group
 * "B" turns the new variant on, any other group (or none yet) keeps the old one.
 */
object VeldeTroValueManager {

    private const val PREFS = "veldetro_features"
    private const val GROUP_NEW = "B"

    /**
     * These values are the stored preference names and are the keys sent to the server, so
     * changing one loses the group already saved under it.
     */
    const val KEY_NEW_SHIPPING_ADDRESS = "A1104362"
    const val KEY_NEW_HOME_CARD = "NewHomeCard"
    const val KEY_VIDEO_OPT = "VideoOpt"
    const val KEY_CART_DISCOUNT = "CartDiscount"
    const val KEY_OPT_SKU_IMAGE_PRIORITY = "OptSkuImagePriority"
    const val KEY_NEW_ORDER = "NewOrder"
    const val KEY_NEW_LIST_UI = "NewListUI"
    const val KEY_FESTIVAL_ATMOSPHERE = "FestivalAtmosphere"
    const val KEY_XY_DISCOUNT = "XYDiscount"
    const val KEY_SHIPPING_MEMBER = "ShippingMember"
    const val KEY_RECOMMEND_AI = "RecommendAI"
    const val KEY_MIX_PRODUCTS = "MixProducts"
    const val KEY_LOGIN_REGISTER_OPTIMIZE = "LoginRegisterOptimize"
    const val KEY_CURRENT_MIN_PRICE = "CurrentMinPrice"
    const val KEY_CAL_LAW = "CalLaw"
    const val KEY_ADD_COLLECT_ENTRY = "AddCollectEntry"
    const val KEY_COOKIE_GROUP = "A1246553"

    /** Every experiment the app asks the server to assign. */
    val FEATURE_KEYS = listOf(
        KEY_NEW_SHIPPING_ADDRESS, KEY_NEW_HOME_CARD, KEY_VIDEO_OPT, KEY_CART_DISCOUNT,
        KEY_OPT_SKU_IMAGE_PRIORITY, KEY_NEW_ORDER, KEY_NEW_LIST_UI, KEY_FESTIVAL_ATMOSPHERE,
        KEY_XY_DISCOUNT, KEY_SHIPPING_MEMBER, KEY_RECOMMEND_AI, KEY_MIX_PRODUCTS,
        KEY_LOGIN_REGISTER_OPTIMIZE, KEY_CURRENT_MIN_PRICE, KEY_CAL_LAW, KEY_ADD_COLLECT_ENTRY,
        KEY_COOKIE_GROUP
    )

    /**
     * Looked up on each call, so the application instance must exist before any read or write.
     */
    private fun prefs(): SharedPreferences =
        BoxApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveFeature(key: String, group: String) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new group.
        prefs().edit().putString(key, group).apply()
    }

    /** The group stored for [key], or "" while none was assigned. */
    @JvmStatic
    fun getReportFeatureValue(key: String): String = prefs().getString(key, "") ?: ""

    /**
     * Example: after saveFeature(KEY_NEW_ORDER, "B"), isNewOrder() is true; storing "A" or "b"
     * makes it false again.
     */
    private fun isNew(key: String) = getReportFeatureValue(key) == GROUP_NEW

    @JvmStatic fun isNewShippingAddress() = isNew(KEY_NEW_SHIPPING_ADDRESS)
    @JvmStatic fun isNewHomeCard() = isNew(KEY_NEW_HOME_CARD)
    @JvmStatic fun isVideoOpt() = isNew(KEY_VIDEO_OPT)
    @JvmStatic fun isCartDiscount() = isNew(KEY_CART_DISCOUNT)
    @JvmStatic fun isOptSkuImagePriority() = isNew(KEY_OPT_SKU_IMAGE_PRIORITY)
    @JvmStatic fun isNewOrder() = isNew(KEY_NEW_ORDER)
    @JvmStatic fun isNewListUI() = isNew(KEY_NEW_LIST_UI)
    @JvmStatic fun isFestivalAtmosphere() = isNew(KEY_FESTIVAL_ATMOSPHERE)
    @JvmStatic fun isXYDiscount() = isNew(KEY_XY_DISCOUNT)
    @JvmStatic fun isShippingMember() = isNew(KEY_SHIPPING_MEMBER)
    @JvmStatic fun isRecommendAI() = isNew(KEY_RECOMMEND_AI)
    @JvmStatic fun isMixProducts() = isNew(KEY_MIX_PRODUCTS)
    @JvmStatic fun isLoginRegisterOptimize() = isNew(KEY_LOGIN_REGISTER_OPTIMIZE)
    @JvmStatic fun isCurrentMinPrice() = isNew(KEY_CURRENT_MIN_PRICE)
    @JvmStatic fun isCalLaw() = isNew(KEY_CAL_LAW)
    @JvmStatic fun isAddCollectEntry() = isNew(KEY_ADD_COLLECT_ENTRY)
}
