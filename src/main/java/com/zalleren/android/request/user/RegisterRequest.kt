package com.zalleren.android.request.user

import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.entity.login.RegisterResp
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType

/**
 * Creates an account (email, or a phone number proven by its Firebase token) through the account
 * service and signs it in. The listener gets a RegisterResp holding the new session key, or the
 * server's message as the failure result.
 */
class RegisterRequest(private val listener: RequestResultListener?) {

    fun get(email: String?, password: String?, registerToken: String?, countryId: String?) {
        val req = RegisterReq()
        req.email = email
        req.password = password
        req.registerToken = registerToken
        req.countryId = countryId
        send(req)
    }

    fun phoneRegister(firebaseID: String?, mobilephone: String?, password: String?, registerToken: String?, countryId: String?) {
        val req = RegisterReq()
        req.firebaseID = firebaseID
        req.mobilephone = mobilephone
        req.password = password
        req.registerToken = registerToken
        req.countryId = countryId
        send(req)
    }

    private fun send(req: RegisterReq) {
        AccountPresenter().register(req, { key ->
            listener?.onSuccess(RequestType.TYPE_USER_REGISTER, RegisterResp().apply { sessionkey = key })
        }, { msg ->
            listener?.onFailure(RequestType.TYPE_USER_REGISTER, msg)
        })
    }
}
