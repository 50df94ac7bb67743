/*
 * Builds a REST request step by step (path, required and optional parameters, body). send then
 * installs a callback that parses the JSON reply into a BaseResultEntity and calls success or
 * failure, and hands the request to HttpManager as a GET or as a POST with body. An optional
 * LifecycleOwner cancels the request on destroy, and from then on isDestroy silences both the
 * callback and failure. LitbRequestWrapperOnSuccess passes transport failures on to failure.
 */
package com.zalleren.android.api

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.ZeusJsonObjectRequest
import com.google.gson.Gson
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * A REST request built by LitbService: path, parameters, optional body. Bound to a lifecycle, it is
 * cancelled (isDestroy) when that lifecycle is destroyed, and its callbacks are then dropped.
 */
open class LitbRequestWrapper(lifecycle: LifecycleOwner? = null) :
    ZeusJsonObjectRequest(RequestType.TYPE_NONE, null) {

    /**
     * Returned as the request method, so this path is the endpoint HttpManager sends to; it is
     * empty until path is called.
     */
    private var mPath: String = ""

    /**
     * Volatile, so a destroy made on one thread is seen by the checks in callbacks that run on
     * another.
     */
    @Volatile
    var isDestroy: Boolean = false
        private set

    /** Called with the error when the request fails; set it with onFailure. */
    var failure: (LitbError) -> Unit = {}
        private set

    /** The body sent by postWithBody (Gson JSON). */
    var mBody: Any?
        get() = body
        set(value) = addBody(value)

    init {
        // A default listener, so transport failures reach failure; send replaces it together with
        // the callback.
        setRequestResultListener(LitbRequestWrapperOnSuccess(this))
        lifecycle?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroy()
            }
        })
    }

    fun destroy() {
        // Set before cancelling, so a reply that arrives during cancellation is already ignored by
        // the isDestroy checks.
        isDestroy = true
        cancel()
        HttpManager.getInstance().cancelAll(this)
    }

    /**
     * The path stands in as the request method, so the last path call decides the endpoint.
     */
    override fun getRequestMethod(): String = mPath

    open fun path(path: String): LitbRequestWrapper = apply { mPath = path }

    open fun parameters(params: List<Pair<String, Any?>>): LitbRequestWrapper = apply {
        params.forEach { addRequiredParam(it.first, it.second) }
    }

    open fun optionParameters(params: List<Pair<String, Any?>>): LitbRequestWrapper = apply {
        params.forEach { addOptionalParam(it.first, it.second) }
    }

    open fun parametersBody(body: Any?): LitbRequestWrapper = apply { addBody(body) }

    fun onFailure(block: (LitbError) -> Unit): LitbRequestWrapper = apply {
        // isDestroy is checked when the error arrives, not when the handler is set, so a request
        // destroyed later still drops the error.
        failure = { error -> if (!isDestroy) block(error) }
    }

    /** The listener that turns transport failures into a call of failure. */
    val onSuccess: RequestResultListener
        get() = LitbRequestWrapperOnSuccess(this)

    /**
     * Each call builds a new listener with its own reported flag, as the onSuccess property also
     * does.
     */
    fun onSuccess(): RequestResultListener = LitbRequestWrapperOnSuccess(this)

    fun setRequestResultListener(listener: RequestResultListener?, callback: RequestResultCallback) {
        setRequestResultListener(listener)
        setRequestResultCallback(callback)
    }

    fun setRequestResultListener(callback: RequestResultCallback) {
        setRequestResultListener(LitbRequestWrapperOnSuccess(this), callback)
    }

    /** Logs the parsed reply in debug logcat. */
    fun chuckHttpLog(entity: Any?) {
        Log.d("LitbHttp", "${if (isJsonRpc) "rpc" else "rest"} $requestMethod $params -> $entity")
    }

    /** Records the A/B feature groups a reply carried. */
    fun reportFeature(featureInfos: List<Any?>?) {
        if (featureInfos.isNullOrEmpty()) return
        // Null entries are dropped before they are added to the shared LitbService collection.
        LitbService.reportedFeatures.addAll(featureInfos.filterNotNull())
        Log.d("LitbHttp", "features of $requestMethod: $featureInfos")
    }

    /** Sends as GET and hands info of a successful reply, parsed as T, to success. */
    inline fun <reified T> get(noinline success: (T) -> Unit, noinline failure: (LitbError) -> Unit) {
        // The anonymous TypeToken subclass keeps the reified T, so Gson parses info as, e.g., a
        // List<String> rather than as raw maps.
        send(object : TypeToken<BaseResultEntity<T>>() {}.type, LitbServiceMethod.GET, success, failure)
    }

    inline fun <reified T> post(noinline success: (T) -> Unit, noinline failure: (LitbError) -> Unit) {
        send(object : TypeToken<BaseResultEntity<T>>() {}.type, LitbServiceMethod.POST, success, failure)
    }

    fun <T> send(type: Type, method: LitbServiceMethod, success: (T) -> Unit, failure: (LitbError) -> Unit) {
        // Set before the request is sent, so a failure that arrives early already has its handler.
        onFailure(failure)
        setRequestResultListener(onSuccess, object : RequestResultCallback {
            override fun onResponse(result: JSONObject?) {
                // A destroyed request drops the reply and calls neither success nor failure.
                if (isDestroy) return
                if (result == null) {
                    // A null reply becomes an HttpException with code -1, which wrap turns into a
                    // LitbError with code -1 and the unknown-error message.
                    this@LitbRequestWrapper.failure(LitbError.wrap(HttpException(-1, LitbResponse.UNKNOWN_ERROR), LitbResponse.error<Any>()))
                    return
                }
                try {
                    // JSON that does not fit the type throws here and is handled in the catch
                    // below.
                    val entity: BaseResultEntity<T> = Gson().fromJson(result.toString(), type)
                    chuckHttpLog(entity)
                    reportFeature(entity.featureInfos)
                    // Success depends only on result being "success"; code is not read, so
                    // {"code":0,"result":"fail"} goes to failure.
                    if (entity.isSucceed) {
                        // T is erased, so this cast checks nothing; a successful reply without
                        // info passes null to success.
                        @Suppress("UNCHECKED_CAST")
                        success(entity.info as T)
                    } else {
                        // For {"result":"fail","code":1001} the error has code 1001; a missing
                        // code becomes -1 and a missing message becomes the unknown-error text.
                        this@LitbRequestWrapper.failure(LitbError.wrap(
                            HttpException(entity.code ?: -1, entity.errorMsg ?: LitbResponse.UNKNOWN_ERROR),
                            LitbResponse.error<Any>()))
                    }
                } catch (e: Exception) {
                    // Exceptions thrown inside success also land here, because success runs inside
                    // this try, and are reported as failure.
                    this@LitbRequestWrapper.failure(LitbError.wrap(e, LitbResponse.error<Any>()))
                }
            }
        })
        // Any method other than GET is sent as a POST with body.
        if (method == LitbServiceMethod.GET) HttpManager.getInstance().get(this)
        else HttpManager.getInstance().postWithBody(this)
    }
}
