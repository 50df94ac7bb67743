/*
 * Parses a home tab list, stamps each tab with the requested country, and hands the list to onTabs
 * when the request still needs a refresh for that country. Null bodies, non-success results and
 * exceptions are reported through wrapper.failure. A destroyed wrapper ignores the response.
 */
package com.zalleren.android.business.home

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class HomeTabsResultCallback(
    private val wrapper: LitbRequestWrapper,
    private val request: HomeRequest,
    private val country: String?,
    private val onTabs: (List<HomeTabEntity>) -> Unit,
) : RequestResultCallback {
    override fun onResponse(result: JSONObject?) {
        if (!wrapper.isDestroy) {
            if (result == null) {
                val error = HttpException(-1, "An unknown error")
                wrapper.failure(LitbError.wrap(error, LitbResponse.error<Any>()))
                return
            }
            try {
                val gson = GsonUtils.getGsonInstance()
                @Suppress("UNCHECKED_CAST")
                val resultType =
                    object : TypeToken<BaseResultEntity<List<HomeTabEntity>>>() {}.type
                val entity: BaseResultEntity<List<HomeTabEntity>?> =
                    gson.fromJson(result.toString(), resultType)
                wrapper.chuckHttpLog(entity)

                if (TextUtils.equals(entity.result, "success")) {
                    val items = entity.info
                    // On success, country must be non-null; a null country throws here, and the
                    // catch turns that into a failure. A false needRefresh drops the tabs without
                    // any callback.
                    if (request.needRefresh(country!!)) {
                        // Each tab records the country it was fetched for before onTabs runs, so
                        // receivers always see the field set.
                        items?.forEach {
                            it.currentCountryCode = country
                        }
                        // A null info list is delivered as an empty list rather than skipped.
                        onTabs(items ?: emptyList())
                    }
                } else {
                    val exception = HttpException(
                        entity.code ?: -1, entity.errorMsg ?: "An unknown error"
                    )
                    LogUtils.printException(exception)
                    wrapper.failure(LitbError.wrap(exception, LitbResponse.error<Any>()))
                }
            } catch (e: Exception) {
                wrapper.failure(LitbError.wrap(e, LitbResponse.error<Any>()))
            }
        }
    }
}
