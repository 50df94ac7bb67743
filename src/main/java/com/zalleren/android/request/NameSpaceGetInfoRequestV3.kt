package com.zalleren.android.request

import com.zalleren.android.util.FileUtil
import org.json.JSONObject

/**
 * Reads remote settings ("namespace" values) for the user's country: "/namespace/getInfoV3" with
 * namespace and attrNames (comma-separated); info is {"namespace":"...","value":{attr: value}}.
 * Each value is kept in FileUtil under namespace + attr (e.g. "LITB.APPAPP_INDEX_LOGO").
 */
class NameSpaceGetInfoRequestV3(listener: RequestResultListener?) :
    ZeusJsonObjectRequest(RequestType.TYPE_NAMESPACE_INFO_GET, listener) {
    private var namespace: String = ""

    fun getByCountry(namespace: String, vararg attrNames: String) {
        this.namespace = namespace
        addRequiredParam("namespace", namespace)
        addRequiredParam("attrNames", attrNames.joinToString(","))
        addCountryOptionalParams()
        HttpManager.getInstance().get(this)
    }

    override fun getRequestMethod(): String = "/namespace/getInfoV3"

    override fun parseSuccessResult(result: Any?): Any? {
        val values = (result as? JSONObject)?.optJSONObject("value") ?: return result
        val keys = values.keys()
        while (keys.hasNext()) {
            val attr = keys.next()
            FileUtil.saveString(namespace + attr, values.optString(attr))
        }
        return result
    }
}
