/*
 * Keeps the ad click ids the app was opened with: gclid, wbraid, gbraid and fbclid. They are read
 * from conversion-data maps, Uris or URL strings. Each is "" until set. The parsers default any
 * missing value to "" and pass it to updateAdsParams, which gives fbclid priority. The Google ids
 * are stored only when one of them is long enough, and AppUtil.registerDevice runs after any
 * update. cacheAdsId instead overwrites all four ids directly, with no checks and no registration.
 */
package com.zalleren.android.config

import android.net.Uri
import android.text.TextUtils

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.util.AppUtil

object GoogleAdsManager {
    private const val TAG = "GoogleAdsManager"

    /**
     * 用户从ADS点击进app的GCLID
     */
    const val afSub4 = "af_sub4"
    const val gclid = "gclid"
    const val wbraid = "wbraid"
    const val gbraid = "gbraid"

    private const val FBCLID_KEY = "fbclid"

    /**
     * gclid字段的最小长度
     */
    const val miniLength = 11
    /**
     * Declared lateinit, but the init block assigns "", so reading these never throws; only this
     * object can set them.
     */
    lateinit var GCLID : String
        private set

    lateinit var WBRAID : String
        private set
    lateinit var GBRAID : String
        private set

    lateinit var FBCLID : String
        private set

    init {
        GCLID = ""
        WBRAID = ""
        GBRAID = ""

        FBCLID = ""
    }

    /**
     * 解析转化数据中的广告参数
     */
    fun parseAdsByMap(conversionData: Map<String, Any?>) {

        val adsName = ( conversionData[afSub4])

        val tempWBRAID = (conversionData[wbraid] ?: "").toString()
        val tempGBRAID = (conversionData[gbraid] ?: "").toString()

        // The gclid entry wins, and af_sub4 is used only when gclid is missing or null. In
        // parseAdsByUri the order is reversed.
        val tempGclid = (conversionData[gclid] ?: if (adsName == null) "" else adsName).toString()
        val fbclid = (conversionData[FBCLID_KEY] ?: "").toString()
        updateAdsParams(tempGclid, tempWBRAID, tempGBRAID,fbclid)
        LogUtils.d(
            TAG,
            "parseAdsByMap GCLID = $tempGclid , WBRAID = $tempWBRAID , GBRAID =$tempGBRAID"
        )

    }

    /**
     * 解析 uri 中的广告参数
     */
    fun parseAdsByUri(uri: Uri?) {
        uri?.also {
            // getQueryParameter throws on non-hierarchical (opaque) Uris, so those are skipped.
            if (it.isHierarchical) {
                val tempGclid = it.getQueryParameter(afSub4) ?: it.getQueryParameter(gclid) ?: ""
                val tempWBRAID = it.getQueryParameter(wbraid) ?: ""
                val tempGBRAID = it.getQueryParameter(gbraid) ?: ""
                val fbclid = it.getQueryParameter(FBCLID_KEY) ?: ""
                updateAdsParams(tempGclid, tempWBRAID, tempGBRAID,fbclid)
            }
        }
        // Logs the stored values, which stay unchanged if updateAdsParams rejected the input.
        LogUtils.d(
            TAG,
            "parseAdsByUri GCLID = $GCLID , WBRAID = $WBRAID , GBRAID =$GBRAID"
        )

    }

    /**
     * 刷新本地的 gclid
     * */
    private fun updateAdsParams(tempGclid: String, tempWBRAID: String, tempGBRAID: String,fbclid:String) {
        LogUtils.d(TAG,"updateAdsParams GCLID = $tempGclid , WBRAID = $tempWBRAID , GBRAID =$tempGBRAID")
        // A non-empty fbclid is stored and returns early, leaving the Google ids untouched even
        // when they are present.
        if(!fbclid.isNullOrEmpty()){
            GoogleAdsManager.FBCLID = fbclid
            AppUtil.registerDevice(AppUtil.getAppContext())
            LogUtils.d(TAG,"updateAdsParams  registerDevice FBCLID=${GoogleAdsManager.FBCLID}")
            return
        }
        if (!tempGclid.isNullOrEmpty() || !tempWBRAID.isNullOrEmpty() || !tempGBRAID.isNullOrEmpty()) {
            // All three values are replaced together once any one reaches 11 characters. For
            // example, an 11-character gclid with empty wbraid clears WBRAID, while a gclid of
            // "abc" changes nothing.
            if(tempGclid.length >= miniLength || tempWBRAID.length >= miniLength || tempGBRAID.length >= miniLength){
                GoogleAdsManager.GCLID = tempGclid
                GoogleAdsManager.WBRAID = tempWBRAID
                GoogleAdsManager.GBRAID = tempGBRAID
                AppUtil.registerDevice(AppUtil.getAppContext())
                LogUtils.d(TAG,"updateAdsParams  registerDevice GCLID = ${GoogleAdsManager.GCLID} , WBRAID = ${GoogleAdsManager.WBRAID} , GBRAID =${GoogleAdsManager.GBRAID}")
            }
        }
    }

    /**
     * Missing query parameters reset the stored value to "", and AppUtil.registerDevice is not
     * called.
     */
    fun cacheAdsId(url: String?) {
       url?.also {
           Uri.parse(url).also {
               if (it.isHierarchical) {
                   GCLID = it.getQueryParameter("gclid") ?: ""
                   WBRAID = it.getQueryParameter("wbraid") ?: ""
                   GBRAID = it.getQueryParameter("gbraid") ?: ""

                   FBCLID = it.getQueryParameter("fbclid") ?: ""
               }
           }
       }

    }

    /**
     * 解析url 中的gclid
     */
    fun parseAdsByUrl(deepLink: String) {
        // Exceptions from parsing or registration are only printed; the stored ids keep whatever
        // values were set before the failure.
        try {
            LogUtils.d(TAG, "parseAdsByUrl  GCLID = $GCLID , WBRAID = $WBRAID , GBRAID =$GBRAID")
            if (!TextUtils.isEmpty(deepLink)) parseAdsByUri(Uri.parse(deepLink))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
