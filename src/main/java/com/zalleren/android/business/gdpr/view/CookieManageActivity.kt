/*
 * Shows the cookie preferences screen with three ItemCookieManageBinding sections: strictly
 * necessary, analytical and targeting. Tapping a section's header expands or collapses its
 * description. The switches start from the stored openAnalyticalTracking and openTechnicalTracking
 * flags, defaulting to on, and toggling them only sends report events. The choices go to
 * GDPRHelper and the device is re-registered only when Save is pressed; the close icon or a tap on
 * the root just finishes the activity. prePage and productPid come from the launching intent and
 * tag every report.
 */
package com.zalleren.android.business.gdpr.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.databinding.ActivityCookieManageBinding
import com.zalleren.android.databinding.ItemCookieManageBinding
import com.zalleren.android.extensions.formatAsHtml
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

class CookieManageActivity : LITBBaseActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    lateinit var cookieManageBinding: ActivityCookieManageBinding
    /**
     * Each flag is flipped on every header tap by onExpandClick and decides whether that section's
     * description is shown.
     */
    var isAnalyticsExpand = false
    var isTechnicalExpand = false
    var isStrictlyExpand = false
    private var productPid: String? = null
    /**
     * Assigned in onCreate before initView, with an empty string when the intent has no pageName,
     * so reports never read it uninitialised.
     */
    lateinit var prePage: String

    private fun initView() {
        cookieManageBinding.ivClose.setOnClickListener(this)
        // Checked states are set before the change listeners are attached below, so loading saved
        // values sends no toggle reports.
        cookieManageBinding.analyticalView.switchCompat.isChecked = FileUtil.loadBoolean("openAnalyticalTracking", true)
        cookieManageBinding.technicalView.switchCompat.isChecked = FileUtil.loadBoolean("openTechnicalTracking", true)
        cookieManageBinding.saveBtn.setOnClickListener(this)
        cookieManageBinding.technicalView.switchCompat.setOnCheckedChangeListener(this)
        cookieManageBinding.analyticalView.switchCompat.setOnCheckedChangeListener(this)
        cookieManageBinding.analyticalView.cl1.setOnClickListener(this)
        cookieManageBinding.technicalView.cl1.setOnClickListener(this)
        cookieManageBinding.strictlyView.cl1.setOnClickListener(this)
        // Fills the cookie_notice_desc template with the host and saved language, then renders it
        // as HTML with links in the given colour; a tap with no span sends an empty url to
        // LitbRouter.
        cookieManageBinding.tvContent.formatAsHtml(
            String.format(
                getString(R.string.cookie_notice_desc),
                MatchInterfaceFactory.matchInterface.jupiterHost,
                FileUtil.loadString("pref_language")
            ), ContextCompat.getColor(this, R.color.color_2D6FFF)
        ) { span: URLSpan? ->
            val url = span?.url ?: ""
            LitbRouter.navigation(url)
        }
        // The strictly necessary section has no switch, so tv2 is shown in its place.
        cookieManageBinding.strictlyView.switchCompat.visibility = View.GONE
        cookieManageBinding.strictlyView.tv2.visibility = View.VISIBLE
        cookieManageBinding.strictlyView.tvTitle.text = getString(R.string.Strictly_necessary_cookies)
        cookieManageBinding.strictlyView.tvDesc.text = getString(R.string.Strictly_necessary_cookies_desc)
        cookieManageBinding.strictlyView.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        cookieManageBinding.analyticalView.tvTitle.text = getString(R.string.Analytical_cookies)
        cookieManageBinding.analyticalView.tvDesc.text = getString(R.string.Analytical_cookies_desc)
        cookieManageBinding.analyticalView.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        cookieManageBinding.technicalView.tvTitle.text = getString(R.string.Targeting_cookies)
        cookieManageBinding.technicalView.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        cookieManageBinding.technicalView.tvDesc.text = getString(R.string.Targeting_cookies_desc)
        // Taps on the root that miss the child views with their own listeners reach onClick and
        // finish the activity.
        cookieManageBinding.root.setOnClickListener(this)
    }

    /**
     * Matches the tapped header by identity, flips that section's flag and shows or hides its
     * description.
     */
    private fun onExpandClick(view: View?) {
        if (view === cookieManageBinding.analyticalView.cl1) {
            isAnalyticsExpand = !isAnalyticsExpand
            setDescVisible(cookieManageBinding.analyticalView, isAnalyticsExpand)
        } else if (view === cookieManageBinding.technicalView.cl1) {
            isTechnicalExpand = !isTechnicalExpand
            setDescVisible(cookieManageBinding.technicalView, isTechnicalExpand)
        } else if (view === cookieManageBinding.strictlyView.cl1) {
            isStrictlyExpand = !isStrictlyExpand
            setDescVisible(cookieManageBinding.strictlyView, isStrictlyExpand)
        }
    }


    /**
     * The analytical switch goes to analyticalCookie. The targeting switch sets the Firebase
     * consent status (GRANTED or DENIED), technicalCookie and consentMode (1 when on, 0 when off).
     * Then the device is re-registered and the screen closes.
     */
    private fun onSaveClick(view: View?) {
        GDPRHelper.analyticalCookie(cookieManageBinding.analyticalView.switchCompat.isChecked)
        GDPRHelper.sendFAConsent(if (cookieManageBinding.technicalView.switchCompat.isChecked) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED)
        GDPRHelper.technicalCookie(cookieManageBinding.technicalView.switchCompat.isChecked)
        if (cookieManageBinding.technicalView.switchCompat.isChecked) {
            GDPRHelper.consentMode = 1
        } else {
            GDPRHelper.consentMode = 0
        }
        AppUtil.registerDevice(AppUtil.getAppContext())
        finish()
    }

    /**
     * An expanded section shows the collapse icon and its description; a collapsed one shows the
     * expand icon and hides it.
     */
    private fun setDescVisible(v: ItemCookieManageBinding, expand: Boolean) {
        if (expand) {
            v.iv1.setImageResource(R.drawable.product_add_ic_dec)
            v.tvDesc.visibility = View.VISIBLE
        } else {
            v.iv1.setImageResource(R.drawable.product_add_ic_add)
            v.tvDesc.visibility = View.GONE
        }
    }

    /**
     * Only reports which switch changed, tagged with page and product; the new value is not
     * applied here, so nothing reaches GDPRHelper until Save.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView) {
            cookieManageBinding.technicalView.switchCompat -> {
                ReportUtils.sendReportEvent(
                    ReportUtils.createCookieManage(
                        this.prePage,
                        "targeting_cookie",
                        this.productPid),
                    ECtrLogAction.CLICK)
            }
            cookieManageBinding.analyticalView.switchCompat -> {
                ReportUtils.sendReportEvent(
                    ReportUtils.createCookieManage(
                        this.prePage,
                        "analytical_cookie",
                        this.productPid),
                    ECtrLogAction.CLICK)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            cookieManageBinding.saveBtn -> {
                onSaveClick(v)
                // finish() inside onSaveClick does not end this method, so the save report is
                // still sent after the choices are applied.
                ReportUtils.sendReportEvent(
                    ReportUtils.createCookieManage(prePage, "save", productPid),
                    ECtrLogAction.CLICK
                )
            }
            cookieManageBinding.analyticalView.cl1,
            cookieManageBinding.technicalView.cl1,
            cookieManageBinding.strictlyView.cl1 -> {
                onExpandClick(v)
            }
            cookieManageBinding.ivClose,
            cookieManageBinding.root,
            -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(false, 0f).init()
        super.onCreate(savedInstanceState)
        this.prePage = intent.getStringExtra("pageName") ?: ""
        this.productPid = intent.getStringExtra("extra_product_pid")
        // The binding must be inflated and set as content before initView touches its views.
        cookieManageBinding = ActivityCookieManageBinding.inflate(layoutInflater)
        setContentView(cookieManageBinding.root)
        initView()
        ReportUtils.sendReportEvent(
            ReportUtils.createCookieManage(prePage, "cookie_manage", productPid),
            ECtrLogAction.SHOW
        )
    }
}
