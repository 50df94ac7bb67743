/*
 * Shows a dialog that the user closes only with its OK button or the back key, and both exits
 * store true under SWITCH_APPICON_TYPE_IS_DEFAULT and is_default_icon.
 */
package com.zalleren.android.ui.widget.xlistview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalleren.android.R
import com.zalleren.android.util.FileUtil

class SwitchDefaultIconDialog
/**
 * @param context 上下文
 */
(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    init {
        // Outside taps are ignored, so the user can't close the dialog without one of the two
        // flag-writing paths running.
        setCanceledOnTouchOutside(false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_check_default_icon)

        findViewById<View>(R.id.btOk).setOnClickListener(DispatchClickListener(this, 0))
    }

    override fun onBackPressed() {
        FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", true)
        FileUtil.saveBoolean("is_default_icon", true)
        super.onBackPressed()
    }

    companion object {
        /** OK: the dialog closes and the default icon stays chosen. */
        @JvmStatic
        fun onOkClicked(dialog: SwitchDefaultIconDialog, view: View) {
            // Dismisses before writing, then stores the same two keys and values as the back-key
            // path.
            dialog.dismiss()
            FileUtil.saveBoolean("SWITCH_APPICON_TYPE_IS_DEFAULT", true)
            FileUtil.saveBoolean("is_default_icon", true)
        }
    }
}
