/*
 * Drives the sign-up screen. When the account field loses focus, the code asks the server whether
 * that email or phone is already taken and shows a tip that links to the login screen. As the
 * password is typed, it is checked against a 7 to 15 character letter-and-digit rule and a green
 * or red tip is shown. Pressing the action button builds a RegisterReq: phone accounts go to
 * OTPActivity, while email accounts first fetch a register token, then send the register request
 * and, on success, hand the session to LogInActivity. Clicks, results and bad passwords are
 * reported through gaTrack.
 */
package com.zalleren.android.business.login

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

    /**
     * Assigned in initPassword, which initViews calls; until then it is null and userRegister
     * reads the password as an empty string.
     */
    var editTextPassword: EditText? = null

    /**
     * The availability check runs only when checkInputEmailOrPhone accepts the input, so malformed
     * accounts trigger no request.
     */
    override fun onAccountFocusLost() {
        if (checkInputEmailOrPhone()) {
            checkRegister()
        }
    }

    /**
     * Screen name and category are fixed for every event from this screen; only the action and
     * label vary.
     */
    override fun gaTrack(action: String, label: String) {
        val gaEvent = GAEvent()
        gaEvent.screenName = "注册页面"
        gaEvent.eventCategory = "SignUp"
        gaEvent.eventAction = action
        gaEvent.eventLabel = label
        Track.getSingleton().GAEventTrack(gaEvent)
    }

    /**
     * Everything is skipped when the view is null. The protocol icon is hidden, the password tip
     * starts hidden, and the button runs userRegister and then hides the keyboard.
     */
    override fun initViews() {
        view?.let {
            it.findViewById<View>(R.id.ivProtocol).visibility = View.GONE
            changeEmptyTip()
            val btnText = getString(R.string.Create_My_Account)
            requireView().findViewById<LoadingButton>(R.id.btnAction).setText(btnText)
            requireView().findViewById<LoadingButton>(R.id.btnAction).setOnClickListener {
                userRegister()
                activity?.let { activity ->
                    activity.hideSoftInput(requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail))
                }
            }
            initPassword(it)
            initUserName()
        }
    }


    /**
     * 密码验证
     */
    private fun initPassword(it: View) {
        editTextPassword = it.findViewById<EditText>(R.id.et_password)
        // Only the characters returned by getAcceptedChars can be typed, so symbols and spaces
        // never reach the password rule; the input type keeps the text masked.
        editTextPassword?.keyListener = object : NumberKeyListener() {
            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            override fun getAcceptedChars(): CharArray {
                val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()
                return chars
            }
        }
        editTextPassword?.addTextChangedListener(object : TextWatcher {
            // Clearing the field hides the tip instead of showing it red; any non-empty text is
            // matched against the rule and recolours the tip.
            override fun afterTextChanged(s: Editable?) {
                if (null != s) {
                    val password = s.toString()
                    if (TextUtils.isEmpty(password)) {
                        changeEmptyTip()
                    } else {
                        val matcherPassword = matcherPassword(password)
                        changeTip(matcherPassword)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    /**
     * Resolved lazily on first use, which happens from the text watcher after the view and
     * resources exist.
     */
    private val passwordTip: String by lazy {
        resources.getString(R.string.password_tips)
    }


    /**
     * 13dp converted to pixels; only the success icon is given this size, the error icon uses
     * addLeftIcon's default.
     */
    private val passwordTipIconSize: Int by lazy {
        AppUtil.DensityUtil.dip2px(activity, 13f)
    }

    /**
     * Hides the tip and resets it to grey, so a red or green state does not linger after the field
     * is emptied.
     */
    private fun changeEmptyTip() {
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).visibility = View.GONE
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setTextColor(Color.parseColor("#ffd1d1d1"))
    }

    /**
     * Both branches prefix the tip with a space so the icon and text are separated; the icon is
     * chosen first and the colour applied afterwards.
     */
    private fun changeTip(matcherPassword: Boolean) {
        val color = if (matcherPassword) {
            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).addLeftIcon(R.string.icon_success, " " + passwordTip,passwordTipIconSize)
            Color.parseColor("#33C766")
        } else {
            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).addLeftIcon(R.string.icon_error, " " + passwordTip)
            Color.parseColor("#E33124")
        }
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).visibility = View.VISIBLE
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setTextColor(color)

    }

    /**
     * Accepts 7 to 15 letters or digits that are neither all digits nor all letters: "abc1234"
     * passes, "1234567" and "abcdefg" fail, "ab12" fails on length. The pattern is compiled on
     * every call.
     */
    fun matcherPassword(password: String): Boolean {
        val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{7,15}$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(password)
        return matcher.find()
    }

    /**
     * 初始化账号输入框
     */
    private fun initUserName() {
        // Any edit hides the "account exists" tip so a result for the previous text is not left
        // showing.
        requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextView>(R.id.tvEmailTip).visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Tapping the tip switches to the login fragment with the typed account, only when the
        // host is LogInActivity.
        requireView().findViewById<TextView>(R.id.tvEmailTip)?.setOnClickListener {
            val account = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).text.toString()
            activity?.let {
                if (it is LogInActivity) {
                    it.toLoginFragment(account)
                }
            }
        }
    }


    private fun setAccountExistsTip() {
        val tips = resources.getString(R.string.account_already_exist_tips)
        // The tip text is styled with a red and a blue colour through getSpannableString.
        requireView().findViewById<TextView>(R.id.tvEmailTip).text = tips.getSpannableString(Color.parseColor("#ffe33124"), Color.parseColor("#0074C4"))
    }


    /**
     * Shared by the email and phone checks; it makes the tip visible before setting its styled
     * text.
     */
    private fun userNameisExist() {
        activity?.let {
            // No tip is shown while the activity is finishing or once the view is gone.
            if (!it.isFinishing && view != null) {
                requireView().findViewById<TextView>(R.id.tvEmailTip).visibility = View.VISIBLE
                setAccountExistsTip()
            }
        }

    }


    private fun checkEmailIsExist(email: String) {
        // Only a response whose isExist is true shows the tip; any other result leaves the screen
        // unchanged.
        CheckEmailRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                if (result is CheckEmailRequest.CheckEmailResponse && result.isExist == true) {
                    userNameisExist()
                }
            }
        }).get(email)
    }


    private fun checkPhoneIsExist(account: String) {
        CheckPhoneRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                if (result is CheckPhoneRequest.CheckPhoneResponse && result.is_exist == true) {
                    userNameisExist()
                }
            }
        }).get("+"+countryPhoneCode+account)
    }


    private fun checkRegister() {
        // A missing field or text gives an empty string, which skips both checks.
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


    fun registerSuccess(session: String, coupon_status: String) {
        activity?.let {
            if (it is LogInActivity) {
                // The session and coupon status are passed on only when the host is LogInActivity;
                // the success event is tracked either way.
                it.loadUserProfileData(session, true, coupon_status)
            }
        }
        gaTrack("Create_account_email_success","邮箱账号注册成功")
    }

    /**
     * 注册失败
     */
    fun registerFailure(msg: String) {
        // Progress is stopped first; an empty message falls back to the too-many-times text.
        onRequestFinished()
        if (msg.isEmpty()) {
            ToastUtil.showMessage(activity, R.string.tried_too_many_times)
        } else {
            ToastUtil.showMessage(activity, msg)
        }
    }

    /**
     * Looks up the too-many-times text and records a failure event; if the activity is gone the
     * empty string still maps to that text in registerFailure(msg).
     */
    fun registerFailure() {
        val string = activity?.getString(R.string.tried_too_many_times) ?: ""
        registerFailure(string)
        gaTrack("Create_account_email_faild","邮箱账号注册失败")

    }

    /**
     * On failure, a null result gives the generic message and any other result is cast to a String
     * message.
     */
    private fun doRegister(req: RegisterReq) {
        RegisterRequest(object : RequestResultListener {
            override fun onFailure(requestType: RequestType?, result: Any?) {
                if (result == null) {
                    registerFailure()
                } else {
                    registerFailure(result as String)
                }
            }

            override fun onSuccess(requestType: RequestType?, result: Any?) {
                // A null success result is treated as a failure; otherwise progress stops, and
                // only a RegisterResp leads to registerSuccess.
                if (result == null) {
                    registerFailure()
                    return
                }
                onRequestFinished()
                if (result is RegisterResp) {
                    registerSuccess(result.sessionkey,result.coupon_status.toString())
                }
            }
        }).get(req.email, req.password, req.registerToken, req.countryId)
    }

    private fun emailRegister(req: RegisterReq) {
        // The progress started here is stopped by onRequestFinished, either in
        // registerFailure(msg) or in doRegister's success path.
        requireView().findViewById<LoadingButton>(R.id.btnAction)?.showProgress()
        RegisterTokenRequest(object : RequestResultListener {
            override fun onSuccess(type: RequestType?, result: Any?) {
                if (result == null) {
                    // A null token counts as a failure. The empty message shows the fixed
                    // too-many-times text.
                    registerFailure("")
                    return
                }
                // The token must be stored on the request before doRegister, which sends it with
                // the email, password and country id.
                req.registerToken = result as String
                doRegister(req)
            }

            override fun onFailure(type: RequestType?, result: Any?) {
                if (result == null) {
                    registerFailure()
                } else {
                    registerFailure(result as String)
                }
            }
        }).get()
    }

    private fun phoneRegister(req: RegisterReq) {
        gaTrack("verify_signup_mobile_number","进入手机号码验证页面")
        // The phone flow shows no progress here; the whole request is handed to OTPActivity to
        // continue verification.
        OTPActivity.openActivity(activity, req)
    }

    /**
     * 真正的用户注册
     */
    private fun userRegister() {
        val account = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).text.toString()
        val password = editTextPassword?.text?.toString() ?: ""
        // Nothing is sent unless both checkInput and the password rule pass.
        if (checkInput() && matcherPassword(password)) {
            val req = RegisterReq()
            req.loginParams = params
            req.password = password
            req.country = mCurrentCountry
            // When no country is selected the fixed id "233" is used.
            val countryId = mCurrentCountry?.country_id ?: "233"
            req.countryId = countryId
            if (isPhone(account)) {
                gaTrack("click_Create_Account_phone", "输入手机号码和密码后点击CreateAccount")
                req.mobilephone = account
                req.countryPhoneCode = "+" + countryPhoneCode
                phoneRegister(req)
            } else {
                gaTrack("click_Create_Account_email","输入邮箱地址和密码后点击CreateAccount")
                req.email = account
                emailRegister(req)
            }
        }
        // A non-empty password that breaks the rule is tracked even when checkInput failed; an
        // empty password is never tracked.
        if(!TextUtils.isEmpty(password)) {
            if (!matcherPassword(password)) {
                gaTrack("invalid_password", "输入密码不符合规则")
            }
        }
    }
}
