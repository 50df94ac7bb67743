/*
 * Holds app-wide session and locale state in a single eagerly created instance, reachable through
 * instance or getInstance. init pulls country, language, currency, sid and the saved new-user
 * channel record from FileUtil preferences, then snapshots country and OS data into map. Currency
 * changes go through initCurrency or initAllCurrency, which also pass the value to AppUtil. The
 * remaining methods are lookups keyed by an ISO alpha-3 code or a numeric country id, giving
 * per-country flags, tax-id labels, allowed characters and length limits.
 */
package com.zalleren.android.application

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.business.pay.config.PayAddressRegex
import com.zalleren.android.model.Country
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum

/**
 * App 配置信息
 */
class AppInfoManager private constructor() {
    /**
     * 用户会话 key
     */
    var sessionkey: String = ""

    /**
     * 当前用户所在国家ID
     */
    var countryId: String = "223" // 默认值 223 = USA

    /**
     * 当前用户所在国家名称
     */
    var countryName: String = "USA" // 默认值USA

    /**
     * 当前用户所在国家ISOCode3
     */
    var countryISOCode: String = "USA" // 默认值USA

    /**
     * 当前用户设置的语言
     */
    var language: String = "en" // 默认值en

    /**
     * 当前APP的货币
     */
    var currency: String = "USD" // 默认值USD

    var sid: String = ""

    var siteId: String = "litb"

    /**
     * Preference keys under which setNewUserLitbFrom persists the four parts of the channel record
     * and init reads them back; each key string equals its property name.
     */
    private val AppInfoManagerLitbFromMediaSource = "AppInfoManagerLitbFromMediaSource"

    private val AppInfoManagerLitbFromCampaignKey = "AppInfoManagerLitbFromCampaignKey"

    private val AppInfoManagerLitbFromCampaignID = "AppInfoManagerLitbFromCampaignID"

    private val AppInfoManagerLitbFromTime = "AppInfoManagerLitbFromTime"

    /**
     * 渠道，获取时进行 Encode 编码
     */
    var litb_from: String = "organic"
        get() = Uri.encode(field)
        set(value) {
            // GDPRHelper receives the raw value, while reads of litb_from return it URL-encoded;
            // getOriginLitbFrom decodes it back.
            GDPRHelper.litbChannel = value
            field = value
        }

    /**
     * 国家、语言及系统版本信息
     */
    val map: HashMap<String, String> =
        HashMap()

    /**
     * 新用户渠道
     */
    private var newUserLitbFrom =
        Triple<String, Pair<String, String>, Long>("", Pair("", ""), 0)
    /**
     * Until this runs, the fields hold their hard-coded defaults; each stored value falls back to
     * that same default, and sessionkey is rebuilt by AppUtil.handleSessionKey rather than read
     * from a preference key here.
     */
    fun init() {
        countryId = FileUtil.loadString("pref_country", "223")
        countryName = FileUtil.loadString("pref_country_name", "USA")
        countryISOCode = FileUtil.loadString("pref_country_code3", "USA")
        language = FileUtil.loadString("pref_language", "en")
        currency = FileUtil.loadString("pref_currency", "USD")
        sid = FileUtil.loadString("pref_sid")
        sessionkey = AppUtil.handleSessionKey(null, 0, "")
        // Replays the stored channel record through the same filter used on save, so a record that
        // fails it (for example an empty media source) leaves newUserLitbFrom at its empty
        // default; an accepted one is written back unchanged.
        setNewUserLitbFrom(
            Triple(
                FileUtil.loadString(AppInfoManagerLitbFromMediaSource, ""),
                Pair(
                    FileUtil.loadString(AppInfoManagerLitbFromCampaignKey, ""),
                    FileUtil.loadString(AppInfoManagerLitbFromCampaignID, "")
                ),
                FileUtil.loadLong(AppInfoManagerLitbFromTime)
            )
        )
        // map is filled only here, after the fields above are loaded, so it reflects their values
        // at init time; currency is not included, os_version holds the release codename and
        // os_version_int the API level as text.
        map.clear()
        map["countryId"] = countryId
        map["countryName"] = countryName
        map["language"] = language
        map["os_version"] = Build.VERSION.CODENAME
        map["os_version_int"] = Build.VERSION.SDK_INT.toString()
    }

    fun initAllCurrency(currency: String) {
        // An empty code is ignored, leaving both the field and the app currency setting untouched.
        if (TextUtils.isEmpty(currency)) return
        this.currency = currency
        AppUtil.changeAppCurrency(BoxApplication.getInstance().applicationContext, currency, "")
    }

    fun initCurrency(currency: String) {
        // Same guard and steps as initAllCurrency.
        if (TextUtils.isEmpty(currency)) return
        this.currency = currency
        AppUtil.changeAppCurrency(BoxApplication.getInstance().applicationContext, currency, "")
    }

    fun initSessionKey(sessionKey: String?) {
        // A null key is stored as an empty string so sessionkey stays non-null.
        this.sessionkey = sessionKey ?: ""
    }

    fun initSid(sid: String) {
        this.sid = sid
    }

    fun isZAF(isoCode3: String?): Boolean {
        return isoCode3 == "ZAF"
    }

    /**
     * 获取当前国家的信息
     */
    val currentCountry: Country?
        get() {
            // Null when AppConfigUtil's country map has no entry for the current countryId.
            return AppConfigUtil.getInstance().getCountryMap()[countryId]
        }

    val zAFIDRegex: String
        get() {
            // Matches any non-empty value except exactly ten digits, then 0 or 1, then two digits:
            // "8001015009087" has 0 as its eleventh digit, so the lookahead fires and the pattern
            // rejects it, while "8001015009287" matches.
            return "^(?!\\d{10}[01]\\d{2}$).+$"
        }

    fun isUK(isoCode3: String?): Boolean {
        return isoCode3 == "GBR"
    }

    fun isUSA(isoCode3: String): Boolean {
        return isoCode3 == "USA"
    }

    fun isCAN(isoCode3: String): Boolean {
        return isoCode3 == "CAN"
    }

    fun isAustralia(isoCode3: String?): Boolean {
        return isoCode3 == "AUS"
    }

    /**
     * Compares the numeric country id, not the ISO code used by most other checks.
     */
    fun isItal(id: String): Boolean {
        return id == "105"
    }

    fun isSpain(id: String): Boolean {
        return id == "195"
    }

    /**
     * Takes a country id; true only for "105" and "195".
     */
    fun isPhoneExtra(countryId: String): Boolean {
        return isItal(countryId) || isSpain(countryId)
    }

    fun isBrazil(isoCode3: String): Boolean {
        return isoCode3 == "BRA"
    }

    fun isSweden(isoCode3: String): Boolean {
        return isoCode3 == "SWE"
    }

    fun isGermany(isoCode3: String): Boolean {
        return isoCode3 == "DEU"
    }

    fun isNetherLands(isoCode3: String): Boolean {
        return isoCode3 == "NLD"
    }

    fun isARE(isoCode3: String?): Boolean {
        return isoCode3 == "ARE"
    }

    fun isSAU(isoCode3: String?): Boolean {
        return isoCode3 == "SAU"
    }

    fun resetLocalCurrency() {
        // Reloads the currency saved under pref_currency (USD if absent) and reapplies it through
        // initCurrency, which ignores an empty stored value.
        val currency: String = FileUtil.loadString("pref_currency", "USD")
        initCurrency(currency)
    }

    /**
     * Returns a string resource id for the tax or personal id label; 0 for any code outside the
     * five handled, so callers must check before resolving it.
     */
    fun getCPFTitle(isoCode3: String): Int {
        var id = 0
        when (isoCode3) {
            "BRA" -> id = R.string.cpf_code
            "MEX" -> id = R.string.curp
            "ARG" -> id = R.string.cuil_or_cult_code
            "THA" -> id = R.string.personal_or_vat_id
            "ZAF" -> id = R.string.ASIDN
        }
        return id
    }

    /**
     * Returns the characters accepted in that field, or an empty string for unlisted codes; only
     * MEX uses PayAddressRegex.digits instead of the plain decimal digits.
     */
    fun getCPFDigits(isoCode3: String): String {
        var regex: String = ""
        when (isoCode3) {
            "BRA" -> regex = "0123456789"
            "ZAF" -> regex = "0123456789"
            "MEX" -> regex = PayAddressRegex.digits
            "ARG" -> regex = "0123456789"
            "THA" -> regex = "0123456789"
        }
        return regex
    }

    /**
     * With getMinCPFLength this gives the allowed length range: BRA and ARG need exactly 11, ZAF
     * exactly 13, MEX accepts 10 to 18 and THA 12 to 14; unlisted codes give 0.
     */
    fun getMaxCPFLength(isoCode3: String): Int {
        var maxLength = 0
        when (isoCode3) {
            "BRA" -> maxLength = 11
            "MEX" -> maxLength = 18
            "ZAF" -> maxLength = 13
            "ARG" -> maxLength = 11
            "THA" -> maxLength = 14
        }
        return maxLength
    }

    fun getMinCPFLength(isoCode3: String): Int {
        var maxLength = 0
        when (isoCode3) {
            "BRA" -> maxLength = 11
            "MEX" -> maxLength = 10
            "ZAF" -> maxLength = 13
            "ARG" -> maxLength = 11
            "THA" -> maxLength = 12
        }
        return maxLength
    }

    /**
     * 设置 新用户的渠道,避免覆盖
     */
    fun setNewUserLitbFrom(value: Triple<String, Pair<String, String>, Long>) {
        // A record is accepted only if its media source is non-empty, does not start with
        // "organic" and does not contain "jupiter"; a rejected record changes neither storage nor
        // memory.
        if (value.first.isEmpty() || value.first.startsWith("organic") || value.first.contains("jupiter")) {
            LogUtils.d("AppInfoManager litb from 不符合渠道要求 value= $value")
            return
        }
        // Persisted before the in-memory update so init can restore the record after a restart.
        FileUtil.saveString(AppInfoManagerLitbFromMediaSource, value.first)
        FileUtil.saveString(AppInfoManagerLitbFromCampaignKey, value.second.first)
        FileUtil.saveString(AppInfoManagerLitbFromCampaignID, value.second.second)
        FileUtil.saveLong(AppInfoManagerLitbFromTime, value.third)
        LogUtils.d("AppInfoManager litb from 符合渠道要求 value= $value")
        newUserLitbFrom = value
    }

    /**
     * 新用户渠道，存在时间限制
     */
    fun getNewUserLitbFrom(): Triple<String, Pair<String, String>, Long> {
        LogUtils.d("AppInfoManager litb from 申请获取了 value= $newUserLitbFrom")
        // The window is 6*30*24*60*60*1000 = 15,552,000,000 ms (180 days); the Int part 15,552,000
        // fits before the Long multiply. A record saved 100 days ago passes; one saved 181 days
        // ago, or with an empty source, yields the empty triple with time 0.
        if (newUserLitbFrom.first.isNotEmpty() && (System.currentTimeMillis() - newUserLitbFrom.third) < 6 * 30 * 24 * 60 * 60 * 1000L) {
            LogUtils.d("AppInfoManager litb from 申请获取通过 value= $newUserLitbFrom")
            return newUserLitbFrom
        }
        LogUtils.d("AppInfoManager litb from 申请获取不通过 value= $newUserLitbFrom")
        return Triple("", Pair("", ""), 0)
    }

    /**
     * 解码后的原始渠道
     */
    fun getOriginLitbFrom(): String {
        // The litb_from getter encodes the stored value, so decoding recovers it; "organic" is the
        // fallback when decode returns null.
        return Uri.decode(litb_from) ?: "organic"
    }

    fun hasSMS(isoCode3: String?): Boolean {
        return isoCode3 == "FRA"
    }

    /**
     * Prefix tests, so a longer string beginning with one of these codes also passes, unlike the
     * exact matches in the CPF getters; the five codes are the ones those getters handle.
     */
    fun hasCPF(isoCode3: String): Boolean {
        return isoCode3.startsWith("BRA") || isoCode3.startsWith("ARG") || isoCode3.startsWith(
            "THA"
        ) || isoCode3.startsWith("MEX") || isoCode3.startsWith(
            "ZAF"
        )
    }

    /**
     * Same prefix test over seven codes; all but JOR also get a result from hasPhoneRegex.
     */
    fun hasPhone2(isoCode3: String): Boolean {
        return isoCode3.startsWith("JOR") ||
                isoCode3.startsWith("OMN") ||
                isoCode3.startsWith("BHR") ||
                isoCode3.startsWith("KWT") ||
                isoCode3.startsWith("QAT") ||
                isoCode3.startsWith("ARE") ||
                isoCode3.startsWith("SAU")
    }

    /**
     * Tests prefixes in order and returns the number paired with the first match; OMN, BHR, KWT
     * and QAT share 9, ARE and SAU share 11, and any other code, JOR included, falls through to
     * (false, 15).
     */
    fun hasPhoneRegex(isoCode3: String): Pair<Boolean, Int> {
        if (isoCode3.startsWith("OMN"))
            return Pair(true, 9)
        if (isoCode3.startsWith("BHR"))
            return Pair(true, 9)
        if (isoCode3.startsWith("KWT"))
            return Pair(true, 9)
        if (isoCode3.startsWith("QAT"))
            return Pair(true, 9)
        if (isoCode3.startsWith("ARE"))
            return Pair(true, 11)
        if (isoCode3.startsWith("SAU"))
            return Pair(true, 11)
        if (isoCode3.startsWith("ITA"))
            return Pair(true, 261)
        if (isoCode3.startsWith("ESP"))
            return Pair(true, 405)

        return Pair(false, 15)
    }

    fun getMaxCPFSelectList(isoCode3: String): ArrayList<TaxCodeOrIdCardTypeEnum> {
        // A new list is built per call; ARG and THA offer two types, BRA, MEX and ZAF one, and any
        // other code an empty list.
        val list: ArrayList<TaxCodeOrIdCardTypeEnum> = ArrayList()
        when (isoCode3) {
            "ARG" -> {
                list.add(TaxCodeOrIdCardTypeEnum.CUIL)
                list.add(TaxCodeOrIdCardTypeEnum.CUIT)
            }
            "BRA" -> list.add(TaxCodeOrIdCardTypeEnum.CPF)
            "MEX" -> list.add(TaxCodeOrIdCardTypeEnum.CURP)
            "THA" -> {
                list.add(TaxCodeOrIdCardTypeEnum.PERSONAL_ID_NUMBER)
                list.add(TaxCodeOrIdCardTypeEnum.VAT_ID_NUMBER)
            }
            "ZAF" -> list.add(TaxCodeOrIdCardTypeEnum.PERSONAL_ID_NUMBER)
        }
        return list
    }

    companion object {
        /**
         * Java callers see the getter as instance(); the setter is private and nothing here
         * assigns it, so one object is created when the companion initializes and is shared
         * thereafter.
         */
        @get:JvmName("instance")
        var instance: AppInfoManager = AppInfoManager()
            private set

        fun getInstance(): AppInfoManager = instance
    }
}
