package com.zalleren.android.api

import com.zalleren.android.match.MatchInterfaceFactory
import java.util.Locale

/**
 * Web (Jupiter) page addresses, on the web host the settings pick.
 */
object LitbApi {
    private val base: String
        get() = MatchInterfaceFactory.getMatchInterface().webHost + "/" + Locale.getDefault().language

    val HELP_CENTER_PATH: String get() = "$base/app/help-center"
    val FAQS_PATH: String get() = "$base/app/faq"
    val COUPONS_PATH: String get() = "$base/app/coupons"
    val TICKETS_PATH: String get() = "$base/app/tickets"

    /** Followed by the ticket id. */
    val TICKETS_DETAIL_PATH: String get() = "$base/app/tickets/detail?ticket_id="
    val CUSTOM_DESIGN_PATH: String get() = "$base/app/custom-design"
    val GOLD_PAGE_PATH: String get() = "$base/app/vip"
}
