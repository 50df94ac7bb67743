/*
 * Runs the sign-in screen. initViews prefills the stored email and wires up the sign-in button,
 * the forgot-password link and the hiding of the error tip. doLogin builds a LoginReq and hands it
 * to a lazily created LoginPresenter. On success the session goes to the hosting LogInActivity; on
 * failure a red tip appears, and any later edit to either field hides it again. Coming back from
 * the forgot-password screen with the matching result code shows a password-changed notice.
 */
package com.zalleren.android.business.login

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.telnedor.litbcore.uikit.LoadingButton
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.hideSoftInput
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.entity.login.LoginReq
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.ui.view.EmailAutoCompleteTextView
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.FileUtil

class LoginFragment :BaseLogInRegisterFragment (){

    private val loginPresenter by lazy { LoginPresenter() }

    private fun doLogin() {
        // When checkInput rejects the fields, nothing is sent and the button shows no progress.
        if (checkInput()){
            val btnAction = requireView().findViewById<LoadingButton>(R.id.btnAction)

            btnAction?.showProgress()
            val account = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).text.toString()
            val loginReq = LoginReq()
            // A phone account is sent with a plus sign and the country code in front. For example,
            // code 44 and input 7700900000 give +447700900000. Any other input is sent as email.
            if (isPhone(account)) {
                loginReq.mobilephone = "+" + countryPhoneCode + account
            } else {
                loginReq.email = account
            }
            // Falls back to country id "1" when no country has been chosen.
            loginReq.phone_country = mCurrentCountry?.country_id ?: "1"
            loginReq.password = requireView().findViewById<EditText>(R.id.etPasswd).text.toString()
            loginPresenter.login(loginReq, { session ->
                onRequestFinished()
                LogUtils.d(" loginPresenter.login 登录成功")
                (activity as? LogInActivity)?.let {
                    it.loadUserProfileData(session, "")
                }
            },
            { errorMsg ->
                onRequestFinished()
                LogUtils.d("登录失败 isDetached:$isDetached  isRemoving:$isRemoving")
                // The failure may arrive after the view is gone, and requireView would then throw
                // IllegalStateException, so the callback returns first.
                if (isRemoving || isDetached || view == null) return@login
                requireView().findViewById<LitbIconView>(R.id.tvPasswordTip)?.visibility = View.VISIBLE
                // The too-many-tries text is chosen only when the message contains this exact
                // English phrase. Every other error, including an empty one, gets the generic tip.
                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("please try again later")) {
                    requireView().findViewById<LitbIconView>(R.id.tvPasswordTip)?.setText(R.string.tried_too_many_times)
                } else {
                    requireView().findViewById<LitbIconView>(R.id.tvPasswordTip)?.setText(R.string.login_error_tips)
                }
            })
        }
    }

    override fun gaTrack(action: String, label: String) {
        val event = GAEvent()
        event.screenName = "登录页面"
        event.eventCategory = "SignIn"
        event.eventAction = action
        event.eventLabel = label
        Track.getSingleton().GAEventTrack(event)
    }

    override fun initViews() {
        var loginEmail = FileUtil.loadString("pref_email")
        view?.findViewById<EditText>(R.id.etEmail)?.setText(loginEmail)
        requireView().findViewById<LoadingButton>(R.id.btnAction).setOnClickListener {
            doLogin()
            // The keyboard is hidden after doLogin runs, whether or not checkInput passed.
            activity?.let {
                it.hideSoftInput(requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail))
            }
        }
        requireView().findViewById<LoadingButton>(R.id.btnAction).setText(getString(R.string.SignIn))
        requireView().findViewById<LinearLayout>(R.id.llCoupon).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener {
            gaTrack("click_ForgetPassword", "点击忘记密码")
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            val local = FileUtil.loadString("pref_language")
            // The address is the match interface host, then the saved pref_language value, then
            // forgot. For example, language en gives host/en/forgot.
            intent.putExtra("url", MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + local + "/forgot")
            startActivityForResult(intent, LogInActivity.FORGOTPASSWORDACTIVITY_CODE)
            activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip)?.setTextColor(Color.parseColor("#E33124"))
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit to the password or email field hides the tip that a failed login showed.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<LitbIconView>(R.id.tvPasswordTip)?.visibility = View.GONE
            }

        }
        requireView().findViewById<EditText>(R.id.etPasswd).addTextChangedListener(textWatcher)
        requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).addTextChangedListener(textWatcher)
    }

    private fun showChangePassWordSuccessTips() {
        LogUtils.d("showChangePassWordSuccessTips")
        requireView().findViewById<LitbIconView>(R.id.tvChangePasswordTip1).visibility = View.VISIBLE
        requireView().findViewById<LitbIconView>(R.id.tvChangePasswordTip1).addLeftIcon(R.string.icon_success, resources.getString(R.string.a_new_password_has_been_set_successfully))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must equal this same constant; any other
        // result shows nothing.
        if (requestCode == LogInActivity.FORGOTPASSWORDACTIVITY_CODE && resultCode == LogInActivity.FORGOTPASSWORDACTIVITY_CODE) {
            showChangePassWordSuccessTips()
        }
    }

    /**
     * Call this only while the fragment has a view, because requireView throws otherwise.
     */
    fun setLoginEmail(email: String?) {
        requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail)?.setText(email)
    }
}
