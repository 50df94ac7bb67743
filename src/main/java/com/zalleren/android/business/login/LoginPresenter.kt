/*
 * Wraps the account network requests for logging in, loading the user profile and registering by
 * phone, each as a callback-style call. Every public method that does work builds a request object
 * with an anonymous RequestResultListener, then starts it. The listener turns the request's result
 * into a call to the caller's success lambda or error lambda. Calls share no state in this class,
 * so each one stands alone.
 */
package com.zalleren.android.business.login

import com.zalleren.android.api.LitbError
import com.zalleren.android.business.login.reuqest.LoginRequest
import com.zalleren.android.entity.login.LoginReq
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.entity.login.RegisterResp
import com.zalleren.android.model.User
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.user.GetUserProfileImage
import com.zalleren.android.request.user.RegisterRequest
import com.zalleren.android.request.user.UserProfileGetRequest
import com.zalleren.android.util.FileUtil

class LoginPresenter {
    //登录
    fun login(
        req: LoginReq?,
        success: (sessionkey: String) -> Unit,
        error: (msg: String) -> Unit
    ) {
        // A null req reports an error with an empty message at once, and no request is sent.
        if (req == null)
            error("")
        else
            LoginRequest(object : RequestResultListener {
                override fun onSuccess(requestType: RequestType?, result: Any?) {
                    // Only a String result is taken as the session key. A null result or any other
                    // type goes to error with an empty message.
                    if (result == null)
                        error("")
                    else if (result is String)
                        success(result)
                    else
                        error("")
                }

                // result is passed on only when it is a String, otherwise an empty string, so error
                // never gets null here.
                override fun onFailure(requestType: RequestType?, result: Any?) {
                    super.onFailure(requestType, result)
                    var msg = ""
                    if (result is String)
                        msg = result

                    error(msg)
                }

                // The error's message is passed on only when both the error and its message are
                // non-null. Otherwise error gets an empty string.
                override fun onFailure(litbError: LitbError?) {
                    super.onFailure(litbError)
                    var msg = ""
                    litbError?.message?.let { msg = it }
                    error(msg)
                }
            }).get(req)
    }

    //拉取用户头像
    private fun getUserProfileHeaderImg(provider: String) {
        // The request is built with a null listener, so nothing is delivered back here. The user
        // id is the int stored under "pref_user_id".
        GetUserProfileImage(null).get(
            provider,
            FileUtil.loadInt("pref_user_id")
        )
    }

    //获取用户信息
    fun loadUserProfileData(
        sessionkey: String,
        success: (user: User) -> Unit,
        error: () -> Unit
    ) {
        UserProfileGetRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                // Success only when the result is a User. A null result or any other type calls
                // error, which carries no details.
                if (result != null) {
                    if (result is User)
                        success(result)
                    else
                        error()
                } else
                    error()
            }

            // Both failure paths run the default handling in super first and then call error, so
            // the caller cannot tell which kind of failure happened.
            override fun onFailure(requestType: RequestType?, result: Any?) {
                super.onFailure(requestType, result)
                error()
            }

            override fun onFailure(litbError: LitbError?) {
                super.onFailure(litbError)
                error()
            }
        }).get(sessionkey)
    }

    //手机号注册
    fun phoneRegister(
        req: RegisterReq,
        success: (resp: RegisterResp) -> Unit,
        error: () -> Unit
    ) {
        val registerRequest = RegisterRequest(object : RequestResultListener {
            override fun onFailure(e: LitbError?) {
                super.onFailure(e)
                error()
            }

            // Any non-null result is cast to RegisterResp and handed to success. Only null is sent
            // to error.
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                if (result == null)
                    error()
                else
                    success(result as RegisterResp)
            }

            // This handler calls error without calling super first, unlike the other failure
            // handlers in this class.
            override fun onFailure(requestType: RequestType?, result: Any?) {
                error()
            }
        })
        // The request starts only here, after the listener is attached. The fields of req are
        // passed by position, in the order phoneRegister declares them.
        registerRequest.phoneRegister(
            req.firebaseID,
            req.mobilephone,
            req.password,
            req.registerToken,
            req.countryId
        )
    }

    //验证码
    fun sendOTP() {

    }

    fun verifyOTP() {

    }

    //查询手机号是否注册
    fun checkRegister() {

    }

    //注册
    fun register(
        req: RegisterReq?,
        success: (resp: RegisterResp) -> Unit,
        error: () -> Unit
    ) {

    }

    //第三方登陆注册
    fun loginByFacebook() {
    }

    fun loginByGoogle() {

    }

}
