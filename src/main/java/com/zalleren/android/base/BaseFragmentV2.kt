package com.zalleren.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalleren.android.base.impl.IUiView

/**
 * Fragment base: inflates [getLayoutId], names itself for tracking and shows a loading dialog,
 * through the hosting BaseActivityV2 when there is one.
 */
abstract class BaseFragmentV2 : VisibilityFragment(), IUiView {
    private var loadingDialog: LITBDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /** The screen name reported to analytics. */
    open fun screenName(): String = javaClass.simpleName

    /** Extra properties reported with the screen event. */
    open fun trackProperties(): Map<String, Any?>? = null

    override fun showLoadingDialog() {
        val host = activity ?: return
        if (host is BaseActivityV2) {
            host.showLoadingDialog()
            return
        }
        val dialog = loadingDialog ?: LITBDialog.loading(host).also { loadingDialog = it }
        dialog.showSafely()
    }

    override fun hideLoadingDialog() {
        val host = activity
        if (host is BaseActivityV2) {
            host.hideLoadingDialog()
        }
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
