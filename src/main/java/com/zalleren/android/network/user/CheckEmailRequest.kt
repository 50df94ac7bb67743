/*
 * Sends one JSON-RPC call through HttpManager, with the session id and the email as required
 * parameters, and turns the success result into a yes/no answer.
 */
package com.zalleren.android.network.user

import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.VelaJsonObjectRequest
import org.json.JSONObject

/**
 * Asks whether an account is already registered with an email ("vela.user.is.exists"); the
 * listener gets a [CheckEmailResponse].
 */
class CheckEmailRequest(listener: RequestResultListener?) :
    VelaJsonObjectRequest(RequestType.TYPE_USER_IS_EXISTS, listener) {

    /**
     * Added at construction, so sid is a required parameter that addDefaultParams leaves as it is.
     */
    init {
        setSid()
    }

    fun get(email: String) {
        addRequiredParam("email", email)
        HttpManager.getInstance().get(this)
    }

    override fun getRequestMethod(): String = "vela.user.is.exists"

    /**
     * A result that is not a JSONObject, or that lacks is_exists, counts as not registered
     * (false).
     */
    override fun parseSuccessResult(result: Any?): Any =
        CheckEmailResponse((result as? JSONObject)?.optBoolean("is_exists") == true)

    class CheckEmailResponse(val isExist: Boolean)
}
