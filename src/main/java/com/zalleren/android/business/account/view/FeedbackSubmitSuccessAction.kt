/*
 * Runs after feedback is submitted: it closes the dialog, stores a true flag, hides the feedback
 * view and shows a success toast.
 */
package com.zalleren.android.business.account.view

import android.view.View

import com.telnedor.litbcore.utils.toast
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.zalleren.android.R
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

/**
 * 反馈提交成功的回调逻辑
 */
class FeedbackSubmitSuccessAction(
    private val dialog: CommonDialog,
    private val fragment: MyLitbNewFragmentV2,
    private val feedbackView: View?,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // The key is the id from AppUtil.getUniqueId followed by "user_feedback".
        FileUtil.saveBoolean(AppUtil.getUniqueId(fragment.requireContext()) + "user_feedback", true)
        // The animation is cleared before the view is hidden; a null view skips both steps.
        feedbackView?.clearAnimation()
        feedbackView?.visibility = View.GONE
        fragment.toast(fragment.getString(R.string.submit_success))
    }
}
