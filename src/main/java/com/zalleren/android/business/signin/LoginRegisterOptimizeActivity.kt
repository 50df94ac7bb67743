/*
 * Runs the page switching, checks and requests of the sign-in and register screen. Six sections
 * share one layout: showPage makes exactly one of them visible, stores its id in page and refills
 * the account lists. That page value decides which account, password field, error view and button
 * currentAccount, passwordField, errorView and submitButton return. The companion holds static
 * handlers that take the activity as an argument. Its success handlers for password, register and
 * Google or Facebook sign-ins each call loadUserProfileData, and password sign-ins first wait for
 * a reCAPTCHA token.
 */
package com.zalleren.android.business.signin

import com.zalleren.android.business.mine.MineSwitchClickListener
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import com.zalleren.android.model.User
import app.listeners.CallbackLambda
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import org.json.JSONObject
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.recaptcha.RecaptchaAction
import com.telnedor.litbcore.uikit.LoadingButton
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.hideSoftInput
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.application.RecaptchaHelper
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.autologin.AutoLoginHelper
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.login.ForgotPasswordActivity
import com.zalleren.android.business.login.LoginCallback
import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.business.webview.WebFromEnum
import com.zalleren.android.entity.login.LoginReq
import com.zalleren.android.entity.login.RegisterReq
import com.zalleren.android.entity.login.RegisterResp
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.BusEvent
import com.zalleren.android.model.ThirdPartSignInModel
import com.zalleren.android.network.coupon.RewardCouponService
import com.zalleren.android.request.RequestType
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.ToastUtil
import com.velsatia.protoapi.common.Source
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.zalleren.android.business.gift.view.GiftViewDispatchFunction

private const val NEW_SIGN_REG_MP = "new_sign_reg"

/**
 * The page ids double as indexes into the section list in showPage, and reportSignRegCtr reports
 * them as the page number, so their order must match that list.
 */
private const val PAGE_INITIAL = 0
private const val PAGE_LOGIN = 1
private const val PAGE_REGISTER = 2
private const val PAGE_CACHED_SINGLE = 3
private const val PAGE_CACHED_MULTIPLE = 4
private const val PAGE_CACHED_DELETE = 5
/**
 * This request code starts the Google sign-in intent, and onActivityResult matches it to read the
 * account.
 */
private const val GOOGLE_REQ_CODE = 10

/**
 * The sign-in and register screen of the login-register A/B group (LoginHelper.formatLoginClass).
 * One account field first (email with suffix shortcuts, or Google / Facebook); Continue opens the
 * password page, which signs in, or, when the account is unknown, offers to create it. Accounts
 * signed in here before (LoginRegisterAccountCache: 30 days, at most three) come first: one with
 * its own password field, several as a list that can be pruned.
 */
@Suppress("UNCHECKED_CAST")
class LoginRegisterOptimizeActivity : LITBBaseActivity() {

    /**
     * state and value build lazy delegates from LoginRegisterStateSupplier and
     * LoginRegisterValueSupplier, keyed by kind. Each property is computed once, on its first
     * read, and then cached, so view properties must first be read after setContentView.
     */
    private fun <T> state(kind: Int) = lazy(LoginRegisterStateSupplier(this, kind) as () -> T)
    private fun <T> value(kind: Int) = lazy(LoginRegisterValueSupplier(this, kind) as () -> T)
    /**
     * Each call returns a new LoginRegisterClickListener for this activity; only the kind number
     * tells the listeners apart.
     */
    private fun click(kind: Int) = LoginRegisterClickListener(this, kind)

    /**
     * The kinds run from 0 to 29 without repeats; the supplier gets only the activity and that
     * number.
     */
    private val etInitialAccount: EditText by state(0)
    private val ivInitialClear: View by state(1)
    private val tvInitialError: TextView by state(2)
    private val btnInitialContinue: LoadingButton by state(3)
    private val llInitialEmailSuffix: LinearLayout by state(4)
    private val layoutLoginPassword: View by state(5)
    private val etLoginAccount: EditText by state(6)
    private val etLoginPassword: EditText by state(7)
    private val tvLoginPasswordError: TextView by state(8)
    private val btnLoginSignIn: LoadingButton by state(9)
    private val ivLoginPasswordEye: View by state(10)
    private val layoutRegisterPassword: View by state(11)
    private val etRegisterAccount: EditText by state(12)
    private val etRegisterPassword: EditText by state(13)
    private val tvRegisterPasswordTip: TextView by state(14)
    private val btnRegisterSubmit: LoadingButton by state(15)
    private val ivRegisterPasswordEye: View by state(16)
    private val layoutCachedSingle: View by state(17)
    private val tvCachedSingleAccount: TextView by state(18)
    private val etCachedSinglePassword: EditText by state(19)
    private val tvCachedSingleError: TextView by state(20)
    private val btnCachedSingleSignIn: LoadingButton by state(21)
    private val ivCachedSinglePasswordEye: View by state(22)
    private val layoutCachedMultiple: View by state(23)
    private val llCachedMultipleAccounts: LinearLayout by state(24)
    private val layoutCachedDelete: View by state(25)
    private val llCachedDeleteAccounts: LinearLayout by state(26)
    private val flInitialAccount: View by state(27)
    private val llInitialSocial: View by state(28)
    private val tvLoginPasswordTitle: TextView by state(29)

    /**
     * params is public and is also handed to LoginCallback in onCreate; loadUserProfileData writes
     * hasNewCoupon into it and onProfileLoaded writes gender.
     */
    val params: LoginParams by value(0)
    private val loginCallback: LoginCallback by value(1)
    private val accountPresenter: AccountPresenter by value(2)
    private val callbackManager: CallbackManager by value(3)
    private val emailSuffixes: List<String> by value(4)
    private val tvLoginForgot: View by value(5)
    private val tvCachedSingleForgot: View by value(6)
    private val tvCachedSingleOther: View by value(7)
    private val tvCachedSingleRemove: View by value(8)
    private val tvCachedMultipleOther: View by value(9)
    private val tvCachedMultipleRemove: View by value(10)
    private val tvCachedDeleteDone: View by value(11)
    private val ivCachedDeleteBack: View by value(12)
    private val ivInitialClose: View by value(13)
    private val btnInitialGoogle: View by value(14)
    private val btnInitialFacebook: View by value(15)
    private val tvRegisterDesc: TextView by value(16)

    /**
     * Only showPage assigns this. currentAccount, passwordField, errorView, submitButton,
     * runTaskOne, onAccountChecked and reportSignRegCtr read it.
     */
    private var page = PAGE_INITIAL

    /** The cached account the single page shows. */
    private var cachedAccount: LoginRegisterAccountCache.Account? = null
    /**
     * Kept so the remove confirmation can dismiss the dialog that showRemoveDialog opened; each
     * new dialog replaces it.
     */
    private var removeDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback gets the activity and params before it becomes a lifecycle observer, so it
        // is set up before it sees any lifecycle event.
        loginCallback.withActivity(this, params)
        lifecycle.addObserver(loginCallback)
        // Registered before any request starts, so login bus events reach loginOrRegisterSuccess;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // The layout is set before initViews, because initViews reads the lazy view properties.
        setContentView(R.layout.layout_login_register_initial)
        initViews()
        // The Facebook app id is set before the login callback is registered and before any
        // Facebook login can start.
        FacebookSdk.setApplicationId(Constants.FACEBOOK_LOGIN_ID)
        // Facebook results arrive through callbackManager, which onActivityResult feeds. A success
        // carries only a token, so the id and e-mail are fetched next.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() = LogUtils.d("facebook login cancel")
            // handleSourceText returns Unit?, and let { } turns that into the Unit the interface
            // expects.
            override fun onError(error: FacebookException) = handleSourceText(Source.SOURCE_FACEBOOK, this@LoginRegisterOptimizeActivity, error.message.orEmpty()).let { }
            override fun onSuccess(result: LoginResult) {
                showProgressBar()
                // The Graph "me" request asks for only the id and email fields and runs
                // asynchronously; its answer goes to the ListenerDispatcher built with kind 11.
                GraphRequest.newMeRequest(result.accessToken, ListenerDispatcher(this@LoginRegisterOptimizeActivity, 11))
                    .apply { parameters = Bundle().apply { putString("fields", "id,email") } }.executeAsync()
            }
        })
        // getValidAccounts also rewrites the cache, merging in the pref_email account the first
        // time it is called.
        val accounts = LoginRegisterAccountCache.getValidAccounts()
        // An e-mail given by the caller wins over the cache: it fills the account field and the
        // initial page opens. Otherwise one valid cached account opens its own password page, two
        // or three open the list, and none opens the account field. For example, two cached
        // accounts, one of them signed out 40 days ago, leave one valid account, so the single
        // page opens.
        when {
            !params.email.isNullOrEmpty() -> {
                etInitialAccount.setText(params.email)
                showPage(PAGE_INITIAL)
            }
            accounts.size == 1 -> showCachedSingle(accounts[0])
            accounts.size > 1 -> showPage(PAGE_CACHED_MULTIPLE)
            else -> showPage(PAGE_INITIAL)
        }
        // A LoginRegisterRunnable with kind 1 runs one second later on the account field's
        // handler.
        flInitialAccount.postDelayed(LoginRegisterRunnable(this, 1), 1000)
    }

    private fun initViews() {
        // The close views of the initial page and of both cached pages share one listener kind.
        listOf(ivInitialClose, findViewById<View>(R.id.includeCachedSingleClose), findViewById<View>(R.id.includeCachedMultipleClose))
            .forEach { it.setOnClickListener(click(0)) }
        ivInitialClear.setOnClickListener(click(1))
        btnInitialContinue.setOnClickListener(click(2))
        btnInitialGoogle.setOnClickListener(click(3))
        btnInitialFacebook.setOnClickListener(click(4))
        // One TextView chip is added per suffix, in list order, each with a
        // MineSwitchClickListener that holds its suffix.
        emailSuffixes.forEach { suffix ->
            val chip = TextView(this)
            chip.text = suffix
            chip.setOnClickListener(MineSwitchClickListener(this, suffix, 25))
            llInitialEmailSuffix.addView(chip)
        }
        findViewById<View>(R.id.includeLoginPasswordClose).setOnClickListener(click(6))
        findViewById<View>(R.id.includeRegisterPasswordClose).setOnClickListener(click(6))
        ivLoginPasswordEye.setOnClickListener(click(7))
        tvLoginForgot.setOnClickListener(click(8))
        findViewById<View>(R.id.ivLoginPasswordClear).setOnClickListener(click(9))
        tvLoginPasswordError.setOnClickListener(click(11))
        // The sign-in button uses PasswordLoginClickListener; the keyboard's done action below
        // starts its own reCAPTCHA-gated login through a LoginRegisterResultFunction with kind 3.
        btnLoginSignIn.setOnClickListener(PasswordLoginClickListener(this))
        etLoginPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismissInputForSubmit()
                executeLoginRecaptcha(LoginRegisterResultFunction(this, 3) as (String) -> Unit)
            }
            // Returning false leaves the event unconsumed, so the editor's default done handling
            // still runs after the login starts.
            false
        }
        findViewById<View>(R.id.ivLoginAccountClear).setOnClickListener(click(12))
        ivRegisterPasswordEye.setOnClickListener(click(13))
        btnRegisterSubmit.setOnClickListener(click(14))
        findViewById<View>(R.id.ivRegisterPasswordClear).setOnClickListener(click(15))
        // The register account's clear button shares kind 12 with the login account's clear
        // button.
        findViewById<View>(R.id.ivRegisterAccountClear).setOnClickListener(click(12))
        tvRegisterDesc.setOnClickListener(click(16))
        ivCachedSinglePasswordEye.setOnClickListener(click(17))
        btnCachedSingleSignIn.setOnClickListener(click(18))
        tvCachedSingleForgot.setOnClickListener(click(19))
        tvCachedSingleOther.setOnClickListener(click(20))
        tvCachedSingleRemove.setOnClickListener(click(21))
        findViewById<View>(R.id.ivCachedSinglePasswordClear).setOnClickListener(click(22))
        tvCachedMultipleOther.setOnClickListener(click(23))
        tvCachedMultipleRemove.setOnClickListener(click(24))
        ivCachedDeleteBack.setOnClickListener(click(25))
        tvCachedDeleteDone.setOnClickListener(click(25))
    }

    private fun showPage(target: Int) {
        page = target
        // The list order must match the PAGE_ constants, because the index compared with target is
        // the page id; a target outside 0 to 5 hides every section.
        val sections = listOf(flInitialAccount, layoutLoginPassword, layoutRegisterPassword, layoutCachedSingle, layoutCachedMultiple, layoutCachedDelete)
        sections.forEachIndexed { i, v -> v.visibility = if (i == target) View.VISIBLE else View.GONE }
        // The Google and Facebook row sits outside the sections and shows only on the initial
        // page.
        llInitialSocial.visibility = if (target == PAGE_INITIAL) View.VISIBLE else View.GONE
        // The list pages are rebuilt on every visit, so removals and expired accounts show at
        // once.
        when (target) {
            PAGE_CACHED_MULTIPLE -> fillAccounts(llCachedMultipleAccounts, 0)
            PAGE_CACHED_DELETE -> fillAccounts(llCachedDeleteAccounts, 1)
        }
        // Posted so the LoginRegisterRunnable with kind 0 runs after the new visibility has been
        // applied.
        flInitialAccount.post(LoginRegisterRunnable(this, 0))
    }

    /** One row per cached account; a tap selects it (kind 0) or removes it (kind 1). */
    private fun fillAccounts(list: LinearLayout, kind: Int) {
        // Old rows are removed first; without that, each visit would append a second copy of the
        // list.
        list.removeAllViews()
        // The cache is read again, so the rows match what was just removed; a row shows only the
        // masked account.
        LoginRegisterAccountCache.getValidAccounts().forEach { account ->
            val row = TextView(this)
            row.text = LoginRegisterAccountCache.maskAccount(account.account)
            // The supplier gets the account and the kind, and the cast lets the row's click call
            // it as a no-argument action.
            val action = LoginRegisterAccountSupplier(this, account, kind) as () -> Unit
            row.setOnClickListener { action() }
            list.addView(row)
        }
    }

    private fun showCachedSingle(account: LoginRegisterAccountCache.Account) {
        cachedAccount = account
        tvCachedSingleAccount.text = LoginRegisterAccountCache.maskAccount(account.account)
        // The password and error are reset so that an earlier account's entry does not carry over.
        etCachedSinglePassword.text = null
        tvCachedSingleError.visibility = View.GONE
        showPage(PAGE_CACHED_SINGLE)
    }

    /** The account of the page shown: the typed one, or the cached one. */
    private fun currentAccount(): String = when (page) {
        // Every page other than the cached single page and the register page, including the list
        // and delete pages, answers with the login page's account field.
        PAGE_CACHED_SINGLE -> cachedAccount?.account.orEmpty()
        PAGE_REGISTER -> etRegisterAccount.text?.toString()?.trim().orEmpty()
        else -> etLoginAccount.text?.toString()?.trim().orEmpty()
    }

    /**
     * These three choose only between the cached single page and the login page; on any other page
     * they return the login page's views.
     */
    private fun passwordField(): EditText = if (page == PAGE_CACHED_SINGLE) etCachedSinglePassword else etLoginPassword
    private fun errorView(): TextView = if (page == PAGE_CACHED_SINGLE) tvCachedSingleError else tvLoginPasswordError
    private fun submitButton(): LoadingButton = if (page == PAGE_CACHED_SINGLE) btnCachedSingleSignIn else btnLoginSignIn

    private fun showError(view: TextView, text: String) {
        view.text = text
        view.visibility = View.VISIBLE
    }

    private fun togglePassword(field: EditText) {
        // Switches between masked and plain text; any transformation other than the password one
        // counts as unmasked and becomes masked.
        field.transformationMethod = if (field.transformationMethod is PasswordTransformationMethod)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the cursor at the end of the text after the switch; an empty field gives position
        // 0.
        field.setSelection(field.text?.length ?: 0)
    }

    /** Continue: an email opens the password page with it. */
    private fun continueWithAccount() {
        val account = etInitialAccount.text?.toString()?.trim().orEmpty()
        // Empty input is checked before the e-mail format, so each case gets its own message; only
        // a valid e-mail leaves this page.
        if (account.isEmpty()) {
            showError(tvInitialError, getString(R.string.please_enter_your_email_address))
            return
        }
        if (!AppUtil.isEmail(account)) {
            showError(tvInitialError, getString(R.string.please_enter_a_valid_email_address))
            return
        }
        tvInitialError.visibility = View.GONE
        // Reported before showPage, so the report carries the initial page's number, 0.
        reportSignRegCtr(this, ECtrLogAction.CLICK, "continue")
        // The account goes into the login account field, which currentAccount reads on the login
        // page, and into the title the user sees; the old password and error are cleared.
        etLoginAccount.setText(account)
        tvLoginPasswordTitle.text = account
        etLoginPassword.text = null
        tvLoginPasswordError.visibility = View.GONE
        showPage(PAGE_LOGIN)
    }

    fun dismissInputForSubmit() {
        currentFocus?.let { hideSoftInput(this, it) }
    }

    /** Runs [action] with the reCAPTCHA token of a login, or "" without Google services. */
    fun executeLoginRecaptcha(action: (String) -> Unit) {
        // With Google services the token comes later through RecaptchaHelper, and a null token
        // becomes an empty string; without them, action runs at once with an empty string.
        if (AppUtil.googleServiceAvailable(this)) {
            RecaptchaHelper.executeAction(RecaptchaAction.LOGIN) { token -> action(token ?: "") }
        } else {
            action("")
        }
    }

    /** Signs in with the account and password of the page shown. */
    fun doPasswordLogin(enterpriseCaptcha: String) {
        val account = currentAccount()
        val password = passwordField().text?.toString().orEmpty()
        // Only an empty password stops the request here; the account comes from the page shown and
        // is not checked again.
        if (password.isEmpty()) {
            showError(errorView(), getString(R.string.please_enter_your_password))
            return
        }
        errorView().visibility = View.GONE
        // The spinner goes on the button of the page shown; the result handlers stop it by finding
        // the same button through submitButton.
        submitButton().showProgress()
        val req = LoginReq()
        req.email = account
        req.password = password
        req.setEnterpriseCaptcha(enterpriseCaptcha)
        // Success goes to a LoginMultiFunction holding the account and the EMAIL type name, and
        // failure to a LoginRegisterResultFunction with kind 1.
        accountPresenter.login(req, LoginMultiFunction(this, 0, account, SignInEnum.EMAIL.name) as (String) -> Unit,
            LoginRegisterResultFunction(this, 1) as (String) -> Unit)
    }

    private fun doRegister() {
        val account = etRegisterAccount.text?.toString()?.trim().orEmpty()
        val password = etRegisterPassword.text?.toString().orEmpty()
        // Only an empty password stops the request; the register account field is not checked
        // here.
        if (password.isEmpty()) {
            showError(tvRegisterPasswordTip, getString(R.string.please_enter_your_password))
            return
        }
        reportSignRegCtr(this, ECtrLogAction.CLICK, "create")
        btnRegisterSubmit.showProgress()
        val req = RegisterReq()
        req.email = account
        req.password = password
        val done = LoginRegisterResultFunction(this, 0) as (RegisterResp) -> Unit
        // The presenter's success passes only a session key, so it is wrapped in a new
        // RegisterResp with only sessionkey set and handed to the kind-0 result function.
        accountPresenter.register(req, { key -> done(RegisterResp().apply { sessionkey = key }) },
            LoginRegisterResultFunction(this, 2) as (String) -> Unit)
    }

    private fun loginByGoogle() {
        // Asks Google for an id token for the server client id and for the e-mail; bindThirdPart
        // sends both on.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id)).requestEmail().build()
        // The result comes back in onActivityResult under GOOGLE_REQ_CODE.
        startActivityForResult(GoogleSignIn.getClient(this, gso).signInIntent, GOOGLE_REQ_CODE)
        reportSignRegCtr(this, ECtrLogAction.CLICK, "google")
    }

    private fun bindThirdPart(source: Source, userId: String?, token: String?, email: String?) {
        showProgressBar()
        // Success and failure go to LoginSourceFunction with kinds 0 and 1, and both carry the
        // source so Google and Facebook can be told apart.
        accountPresenter.thirdPartBindingLogin(userId, token, email, source,
            LoginSourceFunction(source, this, 0) as (ThirdPartSignInModel?) -> Unit,
            LoginSourceFunction(source, this, 1) as (String) -> Unit)
    }

    private fun openForgotPassword() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        // The address is the jupiter host, then the stored language, then /forgot; for the
        // language "en" it ends in /en/forgot.
        intent.putExtra("url", MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + FileUtil.loadString("pref_language") + "/forgot")
        intent.putExtra("web_from_key", WebFromEnum.FORGET_PASSWORD)
        // FORGOTPW_REQ_CODE lets onActivityResult recognise the return from this screen.
        startActivityForResult(intent, LoginHelper.FORGOTPW_REQ_CODE)
        reportSignRegCtr(this, ECtrLogAction.CLICK, "forgot_password")
    }

    private fun showRemoveDialog() {
        // The dialog is built in code from three rows: the masked account, a remove row with click
        // kind 10, and a cancel row.
        val dialog = Dialog(this)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val message = TextView(this)
        message.text = LoginRegisterAccountCache.maskAccount(cachedAccount?.account.orEmpty())
        val remove = TextView(this)
        remove.setText(R.string.remove)
        remove.setOnClickListener(click(10))
        val cancel = TextView(this)
        cancel.setText(R.string.Cancel)
        // Cancel and the message text each get a DialogClickListener on the dialog, with kinds 0
        // and 1.
        cancel.setOnClickListener(DialogClickListener(dialog, 0))
        message.setOnClickListener(DialogClickListener(dialog, 1))
        listOf(message, remove, cancel).forEach { content.addView(it) }
        dialog.setContentView(content)
        // Stored so the remove confirmation can close this dialog.
        removeDialog = dialog
        dialog.show()
    }

    /** Loads the profile of the account just signed in; LoginCallback then routes and closes. */
    private fun loadUserProfileData(couponStatus: String, requestType: RequestType?) {
        // Only the status "4" marks a new coupon. Password and register sign-ins pass an empty
        // status, so for them the flag is false.
        params.hasNewCoupon = couponStatus == "4"
        showProgressBar()
        // The CallbackLambda carries the coupon flag, the status and the request type. The failure
        // lambda only hides the progress bar, so the screen stays open.
        accountPresenter.loadUserProfileData(CallbackLambda(this, params.hasNewCoupon == true, couponStatus, requestType) as (User) -> Unit, {
            hideProgressBar()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // callbackManager sees every result first, so Facebook's login callback can fire whatever
        // the request code is.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_REQ_CODE) {
            try {
                // getResult throws ApiException when Google's sign-in fails or is cancelled, and
                // !! throws on a null account; the catch sends both to the Google failure toast.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)!!
                bindThirdPart(Source.SOURCE_GOOGLE, account.id, account.idToken, account.email)
            } catch (e: Exception) {
                handleSourceText(Source.SOURCE_GOOGLE, this, e.message.orEmpty())
            }
        } else if (requestCode == LoginHelper.FORGOTPW_REQ_CODE && resultCode == LoginHelper.FORGOTPW_EMAIL_CODE) {
            // Shown only when the forgot screen returns the e-mail result code; any other result
            // from it does nothing.
            ToastUtil.showToast("A new password has been sent to your email address")
        }
    }

    @Subscribe
    fun loginOrRegisterSuccess(event: BusEvent) {
        // Bus events can arrive after the screen is gone, and a destroyed activity ignores them.
        if (isDestroyed) return
        when (event.eventContent) {
            "busevent_login_success" -> {
                // Saves the login flag and closes the screen; any event content other than these
                // two is ignored.
                FileUtil.saveBoolean("is_login", true)
                finish()
            }
            "MSITE_AUTH_SESSION_EVENT" -> loadUserProfileData("", null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun screenName(): String = NEW_SIGN_REG_MP

    companion object {
        /** The signed-in account's profile came: the sign-in routes on ([requestType]) and the reward coupons are asked for. */
        @JvmStatic
        fun onProfileLoaded(activity: LoginRegisterOptimizeActivity, hasNewCoupon: Boolean, couponStatus: String?, requestType: RequestType?, user: User): Any {
            // Gender goes into params before loginSuccess so the callback sees it, and the reward
            // coupon request is sent after.
            activity.hideProgressBar()
            activity.params.gender = user.gender
            activity.loginCallback.loginSuccess(requestType)
            RewardCouponService(null).get()
            return Unit
        }

        /** An account row of a dialog of cached accounts: the dialog closes, the account is the one shown and the row's action runs. */
        @JvmStatic
        fun onCachedAccountClick(account: LoginRegisterAccountCache.Account, dialog: Dialog, action: () -> Any?, activity: LoginRegisterOptimizeActivity, view: View) {
            dialog.dismiss()
            activity.cachedAccount = account
            action()
        }

        /** Facebook's answer about the signed-in user: its id and e-mail are bound to a shop account. */
        @JvmStatic
        fun onFacebookUserInfoLoaded(activity: LoginRegisterOptimizeActivity, json: JSONObject?, response: GraphResponse?) {
            val token = AccessToken.getCurrentAccessToken()
            val id = json?.optString("id").orEmpty()
            // A sign-in needs both a current access token and a non-empty id. The failure text
            // comes from the Graph error and is empty when there is none.
            if (token == null || id.isEmpty()) {
                handleSourceText(Source.SOURCE_FACEBOOK, activity, response?.error?.errorMessage.orEmpty())
                return
            }
            // A missing e-mail is sent as an empty string, not null.
            activity.bindThirdPart(Source.SOURCE_FACEBOOK, id, token.token, json?.optString("email").orEmpty())
        }

        /**
         * The reCAPTCHA token of a sign-in with [account] ([cached]: from a remembered account):
         * the password signs in while that account is still the one shown.
         */
        @JvmStatic
        fun onAccountChecked(activity: LoginRegisterOptimizeActivity, account: String, cached: Boolean, token: String): Unit? {
            if (activity.currentAccount() == account && (!cached || activity.page == PAGE_CACHED_SINGLE)) activity.doPasswordLogin(token)
            return Unit
        }

        @JvmStatic
        fun reportSignRegCtr(activity: LoginRegisterOptimizeActivity, action: ECtrLogAction, area: String) {
            // The page id is sent as text, so a tap on the cached single page reports "3".
            ReportUtils.sendReportEvent(ReportUtils.createPopupLogin(area, "${activity.page}"), action)
        }

        /** Closes the screen (initial and cached pages). */
        @JvmStatic
        fun handleClickOne(activity: LoginRegisterOptimizeActivity, view: View) = activity.finish()

        @JvmStatic
        fun handleClickTwo(activity: LoginRegisterOptimizeActivity, view: View) {
            // Clears the account field and hides its error without changing the page.
            activity.etInitialAccount.text = null
            activity.tvInitialError.visibility = View.GONE
        }

        @JvmStatic
        fun handleClickThree(activity: LoginRegisterOptimizeActivity, view: View) = activity.continueWithAccount()

        @JvmStatic
        fun handleClickFour(activity: LoginRegisterOptimizeActivity, view: View) = activity.loginByGoogle()

        @JvmStatic
        fun handleClickFive(activity: LoginRegisterOptimizeActivity, view: View) {
            // Asks Facebook for the public profile and e-mail permissions. The result comes back
            // through callbackManager to the callback registered in onCreate.
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
            reportSignRegCtr(activity, ECtrLogAction.CLICK, "facebook")
        }

        /** Email suffix [suffix] tapped: completes the typed name with it. */
        @JvmStatic
        fun onEmailSuffixClick(activity: LoginRegisterOptimizeActivity, suffix: String, view: View) {
            val name = activity.etInitialAccount.text?.toString()?.substringBefore("@").orEmpty()
            activity.etInitialAccount.setText(name + suffix)
            // The cursor moves to the end so typing continues after the domain.
            activity.etInitialAccount.setSelection(activity.etInitialAccount.text?.length ?: 0)
        }

        /** An email suffix: completes the typed name with it. */
        @JvmStatic
        fun handleClickSix(activity: LoginRegisterOptimizeActivity, view: View) =
            onEmailSuffixClick(activity, (view as TextView).text.toString(), view)

        /** Back from the password pages to the account field. */
        @JvmStatic
        fun handleClickSeven(activity: LoginRegisterOptimizeActivity, view: View) = activity.showPage(PAGE_INITIAL)

        @JvmStatic
        fun handleClickEight(activity: LoginRegisterOptimizeActivity, view: View) = activity.togglePassword(activity.etLoginPassword)

        @JvmStatic
        fun handleClickNine(activity: LoginRegisterOptimizeActivity, view: View) = activity.openForgotPassword()

        @JvmStatic
        fun handleClickTen(activity: LoginRegisterOptimizeActivity, view: View) {
            // Clears only the login password; the account and the error stay.
            activity.etLoginPassword.text = null
        }

        /** The remove dialog's confirm: the shown cached account is forgotten. */
        @JvmStatic
        fun handleClickEleven(activity: LoginRegisterOptimizeActivity, view: View) {
            // The dialog closes before the cache changes; when no cached account is shown, nothing
            // is removed.
            activity.removeDialog?.dismiss()
            activity.cachedAccount?.let { LoginRegisterAccountCache.remove(it.account) }
            val left = LoginRegisterAccountCache.getValidAccounts()
            // Any remaining account, even a single one, opens the list page rather than the single
            // page.
            if (left.isEmpty()) activity.showPage(PAGE_INITIAL) else activity.showPage(PAGE_CACHED_MULTIPLE)
        }

        /** The login error under an unknown account: the register page with that account. */
        @JvmStatic
        fun handleClickTwelve(activity: LoginRegisterOptimizeActivity, view: View) {
            // Copies the login account and clears the old register password and tip before the
            // page switch.
            activity.etRegisterAccount.setText(activity.etLoginAccount.text)
            activity.etRegisterPassword.text = null
            activity.tvRegisterPasswordTip.visibility = View.GONE
            activity.showPage(PAGE_REGISTER)
        }

        /** Another account: back to the account field. */
        @JvmStatic
        fun handleClickThirteen(activity: LoginRegisterOptimizeActivity, view: View) {
            activity.etInitialAccount.text = null
            activity.showPage(PAGE_INITIAL)
        }

        @JvmStatic
        fun handleClickFourteen(activity: LoginRegisterOptimizeActivity, view: View) = activity.togglePassword(activity.etRegisterPassword)

        @JvmStatic
        fun handleClickFifteen(activity: LoginRegisterOptimizeActivity, view: View) = activity.doRegister()

        @JvmStatic
        fun handleClickSixteen(activity: LoginRegisterOptimizeActivity, view: View) {
            activity.etRegisterPassword.text = null
        }

        /** "Already have an account": the password page for the account typed. */
        @JvmStatic
        fun handleClickSeventeen(activity: LoginRegisterOptimizeActivity, view: View) {
            // The account is copied back; the login password field keeps whatever it held.
            activity.etLoginAccount.setText(activity.etRegisterAccount.text)
            activity.showPage(PAGE_LOGIN)
        }

        @JvmStatic
        fun handleClickEighteen(activity: LoginRegisterOptimizeActivity, view: View) = activity.togglePassword(activity.etCachedSinglePassword)

        /** Signs in the cached account with the password typed. */
        @JvmStatic
        fun handleClickNineteen(activity: LoginRegisterOptimizeActivity, view: View) {
            reportSignRegCtr(activity, ECtrLogAction.CLICK, "signin")
            activity.dismissInputForSubmit()
            // The cached account is read at tap time and handed, with the activity, to a
            // GiftViewDispatchFunction with kind 28.
            activity.executeLoginRecaptcha(GiftViewDispatchFunction(activity, activity.cachedAccount?.account.orEmpty(), 28) as (String) -> Unit)
        }

        /** The reCAPTCHA token of the cached account's sign-in: the password signs in while that account is shown. */
        @JvmStatic
        fun submitCachedPasswordLogin(activity: LoginRegisterOptimizeActivity, account: String, token: String): Unit? =
            onAccountChecked(activity, account, true, token)

        @JvmStatic
        fun handleClickTwenty(activity: LoginRegisterOptimizeActivity, view: View) = activity.openForgotPassword()

        @JvmStatic
        fun handleClickTwentyOne(activity: LoginRegisterOptimizeActivity, view: View) = handleClickThirteen(activity, view)

        @JvmStatic
        fun handleClickTwentyTwo(activity: LoginRegisterOptimizeActivity, view: View) = activity.showRemoveDialog()

        @JvmStatic
        fun handleClickTwentyThree(activity: LoginRegisterOptimizeActivity, view: View) {
            // Clears only the cached page's password.
            activity.etCachedSinglePassword.text = null
        }

        @JvmStatic
        fun handleClickTwentyFour(activity: LoginRegisterOptimizeActivity, view: View) = handleClickThirteen(activity, view)

        /** "Remove": the cached list in delete mode. */
        @JvmStatic
        fun handleClickTwentyFive(activity: LoginRegisterOptimizeActivity, view: View) = activity.showPage(PAGE_CACHED_DELETE)

        /** Done / back from delete mode: the list, or the account field when none is left. */
        @JvmStatic
        fun handleClickTwentySix(activity: LoginRegisterOptimizeActivity, view: View) =
            activity.showPage(if (LoginRegisterAccountCache.getValidAccounts().isEmpty()) PAGE_INITIAL else PAGE_CACHED_MULTIPLE)

        /** The remove dialog's cancel and its message: the dialog closes. */
        @JvmStatic
        fun handleDialogClickOne(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun handleDialogClickTwo(dialog: Dialog, view: View) = dialog.dismiss()

        /** A cached account tapped in the list: its own password page. */
        @JvmStatic
        fun handleAccountOne(activity: LoginRegisterOptimizeActivity, account: LoginRegisterAccountCache.Account): Unit? =
            activity.showCachedSingle(account)

        /** A cached account tapped in delete mode: forgotten. */
        @JvmStatic
        fun handleAccountTwo(activity: LoginRegisterOptimizeActivity, account: LoginRegisterAccountCache.Account): Unit? {
            // Removal also clears pref_email when it holds the same account, so the account does
            // not come back as the pref_email entry.
            LoginRegisterAccountCache.remove(account.account)
            // Only the delete list is rebuilt; the page stays in delete mode even when the list
            // becomes empty.
            activity.fillAccounts(activity.llCachedDeleteAccounts, 1)
            return Unit
        }

        /** The account was created and signed in. */
        @JvmStatic
        fun handleRegisterResp(activity: LoginRegisterOptimizeActivity, resp: RegisterResp): Unit? {
            // hindProgress stops the register button's spinner before the profile load shows the
            // screen-wide progress bar.
            activity.btnRegisterSubmit.hindProgress()
            // The account is read from the register field when the answer arrives, so an edit made
            // during the request is what gets recorded.
            LoginRegisterAccountCache.recordLogin(activity.etRegisterAccount.text?.toString()?.trim().orEmpty())
            LoginHelper.saveSignInType(SignInEnum.EMAIL)
            activity.loadUserProfileData("", RequestType.TYPE_USER_REGISTER)
            return Unit
        }

        /** The login failed: the error shows; tapping it offers to create the account. */
        @JvmStatic
        fun handleTextOne(activity: LoginRegisterOptimizeActivity, msg: String): Unit? {
            activity.submitButton().hindProgress()
            // A server message containing "please try again later" selects the too-many-attempts
            // text. Any other message is replaced by the generic login error, so the server's own
            // text never shows.
            val text = if (msg.contains("please try again later")) activity.getString(R.string.tried_too_many_times)
            else activity.getString(R.string.login_error_tips)
            activity.showError(activity.errorView(), text)
            return Unit
        }

        /** The register request failed: its reason shows under the password. */
        @JvmStatic
        fun handleTextTwo(activity: LoginRegisterOptimizeActivity, msg: String): Unit? {
            activity.btnRegisterSubmit.hindProgress()
            // The server's reason is shown as it is, and an empty one falls back to the generic
            // error text.
            activity.showError(activity.tvRegisterPasswordTip,
                msg.ifEmpty { activity.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain) })
            return Unit
        }

        /** The reCAPTCHA answer of a password login (keyboard "done" or the cached page). */
        @JvmStatic
        fun handleText(activity: LoginRegisterOptimizeActivity, token: String?): Unit? = activity.doPasswordLogin(token ?: "")

        /** The login succeeded: remembered for the cached pages, then the profile loads. */
        @JvmStatic
        fun handleStrings(activity: LoginRegisterOptimizeActivity, account: String, signInType: String, sessionKey: String): Unit? {
            // Logs only whether a session key came, never the key itself.
            LogUtils.d("signed in, session ${sessionKey.isNotEmpty()}")
            activity.submitButton().hindProgress()
            LoginRegisterAccountCache.recordLogin(account)
            // valueOf needs the exact name of a SignInEnum constant; doPasswordLogin passes
            // EMAIL.name.
            LoginHelper.saveSignInType(SignInEnum.valueOf(signInType))
            activity.loadUserProfileData("", RequestType.TYPE_USER_LOGIN)
            return Unit
        }

        /** A Google or Facebook account was bound and signed in. */
        @JvmStatic
        fun handleThirdPartSignIn(source: Source, activity: LoginRegisterOptimizeActivity, model: ThirdPartSignInModel?): Unit? {
            // Any source other than Google is treated as Facebook.
            val type = if (source == Source.SOURCE_GOOGLE) SignInEnum.GOOGLE else SignInEnum.FACEBOOK
            LoginHelper.saveSignInType(type)
            // The coupon status from the bind answer decides hasNewCoupon, and a null model gives
            // an empty status.
            activity.loadUserProfileData(model?.couponStatus.orEmpty(),
                if (type == SignInEnum.GOOGLE) RequestType.TYPE_USER_SOCIAL_GOOGLE_LOGIN else RequestType.TYPE_UESR_SOCIAL_FACEBOOK_LOGIN)
            return Unit
        }

        /** A Google or Facebook sign-in failed or was not available. */
        @JvmStatic
        fun handleSourceText(source: Source, activity: LoginRegisterOptimizeActivity, msg: String): Unit? {
            activity.hideProgressBar()
            LogUtils.d("$source sign-in failed: $msg")
            // Only Google gets its own name; every other source shows as Facebook in the toast.
            val name = if (source == Source.SOURCE_GOOGLE) "Google" else "Facebook"
            ToastUtil.showToast("Login with your $name account failed,Please try again")
            return Unit
        }

        /** Focuses the first field of the page shown. */
        @JvmStatic
        fun runTaskOne(activity: LoginRegisterOptimizeActivity) {
            // The list and delete pages have no field to focus, so nothing happens there.
            when (activity.page) {
                PAGE_INITIAL -> activity.etInitialAccount.requestFocus()
                PAGE_LOGIN -> activity.etLoginPassword.requestFocus()
                PAGE_REGISTER -> activity.etRegisterPassword.requestFocus()
                PAGE_CACHED_SINGLE -> activity.etCachedSinglePassword.requestFocus()
            }
        }

        @JvmStatic
        fun runTaskTwo(activity: LoginRegisterOptimizeActivity) {
            // Skipped once the screen is finishing, for example after a login has closed it within
            // the delay.
            if (!activity.isFinishing) AutoLoginHelper.checkShowAuthLoginDialog(activity)
        }

        /**
         * Each lazyValue function looks up a view by id in the layout set in onCreate.
         */
        @JvmStatic fun lazyValueOne(a: LoginRegisterOptimizeActivity) = a.findViewById<EditText>(R.id.etInitialAccount)
        @JvmStatic fun lazyValueTwo(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.ivInitialClear)
        @JvmStatic fun lazyValueThree(a: LoginRegisterOptimizeActivity) = a.findViewById<TextView>(R.id.tvInitialError)
        @JvmStatic fun lazyValueFour(a: LoginRegisterOptimizeActivity) = a.findViewById<LoadingButton>(R.id.btnInitialContinue)
        @JvmStatic fun lazyValueFive(a: LoginRegisterOptimizeActivity) = a.findViewById<LinearLayout>(R.id.llInitialEmailSuffix)
        @JvmStatic fun lazyValueSix(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.layoutLoginPassword)
        @JvmStatic fun lazyValueSeven(a: LoginRegisterOptimizeActivity) = a.findViewById<EditText>(R.id.etLoginAccount)
        @JvmStatic fun lazyValueEight(a: LoginRegisterOptimizeActivity) = a.findViewById<EditText>(R.id.etLoginPassword)
        @JvmStatic fun lazyValueNine(a: LoginRegisterOptimizeActivity) = a.findViewById<TextView>(R.id.tvLoginPasswordError)
        @JvmStatic fun lazyValueTen(a: LoginRegisterOptimizeActivity) = a.findViewById<LoadingButton>(R.id.btnLoginSignIn)
        @JvmStatic fun lazyValueEleven(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.ivLoginPasswordEye)
        @JvmStatic fun lazyValueTwelve(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.layoutRegisterPassword)
        @JvmStatic fun lazyValueThirteen(a: LoginRegisterOptimizeActivity) = a.findViewById<EditText>(R.id.etRegisterAccount)
        @JvmStatic fun lazyValueFourteen(a: LoginRegisterOptimizeActivity) = a.findViewById<EditText>(R.id.etRegisterPassword)
        @JvmStatic fun lazyValueFifteen(a: LoginRegisterOptimizeActivity) = a.findViewById<TextView>(R.id.tvRegisterPasswordTip)
        @JvmStatic fun lazyValueSixteen(a: LoginRegisterOptimizeActivity) = a.findViewById<LoadingButton>(R.id.btnRegisterSubmit)
        @JvmStatic fun lazyValueSeventeen(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.ivRegisterPasswordEye)
        @JvmStatic fun lazyValueEighteen(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.layoutCachedSingle)
        @JvmStatic fun lazyValueNineteen(a: LoginRegisterOptimizeActivity) = a.findViewById<TextView>(R.id.tvCachedSingleAccount)
        @JvmStatic fun lazyValueTwenty(a: LoginRegisterOptimizeActivity) = a.findViewById<EditText>(R.id.etCachedSinglePassword)
        @JvmStatic fun lazyValueTwentyOne(a: LoginRegisterOptimizeActivity) = a.findViewById<TextView>(R.id.tvCachedSingleError)
        @JvmStatic fun lazyValueTwentyTwo(a: LoginRegisterOptimizeActivity) = a.findViewById<LoadingButton>(R.id.btnCachedSingleSignIn)
        @JvmStatic fun lazyValueTwentyThree(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.ivCachedSinglePasswordEye)
        @JvmStatic fun lazyValueTwentyFour(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.layoutCachedMultiple)
        @JvmStatic fun lazyValueTwentyFive(a: LoginRegisterOptimizeActivity) = a.findViewById<LinearLayout>(R.id.llCachedMultipleAccounts)
        @JvmStatic fun lazyValueTwentySix(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.layoutCachedDelete)
        @JvmStatic fun lazyValueTwentySeven(a: LoginRegisterOptimizeActivity) = a.findViewById<LinearLayout>(R.id.llCachedDeleteAccounts)
        @JvmStatic fun lazyValueTwentyEight(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.flInitialAccount)
        @JvmStatic fun lazyValueTwentyNine(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.llInitialSocial)
        @JvmStatic fun lazyValueThirty(a: LoginRegisterOptimizeActivity) = a.findViewById<TextView>(R.id.tvLoginPasswordTitle)

        /**
         * The "params" extra is the one LoginHelper.login writes; without it, a new LoginParams is
         * used.
         */
        @JvmStatic
        fun provideValueOne(a: LoginRegisterOptimizeActivity) = (a.intent.getSerializableExtra("params") ?: LoginParams()) as LoginParams
        @JvmStatic fun provideValueTwo(a: LoginRegisterOptimizeActivity) = StaticFactoryInvoker(22).invoke() as LoginCallback
        /** The callback that routes and closes the page once an account is signed in. */
        @JvmStatic fun createLoginCallback() = LoginCallback()
        /**
         * A new AccountPresenter for this screen, separate from the one LoginHelper shares.
         */
        @JvmStatic fun provideValueThree(a: LoginRegisterOptimizeActivity) = AccountPresenter()
        @JvmStatic fun provideValueFour(a: LoginRegisterOptimizeActivity): CallbackManager = CallbackManager.Factory.create()
        /**
         * The suffixes' order here is the order of the chips under the account field.
         */
        @JvmStatic fun provideValueFive(a: LoginRegisterOptimizeActivity) = listOf("@gmail.com", "@yahoo.com", "@hotmail.com", "@outlook.com", "@icloud.com")
        @JvmStatic fun provideValueSix(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.tvLoginForgot)
        @JvmStatic fun provideValueSeven(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.tvCachedSingleForgot)
        @JvmStatic fun provideValueEight(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.tvCachedSingleOther)
        @JvmStatic fun provideValueNine(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.tvCachedSingleRemove)
        @JvmStatic fun provideValueTen(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.tvCachedMultipleOther)
        @JvmStatic fun provideValueEleven(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.tvCachedMultipleRemove)
        @JvmStatic fun provideValueTwelve(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.tvCachedDeleteDone)
        @JvmStatic fun provideValueThirteen(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.ivCachedDeleteBack)
        @JvmStatic fun provideValueFourteen(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.ivInitialClose)
        @JvmStatic fun provideValueFifteen(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.btnInitialGoogle)
        @JvmStatic fun provideValueSixteen(a: LoginRegisterOptimizeActivity) = a.findViewById<View>(R.id.btnInitialFacebook)
        @JvmStatic fun provideValueSeventeen(a: LoginRegisterOptimizeActivity) = a.findViewById<TextView>(R.id.tvRegisterDesc)
    }
}
