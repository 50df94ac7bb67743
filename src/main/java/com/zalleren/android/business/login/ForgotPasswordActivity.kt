/*
 * Password-recovery web page. It reports an ACCESS event when a ticket-creation URL is requested,
 * and closes with FORGOTPW_EMAIL_CODE as its result once a URL containing "signin" is requested.
 */
package com.zalleren.android.business.login

import android.webkit.WebView
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.analytics.apollo.ApolloPageEnum
import com.zalleren.android.analytics.apollo.ApolloReportService
import com.zalleren.android.business.signin.LoginHelper
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity

class ForgotPasswordActivity : WebViewCookiesBaseActivity() {

    override fun handleUrlOverride(view: WebView, url: String): Boolean {
        if (url.contains("/ticket/create")) {
            val paramsMap = mapOf(Pair("pageName", ApolloPageEnum.CREATE_TICKET.pageName))
            ApolloReportService.uploadEvent("ACCESS", paramsMap)
        }
        // Returning true keeps the WebView from loading that URL; all other URLs go to the parent
        // handler.
        if (url.contains("signin")) {
            setResult(LoginHelper.FORGOTPW_EMAIL_CODE)
            finish()
            return true
        }
        LogUtils.d("ForgotPasswordActivity  urlLoading = $url")
        return super.handleUrlOverride(view, url)
    }
}
