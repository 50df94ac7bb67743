/*
 * Base fragment for combined log-in and register screens. It inflates one shared layout with an
 * account field that takes an e-mail or a phone number, and a password field with a show/hide
 * toggle. onActivityCreated runs initView, which loads the saved country and its dialing code,
 * watches the account text to show or hide that code, lets the subclass wire its own views through
 * initViews, and adds focus tracking; only then is the password field first masked. checkInput
 * validates in a fixed order and puts account errors into tvEmailTip, and a visible tip blocks
 * submission until the account text changes. Subclasses supply gaTrack and initViews, and
 * setParamsBundle supplies the LoginParams.
 */
package com.zalleren.android.business.login.featureA

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.telnedor.litbcore.uikit.LoadingButton
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.base.LitbBaseFragment
import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.model.Country
import com.zalleren.android.ui.activity.CountrySelectActivity
import com.zalleren.android.ui.view.EmailAutoCompleteTextView
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

abstract class BaseLogInRegisterFragment : LitbBaseFragment() {

    /**
     * Starts false, so the first changePasswordVisible call in onActivityCreated masks the
     * password.
     */
    private var passwordVisible = false

    /**
     * Read from the arguments on first use. Without a "params" entry the cast throws, so
     * setParamsBundle has to run before anything reads this.
     */
    val params: LoginParams by lazy {
        arguments?.get("params") as LoginParams
    }

    private fun changePasswordVisible() {
        // Applies the current state to both the icon and the field; callers flip passwordVisible
        // before calling this.
        if (passwordVisible) {
            requireView().findViewById<LitbIconView>(R.id.passwd_show_hide_icon)
                .setIcon(R.string.icon_password_visible)
        } else {
            requireView().findViewById<LitbIconView>(R.id.passwd_show_hide_icon)
                .setIcon(R.string.icon_password_invisible)
        }
        // Set on every switch so the masked and plain states use the same font.
        requireView().findViewById<EditText>(R.id.etPasswd).typeface = Typeface.DEFAULT
        requireView().findViewById<EditText>(R.id.etPasswd).transformationMethod =
            if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Swapping the transformation can move the cursor, so it is put back after the last
        // character.
        requireView().findViewById<EditText>(R.id.etPasswd).setSelection(
            requireView().findViewById<EditText>(R.id.etPasswd).text.length
        )
    }
    /**
     * The dialing code for mCurrentCountry. It fills the label and counts toward the length
     * checked in isPhone.
     */
    var countryPhoneCode: String = ""
    var mCurrentCountry: Country? = null

    private fun initPhone() {
        // The country comes from the saved "pref_country" key and is null when the map has no
        // entry for that key.
        mCurrentCountry =
            AppConfigUtil.getInstance().countryMap[FileUtil.loadString("pref_country")]
        initPhoneCode()

        requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides the error tip, which is what lets checkInput pass its first
                    // test again.
                    requireView().findViewById<TextView>(R.id.tvEmailTip).visibility = View.GONE
                    s?.toString()?.let {
                        if (isShowPhoneCode(it)) {
                            LogUtils.d("是手机：$it")
                            requireView().findViewById<TextView>(R.id.tvPhoneCode1).visibility = View.VISIBLE
                        } else {
                            LogUtils.d("不是手机：$it")
                            requireView().findViewById<TextView>(R.id.tvPhoneCode1).visibility = View.GONE
                        }
                    }
                }
            })
        requireView().findViewById<TextView>(R.id.tvPhoneCode1).setOnClickListener {
            gaTrack("select_celephone_code", "点击切换手机号码国家代码")
            // Opens the country picker; the label here changes only when refreshCountry runs.
            CountrySelectActivity.openActivity(activity)
        }
    }

    private fun initPhoneCode() {
        countryPhoneCode =
            AppConfigUtil.getInstance().getPhoneCode(mCurrentCountry?.country_id)
        initPhoneCodeTextView()
    }

    @SuppressLint("SetTextI18n")
    private fun initPhoneCodeTextView() {
        requireView().findViewById<TextView>(R.id.tvPhoneCode1).apply {
            // Builds labels such as "US +1" from the ISO code and the dialing code.
            text = "${mCurrentCountry?.country_iso_code_2} +$countryPhoneCode"
        }
    }

    private fun initView() {
        initPhone()
        initViews()
        // 密码提示icon的统一设置
        requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setIconSize(12f)
        // 禁止密码的复制粘贴
        requireView().findViewById<EditText>(R.id.etPasswd).setTextIsSelectable(false)
        requireView().findViewById<EditText>(R.id.etPasswd).isLongClickable = false
        // Leaving the account field validates it right away, so errors show before the user
        // submits.
        requireView().findViewById<AutoCompleteTextView>(R.id.etEmail)?.setOnFocusChangeListener { _, hasFocus ->
            run {
                LogUtils.d("setOnFocusChangeListener $hasFocus")
                if (!hasFocus) {
                    validateAccount()
                } else {
                    gaTrack("click_account_box", "点击账号输入框获取输入焦点")
                }
            }
        }
        requireView().findViewById<EditText>(R.id.etPasswd)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    gaTrack("click_password_box", "点击密码输入框获取输入焦点")
                }
            }
    }

    private fun onActivityCreatedPasswordToggle() {
        // Flips the state before applying it, so each tap switches between masked and plain.
        passwordVisible = !passwordVisible
        changePasswordVisible()
    }

    private fun showErrorTip(string: String) {
        requireView().findViewById<TextView>(R.id.tvEmailTip).text = string
        // Error tips use the same red as the password tip in checkInput.
        requireView().findViewById<TextView>(R.id.tvEmailTip).setTextColor(Color.parseColor("#E33124"))
        LogUtils.d("  showErrorTip   =   $string")
        requireView().findViewById<TextView>(R.id.tvEmailTip).visibility = View.VISIBLE
    }

    open fun setCouponText(text: String?) {
        // Does nothing when the fragment has no view yet. A null or empty text hides the coupon
        // row.
        val couponView = view?.findViewById<View>(R.id.llLoginCoupon) ?: return
        if (!text.isNullOrEmpty()) {
            couponView.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvCoupon).text = text
        } else {
            couponView.visibility = View.GONE
        }
    }

    fun hideButtonProgress() {
        val button = requireView().findViewById<LoadingButton>(R.id.btnAction)
        // The lookup returns null when the layout has no btnAction, and then nothing happens.
        if (button != null) {
            button.hindProgress()
        }
    }

    /** The request ended: the button's progress stops. */
    fun onRequestFinished() = hideButtonProgress()

    abstract fun gaTrack(action: String, label: String)

    abstract fun initViews()

    /**
     * Checks run in order and stop at the first failure: a tip still visible from earlier
     * validation, then the account, then an empty password, which gets its own red tip.
     */
    fun checkInput(): Boolean {
        // 封装 - 验证逻辑
        if (requireView().findViewById<TextView>(R.id.tvEmailTip).visibility == View.VISIBLE) {
            return false
        }
        if (!checkInputEmailOrPhone()) {
            return false
        }

        val pwd = requireView().findViewById<EditText>(R.id.etPasswd).text.toString()
        if (TextUtils.isEmpty(pwd)) {
            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip)
                .setText(resources.getString(R.string.please_enter_your_password))
            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).setIconColor(Color.parseColor("#E33124"))
            requireView().findViewById<LitbIconView>(R.id.tvPasswordTip).visibility = View.VISIBLE
            return false
        }
        return true
    }

    open fun checkInputEmailOrPhone(): Boolean {
        // Empty text fails first. Numeric text is checked as a phone number and anything else as
        // an e-mail. Each failure shows its own tip, and a phone or e-mail failure also sends a
        // tracking event.
        val editText = requireView().findViewById<EmailAutoCompleteTextView>(R.id.etEmail).text.toString()
        if (TextUtils.isEmpty(editText)) {
            val string = resources.getString(R.string.account_empit_tips)
            showErrorTip(string)
            return false
        } else {
            if (isShowPhoneCode(editText)) {
                if (!isPhone(editText)) {
                    val string = resources.getString(R.string.please_enter_valid_phone_number)
                    showErrorTip(string)
                    gaTrack("invalid_phonenumber", "输入手机号码不符合规则")
                    return false
                }
            } else if (!AppUtil.checkEmail(editText)) {
                val string = resources.getString(R.string.email_error_tips)
                showErrorTip(string)
                gaTrack("invalid_email_address", "输入邮箱地址不符合规则")
                return false
            }
        }
        return true
    }

    /**
     * Open so subclasses can change what happens when the account field loses focus; here it only
     * runs the check and ignores the result.
     */
    open fun validateAccount() {
        checkInputEmailOrPhone()
    }

    fun isPhone(phone: String): Boolean {
        try {
            // Example: code "1" with "555-123-4567" gives 1 + 10 = 11 digits, inside 7..15, and
            // the digits parse, so the result is true. "12345" with code "1" gives only 6 digits
            // and fails.
            val mobile = phone.replace("-", "")
            val length = mobile.length + countryPhoneCode.length
            if (length in 7..15) {
                mobile.toLong()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isShowPhoneCode(text: String): Boolean {
        try {
            val phone = text.replace("-", "")
            // Overflow counts as not numeric: a 20-digit string throws here and is then treated as
            // an e-mail.
            phone.toLong()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the view exists, because every setup step looks up views through requireView.
        initView()
        changePasswordVisible()
        requireView().findViewById<LitbIconView>(R.id.passwd_show_hide_icon).setOnClickListener {
            onActivityCreatedPasswordToggle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All subclasses share this layout unless they override onCreateView.
        return inflater.inflate(
            R.layout.fragment_login_register_a,
            container,
            false
        )
    }

    fun refreshCountry() {
        val country =
            AppConfigUtil.getInstance().countryMap[FileUtil.loadString("pref_country")]
        // Only a changed country id reloads the dialing code and label. The same country, or both
        // null, leaves them alone.
        if (country?.country_id != mCurrentCountry?.country_id) {
            mCurrentCountry = country
            initPhoneCode()
        }
    }

    open fun setParamsBundle(params: LoginParams): BaseLogInRegisterFragment {
        // Replaces the whole arguments bundle and returns this for chaining. The Fragment API
        // rejects new arguments once the fragment is added and its state is saved.
        arguments = Bundle().apply {
            putSerializable("params", params)
        }
        return this
    }
}
