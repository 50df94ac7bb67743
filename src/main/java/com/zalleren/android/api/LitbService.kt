package com.zalleren.android.api

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.zalleren.android.request.HttpManager
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Builds REST requests: LitbService.with(lifecycle).path("/cartstore/get").parameters(...), then
 * HttpManager.getInstance().get(wrapper) (or wrapper.get(success, failure)).
 */
object LitbService {
    /** Feature groups reported by replies, oldest first. */
    @JvmField
    val reportedFeatures: MutableList<Any> = CopyOnWriteArrayList()

    @JvmStatic
    @JvmOverloads
    fun with(lifecycle: LifecycleOwner? = null): LitbRequestWrapper = LitbRequestWrapper(lifecycle)

    /**
     * Sends the request and blocks until the reply is in (call it off the main thread); the reply is
     * read as the given type, a BaseResultEntity.
     */
    @JvmStatic
    fun <T> execute(method: LitbServiceMethod, wrapper: LitbRequestWrapper, type: Type): LitbResponse<T> {
        val json = try {
            if (method == LitbServiceMethod.GET) HttpManager.getInstance().syncGet(wrapper)
            else HttpManager.getInstance().syncPostWithBody(wrapper)
        } catch (e: Exception) {
            return LitbResponse.error(e, wrapper.params)
        } ?: return LitbResponse.error(null, wrapper.params)
        return try {
            val entity: BaseResultEntity<*> = Gson().fromJson(json.toString(), type)
            wrapper.chuckHttpLog(entity)
            @Suppress("UNCHECKED_CAST")
            LitbResponse(
                code = entity.code ?: 0,
                msg = entity.errorMsg,
                isResultBody = entity as T,
                featureInfos = entity.featureInfos,
                exception = if (entity.isSucceed) null else HttpException(entity.code ?: -1, entity.errorMsg ?: LitbResponse.UNKNOWN_ERROR),
                requestMapParams = wrapper.params,
                succeed = entity.isSucceed,
            )
        } catch (e: Exception) {
            LitbResponse.error(e, wrapper.params)
        }
    }
}
