/*
 * Launches app screens named only by class-name strings. extras packs key and value pairs into a
 * Bundle, and context picks a Context to start from. isDeclared asks the package manager whether a
 * name resolves, and start tries the candidate names in order. Callers can therefore pass a
 * preferred screen first and a fallback after it, as NativeJumper does with PRODUCT_DETAIL and
 * then PRODUCT_DETAIL_OLD.
 */
package com.zalleren.android.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.application.BoxApplication

/**
 * Starts app screens by class name: the first of the given names that the manifest declares.
 * A screen that is not declared is not started, and the caller hears false.
 */
internal object ScreenLauncher {
    /**
     * These names are plain strings, so they are checked only at run time through isDeclared; a
     * renamed or removed activity makes start log and return false.
     */
    const val ROOT = "com.zalleren.android.ui.activity.RootActivity"
    const val WEB = "com.zalleren.android.business.webview.LitbWebViewActivity"
    const val PRODUCT_DETAIL = "com.zalleren.android.business.product.detail.ProductDetailActivity"
    const val PRODUCT_DETAIL_OLD = "com.zalleren.android.ui.activity.ProductDetailActivity"
    const val PRODUCT_LIST = "com.zalleren.android.business.listing.main.ProductListActivityV2"
    const val SUPPLIER_PRODUCT_LIST = "com.zalleren.android.business.listing.supplier.SupplierProductListActivity"
    const val SEARCH = "com.zalleren.android.business.searchv2.SearchWordsActivity"
    const val CART = "com.zalleren.android.business.cart.CartActivityV2"
    const val MY_QA = "com.zalleren.android.ui.activity.MyQAActivity"
    const val REVIEWS = "com.zalleren.android.business.review.ReviewTogetherActivity"
    const val INVITE = "com.zalleren.android.ui.InviteFriendsActivity"
    const val COOKIE_MANAGE = "com.zalleren.android.business.gdpr.view.CookieManageActivity"
    const val FLASH_SALE = "com.zalleren.android.business.flash.alias.FlashSaleActivity"
    const val CHECK_IN = "com.zalleren.android.ui.activity.CheckInActivity"

    /** A bundle of String, Boolean, Int and Serializable extras; null values are left out. */
    fun extras(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
        // Pairs are put in the order given, so a repeated key keeps the last value, and a null
        // value leaves that key out rather than storing null.
        for ((key, value) in pairs) {
            // String, Boolean and Int are also Serializable, so they must be matched before the
            // Serializable branch to keep their typed put; any other type throws
            // IllegalArgumentException naming the key.
            when (value) {
                null -> Unit
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is java.io.Serializable -> putSerializable(key, value)
                else -> throw IllegalArgumentException("unsupported extra " + key)
            }
        }
    }

    /** The context to start from: the given one, else the top activity, else the application. */
    fun context(context: Context?): Context =
        context ?: BoxApplication.getInstance()?.topActivity ?: BoxApplication.getInstance()

    /**
     * setClassName(context, ...) takes the context's own package, so this asks whether an explicit
     * intent for className inside this app resolves to an activity.
     */
    fun isDeclared(context: Context, className: String): Boolean =
        Intent().setClassName(context, className).resolveActivity(context.packageManager) != null

    /**
     * Returns true once startActivity has been called for the first resolving name. With no names,
     * or none resolving, it logs and returns false; flags are added as given, 0 for none.
     */
    fun start(context: Context?, extras: Bundle?, flags: Int, vararg classNames: String): Boolean {
        val ctx = context(context)
        val name = classNames.firstOrNull { isDeclared(ctx, it) }
        if (name == null) {
            LogUtils.d("Router", "no screen declared for ${classNames.joinToString()}")
            return false
        }
        val intent = Intent().setClassName(ctx, name)
        extras?.let { intent.putExtras(it) }
        intent.addFlags(flags)
        // A non-activity context, such as the application fallback, has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is added; without it startActivity throws.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
        return true
    }
}
