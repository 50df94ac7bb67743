/*
 * Shows a cookie-consent popup that starts with analytics consent denied and records the user's
 * choice before closing. onCreate resets consent, reads the calling page name and product id from
 * the intent, and attaches a numbered GdprClickListener to each control. The companion functions
 * send a click report built from prePage and productPid and then call the matching instance
 * method. Allow grants analytics consent, while reject and close leave it denied. Every exit
 * except the cookie-manage link registers the device and then finishes. That link sets
 * toCookieManage so that onDestroy routes to cookie management.
 */
package com.zalleren.android.business.gdpr.view

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.databinding.ActivityGdprBinding
import com.zalleren.android.extensions.formatAsHtml
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import ui.gdpr.click.GdprClickListener

class GDPRActivity : LITBBaseActivity() {

    lateinit var binding: ActivityGdprBinding

    /**
     * Optional extra, passed as-is, possibly null, into each cookie-popup report.
     */
    private var productPid :String? = null

    lateinit var prePage: String


    var toCookieManage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Consent is set to denied and tracking turned off on every launch, so only onAllowClick
        // turns them back on.
        GDPRHelper.sendFAConsent(FirebaseAnalytics.ConsentStatus.DENIED)
        GDPRHelper.gdprTracking(false)
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0f)
            .init()
        super.onCreate(savedInstanceState)
        // Falls back to an empty string so prePage is always set before any report reads it.
        prePage = intent.getStringExtra("pageName") ?:""
        productPid = intent.getStringExtra("extra_product_pid")
        binding = ActivityGdprBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvViewMore.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvViewMore.setOnClickListener(GdprClickListener(this, 2))
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.reject.setOnClickListener(GdprClickListener(this, 1))
        binding.allow.setOnClickListener(GdprClickListener(this, 0))
        // The root also gets a listener, with its own number, separate from those on the three
        // buttons.
        binding.root.setOnClickListener(GdprClickListener(this, 3))
    }

    override fun onDestroy() {
        // Cookie management opens only after this popup has closed
        if (toCookieManage) {
            // The 500 ms delay is posted on a view of the activity being destroyed.
            binding.tvContent.postDelayed({
                LitbRouter.navigation("litb://cookiemanage")
            }, 500)
        }
        super.onDestroy()
    }

    fun viewMoreClick(view: View) {
        // Builds HTML from a format string filled with the match host and the stored language, and
        // colours its links.
        binding.tvContent.formatAsHtml(
            String.format(
                getString(R.string.cookie_completed_desc),MatchInterfaceFactory.getMatchInterface().jupiterHost,FileUtil.loadString(
                    "pref_language"
                )
            ),
            ContextCompat.getColor(view.context, R.color.color_2D6FFF),
            { span: URLSpan? ->
                val url = span?.url?:""
                if (url == "litb://cookiemanage") {
                    toCookieManage = true
                    finish()
                    // finish() does not stop this handler, so the report is still sent after it.
                    ReportUtils.sendReportEvent(
                        ReportUtils.createCookiePopup(
                            prePage,
                            "cookie_manage",productPid
                        ),
                        ECtrLogAction.CLICK
                    )
                } else {
                    LitbRouter.navigation(url)
                }
            }
        )
        // Lets the expanded text wrap onto several lines, and the view-more control is hidden so
        // it cannot expand the text twice.
        binding.tvContent.isSingleLine = false
        view.visibility = View.GONE
    }


    fun onRejectClick(view: View) {
        // Only consentMode changes here, and the denied consent from onCreate stays in effect.
        GDPRHelper.consentMode = 0
        AppUtil.registerDevice(AppUtil.getAppContext())
        finish()
    }


    fun onAllowClick(view: View) {
        GDPRHelper.sendFAConsent(FirebaseAnalytics.ConsentStatus.GRANTED)
        GDPRHelper.gdprTracking(true)
        GDPRHelper.consentMode = 1
        AppUtil.registerDevice(AppUtil.getAppContext())
        finish()
    }

    /**
     * Registers and closes without setting consentMode or changing consent.
     */
    fun onCloseClick(view: View) {
        AppUtil.registerDevice(AppUtil.getAppContext())
        finish()
    }

    companion object {
        @JvmStatic
        fun onAcceptAllClick(activity: GDPRActivity, view: View) {
            ReportUtils.sendReportEvent(ReportUtils.createCookiePopup(activity.prePage,"allow",activity.productPid), ECtrLogAction.CLICK)
            activity.onAllowClick(view)
        }

        @JvmStatic
        fun onRejectAllClick(activity: GDPRActivity, view: View) {
            ReportUtils.sendReportEvent(ReportUtils.createCookiePopup(activity.prePage,"reject",activity.productPid), ECtrLogAction.CLICK)
            activity.onRejectClick(view)
        }

        @JvmStatic
        fun onManageClick(activity: GDPRActivity, view: View) {
            ReportUtils.sendReportEvent(
                ReportUtils.createCookiePopup(
                    activity.prePage,
                    "view_more",activity.productPid
                ),
                ECtrLogAction.CLICK
            )
            activity.viewMoreClick(view)
        }

        @JvmStatic
        fun onSaveClick(activity: GDPRActivity, view: View) = activity.onCloseClick(view)
    }
}
