/*
 * Wraps the account service for sign-in, sign-up and profile edits. Sign-in and sign-up build a
 * protobuf request and pass through call. call runs a blocking stub inside
 * GrpcRequest.executeProtocol and captures the response headers. On success it passes the session
 * key to AppUtil.handleSessionKey and maps the returned user before the caller's success runs.
 * Profile edits pass through modify, and several of them then update FileUtil preferences and the
 * user cached in UserInfoManager. Failures reach callers as a message: the server's result msg,
 * else the exception message, else an empty string.
 */
package com.zalleren.android.business.login

import android.text.TextUtils
import com.zalleren.android.api.LitbError
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.config.grpcClient
import com.zalleren.android.config.rpcSuccess
import com.zalleren.android.entity.login.LoginReq
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.model.ThirdPartSignInModel
import com.zalleren.android.model.User
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.user.LogoutRequest
import com.zalleren.android.request.user.UserProfileGetRequest
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.grpc.GrpcRequest
import com.velsatia.protoapi.account.AccountGrpc
import com.velsatia.protoapi.account.LoginFakeResp
import com.velsatia.protoapi.account.ModifyUserInfoFakeResp
import com.velsatia.protoapi.account.ModifyUserInfoReq
import com.velsatia.protoapi.common.GenderEnum
import com.velsatia.protoapi.common.Source
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * Account calls of the sign-in, account and settings screens: sign-in (email, phone or a social
 * provider's token) and profile changes through the account gRPC service, the profile and
 * sign-out through Vela. A sign-in keeps the session key the server sends back in its
 * "sessionkey" response header, and the user it returns.
 */
class AccountPresenter {

    /**
     * Carries the outcome of request() to onResponse: resp and sessionKey after a call, or only
     * error (the exception message, which may be null) after a throw.
     */
    private class Reply<T>(val resp: T?, val sessionKey: String?, val error: String?)

    fun login(req: LoginReq?, success: (sessionKey: String) -> Unit, error: (msg: String) -> Unit) {
        /**
         * A missing request fails at once with an empty message, and no network call is made.
         */
        if (req == null) {
            error("")
            return
        }
        val builder = com.velsatia.protoapi.account.LoginReq.newBuilder()
            .setPassword(req.password.orEmpty())
            .setEnterpriseCaptcha(req.getEnterpriseCaptcha().orEmpty())
            .setDeviceUid(AppUtil.getUniqueId(AppUtil.getAppContext()).orEmpty())
        /**
         * A non-empty phone number selects phone sign-in. Otherwise email is used, and a null
         * email is sent as empty.
         */
        if (!TextUtils.isEmpty(req.mobilephone)) {
            builder.setSource(Source.SOURCE_PHONE).setPhoneNumber(req.mobilephone)
        } else {
            builder.setSource(Source.SOURCE_EMAIL).setEmail(req.email.orEmpty())
        }
        /**
         * The password digest is stored only after call reports success, and before the caller's
         * callback runs.
         */
        signIn(builder.build(), { savePassword(req.password); success(it) }, error)
    }

    fun thirdPartBindingLogin(
        userId: String?,
        token: String?,
        email: String?,
        source: Source,
        success: (ThirdPartSignInModel?) -> Unit,
        error: (msg: String) -> Unit
    ) {
        val req = com.velsatia.protoapi.account.LoginReq.newBuilder()
            .setSource(source)
            .setProviderUid(userId.orEmpty())
            .setAccessToken(token.orEmpty())
            .setEmail(email.orEmpty())
            .setDeviceUid(AppUtil.getUniqueId(AppUtil.getAppContext()).orEmpty())
            .build()
        // The session key goes only through call's handling; the caller always receives
        // ThirdPartSignInModel("", false).
        signIn(req, { _ -> success(ThirdPartSignInModel("", false)) }, error)
    }

    /** Creates an account with email and password and signs it in. */
    fun register(req: RegisterReq, success: (sessionKey: String) -> Unit, error: (msg: String) -> Unit) {
        // The source follows firebaseID: null or empty means an email sign-up, and any token means
        // a phone sign-up proven by that token. The privacy agreement is always sent as true.
        val proto = com.velsatia.protoapi.account.RegisterReq.newBuilder()
            .setSource(if (req.firebaseID.isNullOrEmpty()) Source.SOURCE_EMAIL else Source.SOURCE_PHONE)
            .setFirebaseIdToken(req.firebaseID.orEmpty())
            .setEmail(req.email.orEmpty())
            .setPassword(req.password.orEmpty())
            .setAgreePrivacy(true)
            .setDeviceUid(AppUtil.getUniqueId(AppUtil.getAppContext()).orEmpty())
            .build()
        // register returns the same LoginFakeResp type as login, so it reuses call and its
        // session-key handling.
        call({ stub -> stub.register(proto) }, { savePassword(req.password); success(it) }, error)
    }

    /** A password sign-in keeps a one-way digest of the password, which the account page's change-password row expects. */
    private fun savePassword(password: String?) = FileUtil.saveString("pref_passwd", AppUtil.SHA256(password.orEmpty()))

    private fun signIn(
        req: com.velsatia.protoapi.account.LoginReq,
        success: (sessionKey: String) -> Unit,
        error: (msg: String) -> Unit
    ) = call({ stub -> stub.login(req) }, success, error)

    /**
     * send receives the stub with the capture interceptor attached; of what the interceptor
     * captures, only the headers' sessionkey is read.
     */
    private fun call(
        send: (AccountGrpc.AccountBlockingStub) -> LoginFakeResp,
        success: (sessionKey: String) -> Unit,
        error: (msg: String) -> Unit
    ) {
        // request() makes the blocking RPC and packs the result into a Reply, which onResponse
        // then reads.
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<Reply<LoginFakeResp>> {
            override fun request(): Reply<LoginFakeResp> {
                // MetadataUtils' capture interceptor writes the response headers and trailers into
                // these AtomicReference holders.
                val headers = AtomicReference<Metadata>()
                val trailers = AtomicReference<Metadata>()
                return try {
                    val resp = send(AccountGrpc.newBlockingStub(grpcClient)
                        .withInterceptors(MetadataUtils.newCaptureMetadataInterceptor(headers, trailers)))
                    // A response without the sessionkey header gives a null key, and onResponse
                    // treats that as a failure even when the result code is a success.
                    Reply(resp, headers.get()?.get(SESSION_KEY), null)
                } catch (e: Exception) {
                    // Any exception becomes a Reply holding only its message, so nothing is thrown
                    // out of request().
                    Reply(null, null, e.message)
                }
            }

            override fun onResponse(result: Reply<LoginFakeResp>?) {
                val resp = result?.resp
                val key = result?.sessionKey
                // Success needs all three: a response, a code that rpcSuccess accepts, and a
                // non-empty key.
                if (resp == null || !rpcSuccess(resp.result?.code) || key.isNullOrEmpty()) {
                    // For example, a call that threw before any response reports the exception
                    // text, while a rejected login reports the server's msg.
                    error(resp?.result?.msg ?: result?.error ?: "")
                    return
                }
                // The key is passed to AppUtil.handleSessionKey before the user is mapped and
                // before success runs.
                AppUtil.handleSessionKey(null, 1, key)
                // The user is mapped only when the response carries data; success still runs
                // without it.
                if (resp.hasData()) User.mapper(resp.data)
                success(key)
            }
        })
    }

    /** Loads the signed-in user's profile and keeps it in UserInfoManager. */
    fun loadUserProfileData(success: (user: User) -> Unit, error: () -> Unit) {
        UserProfileGetRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                // Any result that is not a User counts as a failure.
                if (result is User) {
                    // The whole user is stored as JSON. The display-name preference takes nick, or
                    // email when nick is empty. When both are empty, nothing is written and the
                    // old value stays.
                    UserInfoManager.getInstance().saveUserInfo(
                        com.zalleren.util.GsonUtils.getGsonInstance().toJson(result))
                    if (!TextUtils.isEmpty(result.nick)) {
                        FileUtil.saveString("pref_nickname_or_defaultname", result.nick)
                    } else if (!TextUtils.isEmpty(result.email)) {
                        FileUtil.saveString("pref_nickname_or_defaultname", result.email)
                    }
                    success(result)
                } else {
                    error()
                }
            }

            // Both failure overloads end in the same error() with no message.
            override fun onFailure(requestType: RequestType?, result: Any?) = error()

            override fun onFailure(litbError: LitbError?) = error()
        }).get()
    }

    /** Signs out on the server; the caller clears the local state on success. */
    fun logOut(success: () -> Unit, error: (msg: String) -> Unit) {
        // The logout request is sent with the value AppUtil.handleSessionKey(null, 0, null)
        // returns.
        LogoutRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                // Local user info is cleared only after the server's success, and before the
                // caller's callback runs.
                UserInfoManager.getInstance().clearUserInfo()
                success()
            }

            override fun onFailure(requestType: RequestType?, result: Any?) = error(result as? String ?: "")

            override fun onFailure(litbError: LitbError?) = error(litbError?.message ?: "")
        }).get(AppUtil.handleSessionKey(null, 0, null))
    }

    fun modifyNickName(nickName: String, success: (nickName: String) -> Unit, failure: () -> Unit) {
        // On success the nickname goes to both the display-name preference and the cached user
        // before success runs. On failure the server's message is dropped.
        modify(ModifyUserInfoReq.newBuilder().setNickname(nickName).build(), {
            FileUtil.saveString("pref_nickname_or_defaultname", nickName)
            updateSavedUser { it.nick = nickName }
            success(nickName)
        }, { failure() })
    }

    /** gender is "male" or "female". */
    fun modifyGender(gender: String, success: () -> Unit) {
        // For example, "male" maps to GenderEnum.male and "female" to GenderEnum.female. The
        // preference stores "Male" or "Female", while the cached user gets the raw string.
        val male = gender.startsWith("m")
        modify(ModifyUserInfoReq.newBuilder().setGender(if (male) GenderEnum.male else GenderEnum.female).build(), {
            FileUtil.saveString("pref_gender", if (male) "Male" else "Female")
            updateSavedUser { it.gender = gender }
            success()
        }, {})
    }

    /** birth in epoch milliseconds. */
    fun modifyBirth(birth: Long, success: () -> Unit) {
        modify(ModifyUserInfoReq.newBuilder().setBirth(birth).build(), {
            // SimpleDateFormat uses the device's default time zone. For example, 0 ms gives
            // "1970-01-01" in UTC but "1969-12-31" west of UTC.
            val date = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(birth))
            FileUtil.saveString("pref_birthday", date)
            updateSavedUser { it.birth = date }
            success()
        }, {})
    }

    fun modifyAvatar(imageUrl: String, success: () -> Unit) {
        // Besides the URL, a flag is saved marking the header image as stored. The cached user is
        // not changed here.
        modify(ModifyUserInfoReq.newBuilder().setProfileImageUrl(imageUrl).build(), {
            FileUtil.saveString("pref_header_img_url", imageUrl)
            FileUtil.saveBoolean("pref_header_img_saved", true)
            success()
        }, {})
    }

    /** Sends the country the user picked in settings as the account's country. */
    fun modifyUserBasiInfo() {
        val code3 = FileUtil.loadString("pref_country_iso_code_3")
        // Nothing is sent when no ISO-3 country code was saved, and the result is ignored either
        // way.
        if (TextUtils.isEmpty(code3)) return
        modify(ModifyUserInfoReq.newBuilder().setCountryCode3(code3).build(), {}, {})
    }

    /** Both passwords come encrypted (AppUtil.encryptDES). */
    fun updatePassword(existingPassword: String, newPassword: String, success: () -> Unit, failure: (msg: String) -> Unit) {
        // Unlike most edits here, a failure passes the server's message through to the caller.
        modify(ModifyUserInfoReq.newBuilder().setExistingPassword(existingPassword).setPassword(newPassword).build(),
            { success() }, failure)
    }

    private fun modify(req: ModifyUserInfoReq, success: () -> Unit, failure: (msg: String) -> Unit) {
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<Reply<ModifyUserInfoFakeResp>> {
            // There is no header capture here, because edits give no session key.
            override fun request(): Reply<ModifyUserInfoFakeResp> = try {
                Reply(AccountGrpc.newBlockingStub(grpcClient).modifyUserInfo(req), null, null)
            } catch (e: Exception) {
                Reply(null, null, e.message)
            }

            override fun onResponse(result: Reply<ModifyUserInfoFakeResp>?) {
                val resp = result?.resp
                if (resp != null && rpcSuccess(resp.result?.code)) success()
                else failure(resp?.result?.msg ?: result?.error ?: "")
            }
        })
    }

    private fun updateSavedUser(change: (User) -> Unit) {
        // Without a cached user nothing changes. Otherwise the edited user replaces the stored
        // JSON.
        val user = UserInfoManager.getInstance().userInfo ?: return
        change(user)
        UserInfoManager.getInstance().saveUserInfo(com.zalleren.util.GsonUtils.getGsonInstance().toJson(user))
    }

    private companion object {
        /**
         * An ASCII key whose name matches the response header that call reads.
         */
        val SESSION_KEY: Metadata.Key<String> = Metadata.Key.of("sessionkey", Metadata.ASCII_STRING_MARSHALLER)
    }
}
