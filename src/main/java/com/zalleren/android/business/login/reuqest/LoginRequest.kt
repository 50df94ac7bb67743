package com.zalleren.android.business.login.reuqest

import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.entity.login.LoginReq
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType

/**
 * Signs in with email or phone and password through the account service. The listener gets the
 * new session key, or the server's message as the failure result.
 */
class LoginRequest(private val listener: RequestResultListener?) {

    fun get(req: LoginReq) {
        AccountPresenter().login(req, { key ->
            listener?.onSuccess(RequestType.TYPE_USER_LOGIN, key)
        }, { msg ->
            listener?.onFailure(RequestType.TYPE_USER_LOGIN, msg)
        })
    }
}
