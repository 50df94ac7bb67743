package com.zalleren.android.business.signin

import android.view.View
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.login.BaseLogInRegisterFragment
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.request.RequestType
import com.zalleren.android.util.NoDoubleClickListener

/**
 * The register page of the sign-in screen: email and password, checked as on the sign-in page,
 * then an account is created and signed in; the profile then loads as after a sign-in.
 */
class RegisterChildFragment : BaseLogInRegisterFragment() {

    private val accountPresenter: AccountPresenter by lazy { AccountPresenter() }

    override fun gaTrack(action: String, label: String) {
        val event = GAEvent()
        event.screenName = "account.registerpopup"
        event.eventCategory = "Register_B"
        event.eventAction = action + "_B"
        event.eventLabel = label
        Track.getSingleton().GAEventTrack(event)
    }

    override fun initView(view: View) {
        super.initView(view)
        btnAction?.setText(getString(R.string.Register))
        btnAction?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                doRegister()
            }
        })
    }

    private fun doRegister() {
        if (!checkInput()) return
        showProgress()
        val req = RegisterReq()
        req.email = etEmail?.text?.toString()?.trim().orEmpty()
        req.password = etPasswd?.text?.toString().orEmpty()
        req.countryId = mCurrentCountry?.country_id
        accountPresenter.register(req, {
            hideProgress()
            LoginRegisterAccountCache.recordLogin(req.email.orEmpty())
            (activity as? SignInActivity)?.loadUserProfileData("", RequestType.TYPE_USER_REGISTER)
            LoginHelper.saveSignInType(SignInEnum.EMAIL)
        }, { msg ->
            hideProgress()
            LogUtils.d("register failed: $msg")
            if (!isRemoving && !isDetached) {
                tvPasswordTip?.visibility = View.VISIBLE
                tvPasswordTip?.text = if (msg.isNotEmpty()) msg else getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain)
            }
        })
    }
}
