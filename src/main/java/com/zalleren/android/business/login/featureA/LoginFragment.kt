/*
 * Runs a sign-in screen. initViews restores the last used email and wires up the action button,
 * the forgot-password link and a shared text watcher. doLogin builds a LoginReq from the fields
 * and hands it to LoginPresenter. On success the session goes to the hosting LogInActivity; on
 * failure a red tip appears under the password field, and any later edit to either field hides it.
 * The forgot-password screen is started for a result, and onActivityResult shows a success tip
 * when that screen returns.
 */
package com.zalleren.android.business.login.featureA

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.telnedor.litbcore.uikit.LoadingButton
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.hideSoftInput
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.business.login.ForgotPasswordActivity
import com.zalleren.android.business.login.LoginPresenter
import com.zalleren.android.entity.login.LoginReq
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.ui.view.EmailAutoCompleteTextView
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.FileUtil

class LoginFragment : BaseLogInRegisterFragment() {
    /**
     * Created lazily, so no presenter exists until the first login attempt.
     */
    private val loginPresenter by lazy { LoginPresenter() }

    override fun initViews() {
        val emailLastUse = FileUtil.loadString("pref_email")
        // Uses a safe call, so a missing view skips the prefill, while the lines below use
        // requireView and throw instead.
        view?.findViewById<EditText>(R.id.etEmail)?.setText(emailLastUse)

        // The keyboard is hidden after doLogin runs, even when checkInput rejects the input and no
        // request is sent.
        requireView().findViewById<LoadingButton>(R.id.btnAction).setOnClickListener {
            doLogin()
            activity?.let {
                hideSoftInput(
                    it, requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail)
                )
            }
        }
        requireView().findViewById<LoadingButton>(R.id.btnAction).setText(
            getString(R.string.SignIn)
        )
        requireView().findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener {
            gaTrack("click_ForgetPassword", "点击忘记密码")
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            val lang = FileUtil.loadString("pref_language")
            // The URL is host, language and "forgot" joined by slashes, e.g. language "en" gives
            // host/en/forgot.
            intent.putExtra(
                "url", MatchInterfaceFactory.getMatchInterface().jupiterHost +
                    "/" + lang + "/" + "forgot"
            )
            // The request code is reused as the expected result code in onActivityResult.
            startActivityForResult(intent, LogInActivity.FORGOTPASSWORDACTIVITY_CODE)
            activity?.overridePendingTransition(
                R.anim.push_left_in, R.anim.push_left_out
            )
        }

        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setTextColor(Color.parseColor("#E33124"))
        // One watcher instance is attached to both fields, so typing in either one hides the error
        // tip.
        val watcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        requireView().findViewById<EditText>(R.id.etPasswd).addTextChangedListener(watcher)
        requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).addTextChangedListener(watcher)
    }

    private fun doLogin() {
        if (checkInput()) {
            requireView().findViewById<LoadingButton>(R.id.btnAction)?.showProgress()
            val account = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).text.toString()
            val request = LoginReq()
            // A phone account gets "+" and the country phone code prepended, e.g. code 86 and
            // account 1234 give "+861234"; anything else is sent as an email.
            if (isPhone(account)) {
                request.mobilephone = "+" + countryPhoneCode + account
            } else {
                request.email = account
            }
            // Falls back to "1" when there is no current country or it has no id, and it is sent
            // for email logins too.
            val country_id = mCurrentCountry?.country_id ?: "1"
            request.phone_country = country_id
            request.password = requireView().findViewById<EditText>(R.id.etPasswd).text.toString()
            loginPresenter.login(request,
                { sessionBean ->
                    onRequestFinished()
                    LogUtils.d(" loginPresenter.login 登录成功")
                    val act = activity
                    // The session is only passed on when the host is LogInActivity; any other host
                    // ignores it here.
                    if (act is LogInActivity) {
                        act.loadUserProfileData(sessionBean, "")
                    }
                },
                { errorMsg ->
                    onRequestFinished()
                    LogUtils.d("登录失败")
                    val act = activity
                    // The callback can arrive after the screen is gone, and requireView would then
                    // throw, so the tip is only touched while both the activity and the view are
                    // alive.
                    if (act != null && !act.isDestroyed() && view != null) {
                        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).visibility = View.VISIBLE
                        // This is a case-sensitive substring match on English text; any other
                        // message, or an empty one, shows the generic tip.
                        if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("please try again later")) {
                            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setText(R.string.tried_too_many_times)
                        } else {
                            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setText(R.string.login_error_tips)
                        }
                    }
                }
            )
        }
    }


    /**
     * Screen name and category are fixed, and only the action and label come from the caller.
     */
    override fun gaTrack(action: String, label: String) {
        val gaEvent = GAEvent()
        gaEvent.screenName = "登录页面"
        gaEvent.eventCategory = "SignIn"
        gaEvent.eventAction = action
        gaEvent.eventLabel = label
        Track.getSingleton().GAEventTrack(gaEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LogInActivity.FORGOTPASSWORDACTIVITY_CODE) {
            // Both the request code and the result code must equal the same constant.
            if (resultCode == LogInActivity.FORGOTPASSWORDACTIVITY_CODE) {
                showChangePassWordSuccessTips()
            }
        }
    }

    /**
     * Throws if it is called before the view exists or after it is destroyed.
     */
    fun setLoginEmail(email: String?) {
        requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).setText(email)
    }

    /**
     * 重置密码成功提示
     */
    private fun showChangePassWordSuccessTips() {
        LogUtils.d("showChangePassWordSuccessTips")
        requireView().findViewById<LitbIconView>(R.id.tvChangePasswordTip1).visibility = View.VISIBLE
        requireView().findViewById<LitbIconView>(R.id.tvChangePasswordTip1)
            .addLeftIcon(
                R.string.icon_success,
                resources.getString(R.string.a_new_password_has_been_set_successfully)
            )
    }
}
