/*
 * Runs a Google One Tap sign-in for a user who is not logged in. authLoginByOneTap checks a
 * per-process flag, the login state and the last sign-in type, then builds an ID-token request on
 * a fresh SignInClient. The prompt result goes to a ListenerDispatcher, and onOneTapPromptReady
 * launches the prompt with ONE_TAP_AUTH_REQUEST_CODE. The host must pass its activity result to
 * onAuthResult, which reads the credential from that same client, logs in with the ID token, then
 * loads the profile before reporting success. Loading UI and toasts target the app's current top
 * activity, and pageType chooses the page name for reports.
 */
package com.zalleren.android.common.thirdsdk.google

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toast
import app.evnorio.CartAddOrSignInFunction
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.login.LoginCallback
import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.business.signin.LoginHelper
import com.zalleren.android.business.signin.SignInEnum
import com.zalleren.android.network.coupon.RewardCouponService
import com.zalleren.android.request.RequestType
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.AppUtil
import com.velsatia.protoapi.common.Source

object GoogleAuthManager {
    private const val TAG = "GoogleAuthLog"

    /**
     * Replaced on every attempt. onAuthResult and logout use the latest one, and if it is null the
     * credential is null, so the result falls into the error toast.
     */
    private var authClient: SignInClient? = null

    /**
     * Only ever set to false: after the prompt is shown, after the user cancels it, or in
     * initLaunch when logged in. Once cleared, no further prompt appears for the rest of the
     * process.
     */
    private var showOneTapAuthUI = true

    /**
     * One presenter serves both the login request and the profile load that follows it.
     */
    private var loginPresenter = AccountPresenter()

    /**
     * 跳转授权弹框的请求码
     */
    const val ONE_TAP_AUTH_REQUEST_CODE = 129

    // OneTap Auth 弹窗使用场景下的回调监听器
    private val loginCallback = LoginCallback()

    /**
     * 尝试使用One tap进行授权登录
     * @param activity 当前页面
     * @param pageType 登录所在页面类型
     */
    @SuppressLint("LogNotTimber")
    fun authLoginByOneTap(
        activity: FragmentActivity,
        pageType: OneTapPageEnum
    ) {
        // Each guard returns silently, so a call that is not allowed leaves the stored client,
        // page type and callback from the previous attempt unchanged.
        if (!showOneTapAuthUI) {
            return
        }
        if (AppUtil.isLogin()) {
            return
        }
        if (!checkUseOneTap()) {
            return
        }
        //公共登录回调初始化
        loginCallback.withActivity(activity, LoginParams())
        // Stored before the request so the later show, click and error reports are attributed to
        // the page of this attempt.
        this.pageType = pageType
        authClient = Identity.getSignInClient(activity)
        // Asks for an ID token for the backend client ID and lists every Google account on the
        // device. Auto-select is off, so the user must pick an account.
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(activity.getString(R.string.server_client_id)) // 指定服务端的 client ID, 以便获得 ID Token.
                    .setFilterByAuthorizedAccounts(false) // 想要展示所有用户帐号，则为 false; 只想展示授权帐号，则为 true.
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()
        Log.d(TAG, "调用Google OneTap授权弹框")
        // A failure is only logged and the flag stays true, so a later call may try again.
        authClient?.beginSignIn(signInRequest)
            ?.addOnSuccessListener(activity, ListenerDispatcher(CartAddOrSignInFunction(activity), 0))
            ?.addOnFailureListener(activity) {
                // OneTap拉起弹窗失败
                it.printStackTrace()
                Log.d(TAG, "OneTap授权弹框弹出失败：${it.message}")
            }
    }

    /** The One Tap prompt is ready: it is shown over [activity]. */
    @JvmStatic
    fun onOneTapPromptReady(activity: FragmentActivity, result: BeginSignInResult) {
        // 跳出Google授权登录弹框
        try {
            Log.d(TAG, "OneTap授权弹框弹出")
            // The request code must match the one onAuthResult checks. If the launch throws, the
            // catch skips the flag reset, so prompting stays possible.
            activity.startIntentSenderForResult(
                result.pendingIntent.intentSender, ONE_TAP_AUTH_REQUEST_CODE,
                null, 0, 0, 0, null
            )
            doCtrReport(ECtrLogAction.SHOW, "")
            // 首次弹窗展示后，本次app activity生命周期内不让弹窗
            showOneTapAuthUI = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A sign-in task succeeded: its result goes to the callback waiting for it. */
    @JvmStatic
    fun invokeAuthResultCallback(callback: CartAddOrSignInFunction, result: Any?) {
        callback.invoke(result)
    }

    /**
     * 根据当前用户类型进行one tap登录判断
     * 规则如下：
     * 1、未使用或使用过google登录：使用
     * 2、使用其他登录登录：不使用
     */
    private fun checkUseOneTap(): Boolean {
        // Null (never signed in) or GOOGLE returns true; any other recorded type returns false.
        val signInType = LoginHelper.getLastSignInType()
        if (signInType == null) {
            // 未使用过登录，则使用
            return true
        } else {
            if (signInType == SignInEnum.GOOGLE) {
                // 之前使用过google登录，则使用one tap授权登录
                return true
            }
        }
        return false
    }

    /**
     * 获取Google授权结果，并根据是否授权成功，决定是否调用登录接口
     * @param requestCode 调用Google授权请求码
     * @param data Intent 授权结果数据
     */
    @SuppressLint("LogNotTimber")
    fun onAuthResult(requestCode: Int, data: Intent?) {
        // Other request codes are ignored, so a host can forward every activity result here.
        when (requestCode) {
            ONE_TAP_AUTH_REQUEST_CODE -> {
                try {
                    // Throws ApiException when the user dismisses the prompt or the credential
                    // cannot be read; the catch below handles both.
                    val credential = authClient?.getSignInCredentialFromIntent(data)
                    // 判断此次授权结果的凭证中是否包含idToken
                    val idToken = credential?.googleIdToken
                    // Passed on as the email argument of doLoginRequest, where an empty or null
                    // value makes the login end in the error toast.
                    val googleUserId = credential?.id
                    if (idToken != null) {
                        Log.d(TAG, "OneTap授权弹框点击登录")
                        LogUtils.d(credential.toString())
                        Log.d(TAG, "调用zeus登录接口")
                        // Got an ID token from Google. Use it to authenticate with your backend.
                        doLoginRequest(idToken, googleUserId)
                        // Sent as soon as the login request starts, not after it succeeds.
                        doCtrReport(ECtrLogAction.CLICK, "")
                    } else {
                        Log.d(TAG, "OneTap未获取到ID token")
                        authErrorToast()
                    }
                } catch (e: Exception) {
                    // Only a CANCELED status stops future prompts and skips the toast. Any other
                    // exception, including one that is not an ApiException, shows the error toast.
                    val apiException = e as? ApiException
                    if (apiException?.statusCode == CommonStatusCodes.CANCELED) {
                        // 弹窗被关闭，则本次app activity生命周期内不再让弹窗出现
                        Log.d(TAG, "OneTap授权弹框被关闭")
                        showOneTapAuthUI = false
                        return
                    }
                    authErrorToast()
                }
            }
        }
    }

    private fun getHost(): Activity?{
        // May be a different activity from the one that started the prompt, or null, in which case
        // loading and toasts are skipped.
        return BoxApplication.getInstance().topActivity
    }



    /**
     * The two type checks are independent, so an activity of both types gets both indicators.
     */
    private fun showLoading() {
        getHost()?.let {
            if (it is BaseActivity) {
                it.showProgressBar()
            }
            if (it is BaseActivityV2) {
                it.showLoadingDialog()
            }
        }
    }

    private fun hideLoading() {
        getHost()?.let {
            if (it is BaseActivity) {
                it.hideProgressBar()
            }
            if (it is BaseActivityV2) {
                it.hideLoadingDialog()
            }
        }
    }

    /**
     * 提示自动登录失败，请先登录
     */
    private fun authErrorToast() {
        // The error report uses its own area, so it is sent whatever the login state, but only if
        // pageType maps to a page.
        getHost()?.toast(R.string.Sorry_automatic_login_failed_please_manually_operate_login)
        //提示后，进行埋点
        doCtrReport(ECtrLogAction.SHOW, "google_one_tap_error")
    }

    private fun doLoginRequest(idToken: String, email: String?) {
        showLoading()
        // On success it continues only when an email is present. Otherwise it hides loading and
        // toasts, so loading stays visible until the profile load finishes.
        loginPresenter.thirdPartBindingLogin(
            "",
            idToken,
            email,
            Source.SOURCE_GOOGLE_ID_TOKEN,
            { _ ->
                if (!email.isNullOrEmpty()) {
                    doFetchUserProfileInfo()
                } else {
                    hideLoading()
                    authErrorToast()
                }
            },
            { _ ->
                hideLoading()
                authErrorToast()
            }
        )
    }

    private fun doFetchUserProfileInfo() {
        loginPresenter.loadUserProfileData(
            {
                hideLoading()
                // Saving GOOGLE as the sign-in type makes checkUseOneTap allow One Tap again next
                // time.
                loginCallback.loginSuccess(RequestType.TYPE_BY_GOOGLE_ONE_TAP_LOGIN)
                LoginHelper.saveSignInType(SignInEnum.GOOGLE)
                //登录后领取优惠券
                RewardCouponService(null).get()
            },
            {
                hideLoading()
                authErrorToast()
            }
        )
    }

    /**
     * ctr_log埋点上报
     */
    private var pageType: OneTapPageEnum? = null

    private fun doCtrReport(action: ECtrLogAction, logArea: String) {
        // Example: pageType CART, logArea empty, logged out, no previous sign-in gives page
        // "shopping_cart" and area "google_one_tap_new". If logged in with an empty logArea, the
        // area is blank and nothing is sent.
        val page = when (pageType) {
            OneTapPageEnum.ACCOUNT -> {
                "myaccount"
            }

            OneTapPageEnum.CART -> {
                "shopping_cart"
            }

            else -> ""
        }
        if (page.isNotBlank()) {
            val area = when {
                logArea.isNotBlank() -> logArea
                !AppUtil.isLogin() -> {
                    //还未登录进行上报
                    when {
                        null == LoginHelper.getLastSignInType() -> {
                            //未登录过
                            "google_one_tap_new"
                        }

                        SignInEnum.GOOGLE == LoginHelper.getLastSignInType() -> {
                            //使用过google登录后，再次使用one tap授权登录
                            "google_one_tap_old"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> ""
            }
            if (area.isNotBlank()) {
                val event =
                    ReportUtils.createGoogleOneTapEvent(page, area)
                ReportUtils.sendReportEvent(event, action)
            }
        }

    }

    fun logout() {
        // Does nothing if no prompt was ever attempted, since the client is still null.
        authClient?.signOut()
    }

    /**
     * When already logged in, turns prompts off for the whole process, even after a later logout,
     * because nothing sets the flag back.
     */
    fun initLaunch() {
        if (AppUtil.isLogin()) {
            showOneTapAuthUI = false
        }
    }
}
