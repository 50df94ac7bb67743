/*
 * Shows a settings screen of navigation rows, a policy list, sign-out, a VIP-only app icon row and
 * a cookie-management row. onCreateView inflates the binding, and onViewCreated wires the click
 * handlers, observes GDPR changes and fills the policy rows from the cached JSON or from a
 * request. onSuccess turns the TYPE_TERMS result into rows and writes its JSON back to that cache.
 * onResume refreshes labels and sign-out visibility. The EventBus registration made in onCreate
 * lasts until onDestroy, and while it lasts a country change re-runs the VIP check that shows or
 * hides the app icon row.
 */
package com.zalleren.android.ui.fragment

import android.Manifest
import com.zalleren.android.business.account.view.IndexedClickRouter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.business.similar.DispatchingFunction1
import com.telnedor.litbcore.widget.ezdialog.customView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.business.checkout.VipModel
import com.zalleren.android.business.checkout.VipPresenter
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.mine.ApplicationIconActivity
import com.zalleren.android.business.mine.MyAccountActivity
import com.zalleren.android.business.signin.LoginHelper
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.business.webview.LitbWebViewActivity
import com.zalleren.android.databinding.SettingsFragmentBinding
import com.zalleren.android.entity.Info
import com.zalleren.android.entity.Polices
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.BusEvent
import com.zalleren.android.request.NameSpaceManager
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.RequestUtil
import com.zalleren.android.uat.UatTestActivity
import com.zalleren.android.ui.activity.ContinuousCaptureActivity
import com.zalleren.android.ui.activity.CountrySelectFeatureBActivity
import com.zalleren.android.ui.activity.CurrencySelectFeatureBActivity
import com.zalleren.android.ui.activity.LanguageSelectFeatureBActivity
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.ui.view.AlertDialog
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.FollowUtil
import com.zalleren.android.util.ToastUtil
import com.zalleren.util.GsonUtils
import com.velsatia.protoapi.vip.VipOuterClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

/**
 * Receives network results through the onSuccess and onFailure overrides, since the fragment
 * passes itself as the callback to RequestUtil.getNewKnowledgeUrlList.
 */
class SettingsFragmentV2 : HomeBaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsFragmentBinding
    var accountPresenter = AccountPresenter()
    private val gson = GsonUtils.getGsonInstance()
    private var vipPresenter = VipPresenter()
    /**
     * Display name of the currency, recomputed on every setText call.
     */
    private var cStringCurrency: String? = null
    /**
     * The last terms result serialized to JSON, the same text that is persisted under
     * "item_count".
     */
    private var jsonString: String? = null

    /**
     * clickCount and lastClickTime hold the tap series state for onVersionClick and survive only
     * as long as this fragment instance.
     */
    var clickCount = 0
    var lastClickTime: Long = 0
    /**
     * Cached policy JSON, read from storage only on the first-time path in onViewCreated.
     */
    private var saveJsonString: String? = null

    /**
     * Kept as a field so the same instance that is observed in onViewCreated can be removed in
     * onDestroyView.
     */
    private var observer: Observer<Boolean> = Observer { onGdprCallbackChanged(this, it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events are received across view recreation
        // while the fragment exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onDestroyView() {
        // Detaches the exact observer instance before the view is torn down, so GDPR changes no
        // longer reach updateGDPRText through it.
        GDPRHelper.callBack.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onFailure(
        requestType: RequestType?,
        result: Any?
    ) {
        // Every failed request only clears the loading indicator, and any rows already shown stay
        // as they are.
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the country, language and currency names from storage, so choices made in the
        // selection activities appear on return.
        setText()
        RequestUtil.getNewKnowledgeUrlList(this)
        // Sign-out is shown only for a logged-in user, which also restores the button after a
        // failed logout hid it.
        if (AppUtil.isLogin()) {

            binding.signOut.visibility = View.VISIBLE
        } else {

            binding.signOut.visibility = View.GONE
        }
    }

    override fun onSuccess(
        requestType: RequestType?,
        result: Any?
    ) {

        // Only the terms request is handled, and results of any other type are ignored.
        if (requestType == RequestType.TYPE_TERMS) {

            dismissLoading()
            // Returns when the view is gone or detached, so binding is not touched after the view
            // is destroyed. The loading indicator has already been dismissed either way.
            if (view == null || !requireView().isAttachedToWindow) return
            // Clearing first means each response replaces the rows rather than appending to them.
            binding.llItemsB.removeAllViews()

            (result as? Info)?.companyPolicies?.forEach { item ->

                val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_terms, binding.llItemsB, false)

                val tv = view.findViewById<TextView>(R.id.tvReportSomething)
                tv?.let {
                    item.entryName.also { itt -> it.text = itt }
                }
                // Each row's listener captures its own item, so a tap opens that policy's link.
                view.setOnClickListener { openPolicyLink(item) }


                binding.llItemsB.addView(view)
            }

            // A non-Info result makes the list null, and Gson then writes the text "null", which a
            // later saveItems parses back to null and so shows no rows.
            jsonString = gson.toJson((result as? Info)?.companyPolicies)
            jsonString.also { itt -> FileUtil.saveString("item_count", itt) }

        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        super.onViewCreated(view, savedInstanceState)
        initView()
        GDPRHelper.callBack.observe(viewLifecycleOwner, observer)

        // The "isFirstTime" flag defaults to true and is set false right after, so the cached path
        // runs at most once per install. With a cached list, rows come from the cache and no
        // request is made here, while onResume still requests the list anyway.
        if (FileUtil.loadBoolean("isFirstTime", true)) {
            saveJsonString = FileUtil.loadString("item_count")
            if (saveJsonString.isNullOrEmpty()) {

                RequestUtil.getNewKnowledgeUrlList(this)
            } else {
                saveItems()

            }
            FileUtil.saveBoolean("isFirstTime", false)
        } else {

            RequestUtil.getNewKnowledgeUrlList(this)

        }
        // Decides whether the app icon row is shown.
        requestVipPresenter()

    }

    fun initView() {
        binding.llMyAccount?.setOnClickListener { onMyAccountClick() }
        binding.llCountryView?.setOnClickListener {
            CountrySelectFeatureBActivity.openActivity(activity)
        }
        binding.llLanguageView.setOnClickListener {
            startActivity(Intent(mContext, LanguageSelectFeatureBActivity::class.java))
        }
        binding.llCurrencyView.setOnClickListener {
            startActivity(Intent(mContext, CurrencySelectFeatureBActivity::class.java))
        }
        binding.llRateAppView.setOnClickListener { onRateAppClick() }
        // The rate row is hidden only when the stored channel equals that one value, so a missing
        // channel also shows it.
        if ("Amazon" != FileUtil.loadString("current_channel")) {
            binding.llRateAppView.visibility = View.VISIBLE
        } else {
            binding.llRateAppView.visibility = View.GONE
        }
        binding.llScanView.setOnClickListener { onScanClick() }
        binding.ivFacebookFollow.setOnClickListener(IndexedClickRouter(12))
        binding.ivInsFollow.setOnClickListener(IndexedClickRouter(13))
        binding.signOut.setOnClickListener { showSignOutDialog() }
        // The version text is built once here, not in setText.
        binding.version.text = "Version " + AppUtil.getAppVersion()
        binding.version.setOnClickListener { onVersionClick() }
        binding.llAppIcon?.setOnClickListener { onAppIconClick() }
    }

    private fun onMyAccountClick() {
        // Logged-in users go to the account screen and others go to login, and the click is
        // tracked in both cases.
        if (AppUtil.isLogin()) {
            startActivity(
                Intent(
                    mContext,
                    MyAccountActivity::class.java
                )
            )
        } else {
            LoginHelper.login(activity)
        }
        trackMyAccountClick()
    }

    private fun onScanClick() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // With camera permission the scanner opens. Otherwise the system permission request is
        // made with request code 3, and the scanner is not started from this method.
        if (EasyPermissions.hasPermissions(requireActivity(), *permissions)) {
            startActivity(
                Intent(
                    mContext,
                    ContinuousCaptureActivity::class.java
                )
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions,
                3
            )
        }
    }

    private fun showSignOutDialog() {
        // Only the positive button leads to onSignOutClick. The negative button has no listener of
        // its own.
        AlertDialog.Builder(mContext)
            .setDialogMessage(getString(R.string.logout_conform))
            .setNegativeBut(getString(R.string.Cancel), null)
            .setPositiveBut(
                getString(R.string.OK),
                View.OnClickListener { onSignOutClick() }
            )
            .create()
            .show()
    }

    // Three taps on the version label within three seconds open a hidden input dialog.
    private fun onVersionClick() {
        val currentTime = System.currentTimeMillis()

        // The gap is measured from the previous tap, not the first. Example: taps at 0, 1000 and
        // 2500 ms give counts 1, 2 and 3, so the dialog opens and the count resets to 0. A fourth
        // tap at 4000 ms, 1500 ms later, makes the count 1.
        if (currentTime - lastClickTime < 3000) {
            clickCount++

            if (clickCount >= 3) {

                clickCount = 0

                showMetalInputDialog()
            }
        } else {
            // A tap after a gap of 3000 ms or more starts a new series and counts as its first
            // tap.
            clickCount = 1

        }

        lastClickTime = currentTime
    }

    private fun onAppIconClick() {
        startActivity(Intent(mContext, ApplicationIconActivity::class.java))
        // Reports a CLICK for the same setting/appicon event that onVipInfoLoaded reports as SHOW.
        ReportUtils.sendReportEvent(
            ReportUtils.onCreateSwitchAppIcon(
                "setting",
                "appicon"
            ), ECtrLogAction.CLICK
        )
    }

    private fun openPolicyLink(it: Polices) {
        val intent = Intent(context, WebViewCookiesActivity::class.java)
        intent.putExtra("url", it.entryLink)
        // Passes the color resource id as an Int, not a resolved color value.
        intent.putExtra("extra_title_bg_color", R.color.white)
        startActivity(intent)
    }

    private fun onRateAppClick() {
        val url = MatchInterfaceFactory.getMatchInterface().rateAppUrl
        // The store app is used only when its package has a launch intent and the URL is
        // non-empty. Otherwise the generic branch below runs.
        if (mContext.packageManager
                .getLaunchIntentForPackage("com.android.vending") != null && !TextUtils.isEmpty(url)
        ) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Targets an explicit activity inside the store package, so if it cannot be
                // started the catch shows a network error toast instead of falling back.
                intent.setClassName(
                    "com.android.vending",
                    "com.android.vending.AssetBrowserActivity"
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showToast(R.string.common_network_error)
            }
        } else {
            // A generic VIEW intent for the same URL. Any exception, such as no app handling it,
            // falls back to the in-app web view with that URL.
            try {
                val it = Intent(Intent.ACTION_VIEW)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.data = Uri.parse(url)
                this.startActivity(it)
            } catch (e: Exception) {
                e.printStackTrace()
                val intent = Intent(mContext, LitbWebViewActivity::class.java)
                intent.putExtra("url", url)
                mContext.startActivity(intent)
            }
        }
    }

    private fun saveItems() {
        val savedJson = saveJsonString
        // Gson returns null for null or empty input, so a missing cache leaves the list empty
        // after the clear below.
        val savedItems = gson.fromJson(savedJson, Array<Polices>::class.java)
        binding.llItemsB.removeAllViews()
        // Builds the same rows as onSuccess, but from the cached list instead of a fresh response.
        savedItems?.forEach { item ->

            val view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_terms, binding.llItemsB, false)
            val tv = view.findViewById<TextView>(R.id.tvReportSomething)
            tv?.let {
                item.entryName.also { itt -> it.text = itt }
            }
            view.setOnClickListener { openSavedPolicyLink(item) }


            binding.llItemsB.addView(view)

        }
    }

    private fun openSavedPolicyLink(it: Polices) {
        val intent = Intent(context, WebViewCookiesActivity::class.java)
        intent.putExtra("url", it.entryLink)
        intent.putExtra("extra_title_bg_color", R.color.white)
        startActivity(intent)
    }

    private fun onSignOutClick() {
        // Hidden at once so the user cannot tap sign-out twice while the logout is running.
        binding.signOut.visibility = View.GONE
        showLoading()
        // Exactly one of the two callbacks ends the loading indicator started above.
        accountPresenter.logOut(
            { this.onLogOutSuccess() },
            { this.onLogOutError() }
        )
    }

    private fun onLogOutSuccess() {
        AppUtil.logOff()
        // The screen is started only while the fragment is still attached, since the logout may
        // finish after it was removed. The session id is cleared whether or not it is attached.
        if (isAdded) {
            startActivity(
                Intent(
                    mContext,
                    RootActivity::class.java
                )
            )
        }
        FileUtil.saveString("pref_sid", "")
        dismissLoading()
    }

    private fun onLogOutError() {
        dismissLoading()
        // The sign-out button stays hidden until the next onResume checks the login state again.
        ToastUtil.showToast(mResources.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain))
    }

    private fun requestVipPresenter() {
        // A VIP request is made only for a logged-in shipping member. In every other case the app
        // icon row is hidden without a request.
        if (VeldeTroValueManager.isShippingMember() && AppUtil.isLogin()) {
            vipPresenter.getVipInfo(
                VipModel(),
                { onVipInfoLoaded(it) },
                { onVipInfoFailed() }
            )
        } else {
            hideAppIconView()
        }
    }

    private fun hideAppIconView() {
        binding.llAppIcon?.visibility = View.GONE
    }

    private fun onVipInfoLoaded(res: VipOuterClass.GetVipInfoResp) {
        // The row is shown on any successful response, and the SHOW event is reported each time.
        binding.llAppIcon?.visibility = View.VISIBLE
        ReportUtils.sendReportEvent(
            ReportUtils.onCreateSwitchAppIcon(
                "setting",
                "appicon"
            ), ECtrLogAction.SHOW
        )
    }

    private fun onVipInfoFailed() {
        hideAppIconView()
    }

    private fun showManageCookie() {
        binding.llManageCookie.visibility = View.VISIBLE
        // The stored text key depends only on whether the country id equals "223". An empty or
        // missing value is still set on the view.
        val cookieManageText = if ("223" == AppInfoManager.getInstance().countryId) {
            FileUtil.loadString("LITB.LANG.APPus.cookie.manage")
        } else {
            FileUtil.loadString("LITB.LANG.APPnotus.cookie.manage")
        }
        binding.tvManageCookie.setText(cookieManageText)
        binding.llManageCookie.setOnClickListener {
            ReportUtils.sendReportEvent(
                ReportUtils.createSettingCookie(),
                ECtrLogAction.CLICK
            )
            // Cookie management opens only while the fragment has a context.
            context?.let {
                GDPRHelper.openCookieManage(it)
            }
        }
    }

    private fun showMetalInputDialog() {
        val input = EditText(mContext)
        val ezDialog = EzDialog(mContext)
        // The dialog's only content is the text field, whose value is read when OK is pressed.
        ezDialog.customView(null, input)
        ezDialog.positiveButton(
            null,
            mContext.getText(com.zalleren.android.R.string.OK),
            { DispatchingFunction1(input, this, 1).invoke(it) }
        )
        ezDialog.show()
    }

    private fun trackMyAccountClick() {
        Track.getSingleton().GAEventTrack(
            40,
            "myaccount",
            "My Account",
            "click",
            "open myaccount",
            null
        )
    }

    /**
     * The cookie row is shown only when "openTrack" is stored as true. If the text for the chosen
     * key is not stored yet, the language namespace config is fetched first and the row is shown
     * in its callback.
     */
    private fun updateGDPRText() {
        if (FileUtil.loadBoolean("openTrack", false)) {
            val hasCookieText = if ("223" == AppInfoManager.getInstance().countryId) {
                FileUtil.hasValue("LITB.LANG.APPus.cookie.manage")
            } else {
                FileUtil.hasValue("LITB.LANG.APPnotus.cookie.manage")
            }
            if (hasCookieText) {
                showManageCookie()
            } else {
                NameSpaceManager.getInstance().fetchLanguageNameSpaceConfig {
                    showManageCookie()
                }
            }
        } else {
            binding.llManageCookie.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread, so requestVipPresenter can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEvent(event: BusEvent) {
        when (event.eventContent) {
            "busevent_msg_country_changed" -> {
                requestVipPresenter()
            }
        }
    }

    fun setText() {

        binding.tvMyAccount.text = mContext.getText(R.string.MyAccount)

        binding.tvCountry.text = mContext.getText(R.string.Country)
        binding.tvLanguage.text = mContext.getText(R.string.Language)
        binding.tvCurrency.text = mContext.getText(R.string.Currency)


        val mCountryName = FileUtil.loadString(mContext, "pref_country_name")
        val mLanguageName = AppConfigUtil.getInstance().currentLanguage?.language_text

        binding.tvCountryName.text = mCountryName
        binding.tvLanguageName.text = mLanguageName

        val fmt = getString(R.string.rate_us)
        // Fills the placeholder in the rate_us string with a fixed name.
        val rateText = String.format(fmt, "ExampleShop")

        binding.tvRateApp.text = rateText

        val currencyKey = FileUtil.loadString("pref_currency")

        // The stored currency key is looked up as a string resource name, and getIdentifier
        // returns 0 when there is no such resource. Example: a key with no matching resource gives
        // 0, so the stored "pref_currency_text" is used, and if that is empty the name falls back
        // to "US Dollar".
        val res = mContext.resources.getIdentifier(currencyKey, "string", mContext.packageName)

        cStringCurrency = when (res > 0) {
            true -> mContext.resources.getString(res)
            false -> FileUtil.loadString(mContext, "pref_currency_text")
        }

        if (cStringCurrency.isNullOrEmpty()) {
            cStringCurrency = "US Dollar"
        }
        binding.tvCurrencyName.text = cStringCurrency

        binding.tvFollowFacebook.text = mContext.getText(R.string.community_follow_us)



        binding.tvScanQrCode.text = mContext.getText(R.string.scan_qr_code)



        binding.signOut.text = mContext.getText(R.string.SignOut)

        binding.tvAppIcon.text = mContext.getText(R.string.Application_icon)

        // The GDPR row is refreshed on every resume as well as on each GDPR change.
        updateGDPRText()
    }


    private fun onMetalInputConfirmed(it: EditText) {
        // Only the text whose digest is UAT_WORD_SHA256 opens UatTestActivity. Any other input does nothing.
        if (AppUtil.SHA256(it.text.toString()) == UAT_WORD_SHA256) {
            UatTestActivity.openActivity(requireActivity())
        }
    }


    /**
     * Static helpers that take the fragment or view as an argument, so they can be called without
     * a bound instance.
     */
    companion object {
        /** SHA-256 (hex) of the (lower-case) word that opens the test screen; the word itself is not kept. */
        const val UAT_WORD_SHA256 = "836e12f7da4ce4e5c64c519368cfcfb21eeb96985ba8eb8d3c518899395f9551"

        /** The follow-us Facebook icon (IndexedClickRouter 12). */
        @JvmStatic
        fun openFacebookPage(view: View) = FollowUtil.openFacebookPage()

        /** The follow-us Instagram icon (IndexedClickRouter 13). */
        @JvmStatic
        fun openInstagramPage(view: View) = FollowUtil.openInstagramPage()
        /** The hidden input dialog's OK: the typed text is checked. */
        @JvmStatic
        fun onEditDialogConfirm(input: EditText, fragment: SettingsFragmentV2, dialog: EzDialog): Unit? {
            // Runs the check on the typed text and always returns a non-null Unit.
            fragment.onMetalInputConfirmed(input)
            return Unit
        }

        @JvmStatic
        fun onGdprCallbackChanged(fragment: SettingsFragmentV2, value: Boolean) {
            // A SHOW event is reported only when tracking is on, while updateGDPRText runs every
            // time and applies the same "openTrack" check to show or hide the row.
            if (FileUtil.loadBoolean("openTrack", false)) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createSettingCookie(),
                    ECtrLogAction.SHOW
                )
            }
            fragment.updateGDPRText()
        }
    }
}
