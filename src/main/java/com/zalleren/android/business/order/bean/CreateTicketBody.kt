/*
 * Holds the fields of a ticket-creation request. Several defaults are read from stored preferences
 * (user id, country, language, email, currency), and the merchant id comes from the match
 * interface, so an instance built with no arguments already carries the current user's context.
 * The class implements Serializable, so instances can be written with Java serialization.
 */
package com.zalleren.android.business.order.bean

import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.util.FileUtil
import java.io.Serializable

/**
 * Each default is evaluated only when the constructor runs without that argument, so a later
 * preference change does not update an existing instance. Java serialization of an instance with a
 * non-null ticketProductArray succeeds only if TicketProduct is serializable too.
 */
data class CreateTicketBody(
    var customerId: Int? = FileUtil.loadInt("pref_user_id"),
    var customerName: String? = null,//客户名称
    var reasonId: Int = 5,
    var countryName: String? = FileUtil.loadString("pref_country_name"),
    var merchantId: String? = MatchInterfaceFactory.getMatchInterface().appId, //商户ID
    var merchantOrdersId: String? = null,
    var languageCode: String? = FileUtil.loadString("pref_language"),
    var customerEmail: String? = FileUtil.loadString("pref_email"),
    var customerPhone: String? = null,
    var webEmail: String? = null,
    var webName: String? = null,
    var webPhone: String? = null,
    var emailBody: String? = null,
    var autoCancelOrder: Boolean = false,
    var caseOrigin: String? = "android",
    var longOrderId: String? = null,
    var productStatusType: Int? = null,
    var ticketProductArray: MutableList<TicketProduct>? = null,
    var customerFax: String? = null,
    var policy: String? = null,
    var type: Int = 0,
    var currenciesCode: String? = FileUtil.loadString("pref_currency"),
    var requestType: Int? = null,
    var requestSubReasonId: Int? = null,
    var requestSubReasonIdLv2: Int? = null,
    var frontScenarioId: Int? = null,
    var attachmentArray: MutableList<String>? = null
) : Serializable
