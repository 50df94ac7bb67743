/*
 * A sign-in form fragment that prefills the email field, bolds fields while they hold text and
 * hides the error tip on every edit. On the button tap it either asks for a reCAPTCHA login token,
 * when Google services are available, or calls doLogin with an empty captcha. doLogin checks the
 * input, builds a LoginReq for a phone or an email login and passes it to the lazily created
 * presenter with success and error callbacks. The companion's static handlers take the fragment as
 * an argument and update its progress, error tip and saved sign-in type. The forgot-password link
 * starts a web page for a result, and onActivityResult shows a tip or a toast depending on the
 * result code.
 */
package com.zalleren.android.business.signin

import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import android.content.Intent
import com.zalleren.android.business.account.view.RoutedFunction1
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.hideSoftInput
import com.google.android.recaptcha.RecaptchaAction
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.analytics.v2.TrackerDataHelper
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackScreenEvent
import com.zalleren.android.application.RecaptchaHelper
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.login.BaseLogInRegisterFragment
import com.zalleren.android.business.login.ForgotPasswordActivity
import com.zalleren.android.business.webview.WebFromEnum
import com.zalleren.android.entity.login.LoginReq
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.request.RequestType
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.NoDoubleClickListener
import com.zalleren.android.util.ToastUtil

class SignInChildFragment : BaseLogInRegisterFragment() {

    /**
     * Created on first access, and only doLogin uses it, so the factory runs on the first login
     * attempt; the cast throws ClassCastException if the factory returns another type.
     */
    private val accountPresenter: AccountPresenter by lazy {
        StaticFactoryInvoker(25).invoke() as AccountPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sign_in_layout
    }

    override fun findViews(view: View) {
        super.findViews(view)

        // iv_clear may be missing from the layout, so the watcher below checks it for null before
        // toggling it.
        val clearView = view.findViewById<View>(R.id.iv_clear)
        clearView?.setOnClickListener(SignInChildClickListener(this, 0))


        etEmail?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (clearView != null) {
                    // For example, typing "a" bolds the email and shows the clear icon, and
                    // deleting back to "" restores the normal face and hides the icon. The
                    // typeface also stays unchanged when the clear view is absent.
                    val visible = s != null && s.isNotEmpty()
                    etEmail?.setTypeface(if (visible) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                    clearView.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // This watcher only styles the password; a second watcher added in initView hides the
        // error tip, and both run on each edit.
        etPasswd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                etPasswd?.setTypeface(if (s != null && s.isNotEmpty()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Each action gets a "_B" suffix, so "click_ForgetPassword" is sent as action
     * "click_ForgetPassword_B" in category "SignIn_B".
     */
    override fun gaTrack(action: String, label: String) {
        val event = GAEvent()
        event.screenName = screenName()
        event.eventCategory = "SignIn_B"
        event.eventAction = action + "_B"
        event.eventLabel = label
        Track.getSingleton().GAEventTrack(event)
    }

    override fun initView(view: View) {
        setPasswordVisible()
        super.initView(view)


        // The saved email is read every time but used only outside the FROM_FIND_ORDER case.
        // Coming from the order lookup with an empty params.email leaves the field as it was.
        val email = FileUtil.loadString("pref_email")
        if (params.fromType == "FROM_FIND_ORDER") {
            if (!TextUtils.isEmpty(params.email)) {
                view.findViewById<EditText>(R.id.etEmail)?.setText(params.email)
            }
        } else {
            view.findViewById<EditText>(R.id.etEmail)?.setText(email)
        }

        btnAction?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val googleServiceAvailable = AppUtil.googleServiceAvailable(v.context)
                if (googleServiceAvailable) {
                    // The reCAPTCHA token is passed on as the enterprise captcha
                    @Suppress("UNCHECKED_CAST")
                    RecaptchaHelper.executeAction(RecaptchaAction.LOGIN,
                        SignInChildCallback(this@SignInChildFragment, 1) as (String?) -> Unit)
                } else {
                    // Without Google services the reCAPTCHA step is skipped and login proceeds
                    // with an empty captcha string.
                    doLogin("")
                }
                // The keyboard is hidden right after the login starts, whichever branch ran, but
                // only when both the email view and the host activity exist.
                etEmail?.let { emailView ->
                    activity?.let { hideSoftInput(it, emailView) }
                }
            }
        })
        btnAction?.setText(getString(R.string.SignIn))


        llCoupon?.visibility = View.GONE
        tvForgotPassword?.setOnClickListener(SignInChildClickListener(this, 1))
        tvPasswordTip?.setTextColor(Color.parseColor("#E33124"))
        // One watcher is shared by both fields, so any edit to the email or password hides the tip
        // that handleStringCallback0 shows on a failed login.
        val tipHider = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tvPasswordTip?.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        etPasswd?.addTextChangedListener(tipHider)
        etEmail?.addTextChangedListener(tipHider)
    }

    /**
     * Only results for FORGOTPW_REQ_CODE, the code onViewClick1 starts with, are handled. The
     * phone result shows the inline success tip, the email result shows a toast, and any other
     * result code does nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LoginHelper.FORGOTPW_REQ_CODE) {
            if (resultCode == LoginHelper.FORGOTPW_PHONE_CODE) {
                showChangePassWordSuccessTips()
            } else if (resultCode == LoginHelper.FORGOTPW_EMAIL_CODE) {
                ToastUtil.showToast("A new password has been sent to your email address")
            }
        }
    }

    private fun showChangePassWordSuccessTips() {
        LogUtils.d("showChangePassWordSuccessTips")
        tvChangePasswordTip1?.visibility = View.VISIBLE
        tvChangePasswordTip1?.addLeftIcon(
            R.string.icon_success,
            resources.getString(R.string.a_new_password_has_been_set_successfully))

    }

    /**
     * Reports the screen view under the key "account.loginpopup". It falls back to "LoginFragment"
     * as the event name when the class has no canonical name.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        val trackKey = screenName()
        val properties = trackProperties()
        val trackerEvent = TrackerEvent(
            this.javaClass.canonicalName ?: "LoginFragment",
            trackKey
        )
        trackerEvent.addProperties(properties)
        TrackerDataHelper.updateTrackEvent(trackerEvent)
        trackScreenEvent(trackerEvent)
    }

    override fun screenName(): String {
        return "account.loginpopup"
    }

    fun setLoginEmail(email: String?) {
        etEmail?.setText(email)
    }

    /**
     * The click report at the end is sent on every call, even when checkInput rejects the input
     * and no request is made.
     */
    internal fun doLogin(enterpriseCaptcha:String){
        LogUtils.d("enterpriseCaptcha","enterpriseCaptcha = $enterpriseCaptcha")

        if (checkInput()) {
            showProgress()
            val userName = etEmail?.text?.toString()?:""
            val loginReq = LoginReq()
            val mobileLogin = isPhone(userName)
            if (mobileLogin) {
                // For example, with countryPhoneCode 44 and input "7700900123" the request carries
                // "+447700900123"; email logins put the raw text in email instead.
                loginReq.mobilephone = "+" + countryPhoneCode + userName
            } else {
                loginReq.email = userName
            }
            // Falls back to country id "1" when no country is selected or it has no id; this value
            // is set for email logins too.
            loginReq.phone_country = mCurrentCountry?.country_id?:"1"
            loginReq.password = etPasswd?.text?.toString()?:""
            loginReq.setEnterpriseCaptcha(enterpriseCaptcha)
            // The progress shown above is not hidden here; the companion handlers call
            // hideProgress.
            accountPresenter.login(loginReq, @Suppress("UNCHECKED_CAST") (RoutedFunction1(2, this, mobileLogin) as (String) -> Unit), @Suppress("UNCHECKED_CAST") (SignInChildCallback(this, 0) as (String) -> Unit))
        }
        ReportUtils.sendReportEvent(
            ReportUtils.createPopupLogin("signin", "1"), ECtrLogAction.CLICK)
    }

    companion object {
        /** The presenter that signs the account in. */
        @JvmStatic
        fun newAccountPresenter() = AccountPresenter()

        /** The login request's error: the tip says why, while the page is still attached. */
        @JvmStatic
        fun handleStringCallback0(fragment: SignInChildFragment, errorMsg: String): Unit? {
            with(fragment) {
                // Progress is hidden even when the fragment is leaving, but the tip is only
                // changed while the fragment is neither removing nor detached.
                hideProgress()
                if (!isRemoving && !isDetached) {
                    tvPasswordTip?.visibility = View.VISIBLE
                    // For example, a message ending in "please try again later" selects the
                    // too-many-tries text, while any other or empty message shows the generic
                    // login error; the match is case-sensitive.
                    if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("please try again later")) {
                        tvPasswordTip?.setText(R.string.tried_too_many_times)
                    } else {
                        tvPasswordTip?.setText(R.string.login_error_tips)
                    }
                }
            }
            return Unit
        }

        /** Signed in (by phone when [mobileLogin]): a SignInActivity host reloads the profile; the sign-in type is kept. */
        @JvmStatic
        fun onLoginSuccess(fragment: SignInChildFragment, mobileLogin: Boolean, sessionKey: String?): Unit? {
            fragment.hideProgress()
            // Hosts other than SignInActivity get no profile reload here; the sign-in type is
            // saved either way.
            if (fragment.activity is SignInActivity) {
                (fragment.activity as SignInActivity).loadUserProfileData("", RequestType.TYPE_USER_LOGIN)
            }
            val signInType = if (mobileLogin) SignInEnum.MOBILE else SignInEnum.EMAIL
            LoginHelper.saveSignInType(signInType)
            return Unit
        }

        /** The sign-in button's reCAPTCHA answer: logs in with its token, or none. */
        @JvmStatic
        fun handleText(fragment: SignInChildFragment, token: String?): Unit? = fragment.doLogin(token ?: "")

        /**
         * Clears the email field, which makes its watcher unbold the text and hide the clear icon.
         */
        @JvmStatic
        fun onViewClick0(fragment: SignInChildFragment, view: View) {
            fragment.etEmail?.text?.clear()
        }

        /**
         * Opens the forgot-password page for a result so that onActivityResult can show the
         * outcome. The URL joins the host, the saved language and "forgot", e.g.
         * "<host>/en/forgot" for language "en".
         */
        @JvmStatic
        fun onViewClick1(fragment: SignInChildFragment, view: View) {
            fragment.gaTrack("click_ForgetPassword", "\u70b9\u51fb\u5fd8\u8bb0\u5bc6\u7801")
            val intent = Intent(fragment.activity, ForgotPasswordActivity::class.java)
            val language = FileUtil.loadString("pref_language")
            intent.putExtra(
                "url",
                MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + language + "/forgot"
            )
            intent.putExtra("web_from_key", WebFromEnum.FORGET_PASSWORD)
            fragment.startActivityForResult(intent, LoginHelper.FORGOTPW_REQ_CODE)
            ReportUtils.sendReportEvent(
                ReportUtils.createPopupLogin("forgot_password", ""), ECtrLogAction.CLICK)
        }
    }
}
