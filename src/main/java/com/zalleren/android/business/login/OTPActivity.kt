/*
 * Runs a phone sign-up. sendCode asks Firebase phone verification to send a code. The typed code,
 * or an automatic verification, becomes a PhoneAuthCredential. register then signs into Firebase,
 * fetches a fresh ID token and sends it with the RegisterReq through AccountPresenter.
 * verificationId is state shared between onCodeSent, which sets it, and verify, which reads it, so
 * verify refuses until a code has been sent.
 */
package com.zalleren.android.business.login

import app.callbacks2.SwitchFunction1
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.zalleren.android.R
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.databinding.ActivityOtpBinding
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.entity.login.RegisterResp
import com.zalleren.android.model.User
import com.zalleren.android.request.RequestType
import com.zalleren.android.util.ToastUtil
import java.util.concurrent.TimeUnit

/**
 * The phone sign-up step of the register pages: a one-time code is sent to the number (phone
 * verification), the user types it in, and the account is created with the verified phone and
 * signed in. The profile then loads and the sign-in is finished as on the sign-in screen.
 */
class OTPActivity : LITBBaseActivity() {

    private lateinit var binding: ActivityOtpBinding
    private lateinit var req: RegisterReq
    private var verificationId: String? = null
    private val accountPresenter = AccountPresenter()
    private val loginCallback = LoginCallback()
    private var params = LoginParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a RegisterReq extra, the screen closes before the lateinit binding and req are
        // set.
        val request = intent.getSerializableExtra(EXTRA_REQ) as? RegisterReq
        if (request == null) {
            finish()
            return
        }
        req = request
        // Login params from the request replace the defaults when present. They are set before
        // being handed to loginCallback.
        params = request.loginParams ?: params
        loginCallback.withActivity(this, params)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // sendCode reads the number back from this view. For example, "+1" and "5550100" give
        // "+15550100".
        binding.tvPhone.text = request.countryPhoneCode.orEmpty() + request.mobilephone.orEmpty()
        binding.tvSend.setOnClickListener { sendCode() }
        binding.btnAction.setOnClickListener { verify() }
        // A code is requested as soon as the screen opens.
        sendCode()
    }

    private fun sendCode() {
        // The resend control stays disabled until Firebase reports a sent code or a failure.
        // Automatic verification leaves it disabled.
        binding.tvSend.isEnabled = false
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                // Each send replaces the id, so verify always checks against the latest send.
                this@OTPActivity.verificationId = verificationId
                binding.tvSend.isEnabled = true
            }

            // Automatic verification skips the typed code and registers straight away.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) = register(credential)

            override fun onVerificationFailed(exception: FirebaseException) {
                binding.tvSend.isEnabled = true
                ToastUtil.showMessage(this@OTPActivity, exception.message)
            }
        }
        // Requests time out after 60 seconds, and the request is bound to this activity.
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(binding.tvPhone.text.toString())
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(callbacks)
                .build()
        )
    }

    private fun verify() {
        val code = binding.etSmsCode.text.toString().trim()
        val id = verificationId
        // An empty code, or a tap before any code was sent, shows the incorrect-code message and
        // makes no call.
        if (code.isEmpty() || id == null) {
            ToastUtil.showMessage(this, R.string.the_code_is_incorrect)
            return
        }
        register(PhoneAuthProvider.getCredential(id, code))
    }

    /** The code proved the phone: the token of that verification goes with the register request. */
    private fun register(credential: PhoneAuthCredential) {
        binding.btnAction.showProgress()
        val auth = FirebaseAuth.getInstance()
        // This listener is tied to the activity's lifecycle.
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (!task.isSuccessful) {
                binding.btnAction.hindProgress()
                ToastUtil.showMessage(this, task.exception?.message ?: getString(R.string.the_code_is_incorrect))
                return@addOnCompleteListener
            }
            // getAccessToken(true) forces Firebase to issue a fresh ID token instead of returning
            // a cached one.
            auth.getAccessToken(true).addOnCompleteListener { tokenTask ->
                if (!tokenTask.isSuccessful) {
                    binding.btnAction.hindProgress()
                    ToastUtil.showMessage(this, tokenTask.exception?.message)
                    return@addOnCompleteListener
                }
                // A non-empty token here makes AccountPresenter.register send a phone sign-up.
                req.firebaseID = (tokenTask.result as GetTokenResult?)?.token.orEmpty()
                // On success the session key is packed into a RegisterResp, and the progress stays
                // on while the profile loads.
                accountPresenter.register(req, { key ->
                    onRegisterResult(this, accountPresenter, RegisterResp().apply { sessionkey = key })
                }, { msg ->
                    binding.btnAction.hindProgress()
                    // An empty failure message is replaced by the too-many-tries text.
                    ToastUtil.showMessage(this, msg.ifEmpty { getString(R.string.tried_too_many_times) })
                })
            }
        }
    }

    companion object {
        private const val EXTRA_REQ = "register_req"

        /** Opens the code step for a phone sign-up (the number, password and country in req). */
        @JvmStatic
        fun openActivity(context: Context?, req: RegisterReq) {
            // A null context opens nothing. req travels as a Serializable extra and is read back
            // in onCreate.
            context?.startActivity(Intent(context, OTPActivity::class.java).putExtra(EXTRA_REQ, req))
        }

        /** The account exists and is signed in: its profile loads next. */
        @JvmStatic
        fun onRegisterResult(activity: OTPActivity, presenter: AccountPresenter, resp: RegisterResp): Unit? {
            // A profile failure only stops the progress, and the screen stays open.
            presenter.loadUserProfileData(SwitchFunction1(activity, 25) as (User) -> Unit, { activity.binding.btnAction.hindProgress() })
            return Unit
        }

        /** The profile is in: the sign-in is finished as on the sign-in screen and this step closes. */
        @JvmStatic
        fun onUserResult(activity: OTPActivity, user: User): Unit? {
            activity.binding.btnAction.hindProgress()
            // The gender is set on the LoginParams object handed to loginCallback in onCreate, and
            // before loginSuccess runs.
            activity.params.gender = user.gender
            // RESULT_OK is set before finish so that the opening screen receives it.
            activity.setResult(Activity.RESULT_OK)
            activity.loginCallback.loginSuccess(RequestType.TYPE_USER_REGISTER)
            activity.finish()
            return Unit
        }
    }
}
