package com.zalleren.android.uat

import com.zalleren.android.util.FileUtil

/**
 * Test cookies typed in on the UAT screen, kept in the settings as one "name=value;name=value"
 * list, and the switch that makes web pages get them.
 */
object UatWebViewCookieHelper {
    private const val KEY_ENABLE = "uat_cache_cookie_enable"
    private const val KEY_COOKIES = "uat_cache_cookies"

    fun isCacheCookieEnable(): Boolean = FileUtil.loadBoolean(KEY_ENABLE, false)

    fun saveCookeEnable(enable: Boolean) = FileUtil.saveBoolean(KEY_ENABLE, enable)

    fun getCacheCookies(): String = FileUtil.loadString(KEY_COOKIES, "") ?: ""

    fun clearCustomCookies() = FileUtil.saveString(KEY_COOKIES, "")

    /** A new value replaces one stored under the same name. */
    fun addNewCookie(key: String, value: String) {
        val kept = getCacheCookies().split(";").filter { it.isNotBlank() && it.substringBefore("=") != key }
        FileUtil.saveString(KEY_COOKIES, (kept + "$key=$value").joinToString(";"))
    }
}
