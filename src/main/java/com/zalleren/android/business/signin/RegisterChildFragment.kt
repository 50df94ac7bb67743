package com.zalleren.android.business.signin

import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.login.BaseLogInRegisterFragment
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.entity.login.RegisterResp
import com.zalleren.android.request.RequestType
import com.zalleren.android.business.gift.view.GiftViewDispatchFunction

/**
 * The register page of the sign-in screen: email and password, checked as on the sign-in page,
 * then an account is created and signed in; the profile then loads as after a sign-in.
 * An email that is already registered shows a tip that opens the sign-in page with it.
 */
@Suppress("UNCHECKED_CAST")
class RegisterChildFragment : BaseLogInRegisterFragment() {

    private val accountPresenter: AccountPresenter by lazy(RegisterChildSupplier(this, 0) as () -> AccountPresenter)
    private val passwordKeyListener: RegisterPasswordKeyListener by lazy(RegisterChildSupplier(this, 1) as () -> RegisterPasswordKeyListener)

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
        btnAction?.setOnClickListener(RegisterChildClickListener(this, 0))
        tvEmailTip?.setOnClickListener(RegisterChildClickListener(this, 1))
        etPasswd?.keyListener = passwordKeyListener
        val edited = RegisterChildFunction(this, 1) as (Boolean) -> Unit
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                edited(!s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        etEmail?.addTextChangedListener(watcher)
        etPasswd?.addTextChangedListener(watcher)
    }

    private fun doRegister() {
        if (!checkInput()) return
        val loading = RegisterChildFunction(this, 0) as (Boolean) -> Unit
        loading(true)
        val req = RegisterReq()
        req.email = etEmail?.text?.toString()?.trim().orEmpty()
        req.password = etPasswd?.text?.toString().orEmpty()
        req.countryId = mCurrentCountry?.country_id
        accountPresenter.register(req, GiftViewDispatchFunction(req, this, 29) as (String) -> Unit, { msg ->
            loading(false)
            (RegisterChildFunction(this, 3) as (String) -> Unit)(msg)
        })
    }

    companion object {
        /** The account was created ([key]: its session): remembered for the next sign-in and signed in. */
        @JvmStatic
        fun onRegisterInput(req: RegisterReq, fragment: RegisterChildFragment, key: String): Unit? {
            handleFlagOne(fragment, false)
            LoginRegisterAccountCache.recordLogin(req.email.orEmpty())
            return (RegisterChildFunction(fragment, 2) as (RegisterResp) -> Unit?)(RegisterResp().apply { sessionkey = key })
        }

        /** The register button. */
        @JvmStatic
        fun handleClickOne(fragment: RegisterChildFragment, view: View) = fragment.doRegister()

        /** The "already registered" tip: the sign-in page, with this email filled in. */
        @JvmStatic
        fun handleClickTwo(fragment: RegisterChildFragment, view: View) {
            if (!fragment.accountExist) return
            (fragment.activity as? SignInActivity)?.toLoginFragment(fragment.etEmail?.text?.toString()?.trim())
        }

        /** The register request is running (the button shows its progress) or has ended. */
        @JvmStatic
        fun handleFlagOne(fragment: RegisterChildFragment, loading: Boolean): Unit? =
            if (loading) fragment.showProgress() else fragment.hideProgress()

        /** A field was edited: with text in it, the last request's tips no longer apply. */
        @JvmStatic
        fun handleFlagTwo(fragment: RegisterChildFragment, hasInput: Boolean): Unit? {
            if (hasInput) {
                fragment.tvPasswordTip?.visibility = View.GONE
                handleFlagThree(fragment, false)
            }
            return Unit
        }

        /** The email is taken: the tip under it offers the sign-in page instead. */
        @JvmStatic
        fun handleFlagThree(fragment: RegisterChildFragment, taken: Boolean): Unit? {
            fragment.tvEmailTip?.visibility = if (taken) View.VISIBLE else View.GONE
            if (taken) {
                fragment.tvEmailTip?.text = fragment.getString(R.string.SignIn)
                fragment.markAccountExist()
            }
            return Unit
        }

        /** The account was created and signed in: the profile loads as after a sign-in. */
        @JvmStatic
        fun handleRegisterResp(fragment: RegisterChildFragment, resp: RegisterResp): Unit? {
            LogUtils.d("registered, new customer: ${resp.newAppCustomer}")
            (fragment.activity as? SignInActivity)?.loadUserProfileData("", RequestType.TYPE_USER_REGISTER)
            LoginHelper.saveSignInType(SignInEnum.EMAIL)
            return Unit
        }

        /** The register request failed: the tip shows why; a taken email offers sign-in. */
        @JvmStatic
        fun handleText(fragment: RegisterChildFragment, msg: String): Unit? {
            LogUtils.d("register failed: $msg")
            if (!fragment.isRemoving && !fragment.isDetached) {
                fragment.tvPasswordTip?.visibility = View.VISIBLE
                fragment.tvPasswordTip?.text = if (msg.isNotEmpty()) msg else fragment.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain)
                handleFlagThree(fragment, msg.contains("already registered"))
            }
            return Unit
        }

        @JvmStatic
        fun lazyValueOne(fragment: RegisterChildFragment) = StaticFactoryInvoker(23).invoke() as AccountPresenter

        /** The presenter that registers the account. */
        @JvmStatic
        fun createRegisterPresenter() = AccountPresenter()

        /** Register passwords take letters and digits only. */
        @JvmStatic
        fun lazyValueTwo(fragment: RegisterChildFragment) = RegisterPasswordKeyListener()
    }
}
