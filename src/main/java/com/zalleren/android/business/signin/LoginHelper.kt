/*
 * Opens the sign-in screen and signs the user out. login picks one of two activities through
 * formatLoginClass, which checks the VeldeTro switch and the login state, and passes LoginParams
 * under the "params" extra; a remembered sign-in type, stored by saveSignInType under
 * "signInTypeKey", changes the preselected position. logout asks the shared AccountPresenter to
 * sign out and, on success, stamps the account in LoginRegisterAccountCache, wipes cookies, cart
 * and session state in onLoginOff, returns to RootActivity and requests a new session id. The
 * fragment factories hand LoginParams to child pages through their arguments.
 */
package com.zalleren.android.business.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.zalleren.android.R
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestUtil
import com.zalleren.android.request.system.SessionIdRequest
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.util.ToastUtil

object LoginHelper {

    /**
     * FORGOTPW_REQ_CODE is the request code LoginRegisterOptimizeActivity uses to open the
     * forgot-password screen, and FORGOTPW_EMAIL_CODE is the result code it answers with an e-mail
     * toast.
     */
    val FORGOTPW_EMAIL_CODE = 1324
    val FORGOTPW_PHONE_CODE = 1325
    val FORGOTPW_REQ_CODE = 1326
    val TOPLIST_CODE = 11111

    /**
     * One presenter is shared by every logout call.
     */
    var accountPresenter = AccountPresenter()

    /**
     * 保存这次登陆登出的登陆类型
     */
    fun saveSignInType(type: SignInEnum) {
        // The enum constant's name is stored, and getLastSignInType turns it back into the
        // constant with valueOf.
        FileUtil.saveString("signInTypeKey", type.name)
    }

    fun getLastSignInType(): SignInEnum? {
        val typeName = FileUtil.loadString("signInTypeKey", "")
        // An empty or missing value means there was no earlier sign-in; valueOf throws
        // IllegalArgumentException for text that is not a constant's name.
        return if (typeName.isNullOrEmpty()) {
            null
        } else SignInEnum.valueOf(typeName)
    }

    /**
     * 登录
     * @param context 上下文实例
     * @param params app的登录信息内部信息参数
     * @param forResultCode 指定结果码  current activity on result can get the result
     */
    @JvmOverloads
    fun login(context: Context?, params: LoginParams? = null, forResultCode: Int? = null) {
        // A null context opens nothing.
        context ?: return
        val formatLoginClass = formatLoginClass(context)
        val intent = Intent(context, formatLoginClass)
        val realParams = params ?: LoginParams()
        // Any remembered sign-in type replaces the caller's selectPosition with 1.
        if (getLastSignInType() != null) {
            // 如果有历史登录的类型，默认选中位置1
            realParams.selectPosition = 1
        }
        // A given result code replaces the params' own requestCode, and that value is then passed
        // to startActivityForResult.
        if (forResultCode != null) {
            realParams.requestCode = forResultCode
        }
        intent.putExtra("params", realParams)
        // Only an Activity can start a screen for a result; any other context starts it in a new
        // task, and no result comes back.
        if (context is Activity) {
            context.startActivityForResult(intent, realParams.requestCode)
        } else {
            // 非activity的context实例,需要加入NEW_TASK识别
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * 注销(登出)
     */
    /** Logs out, then runs [success]. */
    @JvmStatic
    fun logoutWithCallback(context: Context, success: () -> Unit): Any {
        logout(context, success)
        return Unit
    }

    /**
     * The success lambda runs only when the presenter reports success; failures go to a
     * LoginContextFunction with kind 0.
     */
    fun logout(context: Context, success: (() -> Unit)? = null) {
        accountPresenter.logOut(
            {
                // The account cache is stamped first, so pref_email is read before onLoginOff logs
                // the app off.
                LoginRegisterAccountCache.markCurrentAccountLogout()
                onLoginOff(context)
                // A session id is requested after the reset, and the caller's success runs last.
                RequestUtil.getSessionId(context, null)
                success?.invoke()
            },
            LoginContextFunction(context, 0) as (String) -> Unit)
        // Runs as soon as logOut returns, outside the success lambda, so it happens whether or not
        // the logout succeeds.
        ShoppingCartUtil.reSetUnPreorderId(0)

    }

    /**
     * 是否使用新登录注册页面
     * @param context 上下文
     */
    fun shouldShowInitialPage(context: Context?): Boolean {
        // The new screen is used only when the VeldeTro switch is on and no user is logged in; a
        // null context falls back to the app context.
        if (!VeldeTroValueManager.isLoginRegisterOptimize()) {
            return false
        }
        return !AppUtil.isLogin(context ?: AppUtil.getAppContext())
    }

    /**
     * 格式化需要加载的登录类
     */
    fun formatLoginClass(): Class<out Activity> {
        return formatLoginClass(AppUtil.getAppContext())
    }

    /**
     * 格式化需要加载的登录类
     */
    fun formatLoginClass(context: Context?): Class<out Activity> =
        if (shouldShowInitialPage(context))
            /**
             * The result is either the optimized screen or SignInActivity, and login opens both
             * with the same "params" extra.
             */
            LoginRegisterOptimizeActivity::class.java
        else
            SignInActivity::class.java

    /**
     * 判断是否是非初始化登录状态，但是有历史登录态的状态
     */
    private fun hasLoginUserCache(context: Context?): Boolean {
        // Returns true on the first sign of an earlier user, checked in this order: logged in, a
        // saved sign-in type, a saved e-mail, a positive user id, a saved password.
        val isLogin = AppUtil.isLogin(context ?: AppUtil.getAppContext())
        if (isLogin) {
            return true
        }
        // 判断上次登录类型，如果有的话，就返回true
        if (getLastSignInType() != null) {
            return true
        }
        if (!FileUtil.loadString("pref_email").isNullOrEmpty()) {
            return true
        }
        if (FileUtil.loadInt("pref_user_id") > 0) {
            return true
        }
        if (!FileUtil.loadString("pref_passwd").isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Both factories put params under "params" as a Serializable in the fragment's arguments.
     */
    fun createSignInPage(params: LoginParams): SignInChildFragment {
        val fragment = SignInChildFragment()
        val bundle = Bundle()
        bundle.putSerializable("params", params)
        fragment.arguments = bundle
        return fragment
    }

    fun createRegisterPage(params: LoginParams): RegisterChildFragment {
        val fragment = RegisterChildFragment()
        val bundle = Bundle()
        bundle.putSerializable("params", params)
        fragment.arguments = bundle
        return fragment
    }

    /** The sign-out failed (msg from the server): a toast, and the login state stays. */
    @JvmStatic
    fun handleText(context: Context, msg: String): Unit? {
        // The server's msg is not shown; the toast always uses the generic error text.
        ToastUtil.showToast(context.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain))
        return Unit
    }

    /** The cookie store's answer to the sign-out's cookie removal; nothing waits on it. */
    @JvmStatic
    fun handleValue(removed: Boolean?) {
    }

    /**
     * Resets the local login state in this order: web cookies, cart id, user group, HTTP cookies
     * and the app's login. It then opens RootActivity, clears the session id and rebuilds the HTTP
     * client.
     */
    private fun onLoginOff(context: Context) {
        // 清除cookie
        val cookieManager = CookieManager.getInstance()
        // Cookie removal in the web view store is asynchronous; its answer goes to a
        // LoginValueCallback with kind 0, and nothing here waits for it.
        cookieManager.removeAllCookies(LoginValueCallback(0) as ValueCallback<Boolean>)
        // 重新置空一下CartId
        ShoppingCartUtil.reSetCartId(0)
        // 清空usergroupid
        FileUtil.saveInt("pref_user_group_id", 0)
        // 清除cookie
        HttpManager.getInstance().clearCookies()
        AppUtil.logOff()
        val intent = Intent(context, RootActivity::class.java)
        context.startActivity(intent)
        // The stored session id is emptied before the fresh SessionIdRequest is sent.
        FileUtil.saveString("pref_sid", "")
        // The https choice is read before recycle and set on the manager again afterwards, so it
        // carries across the recycle.
        var isHttp = HttpManager.getInstance().isHttpsEnvironment
        HttpManager.getInstance().recycle()
        HttpManager.getInstance().setInHttpsNetwork(isHttp)
        SessionIdRequest(null).get()
    }
}
