/*
 * Hosts the register and sign-in pages in a tabbed ViewPager, with Google and Facebook sign-in
 * buttons, inside a content panel whose height is capped. onCreate wires the login callback,
 * subscribes to EventBus and builds the views. Google sign-in returns through onActivityResult on
 * request code 10, and Facebook results are passed on to the shared CallbackManager. Each
 * provider's account is bound through AccountPresenter.thirdPartBindingLogin, and the companion's
 * binding handlers then call loadUserProfileData; onSignInSuccess passes the loaded user to
 * loginCallback.loginSuccess. One LoginParams object, read from the launching intent, carries the
 * starting tab, coupon flag and profile details between these steps.
 */
package com.zalleren.android.business.signin

import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import com.zalleren.android.business.checkout.CheckoutMultiFunction
import com.zalleren.android.model.User
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenHeight
import com.telnedor.litbcore.utils.LogUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalleren.android.R
import com.zalleren.android.ads.AdjustHelper
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.autologin.AutoLoginHelper
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.login.BaseLogInRegisterFragment
import com.zalleren.android.business.login.LoginCallback
import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity
import com.zalleren.android.extensions.getSpannableString
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.BusEvent
import com.zalleren.android.model.ThirdPartSignInModel
import com.zalleren.android.network.coupon.RewardCouponService
import com.zalleren.android.request.RequestType
import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.ToastUtil
import com.velsatia.protoapi.common.Source
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 登录/注册页面的集合页
 *
 */
class SignInActivity : LITBBaseActivity() {
    /**
     * Set only by the Google binding handler, from the binding result's newAppCustomer, and false
     * when that result is null.
     */
    private var isNewAppCustomer = false
    private var hasNewCoupon = false
    /**
     * Sends the third-party binding requests and the profile load; its success and error callbacks
     * drive the progress bar and toasts on this screen.
     */
    private val accountPresenter = AccountPresenter()
    /**
     * Public because the companion's page factories read it when they create the register and
     * sign-in fragments; the same instance is handed to loginCallback in onCreate.
     */
    val params by lazy(SignInSupplier(this, 0) as () -> LoginParams)
    private val loginCallback by lazy(SignInSupplier(this, 1) as () -> LoginCallback)

    /** 登录界面 */
    private val loginFragment by lazy(SignInSupplier(this, 2) as () -> SignInChildFragment)

    /** 注册界面 */
    private val registerFragment by lazy(SignInSupplier(this, 13) as () -> RegisterChildFragment)

    /**
     * Shared by the LoginManager registration in initFacebook and by onActivityResult, which must
     * pass every result to it so that Facebook login results reach the registered callback.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * The view fields are nullable, so each use goes through ?. and a missing view is skipped
     * rather than thrown on.
     */
    private val tvDesc by lazy(SignInSupplier(this, 3) as () -> TextView?)
    private val tabLayout by lazy(SignInSupplier(this, 4) as () -> TabLayout?)
    private val viewPager by lazy(SignInSupplier(this, 5) as () -> ViewPager?)
    private val btnFacebook by lazy(SignInSupplier(this, 6) as () -> View?)
    private val btnGoogle by lazy(SignInSupplier(this, 7) as () -> View?)
    private val llBottom by lazy(SignInSupplier(this, 8) as () -> View?)
    private val root by lazy(SignInSupplier(this, 9) as () -> View?)

    /**
     * These groups start hidden in initViews, and only the one matching the last used sign-in type
     * is shown.
     */
    private val fbGroup by lazy(SignInSupplier(this, 10) as () -> Group?)
    private val googleGroup by lazy(SignInSupplier(this, 11) as () -> Group?)
    private val contentView by lazy(SignInSupplier(this, 12) as () -> ConstraintLayout?)

    /**
     * Must run before loginByFacebook, because the callback registered here is the only place a
     * Facebook login result is handled.
     */
    private fun initFacebook() {
        val facebookLoginId = Constants.FACEBOOK_LOGIN_ID
        FacebookSdk.setApplicationId(facebookLoginId)

        // Cancel is only logged. An error shows the SDK's message. A success goes on to fetch the
        // user's id and email with the returned token.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    LogUtils.d("facebook 登录 cancel ")
                }

                override fun onError(error: FacebookException) {
                    LogUtils.d("facebook 登录  onError " + error.message + " ")
                    ToastUtil.showMessage(this@SignInActivity, error.message)
                }

                override fun onSuccess(result: LoginResult) {
                    getFBGraph(result.accessToken)
                }
            }
        )
    }

    /**
     * The progress bar shown here stays up until the Graph response is handled, by a bind request
     * or by one of the failure toasts.
     */
    private fun getFBGraph(accessToken: AccessToken) {
        showProgressBar()

        LogUtils.d("Facebook login accessToken = $accessToken")
        val request = GraphRequest.newMeRequest(accessToken, ListenerDispatcher(this, 0))
        val parameters = Bundle()
        // Only id and email are requested; onFacebookUserInfoLoaded reads exactly these two keys.
        parameters.putString("fields", "id,email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * requestIdToken with the server client id makes account.idToken available for the server-side
     * binding in handleSignInResult; requestEmail supplies the email used as the user name.
     */
    private fun initGoogleClient(): GoogleSignInClient {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id)).requestEmail()
                .build()
        return GoogleSignIn.getClient(this, gso)
    }

    /**
     * Takes the completed task from onActivityResult. On failure or cancellation getResult throws
     * ApiException, which hides the progress bar and shows the Google toast instead of binding.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            showProgressBar()

            val account = completedTask.getResult(ApiException::class.java)!!
            val token = account.idToken
            val userName = account.email
            val userId = account.id

            // The email and account id travel with the binding so that handleThirdPartSignIn can
            // require both to be non-empty before it loads the profile.
            accountPresenter.thirdPartBindingLogin(
                userId,
                token,
                userName,
                Source.SOURCE_GOOGLE,
                @Suppress("UNCHECKED_CAST") (LoginMultiFunction(this, 1, userName, userId) as (ThirdPartSignInModel?) -> Unit),
                @Suppress("UNCHECKED_CAST") (SignInCallback(this, 0) as (String) -> Unit)
            )
        } catch (e: ApiException) {
            hideProgressBar()
            googleToast()
        }
    }

    /**
     * Both toast helpers hide the progress bar before showing their message, so callers need no
     * separate hide.
     */
    private fun facebookToast() {
        hideProgressBar()
        ToastUtil.showToast("Login with your Facebook account failed,Please try again")
    }

    private fun googleToast() {
        hideProgressBar()
        ToastUtil.showToast("Login with your Google account failed,Please try again")
    }

    /**
     * Makes the terms and privacy parts of the register tip tappable, each opening a web page in
     * WebViewCookiesBaseActivity.
     */
    private fun initRegisterTips() {
        val resultText = resources.getString(R.string.register_tips)
        val termsContent = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#2D6FFF")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // The URL is the match interface's jupiterHost, then the saved language, then the
                // page; with language "en" this gives <host>/en/terms.
                val intent = Intent(this@SignInActivity, WebViewCookiesBaseActivity::class.java)
                val language = FileUtil.loadString("pref_language")
                intent.putExtra(
                    "url",
                    "${MatchInterfaceFactory.getMatchInterface().jupiterHost}/$language/terms"
                )
                startActivity(intent)
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
        }
        val privacyContent = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#2D6FFF")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val intent = Intent(this@SignInActivity, WebViewCookiesBaseActivity::class.java)
                val language = FileUtil.loadString("pref_language")
                intent.putExtra(
                    "url",
                    "${MatchInterfaceFactory.getMatchInterface().jupiterHost}/$language/privacy"
                )
                startActivity(intent)
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
        }
        // The spans are passed in the order terms, then privacy; each carries the same link colour
        // and no underline.
        val ssb = resultText.getSpannableString(
            Color.parseColor("#2D6FFF"),
            arrayOf<ClickableSpan?>(termsContent, privacyContent)
        )
        tvDesc?.text = ssb
        // A transparent highlight stops the tapped span from flashing a background; the clicks
        // themselves depend on the LinkMovementMethod set in initViews.
        tvDesc?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Page 0 is register and page 1 is sign-in, and titleList follows the same order, so position
     * 1 means sign-in in every method that checks it.
     */
    private fun initViewPage() {
        val titleList = arrayListOf(
            resources.getString(R.string.Register),
            resources.getString(R.string.SignIn)
        )
        val fragmentList = arrayListOf<Fragment>(registerFragment, loginFragment)

        viewPager?.adapter = SignInPagerAdapter(supportFragmentManager, fragmentList, titleList)
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A page change only toggles the terms tip; tab tracking is handled separately by the
            // TabLayout listener in initViews.
            override fun onPageSelected(position: Int) {
                onFragmentSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Any position above 1 falls back to register; for example 2 becomes 0, while 1, set by
        // openLoginActivity, opens sign-in.
        if (params.selectPosition > 1) {
            params.selectPosition = 0
        }
        viewPager?.currentItem = params.selectPosition
        // Called by hand because setting currentItem during setup does not reliably trigger
        // onPageSelected for the first page.
        onFragmentSelected(params.selectPosition)

        // While the keyboard is shown the bottom social bar is hidden and the current page adjusts
        // its layout against root; both pages must extend BaseLogInRegisterFragment for the cast
        // to hold.
        SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                llBottom?.visibility = View.GONE
                viewPager?.let {
                    var fragment = fragmentList[it.currentItem]
                    (fragment as BaseLogInRegisterFragment).controlKeyboardLayout(true, root)
                }
            }

            override fun keyBoardHide(height: Int) {
                llBottom?.visibility = View.VISIBLE
                viewPager?.let {
                    var fragment = fragmentList[it.currentItem]
                    (fragment as BaseLogInRegisterFragment).controlKeyboardLayout(false, root)
                }
            }
        })
    }

    /**
     * Must run after setContentView, since it looks views up by id and wires their listeners.
     */
    private fun initViews() {
        // 高度取屏幕高度的80%，最大不超过650dp
        val height = (0.8f * getScreenHeight(this)).toInt()
        contentView?.layoutParams?.height = kotlin.math.min(getDp(650), height)
        contentView?.maxHeight = (0.8f * getScreenHeight(this)).toInt()
        initViewPage()

        // Click handlers are SignInClickListener instances with an index, each bound to this
        // activity.
        btnGoogle?.setOnClickListener(SignInClickListener(this, 0))
        btnFacebook?.setOnClickListener(SignInClickListener(this, 1))

        findViewById<View?>(R.id.ivClose)?.setOnClickListener(SignInClickListener(this, 2))

        // 设置TextView可点击
        tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        initRegisterTips()

        findViewById<View?>(R.id.fl_container)?.setOnClickListener(SignInClickListener(this, 3))

        // 判断google和facebook是否显示
        fbGroup?.visibility = View.GONE
        googleGroup?.visibility = View.GONE
        // The type comes from LoginHelper.saveSignInType, which the companion's binding handlers
        // call after a Google or Facebook sign-in. Any other type leaves both groups hidden.
        when (LoginHelper.getLastSignInType()) {
            SignInEnum.FACEBOOK -> {
                fbGroup?.visibility = View.VISIBLE
            }

            SignInEnum.GOOGLE -> {
                googleGroup?.visibility = View.VISIBLE
            }

            else -> {
            }
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                btnShowCtrTrack()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Called once directly because the tab listener only reports later changes, not the tab
        // selected during setup.
        btnShowCtrTrack()
    }

    /**
     * Reports a SHOW event for positions 1 to 3 under the current tab name. On the sign-in tab
     * (index 1) it also reports forgot_password, which makes four events; on tab 0, or with no
     * tabLayout, the name is "create" and three events are sent.
     */
    private fun btnShowCtrTrack() {
        val tabIndex = tabLayout?.selectedTabPosition
        val tabName = if (tabIndex == 1) "signin" else "create"

        listOf(1, 2, 3).forEach {
            ReportUtils.sendReportEvent(
                ReportUtils.createPopupLogin(tabName, "$it"),
                ECtrLogAction.SHOW
            )
        }
        if (tabIndex == 1) {
            ReportUtils.sendReportEvent(
                ReportUtils.createPopupLogin("forgot_password", ""),
                ECtrLogAction.SHOW
            )
        }
    }

    /**
     * 第三方登录后绑定登录的API
     */
    private fun facebookBindRequest(thirdToken: String, email: String, thirdUserId: String) {
        // Success and failure go to separate callbacks. A null model on success is handled as a
        // failure in the companion's Facebook handler.
        accountPresenter.thirdPartBindingLogin(thirdUserId, thirdToken, email,
            Source.SOURCE_FACEBOOK,
            @Suppress("UNCHECKED_CAST") (SignInCallback(this, 1) as (ThirdPartSignInModel?) -> Unit),
            @Suppress("UNCHECKED_CAST") (SignInCallback(this, 2) as (String) -> Unit))
    }

    /**
     * The result comes back through onActivityResult into callbackManager and then to the callback
     * registered in initFacebook.
     */
    private fun loginByFacebook() {
        LogUtils.d("Facebook loginByFacebook")
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("public_profile", "email")
        )
    }

    /**
     * Each tap builds a fresh client. Request code 10 must match the branch in onActivityResult,
     * and the CTR position "3" matches the Google entry counted in btnShowCtrTrack.
     */
    private fun loginByGoogle() {
        val googleClient = initGoogleClient()
        val signInIntent = googleClient.signInIntent
        startActivityForResult(signInIntent, 10)
        ReportUtils.sendReportEvent(
            ReportUtils.createPopupLogin(getCTRArea(), "3"),
            ECtrLogAction.CLICK
        )
    }

    /**
     * Gives the same tab name as btnShowCtrTrack, so click events match the show events.
     */
    private fun getCTRArea(): String {
        return if (tabLayout?.selectedTabPosition == 1) {
            "signin"
        } else {
            "create"
        }
    }

    /**
     * The terms tip applies only to registering, so it is hidden on the sign-in page (position 1).
     */
    private fun onFragmentSelected(position: Int) {
        if (position == 1) {
            tvDesc?.visibility = View.GONE
        } else {
            tvDesc?.visibility = View.VISIBLE
        }
    }

    /**
     * Removes the stored email and password after a social sign-in replaces the account.
     */
    private fun clearAccountCache() {
        FileUtil.clearValue("pref_email")
        FileUtil.clearValue("pref_passwd")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook callback manager sees every result before the request code is checked here.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result for request code 1 refreshes the country data on both pages.
            1 -> refreshCountry()
            10 -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
                LogUtils.d("on google onActivityResult")
            }
        }
    }

    /**
     * 刷新国家列表
     */
    private fun refreshCountry() {
        // Both fragments are already built by initViewPage, so this does not create them.
        loginFragment.refreshCountry()
        registerFragment.refreshCountry()
    }

    private fun trackCategory(): String {
        return "SignUp_B"
    }

    /**
     * Sends the provider's aliasName as login_method on the named Adjust event.
     */
    private fun trackEvent(type: SignInEnum) {
        val parameters = HashMap<String, String>()
        parameters["login_method"] = type.aliasName
        AdjustHelper.trackEvent("bumies", parameters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar and entry animation are set before super.onCreate; loginCallback is given
        // this activity and params before it is added as a lifecycle observer.
        ImmersionBar.with(this).statusBarDarkFont(false, 0f).init()
        overridePendingTransition(R.anim.push_up_in, 0)
        super.onCreate(savedInstanceState)
        loginCallback.withActivity(this, params)
        lifecycle.addObserver(loginCallback)
        // Paired with unregister in onDestroy, so loginOrRegisterSuccess stops receiving events
        // once the screen is gone.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_sign_in)
        initViews()
        // After about one second, AutoLoginHelper checks whether to show its auth login dialog; if
        // contentView is null, nothing is posted.
        contentView?.postDelayed({
            AutoLoginHelper.checkShowAuthLoginDialog(this)
        }, 1000)
        initFacebook()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取账户数据以及用户数据
     *
     * @param couponStatus 不为空时,为4表示从外部点击邮件或者referaf等点击进来获取的新的coupon展示领取成功弹窗
     */
    fun loadUserProfileData(couponStatus: String, requestType: RequestType?) {
        // A profile load without the extended info page.
        loadUserProfileData(false, couponStatus, requestType)
    }

    /** A sign-in by the older login pages: their session key is already kept; the profile loads. */
    fun loadUserProfileData(sessionKey: String, couponStatus: String) =
        loadUserProfileData(couponStatus, RequestType.TYPE_USER_LOGIN)

    /** An account the older register pages created (session key kept): its profile loads. */
    fun loadUserProfileData(sessionKey: String, needOpenDNAActivity: Boolean, couponStatus: String) =
        loadUserProfileData(needOpenDNAActivity, couponStatus, RequestType.TYPE_USER_REGISTER)

    /**
     * 获取用户信息
     *
     * @param needOpenDNAActivity 获取完成后是否打开扩展信息界面
     * @param couponStatus 优惠券状态
     * @param requestType RequestType请求类型
     */
    fun loadUserProfileData(
        needOpenDNAActivity: Boolean, couponStatus: String, requestType: RequestType?
    ) {
        // Only status "4" sets the coupon flag; "" or any other value clears it for this load.
        params.hasNewCoupon = (couponStatus == "4")
        showProgressBar()
        @Suppress("UNCHECKED_CAST")
        accountPresenter.loadUserProfileData(CheckoutMultiFunction(3, this, needOpenDNAActivity, requestType) as (User) -> Unit, {
            hideProgressBar()
            LogUtils.d("登录失败")
        })
    }

    /**
     * 登录成功后的埋点统计
     *
     */
    fun onLoginSuccessTrack() {
        // Logins that come from checkout send no success event; the customer id is read from saved
        // preferences.
        if (params.fromType != "checkout") {
            val event = TrackerEvent("", "account.loginpopup", "account.loginpopupsuccess")
            val map = HashMap<String, Any>()
            map["customer_id"] = FileUtil.loadInt("pref_user_id")
            event.addProperties(map)
            trackActionEvent(event)
        }
    }

    @Subscribe
    fun loginOrRegisterSuccess(event: BusEvent) {
        // Events can arrive after the activity is destroyed but before onDestroy has unregistered
        // it, so they are ignored here.
        if (isDestroyed) {
            return
        }
        when (event.eventContent) {
            "busevent_login_success" -> {
                FileUtil.saveBoolean("is_login", true)
                finish()
            }

            "MSITE_AUTH_SESSION_EVENT" -> loadUserProfileData("", null as RequestType?)
        }
    }

    /**
     * 跳转到登录页面，填充登录Email
     */
    fun toLoginFragment(email: String?) {
        // Index 1 is the sign-in page; the page change also hides the terms tip through
        // onPageSelected.
        viewPager?.currentItem = 1
        loginFragment.setLoginEmail(email)
    }

    /**
     * Returns the same pre-built fragment instances each time; titles must be at least as long as
     * fragments, since the two are read by the same index.
     */
    class SignInPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        val titles: ArrayList<String>
    ) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    companion object {
        /** Facebook's answer about the signed-in user: its id (and e-mail) is bound to a shop account. */
        @JvmStatic
        fun onFacebookUserInfoLoaded(activity: SignInActivity, jsonObject: JSONObject?, response: GraphResponse?) {
            // No JSON and no current access token each end the attempt with the Facebook failure
            // toast.
            if (jsonObject == null) {
                activity.hideProgressBar()
                activity.facebookToast()
                return
            }
            val fbAccessToken = AccessToken.getCurrentAccessToken()
            if (fbAccessToken == null) {
                activity.hideProgressBar()
                activity.facebookToast()
                return
            }
            val facebookToken = fbAccessToken.token
            var email = ""
            var id = ""
            try {
                // optString returns an empty string for a missing key, so a missing email still
                // lets the bind go ahead with an empty email.
                email = jsonObject.optString("email")
                id = jsonObject.optString("id")
            } catch (e: Exception) {
                activity.facebookToast()
            }

            // Without an id nothing is bound; the facebookEmailError message is shown as a long
            // toast.
            if (TextUtils.isEmpty(id)) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.facebookEmailError),
                    Toast.LENGTH_LONG
                ).show()
                activity.hideProgressBar()
            } else {
                activity.facebookBindRequest(facebookToken, email, id)
            }
        }

        /** The profile of the account just signed in loaded: LoginCallback routes and closes. */
        @JvmStatic
        fun onSignInSuccess(activity: SignInActivity, needOpenDNAActivity: Boolean, requestType: RequestType?, user: User): Unit? {
            with(activity) {
                hideProgressBar()
                LogUtils.d("登录成功")
                // These params fields are set before loginSuccess runs; the coupon reward check
                // runs after the tracking event.
                params.gender = user.gender
                params.needOpenDNAActivity = needOpenDNAActivity
                loginCallback.loginSuccess(requestType)
                onLoginSuccessTrack()
                RewardCouponService(null).get()
            }
            return Unit
        }

        /** The request code the older login pages open the forgot-password page with. */
        val FORGOTPASSWORDACTIVITY_CODE = LoginHelper.FORGOTPW_REQ_CODE

        /** Opens this screen on its sign-in page. */
        @JvmStatic
        fun openLoginActivity(context: Context, params: LoginParams) {
            // Changes the caller's params before serialising it, so initViewPage opens the sign-in
            // tab.
            params.selectPosition = 1
            val intent = Intent(context, SignInActivity::class.java).putExtra("params", params)
            context.startActivity(intent)
        }

        @JvmStatic
        fun createLazyValue0(activity: SignInActivity) = (activity.intent.getSerializableExtra("params") ?: LoginParams()) as LoginParams

        @JvmStatic
        fun createLazyValue1(activity: SignInActivity) = StaticFactoryInvoker(24).invoke() as LoginCallback

        /** The callback that routes and closes the page once an account is signed in. */
        @JvmStatic
        fun createLoginCallback() = LoginCallback()

        @JvmStatic
        fun createLazyValue2(activity: SignInActivity) = LoginHelper.createSignInPage(activity.params)

        @JvmStatic
        fun createLazyValue3(activity: SignInActivity) = activity.findViewById<TextView?>(R.id.tvDesc)

        @JvmStatic
        fun createLazyValue4(activity: SignInActivity) = activity.findViewById<TabLayout?>(R.id.tabLayout)

        @JvmStatic
        fun createLazyValue5(activity: SignInActivity) = activity.findViewById<ViewPager?>(R.id.viewPager)

        @JvmStatic
        fun createLazyValue6(activity: SignInActivity) = activity.findViewById<View?>(R.id.btnFacebook)

        @JvmStatic
        fun createLazyValue7(activity: SignInActivity) = activity.findViewById<View?>(R.id.btnGoogle)

        @JvmStatic
        fun createLazyValue8(activity: SignInActivity) = activity.findViewById<View?>(R.id.llBottom)

        @JvmStatic
        fun createLazyValue9(activity: SignInActivity) = activity.findViewById<View?>(R.id.root)

        @JvmStatic
        fun createLazyValue10(activity: SignInActivity) = activity.findViewById<Group?>(R.id.group_fb)

        @JvmStatic
        fun createLazyValue11(activity: SignInActivity) = activity.findViewById<Group?>(R.id.group_google)

        @JvmStatic
        fun createLazyValue12(activity: SignInActivity) = activity.findViewById<ConstraintLayout?>(R.id.cl_content)

        @JvmStatic
        fun createRegisterFragment(activity: SignInActivity) = LoginHelper.createRegisterPage(activity.params)

        /** The Google binding's success: loads the profile when the account gave email and id. */
        @JvmStatic
        fun handleThirdPartSignIn(userName: String?, userId: String?, activity: SignInActivity, it: ThirdPartSignInModel?): Unit? {
            // Nothing happens unless the Google account gave both an email and an id.
            with(activity) {
                    if (!userName.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                        // A null model gives an empty coupon status, so hasNewCoupon and
                        // isNewAppCustomer are both false.
                        hasNewCoupon = it?.couponStatus == "4"
                        isNewAppCustomer = it?.newAppCustomer ?: false
                        trackEvent(SignInEnum.GOOGLE) // 事件追踪
                        val couponStatus = it?.couponStatus.orEmpty()
                        loadUserProfileData(couponStatus, RequestType.TYPE_USER_SOCIAL_GOOGLE_LOGIN)
                        clearAccountCache()
                        // The saved type decides which social button initViews shows the next time
                        // the screen opens.
                        LoginHelper.saveSignInType(type = SignInEnum.GOOGLE)
                    }
            }
            return Unit
        }

        /** The Google binding's failure. */
        @JvmStatic
        fun handleStringCallback0(activity: SignInActivity, msg: String): Unit? = activity.googleToast()

        /** The Facebook binding's success. */
        @JvmStatic
        fun handleThirdPartSignIn(activity: SignInActivity, it: ThirdPartSignInModel?): Unit? {
            with(activity) {
            LogUtils.d("FacebookBindingZeusRequest   onSuccess $it")

            // A null model counts as failure and ends with the Facebook toast.
            if (it != null) {
                trackEvent(SignInEnum.FACEBOOK)// 事件追踪
                val couponStatus = it.couponStatus
                // A null coupon status becomes "", which loadUserProfileData treats as no new
                // coupon.
                loadUserProfileData(couponStatus ?: "", RequestType.TYPE_UESR_SOCIAL_FACEBOOK_LOGIN)
                clearAccountCache()
                LoginHelper.saveSignInType(type = SignInEnum.FACEBOOK)
            } else {
                LogUtils.d("FacebookBindingZeusRequest  error")
                hideProgressBar()
                facebookToast()
            }
            }
            return Unit
        }

        /** The Facebook binding's failure. */
        @JvmStatic
        fun handleStringCallback2(activity: SignInActivity, msg: String): Unit? {
            activity.hideProgressBar()
            activity.facebookToast()
            return Unit
        }

        @JvmStatic
        fun onViewClick0(activity: SignInActivity, view: View) = activity.loginByGoogle()

        @JvmStatic
        fun onViewClick1(activity: SignInActivity, view: View) {
            activity.loginByFacebook()
            ReportUtils.sendReportEvent(
                ReportUtils.createPopupLogin(activity.getCTRArea(), "2"),
                ECtrLogAction.CLICK
            )
        }

        /**
         * Both the close icon and a tap on the outer container close the screen without signing
         * in.
         */
        @JvmStatic
        fun onViewClick2(activity: SignInActivity, view: View) = activity.finish()

        @JvmStatic
        fun onViewClick3(activity: SignInActivity, view: View) = activity.finish()
    }
}
