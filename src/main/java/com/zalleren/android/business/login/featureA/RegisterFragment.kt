/*
 * Drives the sign-up screen: it checks whether the typed email or phone number already has an
 * account, checks the password against a letters-and-digits rule while it is typed, and on submit
 * sends the user down one of two paths. An email account is registered in two requests, a
 * registration token first and then the register call carrying that token, while a phone account
 * is handed to the OTP screen with the filled request. Results come back through request listeners
 * that show toasts, show the account-exists tip or pass the session to the host LogInActivity, and
 * each step logs an analytics event through gaTrack.
 */
package com.zalleren.android.business.login.featureA

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.NumberKeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.telnedor.litbcore.uikit.LoadingButton
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.hideSoftInput
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.business.login.OTPActivity
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.entity.login.RegisterResp
import com.zalleren.android.extensions.getSpannableString
import com.zalleren.android.network.user.CheckEmailRequest
import com.zalleren.android.network.user.CheckPhoneRequest
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.user.RegisterRequest
import com.zalleren.android.request.user.RegisterTokenRequest
import com.zalleren.android.ui.view.EmailAutoCompleteTextView
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ToastUtil

import java.util.regex.Pattern

class RegisterFragment : BaseLogInRegisterFragment() {

    var editTextPassword: EditText? = null
    /**
     * Lazy, so the string and pixel size are read only on first use, once the fragment is attached
     * and resources and activity are available.
     */
    private val passwordTip: String by lazy {
        resources.getString(R.string.password_tips)
    }
    private val passwordTipIconSize: Int by lazy {
        AppUtil.DensityUtil.dip2px(activity, 13f)
    }

    /**
     * Hides the password tip and resets it to a neutral grey; used when the field is empty and
     * once at setup.
     */
    private fun changeEmptyTip() {
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).visibility = View.GONE
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setTextColor(
            Color.parseColor("#ffd1d1d1")
        )
    }

    /**
     * Only the success icon gets the explicit 13dp size; the error icon uses addLeftIcon's default
     * size. In both cases the tip text is the password rule, with a leading space to separate it
     * from the icon.
     */
    private fun changeTip(matcherPassword: Boolean) {
        val color: Int
        if (matcherPassword) {
            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).addLeftIcon(
                R.string.icon_success, " $passwordTip", passwordTipIconSize
            )
            color = Color.parseColor("#33C766")
        } else {
            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).addLeftIcon(
                R.string.icon_error, " $passwordTip"
            )
            color = Color.parseColor("#E33124")
        }
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).visibility = View.VISIBLE
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setTextColor(color)
    }

    private fun checkEmailIsExist(account: String) {
        // Only the success callback is overridden, and only a CheckEmailResponse whose isExist is
        // true shows the tip; any other result leaves the screen unchanged.
        CheckEmailRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                val bean = result as? CheckEmailRequest.CheckEmailResponse ?: return
                if (bean.isExist) {
                    userNameisExist()
                }
            }
        }).get(
            account
        )
    }

    private fun checkPhoneIsExist(account: String) {
        CheckPhoneRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                val bean = result as? CheckPhoneRequest.CheckPhoneResponse ?: return
                if (bean.is_exist) {
                    userNameisExist()
                }
            }
        }).get("+" + countryPhoneCode + account)
    }

    private fun checkRegister() {
        // An empty field sends no lookup, and the account type decides which endpoint is asked.
        val account = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail)?.text?.toString() ?: ""
        LogUtils.d("checkRegister")
        if (account.isNotEmpty()) {
            if (isPhone(account)) {
                checkPhoneIsExist(account)
            } else {
                checkEmailIsExist(account)
            }
        }
    }

    /**
     * Second step of email sign-up, run only after emailRegister has a registration token in req.
     */
    private fun doRegister(req: RegisterReq) {
        val request = RegisterRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                // A null result is treated as a failure even on the success path. A non-null
                // result that is not a RegisterResp runs onRequestFinished() and nothing else.
                if (result == null) {
                    registerFailure()
                    return
                }
                onRequestFinished()
                if (result is RegisterResp) {
                    // coupon_status is passed on as its string form together with the session key.
                    registerSuccess(result.sessionkey, result.coupon_status.toString())
                }
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                if (result == null) {
                    registerFailure()
                    return
                }
                // A non-null failure result is taken to be the server's message string and shown
                // as the toast.
                registerFailure(result as String)
            }
        })
        request.get(
            req.email,
            req.password,
            req.registerToken,
            req.countryId
        )
    }

    /**
     * Shows the button's progress state before any request goes out; the registerFailure overloads
     * run onRequestFinished when a step fails, and doRegister's success path runs it before
     * registerSuccess.
     */
    private fun emailRegister(req: RegisterReq) {
        requireView().findViewById<LoadingButton>(R.id.btnAction)?.showProgress()
        val request = RegisterTokenRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                if (result == null) {
                    // The empty message makes registerFailure(String) show the generic retry text,
                    // and unlike registerFailure() this path logs no failure event.
                    registerFailure("")
                    return
                }
                // The token is stored on the same request object so doRegister sends it together
                // with email, password and country id.
                req.registerToken = result as String
                doRegister(req)
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                if (result == null) {
                    registerFailure()
                    return
                }
                registerFailure(result as String)
            }
        })
        request.get()
    }

    private fun initPassword(view: View) {
        editTextPassword = view.findViewById(R.id.password) as EditText
        // Restricts password input to ASCII letters and digits
        val tcpiKeyListener = object : NumberKeyListener() {
            override fun getAcceptedChars(): CharArray {
                return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()
            }

            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        // With this listener the keyboard and key input accept only the listed characters, so the
        // regex below never sees symbols typed through it.
        editTextPassword?.setKeyListener(tcpiKeyListener)
        editTextPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val text = s.toString()
                    if (text.isEmpty()) {
                        changeEmptyTip()
                    } else {
                        // The tip is refreshed on every edit, e.g. "abc123" shows the error state
                        // until a seventh character, such as "abc1234", turns it green.
                        changeTip(matcherPassword(text))
                    }
                }
            }
        })
    }

    private fun initUserName() {
        requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the account field hides the account-exists tip until the next lookup
                // sets it again.
                requireView().findViewById<TextView>(R.id.tvEmailTip).visibility = View.GONE
            }

        })
        // Tapping the tip switches to the login screen with the typed account filled in, but only
        // when the host is LogInActivity.
        requireView().findViewById<TextView>(R.id.tvEmailTip)?.setOnClickListener {
            val account = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).text.toString()
            val fragment = activity
            if (fragment != null && fragment is LogInActivity) {
                fragment.toLoginFragment(account)
            }
        }
    }

    // 7 to 15 letters and digits, neither all digits nor all letters
    fun matcherPassword(string: String): Boolean {
        // Examples: "abc1234" matches; "1234567" fails the all-digits lookahead; "abcdefg" fails
        // the all-letters lookahead; "ab12" is too short. Because the pattern is anchored, find()
        // behaves like a whole-string match.
        val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{7,15}$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(string)
        return matcher.find()
    }


    /**
     * Runs onRequestFinished before the toast; an empty message falls back to the generic retry
     * text.
     */
    fun registerFailure(msg: String) {
        onRequestFinished()
        if (msg.isEmpty()) {
            ToastUtil.showMessage(activity, R.string.tried_too_many_times)
        } else {
            ToastUtil.showMessage(activity, msg)
        }
    }

    fun registerSuccess(session: String, coupon_status: String) {
        // The session is handed on only when the host is LogInActivity, while the success event is
        // logged in every case.
        if (activity is LogInActivity) {
            (activity as LogInActivity).loadUserProfileData(session, true, coupon_status)
        }
        gaTrack("Create_account_email_success", "\u90ae\u7bb1\u8d26\u53f7\u6ce8\u518c\u6210\u529f")
    }

    fun registerFailure() {
        // If the fragment is detached the message is empty, which the overload above turns into
        // the same retry text.
        val msg = activity?.getString(R.string.tried_too_many_times) ?: ""
        registerFailure(msg)
        gaTrack("Create_account_email_faild", "\u90ae\u7bb1\u8d26\u53f7\u6ce8\u518c\u5931\u8d25")
    }

    /**
     * No network call is made here; the OTP screen receives the whole request, including the
     * password and the prefixed country code.
     */
    private fun phoneRegister(req: RegisterReq) {
        gaTrack("verify_signup_mobile_number", "\u8fdb\u5165\u624b\u673a\u53f7\u7801\u9a8c\u8bc1\u9875\u9762")
        OTPActivity.openActivity(activity, req)
    }

    private fun setAccountExistsTip() {
        val msg = resources.getString(R.string.account_already_exist_tips)
        // The message is built into styled text with two colours by the getSpannableString
        // extension.
        requireView().findViewById<TextView>(R.id.tvEmailTip).text = msg.getSpannableString(
            Color.parseColor("#ffe33124"), Color.parseColor("#0074C4")
        )
    }

    private fun userNameisExist() {
        // Lookup callbacks arrive asynchronously and can land after the activity is gone or
        // finishing, or after the view is destroyed, so the tip is shown only while both are alive.
        if (activity == null || view == null) {
            return
        }
        if (!activity!!.isFinishing) {
            requireView().findViewById<TextView>(R.id.tvEmailTip).visibility = View.VISIBLE
            setAccountExistsTip()
        }
    }

    private fun userRegister() {
        val account = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).text.toString()
        val pwd = editTextPassword?.text?.toString() ?: ""
        // Both the shared input check and the password rule must pass before anything is sent.
        if (checkInput() && matcherPassword(pwd)) {
            val req = RegisterReq()
            req.loginParams = params
            req.password = pwd
            req.country = mCurrentCountry
            // When no country is selected the id falls back to "233".
            req.countryId = mCurrentCountry?.country_id ?: "233"
            if (isPhone(account)) {
                gaTrack(
                    "click_Create_Account_phone",
                    "\u8f93\u5165\u624b\u673a\u53f7\u7801\u548c\u5bc6\u7801\u540e\u70b9\u51fbCreateAccount"
                )
                req.mobilephone = account
                req.countryPhoneCode = "+" + countryPhoneCode
                phoneRegister(req)
            } else {
                gaTrack(
                    "click_Create_Account_email",
                    "\u8f93\u5165\u90ae\u7bb1\u5730\u5740\u548c\u5bc6\u7801\u540e\u70b9\u51fbCreateAccount"
                )
                req.email = account
                emailRegister(req)
            }
        }
        // Runs whether or not the branch above ran, so a non-empty password that breaks the rule
        // is logged even when checkInput also failed; an empty password logs nothing.
        if (!TextUtils.isEmpty(pwd) && !matcherPassword(pwd)) {
            gaTrack("invalid_password", "\u8f93\u5165\u5bc6\u7801\u4e0d\u7b26\u5408\u89c4\u5219")

        }
    }

    /**
     * Every event from this screen uses the same screen name and the "SignUp" category; only
     * action and label vary.
     */
    override fun gaTrack(action: String, label: String) {
        val gaEvent = GAEvent()
        gaEvent.screenName = "\u6ce8\u518c\u9875\u9762"
        gaEvent.eventCategory = "SignUp"
        gaEvent.eventAction = action
        gaEvent.eventLabel = label
        Track.getSingleton().GAEventTrack(gaEvent)

    }

    /**
     * The account-exists lookup is sent only when the field passes the email-or-phone format
     * check.
     */
    override fun validateAccount() {
        if (!checkInputEmailOrPhone()) {
            return
        }
        checkRegister()
    }

    override fun initViews() {
        // Nothing is set up if the fragment has no view yet.
        val view = view ?: return
        view.findViewById<TextView>(com.velsatia.uimodel.R.id.tvTitle).text = getString(R.string.register)
        view.findViewById<View>(2131365982).visibility = View.GONE
        // Starts with the password tip hidden, since the password field is empty.
        changeEmptyTip()
        requireView().findViewById<LoadingButton>(R.id.btnAction).setText(getString(R.string.Create_My_Account))
        requireView().findViewById<LoadingButton>(R.id.btnAction).setOnClickListener {
            userRegister()
            val activity = activity
            if (activity != null) {
                // The keyboard is hidden after every tap, whether or not userRegister sent a
                // request.
                hideSoftInput(
                    activity,
                    requireView().findViewById(R.id.etEmail)
                )
            }
        }
        // initPassword needs the passed view to find the password field; initUserName looks up its
        // views itself through requireView().
        initPassword(view)
        initUserName()
    }

}
