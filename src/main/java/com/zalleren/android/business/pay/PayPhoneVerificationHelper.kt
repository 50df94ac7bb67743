/*
 * Routes a payment request through a phone-verification step before it reaches the payment view
 * model. submit checks the request and the phone code on the pay result. It then pays directly,
 * forwards the code as it is, builds a Firebase phone credential, or forwards only a phone already
 * on the validated list. verifyCredential signs in with that credential, fetches a fresh token,
 * stores it on the phone params and posts (autoComplete, request) to phoneCheckEvent. Loading is
 * shown and hidden through the caller's callbacks around each step.
 */
package com.zalleren.android.business.pay

import android.app.Activity
import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.zalleren.android.R
import com.zalleren.android.business.pay.track.PaymentTrackHelper
import com.zalleren.android.business.pay.viewmodel.PaymentViewModel
import com.zalleren.android.business.pay.widget.PaymentLayout
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.zalleren.android.entity.pay.PaymentParams
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ToastUtil

object PayPhoneVerificationHelper {

    fun submit(
        activity: Activity,
        viewModel: PaymentViewModel,
        paymentLayout: PaymentLayout,
        payResultInfo: PayResultInfo,
        creditReq: PaymentParams?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        directPay: (PaymentParams) -> Unit,
    ) {
        // A missing request cannot be paid, so loading stops and the selected pay layout shows its
        // error tips.
        if (creditReq == null) {
            LogUtils.d("PayPhoneVerificationHelper submit skipped: creditReq is null")
            hideLoading()
            paymentLayout.selectPayLayout?.showErrorTips()
            return
        }
        val phoneCodeModel = payResultInfo.phoneCode
        // With no phone code on the result, no verification is needed and the request goes
        // straight to directPay.
        if (phoneCodeModel == null) {
            directPay(creditReq)
            return
        }

        // An entered SMS code is verified. With no code, the request goes ahead only if the phone
        // was already validated.
        if (!TextUtils.isEmpty(phoneCodeModel.smsCode)) {
            try {
                showLoading()
                // With Firebase verification off, the code is attached and posted with
                // autoComplete false, with no check in this method.
                if (!AppUtil.isFirebaseVerificationCode()) {
                    creditReq.phoneCode = phoneCodeModel
                    viewModel.phoneCheckEvent.value = Pair(false, creditReq)
                    return
                }
                // firebaseToken serves as the verification id here. Null fields become empty
                // strings, and anything getCredential throws lands in the catch below.
                val credential = PhoneAuthProvider.getCredential(phoneCodeModel.firebaseToken ?: "", phoneCodeModel.smsCode ?: "")
                verifyCredential(activity, viewModel, phoneCodeModel, creditReq, credential, false, showLoading, hideLoading)
            } catch (e: Exception) {
                LogUtils.d("PayPhoneVerificationHelper getCredential failed: " + e.message)
                hideLoading()
                paymentLayout.selectPayLayout?.showErrorTips()
            }
        } else {
            // No code was entered, so the request is posted only when codInfo lists this phone,
            // e.g. phone "123" in ["123"]. Otherwise nothing happens and no error is shown.
            var isExists = false
            payResultInfo.codInfo?.validatedPhoneListList?.apply {
                isExists = this.contains(phoneCodeModel.phone.toString())
            }
            if (isExists) {
                viewModel.phoneCheckEvent.value = Pair(false, creditReq)
            }
        }
    }

    /**
     * autoComplete is not used for control here; it only becomes the first value of the posted
     * pair.
     */
    fun verifyCredential(
        activity: Activity,
        viewModel: PaymentViewModel,
        phoneParams: PaymentParams.PhoneCodeParams?,
        creditReq: PaymentParams?,
        credential: PhoneAuthCredential,
        autoComplete: Boolean,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
    ) {
        showLoading()
        val firebaseAuth = FirebaseAuth.getInstance()
        // Binding the listener to the activity ties the callback to that activity's lifecycle.
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                hideLoading()
                if (task.isSuccessful) {
                    // Passing true forces a fresh token instead of a cached one.
                    val getTokenResultTask = firebaseAuth.getAccessToken(true)
                    // The token task decides the outcome and supplies the token
                    getTokenResultTask.addOnCompleteListener { tokenTask ->
                        var exception = ""
                        // Only a successful token fetch posts to phoneCheckEvent, carrying the
                        // token in the phone params.
                        if (tokenTask.isSuccessful) {
                            phoneParams?.let {
                                it.firebaseToken = (tokenTask.result as GetTokenResult?)?.token ?: ""
                            }
                            // The request's phone code is replaced even when phoneParams is null.
                            creditReq?.phoneCode = phoneParams
                            creditReq?.let {
                                viewModel.phoneCheckEvent.value = Pair(autoComplete, it)
                            }
                        } else {
                            // Invalid credentials get the localized message; any other error shows
                            // its raw message, and that text is also sent to tracking.
                            if (tokenTask.exception is FirebaseAuthInvalidCredentialsException) {
                                exception = "The code is incorrect."
                                ToastUtil.showMessage(activity, R.string.the_code_is_incorrect)
                            } else {
                                tokenTask.exception?.let {
                                    exception = it.message ?: ""
                                    it.message?.let { it1 -> ToastUtil.showMessage(activity, it1) }
                                }
                            }
                        }
                        // Runs for every token result. Sign-in failures return before this point
                        // and are never tracked.
                        PaymentTrackHelper.trackClickPaymentVerifyCod(tokenTask.isSuccessful, exception)
                    }
                } else {
                    // A failed sign-in only logs and shows a toast; nothing is posted.
                    LogUtils.d("signInWithCredential:failure" + task.exception?.message)
                    ToastUtil.showMessage(activity, task.exception?.message)
                }
            }
            .addOnFailureListener {
                // The complete listener also runs for failed tasks, so hideLoading runs there as
                // well.
                hideLoading()
                LogUtils.d("signInWithCredential:onFailure" + it.message)
            }
    }
}
