/*
 * A full-screen dialog that asks the user to turn on notifications, in one of four layouts chosen
 * by an EPushPriority read from the "type" argument in onCreate. initView reports a SHOW event
 * tagged with the type's area, closes and reports on the close button, and gives the same SHOW
 * bean to the ok button's click handler. onRetainClick opens the system notification settings and
 * reports that bean with CLICK.
 */
package com.zalleren.android.business.home.push

import app.click.ClickRouter
import android.os.Bundle
import android.view.View

import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.widget.dialog.BaseFullScreenDialog
import com.zalleren.android.util.AppUtil

class PushRetainDialog : BaseFullScreenDialog() {

    /**
     * Stays DEFAULT when the "type" argument is missing or is not an EPushPriority. getLayoutId
     * and initView read it, so they reflect the argument only if they run after onCreate.
     */
    private var type = EPushPriority.DEFAULT

    override fun getLayoutId(): Int {
        // The when covers every enum constant, so each priority maps to exactly one layout and no
        // else branch is needed.
        return when (type) {
            EPushPriority.LOGISTICS -> R.layout.dialog_push_retain_logistics_layout
            EPushPriority.PRICE_DROP -> R.layout.dialog_push_retain_drop_layout
            EPushPriority.PROMOTION -> R.layout.dialog_push_retain_discount_layout
            EPushPriority.DEFAULT -> R.layout.dialog_push_retain_layout
        }
    }

    override fun initView(contentView: View) {
        // The same bean is reported here as SHOW and handed to the ok button's click handler, so
        // the show and the tap carry the same area.
        val ctrLogBean = CTRLogBean("turnon_push", "turn", type.area)
        ReportUtils.sendReportEvent(ctrLogBean, ECtrLogAction.SHOW)

        // 关闭按钮
        contentView.findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismissAllowingStateLoss()
            // 埋点
            val ctrCloseLogBean = CTRLogBean("turnon_push", "close", type.area)
            ReportUtils.sendReportEvent(ctrCloseLogBean, ECtrLogAction.CLICK)
        }

        // 点击开启通知按钮
        contentView.findViewById<View>(R.id.btn_ok)?.setOnClickListener(ClickRouter(this, ctrLogBean, 24))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enum is passed through the Bundle as a Serializable, so the is check both filters
        // out null and restores the typed value.
        val eType = arguments?.getSerializable("type")
        if (eType is EPushPriority) {
            type = eType
        }
    }

    companion object {
        /**
         * Turn on notifications: the system's notification settings open and the tap is reported.
         * When the fragment is detached, activity is null, so the tap neither opens settings nor is reported.
         */
        @JvmStatic
        fun onRetainClick(dialog: PushRetainDialog, ctrLogBean: CTRLogBean, view: View) {
            dialog.activity?.let {
                AppUtil.intentToNotificationPolicy(it)
                ReportUtils.sendReportEvent(ctrLogBean, ECtrLogAction.CLICK)
            }
        }
    }
}
