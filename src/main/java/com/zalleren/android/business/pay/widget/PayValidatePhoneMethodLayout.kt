/*
 * A payment form that collects a phone number and, when that number is not yet verified, an SMS
 * code. addData fills it from a CodInfo, chooses the input filters and prefix, and for unvalidated
 * data attaches a throttled text watcher that decides whether the SMS part shows. onViewClicked
 * checks the number and sendVerificationCode asks for a code through PaymentRepository or Firebase
 * phone auth, then runs a countdown that locks the send button. Firebase callbacks keep the
 * verification id in firebaseToken, which getPhoneCodeParams returns with the number and typed
 * code, or hand an automatic credential to the callback given to addData. countryPhoneCode stays
 * empty until addData sets it, and validation, sending and params all read it, so addData must run
 * before them.
 */
package com.zalleren.android.business.pay.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.business.pay.repository.PaymentRepository
import com.zalleren.android.business.pay.track.PaymentTrackHelper
import com.zalleren.android.business.pay.widget.textfilter.PhoneCodeInputFilter
import com.zalleren.android.business.pay.widget.textfilter.PhoneCodeInputGccFilter
import com.zalleren.android.databinding.ItemPaymentValidatePhoneMethodBinding
import com.zalleren.android.entity.pay.PaymentParams
import com.zalleren.android.extensions.getAttachedActivity
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.LanguageUtil
import com.zalleren.android.util.ToastUtil
import com.velsatia.protoapi.cashdesk.CodInfo

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.ExperimentalCoroutinesApi

import me.jessyan.autosize.utils.LogUtils

/**
 * Implements LifecycleObserver so the host activity's ON_DESTROY reaches onHostDestroy.
 */
class PayValidatePhoneMethodLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), LifecycleObserver {
    /**
     * Resolved on first access and throws IllegalStateException if the view is not inside an
     * AppCompatActivity; Firebase phone auth receives it through setActivity.
     */
    val activity: AppCompatActivity by lazy {
        getAttachedActivity() as? AppCompatActivity
            ?: throw IllegalStateException()
    }
    /**
     * Assigned in init before initEvent, which reads its views.
     */
    var binding: ItemPaymentValidatePhoneMethodBinding

    //firebase短信验证码需要的两个参数
    var firebaseToken: String = ""
    /**
     * Set by onCodeSent and used by the next Firebase send, which passes it to force a resend and
     * then clears it, so each token is used at most once.
     */
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    //firebase登录实例
    @Suppress("UNCHECKED_CAST")
    val auth: FirebaseAuth by lazy(ModelValueSupplier(this, 3) as () -> FirebaseAuth)

    //验证码登陆回调
    private var codeAutoComplete: ((phone: String, credential: PhoneAuthCredential) -> Unit)? =
        null

    //电话列表
    private val phoneList = mutableListOf<String>()

    //countdown
    private var downTimer: CountDownTimer? = null

    //Track要用到的参数
    private var methodName = ""
    /**
     * Dialing code without the plus sign, e.g. "971"; it also caps the digits allowed, at 15 minus
     * its length.
     */
    private var countryPhoneCode = ""
    /**
     * Number part of codInfo.phone as first shown; the watcher hides the shipping tip while the
     * input equals it.
     */
    private var defaultPhone = ""

    /**
     * Throws unless the view is inside an AppCompatActivity; the binding must be inflated and
     * attached to this layout before initEvent reads its views.
     */
    init {
        (getAttachedActivity() as? AppCompatActivity ?: throw IllegalStateException())
            .lifecycle.addObserver(this)
        binding =
            ItemPaymentValidatePhoneMethodBinding.inflate(LayoutInflater.from(context), this, true)
        initEvent()
    }

    /**
     * Hides the shared tip view and, through resetNormalStyle, restores both input backgrounds and
     * the default shipping tip text.
     */
    private fun hideTips() {
        binding.tvSmsCodeInputTip?.visibility = View.GONE
        resetNormalStyle()
    }

    /**
     * Both drawables are created once here and shared by the two focus listeners.
     */
    private fun initEvent() {
        val inputFocusBg =
            AppCompatResources.getDrawable(context, R.drawable.shape_rect_radius4_2d6fff)
        val inputBg = AppCompatResources.getDrawable(context, R.drawable.shape_rect_radius4_fdfdfd)
        binding.tvPhoneTitle?.text = "*${context.getString(R.string.phone_number)}"
        binding.tvSmsCodeTitle?.text = "*${context.getString(R.string.verification_code)}:"
        binding.etPhoneInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                binding.rlInput?.background = if (hasFocus) inputFocusBg else inputBg
                // The number is checked only when the field loses focus, so an invalid entry is
                // flagged on leaving the field, not while typing; gaining focus only hides the
                // tip.
                if (!hasFocus) {
                    val validatePhone = binding.etPhoneInput?.let { view ->
                        isValidatePhone(view)
                    }
                    if (validatePhone != null && !validatePhone.first) {
                        showPhoneErrorTips()
                    }
                } else {
                    binding.tvSmsCodeInputTip?.visibility = View.GONE
                }
            }
        binding.etSmsCodeInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                binding.rlSmsCodeInput?.background = if (hasFocus) inputFocusBg else inputBg
            }

        // countryPhoneCode is still empty at this point; addData later writes the real prefix.
        binding.tvLeft?.text = countryPhoneCode
        binding.btnSmsCode?.setOnClickListener(PayClickDispatcher(this, 5))
    }

    //输入变化的处理间隔至少 500 毫秒
    @ExperimentalCoroutinesApi
    private fun phoneListener() {
        try {
            // Time of the last handled change; it starts at 0, so the first change is handled at
            // once.
            val lastChangeTime = Ref.LongRef()
            binding.etPhoneInput.addTextChangedListener(object : TextWatcher {
                // Re-runs the handler later; the null argument does not matter because the text is
                // read from the view.
                private val pending = Runnable { afterTextChanged(null) }

                override fun afterTextChanged(s: Editable?) {
                    // Cancels any deferred run first, so only the newest one survives. Trace: a
                    // change handled at 1000 ms, a change at 1200 posts a run for 1700, a change
                    // at 1400 cancels it and posts for 1900, and that run is handled since 900 >
                    // 500.
                    binding.etPhoneInput.removeCallbacks(pending)
                    val phoneNumber = binding.etPhoneInput.text.toString().trim()
                    // An empty input changes nothing here, but the cancel above has already
                    // dropped any pending run.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        val currentTime = SystemClock.elapsedRealtime()
                        // Changes within 500 ms of the last handled one are deferred, not dropped.
                        // The first and the last change of a burst update the tips and SMS section.
                        if (currentTime - lastChangeTime.element > 500) {
                            lastChangeTime.element = currentTime
                            binding.tvShippingInputTip?.visibility = View.GONE
                            binding.groupSms?.visibility = View.VISIBLE
                            // Spaces and dashes are removed so an input of "50 123-4567" with code
                            // "971" matches a list entry "971-501234567".
                            val phone = phoneNumber.replace(" ", "").replace("-", "")
                            // A number already in the validated list needs no SMS code, so the SMS
                            // part is hidden and the tip says the number will update the shipping
                            // address.
                            if (phoneList.contains("$countryPhoneCode${"-"}$phone")) {
                                LogUtils.d("phoneNumber包含==> $phone")
                                visibleSmsCode(false)
                                binding.tvShippingInputTip.visibility = View.VISIBLE
                                binding.tvShippingInputTip.text = context.getString(R.string.the_phone_number_your_entered_will_be_updated_to_this_shipping_address)
                            } else {
                                LogUtils.d("phoneNumber不包含==> $phone")
                                visibleSmsCode(true)

                                val validatePhoneNumber = binding.etPhoneInput?.let { view ->
                                    isValidatePhone(view)
                                }

                                // A valid number shows the tip, and resetNormalStyle sets its
                                // after-verification text and clears red borders; an invalid
                                // number leaves the tip hidden.
                                if (validatePhoneNumber != null) {
                                    if (validatePhoneNumber.first) {
                                        binding.tvShippingInputTip?.visibility = View.VISIBLE
                                        resetNormalStyle()
                                    }
                                }
                            }
                            //与默认号码相同时不显示提示
                            if (TextUtils.equals(phone, defaultPhone)) {
                                binding.tvShippingInputTip.visibility = View.GONE
                            }
                        } else {
                            // The deferred run reads the text when it fires, so the last change of
                            // a burst is still handled.
                            binding.etPhoneInput.postDelayed(pending, 500)
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

        } catch (e: Exception) {
            // Failures while attaching the watcher are logged, not rethrown.
            com.telnedor.litbcore.utils.LogUtils.printException(e)
        }
    }

    /**
     * Writes the default shipping tip text even while the tip is hidden, so a later VISIBLE shows
     * this message.
     */
    private fun resetNormalStyle() {
        binding.tvShippingInputTip?.text = context.getString(R.string.the_phone_number_you_entered_will_be_updated_to_this_shipping_address_after_the_verification_process_is_complete)
        val inputBg = AppCompatResources.getDrawable(context, R.drawable.shape_rect_radius4_fdfdfd)
        binding.rlInput.background = inputBg
        binding.rlSmsCodeInput.background = inputBg
    }

    /**
     * The number arrives already parsed by isValidatePhone, so it holds digits only and no leading
     * zero; with code "971" and 501234567 the dialed string is "+971501234567".
     */
    private fun sendVerificationCode(mobilephone: Long?) {
        hideTips()
        // Cleared so a failed request leaves no stale verification id for getPhoneCodeParams; the
        // non-Firebase path never fills it.
        firebaseToken = ""//重置置空
        val cod =
            "+" + countryPhoneCode + mobilephone
        PaymentTrackHelper.trackClickPaymentOTPCod()
        if (!AppUtil.isFirebaseVerificationCode()) {//不使用firebase短信验证码
            PaymentRepository().verificationCode(
                cod,
                {
                    LogUtils.d("短信验证码发送成功")
                    // The countdown starts only after the server reports the SMS as sent; a
                    // failure just shows a toast and leaves the button usable.
                    startCountDown(119000)
                    PaymentTrackHelper.trackClickPaymentOTPCodResult(true, "")
                },
                { ToastUtil.showToast(it) }
            )
        } else {
            val callbacks =
                object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    override fun onCodeSent(
                        verificationId: String,
                        forceResendingToken: PhoneAuthProvider.ForceResendingToken
                    ) {
                        super.onCodeSent(verificationId, forceResendingToken)
                        LogUtils.d("onCodeSent")
                        // The verification id becomes firebaseToken, which getPhoneCodeParams
                        // sends along with the typed code.
                        firebaseToken = verificationId
                        resendToken = forceResendingToken
                        //发短信成功
                        startCountDown(119000)
                        PaymentTrackHelper.trackClickPaymentOTPCodResult(true, "")
                    }

                    // Firebase verified the number without a typed code; the credential goes to
                    // the addData callback with the number as "code-number", e.g. "971-501234567".
                    override fun onVerificationCompleted(phoneAuth: PhoneAuthCredential) {
                        LogUtils.d("onVerificationCompleted phoneAuth.provider = ${phoneAuth.provider}")
                        val codePhone = isValidatePhone(binding.etPhoneInput)
                        codeAutoComplete?.invoke("$countryPhoneCode${"-"}${codePhone?.second}", phoneAuth)
                        PaymentTrackHelper.trackClickPaymentOTPCodResult(true, "")
                        PaymentTrackHelper.trackClickPaymentVerifyCod(true, "")
                    }

                    override fun onVerificationFailed(exception: FirebaseException) {
                        LogUtils.d("onVerificationFailed  ${exception.message}")
                        ToastUtil.showToast(exception.message)
                        PaymentTrackHelper.trackClickPaymentOTPCodResult(false, exception.message
                                ?: "")
                        // Makes the inputs and button usable again so the user can retry.
                        setResend()
                    }
                }
            // The 120 s Firebase timeout is one second longer than the 119 s countdown.
            val options =
                PhoneAuthOptions.newBuilder(auth).setPhoneNumber(cod).setTimeout(
                    120L, java.util.concurrent.TimeUnit.SECONDS
                )
                    .setActivity(activity).setCallbacks(callbacks)
            if (resendToken != null) {
                options.setForceResendingToken(resendToken!!)
                resendToken = null
            }
            auth.firebaseAuthSettings.forceRecaptchaFlowForTesting(true)
            PhoneAuthProvider.verifyPhoneNumber(options.build())
        }
    }

    /**
     * Undoes setSendUnClick and also makes the SMS input focusable.
     */
    private fun setSendClick() {
        binding.etPhoneInput?.isFocusable = true
        binding.etPhoneInput?.isFocusableInTouchMode = true

        binding.etSmsCodeInput?.isFocusable = true
        binding.etSmsCodeInput?.isFocusableInTouchMode = true

        binding.btnSmsCode?.isEnabled = true
        binding.btnSmsCode?.isClickable = true
    }

    /**
     * Locks the phone input and send button during the countdown; the SMS input is left focusable
     * so the code can still be typed.
     */
    private fun setSendUnClick() {
        val inputBg = AppCompatResources.getDrawable(context, R.drawable.shape_rect_radius4_fdfdfd)
        binding.rlInput?.background = inputBg
        binding.rlSmsCodeInput?.background = inputBg

        binding.etPhoneInput?.isFocusable = false
        binding.etPhoneInput?.isFocusableInTouchMode = false

        binding.btnSmsCode?.isEnabled = false
        binding.btnSmsCode?.isClickable = false
    }

    /**
     * Acts only when the button exists, and puts back the send label in place of the countdown
     * text.
     */
    private fun setResend() {
        if (binding.btnSmsCode != null) {
            setSendClick()
            binding.btnSmsCode.text = context.getString(R.string.send_sms)
        }
    }

    /**
     * Each call makes a new timer and stores it in downTimer, which onHostDestroy cancels.
     */
    private fun startCountDown(time: Int) {
        setSendUnClick()
        downTimer = object : CountDownTimer(time.toLong(), 1000) {
            override fun onFinish() {
                setResend()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds rounded down: 58400 ms left shows 58.
                val unfinishedTime = millisUntilFinished / 1000
                val unfinishedBtnText = context.getString(R.string.resend)
                binding.btnSmsCode?.text = "$unfinishedBtnText" + "(" + unfinishedTime + ")"
            }
        }.start()
    }

    /**
     * Stops the timer when the activity is destroyed, so onTick and onFinish no longer write to
     * its views.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onHostDestroy() {
        downTimer?.cancel()
    }

    /**
     * Hiding also clears the typed code, so a hidden field adds nothing to getPhoneCodeParams;
     * each show logs a display event. ivRight is visible exactly when the SMS part is hidden.
     */
    private fun visibleSmsCode(isVisible: Boolean) {
        val visibleFlag = if (isVisible) View.VISIBLE else View.GONE
        binding.tvSmsCodeTitle?.visibility = visibleFlag
        binding.rlSmsCodeInput?.visibility = visibleFlag
        binding.tvPhoneTips?.visibility = visibleFlag
        binding.groupSms?.visibility = visibleFlag
        binding.ivRight?.visibility = if (!isVisible) View.VISIBLE else View.GONE

        if (!isVisible) {
            binding.etSmsCodeInput?.setText("")
        } else {
            PaymentTrackHelper.trackShowPaymentOTPCod()
        }
    }

    /**
     * codInfo 传给该view一个codInfo
     * complete 当调用Firebase接口时，设置验证码状态相应的验证码回调接口
     * method 对应的methodName，用于埋点
     */
    fun addData(codInfo: CodInfo, complete: ((phone: String, credential: PhoneAuthCredential) -> Unit)?, method:String) {
        // For a missing or empty phoneCountry nothing changes, not even the callback or method
        // name.
        if (codInfo.phoneCountry?.isNotEmpty() != true){
            return
        }
        methodName = method
        codeAutoComplete = complete
        phoneList.clear()
        // Replaces the list rather than adding to it, so repeated calls keep no old numbers.
        phoneList.addAll(codInfo.validatedPhoneListList)
        var phone = codInfo.phone ?: ""
        if (!TextUtils.isEmpty(phone)) {
            // Splits "code-number": "971-501234567" gives phone "501234567" and code "971".
            val phoneList = phone.split("-")
            phone = phoneList.getOrNull(1) ?: phone
            countryPhoneCode = phoneList.getOrNull(0) ?: ""
        }
        // A validated number is read-only and greyed out with its SMS part hidden; otherwise the
        // SMS part shows and the watcher reacts to edits.
        binding.etPhoneInput?.isFocusable = !codInfo.validated
        binding.etPhoneInput?.isFocusableInTouchMode = !codInfo.validated

        if (codInfo.validated) {
            binding.rlInput?.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_rect_radius4_dedede_soild_f2f2f2)
            binding.etPhoneInput.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            binding.tvLeft.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            visibleSmsCode(false)
        } else {
            visibleSmsCode(true)
            phoneListener()
        }

        // Fallback when phone carried no code: finds the country whose ISO-3 code equals
        // phoneCountry and takes its dialing code.
        if (TextUtils.isEmpty(countryPhoneCode)) {
            countryPhoneCode =  AppConfigUtil.getInstance().getPhoneCode(AppConfigUtil.getInstance().countryMap.values.firstOrNull { it.country_iso_code_3 == codInfo.phoneCountry }?.country_id)
        }

        // rule.second picks the filters; for 9 and 11 it is also the maximum length, and any
        // unlisted value allows 15 minus the code length, as isValidatePhone does.
        val rule = AppInfoManager.getInstance().hasPhoneRegex(codInfo.phoneCountry)
        when (rule.second) {
            261 -> binding.etPhoneInput?.filters = arrayOf<InputFilter>(ItalyInputFilter())
            9 -> binding.etPhoneInput?.filters =
                arrayOf(PhoneCodeInputFilter(), InputFilter.LengthFilter(rule.second))
            405 -> binding.etPhoneInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
            11 -> binding.etPhoneInput?.filters = arrayOf(
                PhoneCodeInputGccFilter(),
                InputFilter.LengthFilter(rule.second)
            )
            else -> binding.etPhoneInput?.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(15 - countryPhoneCode.length)
            )
        }
        // Clears old text so the filters set above apply to everything entered next.
        binding.etPhoneInput?.setText("")

        // Set before the digits go in, so the watcher's runs compare against the new default.
        defaultPhone = phone

        // Appending one character at a time puts each through the filters as a separate edit, as
        // typing would; with a watcher attached, later appends within 500 ms are deferred until
        // the burst ends.
        phone.forEach {
            binding.etPhoneInput?.append(it.toString())
        }
        // Code "44" shows "+44" normally and "+44(0)" for rule 11.
        binding.tvLeft?.text = if (rule.second == 11) "+" + countryPhoneCode + "(0)" else "+" + countryPhoneCode
    }

    /**
     * The number part comes from isValidatePhone, so an invalid entry yields e.g. "971-0";
     * firebaseToken is empty unless a Firebase code was sent.
     */
    fun getPhoneCodeParams(): PaymentParams.PhoneCodeParams {
        val codePhone = isValidatePhone(binding.etPhoneInput)
        return PaymentParams.PhoneCodeParams(
            "$countryPhoneCode${"-"}${codePhone?.second}",
            firebaseToken, binding.etSmsCodeInput.text.toString()
        )
    }
    /**
     * hideTips clears tips from an earlier check. Both checks always run; if both fail, the SMS
     * message replaces the phone message in the shared tip view, while both borders stay red.
     */
    fun isValidate(): Boolean {
        hideTips()
        var ret = true
        val isValidatePhone = binding.etPhoneInput?.let {
            isValidatePhone(it)
        }
        isValidatePhone?.run {
            if (!this.first) {
                showPhoneErrorTips()
                ret = false
            }
        }
        // The code is required only while its field is shown.
        if (binding.rlSmsCodeInput?.visibility == View.VISIBLE && TextUtils.isEmpty(binding.etSmsCodeInput.text.toString())) {
            showSmsErrorTips()
            ret = false
        }
        return ret
    }

    /**
     * Returns whether the entry is valid and, if so, its digits as a Long; otherwise (false, 0).
     */
    fun isValidatePhone(editText: AppCompatEditText): Pair<Boolean, Long> {
        // With code "971" up to 12 digits pass: "50 123-4567" becomes "501234567", 9 digits,
        // giving (true, 501234567); six digits or fewer fail, and any non-digit makes toLong
        // throw, caught below.
        var phoneNumber = editText.text.toString().trim().replace(" ", "")
        return try {
            //去掉号码中的"-"
            phoneNumber = phoneNumber.replace("-", "")
            val cod =
                15 - countryPhoneCode.length //号码与区号总长度不超过15位
            if (phoneNumber.length in 7..cod) Pair(true, phoneNumber.toLong()) else Pair(
                false,
                0L
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(false, 0L)
        }
    }

    /**
     * Logs only when method is non-empty; the category is "<methodName>,<method>" and the label is
     * the error text.
     */
    fun sendErrorMsgGA(error: CharSequence, method: String) {
        if (!TextUtils.isEmpty(method)) {
            val ga = GAEvent()
            ga.eventAction = "pay_error"
            ga.eventCategory = "$methodName,$method"
            ga.eventLabel = error.toString()
            Track.getSingleton().GAEventTrack(ga)
        }
    }

    /**
     * Shares the tip view with the SMS error; the GA method is the phone title set in initEvent,
     * leading asterisk included.
     */
    private fun showPhoneErrorTips() {
        binding.tvSmsCodeInputTip?.visibility = View.VISIBLE
        binding.tvSmsCodeInputTip?.text = context.getString(R.string.please_enter_a_valid_phone_number)
        binding.tvSmsCodeInputTip?.setTextColor(ContextCompat.getColor(context, R.color.color_e33124))
        binding.rlInput?.background =
            AppCompatResources.getDrawable(context, R.drawable.shape_rect_radius4_e33124)
        sendErrorMsgGA(
            LanguageUtil.getStringToEnglish(context, R.string.please_enter_a_valid_phone_number),
            binding.tvPhoneTitle.text.toString()
        )
    }

    /**
     * Marks the SMS field red and logs the message with the SMS title, which keeps its asterisk
     * and colon.
     */
    fun showSmsErrorTips() {
        binding.tvSmsCodeInputTip?.visibility = View.VISIBLE
        binding.tvSmsCodeInputTip?.text = context.getString(R.string.please_enter_a_correct_verification_code)
        binding.tvSmsCodeInputTip?.setTextColor(ContextCompat.getColor(context, R.color.color_e33124))
        binding.rlSmsCodeInput.background =
            AppCompatResources.getDrawable(context, R.drawable.shape_rect_radius4_e33124)
        sendErrorMsgGA(
            LanguageUtil.getStringToEnglish(context, R.string.please_enter_a_correct_verification_code),
            binding.tvSmsCodeTitle.text.toString()
        )
    }


    /**
     * Static helpers that take the layout as an argument; being inside the class they may call its
     * private methods.
     */
    companion object {
        /** The sign-in service of the SMS code, taken on first use. */
        @JvmStatic
        fun supplyValue(layout: PayValidatePhoneMethodLayout): FirebaseAuth = FirebaseAuth.getInstance()

        /** Send code: a valid number gets its SMS code, any other shows the phone tip. */
        @JvmStatic
        fun onViewClicked(layout: PayValidatePhoneMethodLayout, view: View?) {
            val validatePhone = layout.binding.etPhoneInput?.let { layout.isValidatePhone(it) }
            if (validatePhone != null && validatePhone.first) {
                // The parsed number, with spaces and dashes already removed, is what gets sent.
                layout.sendVerificationCode(validatePhone.second)
            } else {
                layout.showPhoneErrorTips()
            }
        }

        /** The SMS code part shown (true: the number still needs a code) or hidden. */
        @JvmStatic
        fun onStateChanged(layout: PayValidatePhoneMethodLayout, visible: Boolean): Any {
            // The same visibility switch the watcher uses; the result is Unit typed as Any.
            layout.visibleSmsCode(visible)
            return Unit
        }
    }
}
