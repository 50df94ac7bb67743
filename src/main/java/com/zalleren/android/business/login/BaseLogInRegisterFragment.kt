/*
 * Shared base for the sign-in and sign-up screens: it binds the common account, password,
 * phone-code and coupon views, validates the input and toggles password masking. initView runs
 * findViews first, then initPhone, then wires the focus and eye-icon listeners, and calls
 * initViews last for the page's own views. The account field's text watcher decides whether the
 * text is a phone number and shows the country-code label. checkInput and checkInputEmailOrPhone
 * use the same test and report account errors through tvEmailTip, which also clears accountExist.
 */
package com.zalleren.android.business.login

import app.callbacks2.DispatchingFunction0
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import com.telnedor.litbcore.uikit.LoadingButton
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.base.BaseLazyFragment
import com.zalleren.android.model.Country
import com.zalleren.android.ui.activity.CountrySelectActivity
import com.zalleren.android.ui.view.EmailAutoCompleteTextView
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

abstract class BaseLogInRegisterFragment : BaseLazyFragment() {

    /**
     * Scrolls scrollToView just far enough that the bottom of view1 meets the bottom of the
     * visible window frame. For example, a view1 bottom at 1800 with a visible bottom at 1500
     * scrolls by 300. When view1 already fits, or scrollTo is false, the scroll goes back to 0. A
     * null view1 counts as bottom 0, so that case also resets to 0.
     */
    fun controlKeyboardLayout(scrollTo: Boolean, scrollToView: View?) {
        LogUtils.d("controlKeyboardLayout  scrollTo   $scrollTo")
        if (scrollTo) {
            scrollToView?.run {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
                val loc = IntArray(2)
                view1?.getLocationInWindow(loc)

                val buttomY = loc[1] + (view1?.height ?: 0)

                val buttomYVisible = r.bottom
                val distance = buttomY - buttomYVisible
                if (distance > 0) {
                    scrollTo(0, distance)
                    LogUtils.d("addLayoutListener scrollTo $distance ")
                } else {
                    scrollTo(0, 0)
                    LogUtils.d("addLayoutListener scrollTo 0 $distance")
                }
            }
        } else {
            scrollToView?.scrollTo(0, 0)
        }
    }

    /**
     * Analytics hook that takes an action key and a description; it is called on field focus, on
     * validation failures and on code-picker clicks.
     */
    abstract fun gaTrack(action: String, label: String)
    var tvPasswordTip: LitbIconView? = null
        private set
    var etPasswd: EditText? = null
        private set
    var etEmail: EmailAutoCompleteTextView? = null
        private set
    private var passwd_show_hide_icon: LitbIconView? = null
    private var tvCoupon: TextView? = null
    var tvEmailTip: TextView? = null
        private set
    var tvPhoneCode1: TextView? = null
        private set
    var btnAction: LoadingButton? = null
        private set
    private var view1: View? = null
    var llCoupon: View? = null
        private set

    var tvChangePasswordTip1: LitbIconView? = null
        private set
    var tvForgotPassword: TextView? = null
        private set

    //默认密码是隐藏的
    private var passwordVisible = false
    /**
     * Set only by markAccountExist, and reset to false each time showErrorTip reports an account
     * error.
     */
    var accountExist = false
        private set
    /**
     * Built on first access and then cached for the fragment's lifetime.
     */
    val params: LoginParams by lazy(DispatchingFunction0(this, 23) as () -> LoginParams)

    @CallSuper
    override fun initView(view: View) {
        findViews(view)
        initPhone()

        tvPasswordTip?.iconSize = 12f
        etPasswd?.setTextIsSelectable(false)
        etPasswd?.isLongClickable = false

        etEmail?.setOnFocusChangeListener { _, isFocus ->
            LogUtils.d("setOnFocusChangeListener $isFocus")
            if (!isFocus) {
                onAccountFocusLost()
            } else {
                gaTrack("click_account_box", "点击账号输入框获取输入焦点")
            }
        }

        etPasswd?.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                gaTrack("click_password_box", "点击密码输入框获取输入焦点")
            }
        }

        // Applies the starting masked state before any toggle happens; each click then flips the
        // flag and reapplies it.
        changePasswordVisible()
        passwd_show_hide_icon?.setOnClickListener {
            passwordVisible = !passwordVisible
            changePasswordVisible()
        }
        initViews()
    }

    /** The page's own views, once the common ones are set up (the older login pages). */
    open fun initViews() {}

    /**
     * Validates the account as soon as the field loses focus, so an error tip can appear before
     * submission; subclasses may replace this.
     */
    open fun onAccountFocusLost() {
        checkInputEmailOrPhone()
    }

    fun markAccountExist() {
        accountExist = true
    }

    /**
     * Only changes the flag; the field and icon stay as they are until changePasswordVisible runs
     * again, for example on the next eye-icon click.
     */
    fun setPasswordVisible() {
        passwordVisible = true
    }

    /** The request ended: the button's progress stops. */
    fun onRequestFinished() = hideProgress()

    fun hideProgress() {
        btnAction?.hindProgress()
    }

    fun showProgress() {
        btnAction?.showProgress()
    }

    open fun checkInputEmailOrPhone(): Boolean {
        val account = etEmail?.text?.toString() ?: ""
        if (TextUtils.isEmpty(account)) {
            showErrorTip(context?.getString(R.string.account_empit_tips))
            return false
        } else if (isShowPhoneCode(account)) {
            if (!isPhone(account)) {
                showErrorTip(context?.getString(R.string.please_enter_valid_phone_number))
                gaTrack("invalid_phonenumber", "输入手机号码不符合规则")
                return false
            }
        } else {
            if (!AppUtil.checkEmail(account)) {
                showErrorTip(context?.getString(R.string.email_error_tips))
                gaTrack("invalid_email_address", "输入邮箱地址不符合规则")
                return false
            }
        }
        return true
    }

    /**
     * Reloads the country saved under "pref_country" and reapplies the phone code only when its
     * country_id differs from the current one.
     */
    fun refreshCountry() {
        with(AppConfigUtil.getInstance().countryMap[FileUtil.loadString("pref_country")]) {
            if (this?.country_id != mCurrentCountry?.country_id) {
                mCurrentCountry = this
                initPhoneCode()
            }
        }
    }

    /**
     * The typeface is reset on every switch, and the cursor is then moved to the end of the text.
     */
    private fun changePasswordVisible() {
        refreshPwdEyeView()

        etPasswd?.typeface = Typeface.DEFAULT
        etPasswd?.transformationMethod = if (passwordVisible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        //光标定到最后一行
        val position = etPasswd?.text?.length ?: 0
        etPasswd?.setSelection(position)
    }

    /**
     * Shows the coupon row with the stored slogan, or hides it when none is stored. It looks the
     * row up through the fragment's root view, so it does nothing before that view exists.
     */
    fun setCouponText() {
        val couponText = FileUtil.loadString("LITB.APP.APP_LOGINnew_user_slogon")
        view?.findViewById<View>(R.id.llCoupon)?.run {
            if (couponText.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                tvCoupon?.text = couponText
            }
        }
    }

    fun showInviteCouponText() {
        view?.findViewById<LinearLayout>(R.id.llCouponInvite)?.visibility = View.VISIBLE
    }

    var mCurrentCountry: Country? = null
    var countryPhoneCode: String = ""

    //展示电话区号
    private fun initPhone() {
        // Reads the country saved under "pref_country"; an unknown key leaves mCurrentCountry
        // null.
        mCurrentCountry = AppConfigUtil.getInstance().countryMap[FileUtil.loadString("pref_country")]

        initPhoneCode()
        // Every edit hides the account error tip. The country-code label shows only while the text
        // parses as a number, so the label follows typing.
        etEmail?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tvEmailTip?.visibility = View.GONE
                s?.run {
                    val account = toString()
                    if (isShowPhoneCode(account)) {
                        LogUtils.d("是手机：$account")
                        tvPhoneCode1?.visibility = View.VISIBLE
                    } else {
                        LogUtils.d("不是手机：$account")
                        tvPhoneCode1?.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        tvPhoneCode1?.setOnClickListener {
            gaTrack("select_celephone_code", "点击切换手机号码国家代码")
            CountrySelectActivity.openActivity(activity)
        }
    }

    /**
     * When no code is known for the country, countryPhoneCode and the label keep their previous
     * values.
     */
    private fun initPhoneCode() {
        val phoneCode = AppConfigUtil.getInstance().getPhoneCode(mCurrentCountry?.country_id)
        if (phoneCode != null) {
            countryPhoneCode = phoneCode
            initPhoneCodeTextView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initPhoneCodeTextView() {
        tvPhoneCode1?.text = "${mCurrentCountry?.country_iso_code_2} +${countryPhoneCode}"
    }

    /**
     * An account tip that is already visible blocks submission without checking again. Otherwise
     * the account must pass and then the password must be non-empty; an empty password shows the
     * password tip in red.
     */
    fun checkInput(): Boolean {
        if (tvEmailTip?.visibility == View.VISIBLE) {
            return false
        }
        if (!checkInputEmailOrPhone())
            return false
        val password = etPasswd?.text?.toString() ?: ""
        if (TextUtils.isEmpty(password)) {
            tvPasswordTip?.text = context?.getString(R.string.please_enter_your_password)
            tvPasswordTip?.iconColor = Color.parseColor("#E33124")
            tvPasswordTip?.visibility = View.VISIBLE
            return false
        }
        return true
    }


    private fun showErrorTip(tip: String?) {
        accountExist = false
        tvEmailTip?.text = tip
        tvEmailTip?.setTextColor(Color.parseColor("#E33124"))
        LogUtils.d("  showErrorTip   =   $tip")
        tvEmailTip?.visibility = View.VISIBLE
    }

    /**
     * Dashes are removed, then the digit count plus the country code's length must fall in 7..15,
     * and the text must parse as a Long. With code "1", "555-1234" gives 7+1=8 and passes; 15
     * digits with a two-digit code give 17 and fail.
     */
    fun isPhone(phone: String): Boolean {
        try {
            val phoneNumber = phone.replace("-", "")
            val phoneLength: Int =
                phoneNumber.length + countryPhoneCode.length
            if (phoneLength in 7..15) {
                phoneNumber.toLong()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * True when the text, with dashes removed, parses as a Long. Empty text, any letter, or a
     * number too large for Long fails, and each failure prints a stack trace.
     */
    fun isShowPhoneCode(text: String): Boolean {
        try {
            text.replace("-", "").toLong()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun refreshPwdEyeView() {
        if (passwordVisible) {
            passwd_show_hide_icon?.setIcon(R.string.icon_password_visible)
        } else {
            passwd_show_hide_icon?.setIcon(R.string.icon_password_invisible)
        }
    }

    override fun initData() {
    }

    /**
     * initView reads these fields right after this call, so an override must call super first. An
     * id missing from the layout leaves its field null, and the null-safe calls elsewhere then
     * skip it.
     */
    @CallSuper
    open fun findViews(view: View) {
        tvPasswordTip = view.findViewById(R.id.tvPasswordTip)
        etPasswd = view.findViewById(R.id.etPasswd)
        etEmail = view.findViewById(R.id.etEmail)
        passwd_show_hide_icon = view.findViewById(R.id.passwd_show_hide_icon)
        tvCoupon = view.findViewById(R.id.tvCoupon)
        tvEmailTip = view.findViewById(R.id.tvEmailTip)
        tvPhoneCode1 = view.findViewById(R.id.tvPhoneCode1)
        btnAction = view.findViewById(R.id.btnAction)
        view1 = view.findViewById(R.id.view1)
        llCoupon = view.findViewById(R.id.llCoupon)

        tvForgotPassword = view.findViewById(R.id.tvForgotPassword)
        tvChangePasswordTip1 = view.findViewById(R.id.tvChangePasswordTip1)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_login_register

    companion object {
        /** The sign-in parameters of the page; throws when the arguments lack "params" or hold another type. */
        @JvmStatic
        fun fetchParams(fragment: BaseLogInRegisterFragment): LoginParams = fragment.arguments?.get("params") as LoginParams
    }
}
