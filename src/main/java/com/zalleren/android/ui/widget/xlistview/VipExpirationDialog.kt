/*
 * Shows a two-choice dialog. The renew button opens the gold page and stores is_default_icon
 * false. The decline button and the back key both store true under both icon keys.
 */
package com.zalleren.android.ui.widget.xlistview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.util.FileUtil

class VipExpirationDialog
/**
 * @param context 上下文
 */
(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    init {
        // Outside taps are ignored, so the user closes the dialog only through one of the three
        // handlers below.
        setCanceledOnTouchOutside(false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_vip_expire)

        // Renew navigates before closing and leaves SWITCH_APPICON_TYPE_IS_DEFAULT untouched.
        findViewById<View>(R.id.btReview).setOnClickListener{
            LitbRouter.openWebContainer(WebUrlManager.getGoldPageUrl())
            ReportUtils.sendReportEvent(ReportUtils.onCreateSwitchAppIcon("myaccount", "expiryicon_popup", "renew"), ECtrLogAction.CLICK)
            dismiss()
            FileUtil.saveBoolean("is_default_icon", false)
        }
        findViewById<View>(R.id.btThink).setOnClickListener{
            dismiss()
            ReportUtils.sendReportEvent(ReportUtils.onCreateSwitchAppIcon("myaccount", "expiryicon_popup", "no"), ECtrLogAction.CLICK)
            FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", true)
            FileUtil.saveBoolean("is_default_icon", true)
        }

    }

    override fun onBackPressed() {
        // Back writes the same flags as declining but sends no report.
        FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", true)
        FileUtil.saveBoolean("is_default_icon", true)
        super.onBackPressed()
    }

}
