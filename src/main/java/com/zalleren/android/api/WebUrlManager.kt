package com.zalleren.android.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's web pages (LitbApi) in the web container screen.
 */
object WebUrlManager {
    /** The cookie-aware web screen; named, so this helper does not depend on the screen's code. */
    private const val WEB_CONTAINER = "com.zalleren.android.business.web.WebViewCookiesActivity"

    @JvmStatic
    fun open(context: Context?, url: String) {
        context ?: return
        val intent = Intent().setClassName(context, WEB_CONTAINER).putExtra("url", url)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            android.util.Log.w("WebUrlManager", "cannot open $url", e)
        }
    }

    @JvmStatic
    fun openHelpCenter(context: Context?) = open(context, LitbApi.HELP_CENTER_PATH)

    @JvmStatic
    fun openFAQs(context: Context?) = open(context, LitbApi.FAQS_PATH)

    @JvmStatic
    fun openCoupon(context: Context?) = open(context, LitbApi.COUPONS_PATH)

    @JvmStatic
    fun openTicketList(context: Context?) = open(context, LitbApi.TICKETS_PATH)

    /**
     * The design page of a customisable item: item_id, and design_id when an existing design is
     * edited.
     */
    @JvmStatic
    fun openCustomDesign(context: Context?, productId: String, designId: String?, design: Any?, product: Any?) {
        val uri = Uri.parse(LitbApi.CUSTOM_DESIGN_PATH).buildUpon().appendQueryParameter("item_id", productId)
        if (!designId.isNullOrEmpty()) uri.appendQueryParameter("design_id", designId)
        open(context, uri.build().toString())
    }

    @JvmStatic
    fun getGoldPageUrl(): String = LitbApi.GOLD_PAGE_PATH
}
