/*
 * Lets the user choose between a gold and a normal app icon using two checkboxes kept mutually
 * exclusive, then records the choice on confirm. Listener objects reach the private handlers
 * through the static companion forwarders. Confirm sends a report and writes preference flags. The
 * back key counts as choosing the default icon.
 */
package com.zalleren.android.ui.widget.xlistview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.databinding.LayoutUpdateVipIconBinding
import com.zalleren.android.util.FileUtil

class UpdateVipIconDialog
/**
 * @param context 上下文
 */
(context: Context) : Dialog(context, R.style.MyDialogStyle) {
    // Assigned in onCreate, so reading it earlier throws.
    lateinit var binding: LayoutUpdateVipIconBinding

    init {
        setCanceledOnTouchOutside(false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutUpdateVipIconBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // Gold is preselected before any listener is attached, so this line triggers no handler.
        binding.cbGold.isChecked = true
        binding.cbNormal.setOnCheckedChangeListener(VipIconCheckListener(this, 0))
        binding.cbGold.setOnCheckedChangeListener(VipIconCheckListener(this, 1))
        binding.btOk.setOnClickListener(DispatchClickListener(this, 1))
    }

    private fun onNormalCheckedChanged(button : CompoundButton, isCheck : Boolean) {
        // Unchecking normal checks gold, whose listener sets normal back to false. Normal is
        // already false, so the pair settles after one round.
        binding.cbGold.isChecked = !isCheck
    }

    private fun onGoldCheckedChanged(button : CompoundButton, isCheck : Boolean) {
        binding.cbNormal.isChecked = !isCheck
    }

    private fun onConfirmClicked(button : View) {
        // Gold writes false to both flags and reports "2". Normal reports "1" and sets only
        // is_default_icon, leaving SWITCH_APPICON_TYPE_IS_DEFAULT as it was.
        if (binding.cbGold.isChecked) {
            ReportUtils.sendReportEvent(ReportUtils.onCreateSwitchAppIcon("myaccount", "changeicon_popup", "ok", "2"), ECtrLogAction.CLICK)
            FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", false)
            FileUtil.saveBoolean("is_default_icon", false)
        } else {
            dismiss()
            ReportUtils.sendReportEvent(ReportUtils.onCreateSwitchAppIcon("myaccount", "changeicon_popup", "ok", "1"), ECtrLogAction.CLICK)
            FileUtil.saveBoolean("is_default_icon", true)
        }
        dismiss()
    }

    companion object {
        @JvmStatic
        fun onConfirmClicked(dialog: UpdateVipIconDialog, view: View) = dialog.onConfirmClicked(view)

        @JvmStatic
        fun onNormalCheckedChanged(dialog: UpdateVipIconDialog, button: CompoundButton, isCheck: Boolean) =
            dialog.onNormalCheckedChanged(button, isCheck)

        @JvmStatic
        fun onGoldCheckedChanged(dialog: UpdateVipIconDialog, button: CompoundButton, isCheck: Boolean) =
            dialog.onGoldCheckedChanged(button, isCheck)
    }

    override fun onBackPressed() {
        // Back sets only is_default_icon, like the normal choice but without a report.
        FileUtil.saveBoolean("is_default_icon", true)
        super.onBackPressed()
    }
}
